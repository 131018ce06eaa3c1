/*
 * Shows sub-district entries as rows, each split into an address and a postal code, and hands the
 * full entry text back through Listener when a row is tapped. updateView swaps in a new list and
 * redraws all rows, and a null list shows no rows.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName

class CompleteAddressAdapter(var res: List<SubDistrictName>?, var postalCode: String?,
                             private val listener: Listener) : RecyclerView.Adapter<CompleteAddressAdapter.ViewHolder>() {
    interface Listener {
        fun onItemClick(selectedItem: String?)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SubDistrictName){
            // The name holds the address, then the postal code after the last comma
            itemView.findViewById<TextView>(R.id.txtAddress).text = item.name?.replaceAfterLast(",", "")!!.replace(",", "")
            // The same example gives ", 10110", which becomes "10110" once the comma and spaces
            // are removed. With no comma, the whole name shows here too.
            itemView.findViewById<TextView>(R.id.txtPostalCode).text = item.name?.replaceBeforeLast(",", "")!!.replace(",", "").trim()
            itemView.findViewById<View>(R.id.btnAddress).setOnClickListener {
                // The unsplit name is passed, not the two parts shown on screen.
                listener.onItemClick(item.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_complete_address, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never reached while res is null.
        return res?.size ?: 0
    }

    fun updateView(resUpdate: List<SubDistrictName>?, postalCodeUpdate: String?) {
        postalCode = postalCodeUpdate
        res = resUpdate
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position])
    }
}
