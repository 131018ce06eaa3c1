/*
 * Lists SCL locations as rows that show the address name in Thai or English and a code built from
 * the address number, and reports taps on a row's detail button through Listener. The list is held
 * in res, which getItemCount and onBindViewHolder read, and updateView replaces it wholesale.
 */
package kerry.express.th.mobile.tracking.adapter.booking.shipatshop.scl

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.SclLocationResponse
import co.th.common.utils.language.LanguageUtils

class SclLocationAdpater(
    private var res: List<SclLocationResponse>?,
    private val listener: Listener
) : RecyclerView.Adapter<SclLocationAdpater.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_scl_location, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list counts as empty, so no rows are bound.
     */
    override fun getItemCount(): Int = res?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(res!![position], listener, position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: SclLocationResponse, listener: Listener, position : Int) = itemView.run {
            // Only the exact language code "th" picks the Thai name, and any other value shows the
            // English one.
            if(LanguageUtils.getLanguage() == "th"){
                findViewById<TextView>(R.id.txtName).text = item.address!!.name!!.th
            }else{
                findViewById<TextView>(R.id.txtName).text = item.address!!.name!!.en
            }

            // The code is the address number after a fixed prefix, so number 12 shows SCL12.
            findViewById<TextView>(R.id.txtCode).text = "SCL${item.address!!.number}"

            // The handler is set on each bind so that a recycled row passes its current location
            // to onItemClick.
            findViewById<View>(R.id.btnDetail).setOnClickListener {
                listener.onItemClick(item)
            }
        }
    }

    interface Listener {
        fun onItemClick(res: SclLocationResponse)
    }

    /**
     * Passing null empties the list, and every row is redrawn.
     */
    fun updateView(resUpdate: List<SclLocationResponse>?) {
        res = resUpdate
        notifyDataSetChanged()
    }
}
