/*
 * Groups notifications by the date of their notifyTime and shows one row per date. Each row has a
 * date header in the current language and a nested RecyclerView that lists that date's
 * notifications through NotifyAdapter. The grouping is built in init and rebuilt by
 * updateViewAdapter, which then refreshes every row. Each bind passes the whole grouped map, and
 * the holder picks its own group by position among the map's values.
 */
package kerry.express.th.mobile.tracking.adapter.announcement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.NotifyAdapter
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import kerry.express.th.mobile.tracking.extension.init
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import co.th.common.utils.language.LanguageUtils

class AnnouncementDateAdapter(
    private var listener: NotifyAdapter.Listener,
    private var datalist:ArrayList<NotifyResponse>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<AnnouncementDateAdapter.ViewHolder>() {
    /**
     * Keys are DatetimeUtils.getDate results. groupBy keeps keys in the order they first appear,
     * so rows follow the order of datalist. A null notifyTime makes the !! throw.
     */
    private var listGrouped: Map<String, List<NotifyResponse>>
    /**
     * Holds only the adapter created by the most recent bind, because each bind replaces it.
     */
    var notifyAdapter: NotifyAdapter? = null


    init {
        this.listGrouped = datalist.groupBy {
            DatetimeUtils.getDate(it.notifyTime!!)
        }
    }

    /**
     * datalist and listGrouped are both replaced before notifyDataSetChanged, so the rebinds see
     * the new groups.
     */
    fun updateViewAdapter(datalist: ArrayList<NotifyResponse>) {
        this.datalist = datalist
        this.listGrouped = datalist.groupBy {
            DatetimeUtils.getDate(it.notifyTime!!)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_annoucementdate, parent, false))
    }

    /**
     * One row per distinct date, not one per notification.
     */
    override fun getItemCount(): Int {
        return listGrouped.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listGrouped)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bind(item: Map<String, List<NotifyResponse>>) {
            // Values come in key order, so index adapterPosition gives this row's group. The
            // group's first item supplies the date for the header.
            val list = item.values.toMutableList()
            // Only "th" gets the Thai date format; every other language gets the English one.
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.tv_DateHeader)
                    ?.text = DatetimeUtils.convertDateTimeToTH(DatetimeUtils.getDate(list[adapterPosition][0].notifyTime!!))
            } else {
                itemView.findViewById<TextView>(R.id.tv_DateHeader)
                    ?.text = DatetimeUtils.convertDateTimeToEN(DatetimeUtils.getDate(list[adapterPosition][0].notifyTime!!))
            }

            // datalist is the constructor list; updateViewAdapter replaces this field with its
            // own argument.
            if (datalist.isNotEmpty()) {

                // A new NotifyAdapter is built on each bind, so a recycled row never keeps the
                // previous date's items.
                notifyAdapter = NotifyAdapter(list[adapterPosition], listener)
                val v: RecyclerView = itemView.findViewById(R.id.dateRecycler)
                v.init()
                itemView.findViewById<RecyclerView>(R.id.dateRecycler)
                        .setHasFixedSize(false)
                itemView.findViewById<RecyclerView>(R.id.dateRecycler)
                        .adapter = notifyAdapter
            }
        }
    }

}
