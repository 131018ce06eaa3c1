/*
 * Shows price estimate results, one row per PriceItem, each with a package name, package detail
 * and price range. updateView replaces the nullable list and redraws every row. Each ViewHolder
 * picks the Thai or English text by the current language code and formats the minimum and maximum
 * prices as a range.
 */
package kerry.express.th.mobile.tracking.adapter.priceestimate

import android.widget.TextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.priceestimate.result.PriceItem
import co.th.common.utils.language.LanguageUtils

class EstimatePriceResultAdapter(
        private var res: List<PriceItem?>?
) : RecyclerView.Adapter<EstimatePriceResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_estimate_result, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so binding is never asked for.
        return res?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list type allows null entries, but a null entry throws here when its row is bound.
        holder.bind(res!![position]!!)
    }

    fun updateView(resUpdate: List<PriceItem?>?) {
        this.res = resUpdate
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: PriceItem) {
            // Only the code "th" selects Thai text, and every other language falls back to
            // English; a missing name or detail leaves that view showing no text.
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.txtPackageDetail).text = item.packageDetail?.th
                itemView.findViewById<TextView>(R.id.txtPackageSize).text = item.packageName?.th
            } else {
                itemView.findViewById<TextView>(R.id.txtPackageDetail).text = item.packageDetail?.en
                itemView.findViewById<TextView>(R.id.txtPackageSize).text = item.packageName?.en
            }
            // A null minPrice or maxPrice throws here. If the prices are fractional numbers, toInt
            // drops the fraction, so 45.9 and 120.0 show as "฿ 45 ~ 120".
            itemView.findViewById<TextView>(R.id.txtPrice).text = "฿ ${item.minPrice!!.toInt()} ~ ${item.maxPrice!!.toInt()}"
        }
    }
}
