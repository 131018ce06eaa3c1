/*
 * Shows a list of prices, each row with a name, a price formatted by toBaht and a quantity changed
 * by plus and minus buttons. onBindViewHolder fills a row from listPrice and from counts, then
 * sets click listeners that read the shown count, step it and write it back to both the row text
 * and counts. Because of this, a recycled row shows the right number when it is bound again.
 */
package kerry.express.th.mobile.tracking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.util.IdentityHashMap

import androidx.recyclerview.widget.RecyclerView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.model.PriceObject
import kerry.express.th.mobile.tracking.utils.toBaht

/**
 * Each row shows one price with a quantity counter; the count is kept per item in the adapter and shown
 * in the row's tvEach text, not in the PriceObject, so listPrice is never changed by the buttons.
 */
class PriceCalculationAdapter(
    var listPrice: ArrayList<PriceObject>
) : RecyclerView.Adapter<PriceCalculationAdapter.PriceViewHolder>() {

    /**
     * Keyed by object identity, not equals, so two PriceObject instances with equal fields keep
     * separate counts. If listPrice is replaced with new instances, every count starts again at
     * zero.
     */
    private val counts = IdentityHashMap<PriceObject, Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder =
        PriceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_price_calculation, parent, false))

    override fun getItemCount(): Int = listPrice.size

    fun getItem(position: Int): PriceObject = listPrice[position]

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        val item = getItem(position)

        holder.tvName.text = item.name
        holder.tvPrice.text = item.price.toBaht()
        // An item that has never been clicked has no entry and shows 0.
        holder.tvEach.text = (counts[item] ?: 0).toString()

        holder.btnMinus.setOnClickListener {
            // The count comes from the shown text rather than from counts; both listeners keep the
            // text and counts in step, so they give the same value.
            var count: Int = holder.tvEach.text.toString().toInt()
            // Stops at zero: from 1 a click shows and stores 0, and from 0 nothing changes.
            if (count > 0) (--count).also { holder.tvEach.text = it.toString(); counts[item] = it }
        }

        holder.btnPlus.setOnClickListener {
            // No upper bound is applied; each click adds one, so 2 becomes 3 in both the text and
            // counts.
            var count: Int = holder.tvEach.text.toString().toInt()
            (++count).also { holder.tvEach.text = it.toString(); counts[item] = it }
        }

    }

    inner class PriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvNamePriceCalItem)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPriceCalItem)
        var tvEach: TextView = itemView.findViewById(R.id.tvEachPriceCalItem)
        var btnMinus: ImageView = itemView.findViewById(R.id.btnMinusPriceCalItem)
        var btnPlus: ImageView = itemView.findViewById(R.id.btnPlusPriceCalItem)
    }
}
