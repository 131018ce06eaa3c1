/*
 * Shows the package lines of a booking in a RecyclerView. Each row is inflated from
 * list_item_select_package and shows the package name in the app language plus its count. The list
 * can be null or replaced later through updateData.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.confirm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.TotalPackage
import co.th.common.utils.language.LanguageUtils

class TotalPackagesAdapter(
    private var dataList: List<TotalPackage>?,
    private var context: Context
) :
    RecyclerView.Adapter<TotalPackagesAdapter.ViewHolder>() {

    /**
     * A null list produces zero rows rather than an error.
     */
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_select_package, parent, false)
        return ViewHolder(view)
    }

    /**
     * The Thai name is used only when the language code is exactly "th"; every other language uses
     * the English name, and a missing name leaves the title empty.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewTitlePackage?.text = if (LanguageUtils.getLanguage() == "th") {
            dataList?.get(position)?.packageName?.th
        } else {
            dataList?.get(position)?.packageName?.en
        }
        // The count gets an "x " prefix, so a totalPackage of 3 shows "x 3"; a null count shows "x
        // null".
        holder.textViewTotalPackage?.text = "x ${dataList?.get(position)?.totalPackage}"
    }

    /**
     * Replaces the whole list and redraws every row, because no per-item change is reported.
     */
    fun updateData(list: List<TotalPackage>) {
        dataList = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are nullable, so binding skips them if the layout lacks these ids.
         */
        val textViewTitlePackage: TextView? = itemView.findViewById(R.id.textViewTitlePackage)
        val textViewTotalPackage: TextView? = itemView.findViewById(R.id.textViewTotalPackage)
    }
}
