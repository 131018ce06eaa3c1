/*
 * Shows coupon models as cards in a RecyclerView, each with an image, the coupon name and a
 * reformatted expiry date. updateItems replaces the whole backing list and redraws every row, and
 * each view holder reads its coupon from that same list by position. A tap on the whole card goes
 * to selectListener and a tap on the title goes to detailListener. If the matching listener is
 * null, the tap does nothing.
 */
package features.booking_creation.presentation.coupon

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.domain.entities.booking_creation.coupon.BookingCreationCouponListResponseModel
import app.ui.binding2.CardItemBaseBinding
import app.util2.reformatDate
import app.util.loadImage
import kerry.express.th.mobile.tracking.R

class CouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    /**
     * The inner view holder indexes this list directly, so changes made outside updateItems are
     * not shown until the adapter is notified.
     */
    val items = arrayListOf<BookingCreationCouponListResponseModel>()
    var selectListener: ((item: BookingCreationCouponListResponseModel) -> Unit)? = null
    var detailListener: ((item: BookingCreationCouponListResponseModel) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<BookingCreationCouponListResponseModel>?) {
        // A null list only clears, so updateItems(null) leaves zero rows.
        items.run {
            clear()
            list?.let(::addAll)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding =
            CardItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class CouponViewHolder(private val binding: CardItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = items[position]

            binding.iconView.loadImage(item.fullImageUrl.orEmpty())
            binding.detailView.text = item.name
            // The expiry date is converted from the pattern yyyy-MM-dd to dd/MM/yyyy before it is
            // put into the couponExpireDate string resource.
            binding.labelView.text = binding.labelView.context.getString(
                R.string.couponExpireDate,
                item.expireDate.reformatDate("yyyy-MM-dd", "dd/MM/yyyy")
            )
            // Click handlers are set again on every bind, so a recycled holder reports the item it
            // now shows, not the one it showed before.
            binding.container.setOnClickListener { onSelectClick(item) }
            binding.titleView.setOnClickListener { onDetailClick(item) }
        }

        private fun onSelectClick(item: BookingCreationCouponListResponseModel) {
            selectListener?.invoke(item)
        }

        private fun onDetailClick(item: BookingCreationCouponListResponseModel) {
            detailListener?.invoke(item)
        }
    }
}
