/*
 * Lists provinces for a price estimate and reports the tapped province's name and postal code
 * through Listener. Rows come from res, which updateData replaces before redrawing every row. The
 * row label and the name passed to the listener are both Thai when the language code is "th", and
 * English otherwise. tempArrayList is set once, from the constructor list.
 */
package kerry.express.th.mobile.tracking.adapter.priceestimate

import android.widget.TextView
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse
import co.th.common.utils.language.LanguageUtils

class ProvinceListAdapter(
        private var res: ArrayList<ProvinceListResponse>?,
        private val listener: Listener
) : RecyclerView.Adapter<ProvinceListAdapter.ViewHolder>() {

    /**
     * When res has items, this is the same list object as res, so a change made through either one
     * shows in both; null or empty input gives a separate new list.
     */
    var tempArrayList: ArrayList<ProvinceListResponse> = if (res.isNullOrEmpty()) {
        ArrayList()
    } else {
        res!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_province, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return try {
            // A null list gives zero rows.
            res?.size ?: 0
        } catch (e: java.lang.Exception) {
            0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener)
    }

    fun updateData(listUpdate: ArrayList<ProvinceListResponse>) {
        // Only res is replaced here; tempArrayList keeps the list it was given at construction.
        this.res = listUpdate
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ProvinceListResponse, listener: Listener) {
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.txtName).text = item.province?.th
                // The click listener is set again on every bind, replacing the one from the row's
                // previous item, so a reused row reports its current province.
                itemView.findViewById<View>(R.id.btnProvince).setOnClickListener {
                    // Calling toString on a null name or postal code passes the text "null" rather
                    // than an empty string.
                    listener.onItemClick(item.province?.th.toString(), item.postalCode.toString())
                }
            } else {
                itemView.findViewById<TextView>(R.id.txtName).text = item.province?.en
                itemView.findViewById<View>(R.id.btnProvince).setOnClickListener {
                    listener.onItemClick(item.province?.en.toString(), item.postalCode.toString())
                }
            }
        }

    }

    /**
     * The caller implements this to receive the chosen province name, in the display language, and
     * its postal code.
     */
    interface Listener {
        fun onItemClick(name: String, postalCode: String)
    }
}
