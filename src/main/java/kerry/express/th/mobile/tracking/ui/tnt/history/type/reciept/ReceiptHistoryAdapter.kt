/*
 * Shows each ReceiptHistoryResponse as a card with its receipt number, its timestamp as a long
 * date and its shop origin. Tapping a card sends that receipt number to the
 * ReceiptSelectionListener given at construction. The list is nullable and is replaced as a whole
 * through setReceipt, and a null list counts as zero rows.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardItemBinding
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse
import app.util3.formatDateLong

/**
 * Custom adapter for receipt histories.
 */
class ReceiptHistoryAdapter(
    /** Receipt history items */
    private var mList: List<ReceiptHistoryResponse>?,
    private val listener: ReceiptSelectionListener
) :
    RecyclerView.Adapter<ReceiptHistoryAdapter.ReceiptViewHolder>() {

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        // bind is only called for positions below getItemCount, which is 0 while mList is null, so
        // the !! holds whenever rows exist.
        holder.bind(mList!![position], listener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptViewHolder(binding)
    }

    fun setReceipt(orders: List<ReceiptHistoryResponse>?) {
        mList = orders
        // Every row is redrawn because no diff is computed, and passing null empties the list.
        notifyDataSetChanged()
    }

    /**
     * Returns the number of items in the data set held by the adapter.
     */
    override fun getItemCount(): Int {
        // A null mList makes the !! throw, and the catch turns that into a count of 0.
        return try {
            mList!!.size
        } catch (e: java.lang.Exception) {
            0
        }
    }

    /**
     * Holder for a receipt item.
     */
    inner class ReceiptViewHolder(
        private val binding: CardItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Bind data to view.
         */
        fun bind(
            receiptHistoryResponse: ReceiptHistoryResponse,
            itemListener: ReceiptSelectionListener,
            position: Int
        ) {
            binding.subtitleText.text = receiptHistoryResponse.receiptNo
            // receiptTimestamp must be set, because a null one throws during binding.
            binding.titleText.text = receiptHistoryResponse.receiptTimestamp!!.formatDateLong()
            binding.footerText.text = receiptHistoryResponse.shopOrigin

            // The click lambda captures this row's response, so a recycled holder gets a new
            // lambda on its next bind.
            binding.card.setOnClickListener { v ->
                itemListener.onReceiptSelected(receiptHistoryResponse.receiptNo)
            }
        }
    }

    /**
     * TrackReceiptHistoryFragment implements this and passes itself to the adapter.
     */
    interface ReceiptSelectionListener {
        fun onReceiptSelected(receiptNo: String?)
    }
}
