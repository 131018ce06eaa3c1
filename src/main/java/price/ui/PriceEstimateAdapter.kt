/*
 * Shows price items in a RecyclerView, with one RelativeRowBinding row each. onCreateViewHolder
 * inflates a row, and onBindViewHolder hands the item at that position to the holder. The holder's
 * bind fills the title, subtitle and price range, in Thai or English depending on LocaleHelper's
 * current language.
 */
package price.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RelativeRowBinding
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.result.PriceItem

class PriceEstimateAdapter(private var items: List<PriceItem>?) :
    RecyclerView.Adapter<PriceEstimateAdapter.PriceViewHolder>() {

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        // This runs only for positions below getItemCount, which is 0 when items is null, so the
        // !! never meets a null list.
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RelativeRowBinding.inflate(layoutInflater, parent, false)
        return PriceViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // ViewHolder class to manage individual item views
    inner class PriceViewHolder(private val binding: RelativeRowBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: PriceItem) {
            // Only the exact code "th" selects the Thai fields; any other language shows English.
            if(LocaleHelper.getLanguage()=="th"){
                binding.titleView.text = item.packageDetail?.th
                binding.subtitleView.text = item.packageName?.th
            }else{
                binding.titleView.text = item.packageDetail?.en
                binding.subtitleView.text = item.packageName?.en
            }

            // Both prices must be non-null here; a min of 40 and a max of 120 produce "฿ 40 ~
            // 120".
            binding.valueView.text = "฿ " +item.minPrice!!.toInt() +" ~ "+item.maxPrice!!.toInt()
        }
    }
}
