/*
 * Binds discount coupons to RecyclerView rows and formats how long each one has left.
 * submitCoupons copies the given list into the adapter's own list, and bind reads rows from that
 * list by position. Taps are reported as the row position through detailClickListener for the
 * whole row and applyClickListener for the title view. formatExpiry turns an expiry timestamp into
 * a TimeFormat that holds the text and a red-colour flag.
 */
package features.booking_creation.presentation.discount

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.domain.entities.booking_creation.discount.BookingCreationDiscountCouponListResponseModel.Coupon
import app.ui.binding2.HeaderItemBinding
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kerry.express.th.mobile.tracking.R
import app.ui.extensions.setTextColorRes

class CouponAdapter : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    /**
     * Null entries are kept, and bind shows a null coupon with no name and the no-expiry text.
     */
    val coupons = arrayListOf<Coupon?>()

    var detailClickListener: ((Int) -> Unit)? = null
    var applyClickListener: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitCoupons(coupons: List<Coupon?>?) {
        // Clearing first means a null argument empties the list instead of keeping the old rows.
        this.coupons.clear()
        coupons?.also { this.coupons += it }
        // Refreshes the whole list, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = coupons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        return CouponViewHolder(binding = HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class CouponViewHolder(private val binding: HeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val coupon = coupons[position]
            binding.detailView.text = coupon?.name
            val (remainTime, isRedTextColor) = formatExpiry(binding.root.context, coupon?.expireTimestamp)
            binding.labelView.text = remainTime
            binding.labelView.setTextColorRes(if (isRedTextColor) R.color.red else R.color.defaultText)
            // The listeners get the position captured when the row was bound.
            binding.container.setOnClickListener {
                detailClickListener?.invoke(position)
            }
            binding.titleView.setOnClickListener {
                applyClickListener?.invoke(position)
            }
        }
    }

    // Text and colour for the time left until the coupon expires.
    fun formatExpiry(context: Context, expireTimestamp: Long?): TimeFormat {
        // Date(long) reads the timestamp as epoch milliseconds.
        if (expireTimestamp == null) return TimeFormat(context.getString(R.string.noExpiryDate), isRedTextColor = false)
        val now = LocalDateTime.now()
        val expire = LocalDateTime.ofInstant(Date(expireTimestamp).toInstant(), ZoneId.systemDefault())
        val expiry = Duration.between(now, expire)
        // day counts whole days and hour the hours left over after them, e.g. 2 days 5 hours 40
        // minutes gives day 2, hour 5.
        val day = expiry.toDays()
        val hour = expiry.toHours() % 24
        // With 6 or more whole days the date is shown in the default colour. With 1 to 5 days the
        // day count is shown in red. Under a day, whole hours are shown. Under one hour, or for a
        // past expiry whose Duration is negative, "1" hour is shown. For example, 5 days 23 hours
        // gives day 5, so "5" days in red.
        return when {
            day > 5 -> TimeFormat(context.getString(R.string.expiresOnDate, expire.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))), isRedTextColor = false)
            day > 0 -> TimeFormat(context.getString(R.string.expiresInDays, day.toString()), isRedTextColor = true)
            hour > 0 -> TimeFormat(context.getString(R.string.expiresInHours, hour.toString()), isRedTextColor = true)
            else -> TimeFormat(context.getString(R.string.expiresInHours, "1"), isRedTextColor = true)
        }
    }

    data class TimeFormat(val text: String, val isRedTextColor: Boolean)
}
