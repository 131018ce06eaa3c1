/*
 * Lists provinces in a RecyclerView, one SingleTextBinding row each, and reports the tapped row to
 * an OnProvinceClickListener. The provinces list drives both the row count and the binding, and
 * updateList swaps it and redraws every row. Each holder shows the Thai or English province name
 * depending on LocaleHelper's language. On tap, it passes that same name and the postal code to
 * the listener as strings.
 */
package price.ui

import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.scllocation.Province
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.SingleTextBinding
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.province.ProvinceListResponse

class ProvinceAdapter(
    private var provinces: ArrayList<ProvinceListResponse>?,
    private val listener: OnProvinceClickListener
) : RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>() {

    private var filteredProvinces= if(provinces.isNullOrEmpty()) ArrayList<ProvinceListResponse>() else provinces

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        // Binding reads provinces directly, and getItemCount returns 0 when it is null, so the !!
        // only runs on a non-null list.
        holder.bind(provinces!![position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = SingleTextBinding.inflate(layoutInflater, parent, false)
        return ProvinceViewHolder(binding)
    }

    fun updateList(listUpdate:ArrayList<ProvinceListResponse>){
        provinces=listUpdate
        // No finer change is reported, so every visible row rebinds against the new list.
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        var count=0
        try {
            // A null list counts as zero rows.
            count=provinces?.size?:0
        } catch (e: Exception) {
        }
        return count
    }

    // ViewHolder class to manage individual item views
    inner class ProvinceViewHolder(private val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProvinceListResponse,
            listener: OnProvinceClickListener
        ) {
            if(LocaleHelper.getLanguage()=="th"){
                binding.messageView.text = item.province?.th
                binding.contentLayout.setOnClickListener {
                    // toString is called on the nullable result, so a missing name reaches the
                    // listener as the text "null".
                    listener.onProvinceSelected(item.province?.th.toString(), item.postalCode.toString())
                }
            }else{
                binding.messageView.text = item.province?.en
                binding.contentLayout.setOnClickListener {
                    listener.onProvinceSelected(item.province?.en.toString(), item.postalCode.toString())
                }
            }
        }
    }

    /**
     * The caller implements this to receive the chosen province name and postal code, both as
     * strings.
     */
    interface OnProvinceClickListener {
        fun onProvinceSelected(province: String, postalCode: String)
    }
}
