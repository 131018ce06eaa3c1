/*
 * Shows booking-status notifications as cards in a RecyclerView, one card per list item. Each
 * card's title joins the formatted date and time of notifyTime. Its subtitle is the notification
 * text in Thai or English, with the booking number coloured and bolded by highlightPaths. Its icon
 * is loaded from iconURL with Glide. The list may be null, which shows no rows, and updateBookings
 * swaps in a new list and redraws every row.
 */
package notification

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardItemBinding2
import app.util3.LocaleHelper
import app.util3.formatDateSlash
import app.util3.formatTime
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse

class BookingStatusAdapter(
    private var bookings: List<NotifyBookingStatusResponse>?
) : RecyclerView.Adapter<BookingStatusAdapter.BookingViewHolder>() {

    override fun onBindViewHolder(holder: BookingViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so RecyclerView asks for no position to bind
        // then.
        holder.bind(bookings!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingViewHolder {
        return BookingViewHolder(
            CardItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Only the first occurrence of each path is styled. For "Booking ABC123 ready" and path
     * "ABC123", indexOf gives 8, so colour and bold cover characters 8 to 14. The loop returns at
     * the first path that is not found, so any later paths stay plain.
     */
    fun highlightPaths(spannable: Spannable, paths: Array<String>, color: Int) {
        // Loop through the paths array and highlight each one
        for (i in paths.indices) {
            val children: Int =
                spannable.toString().indexOf(paths[i])
            if (children == -1) {
                // Path not found, stop highlighting
                return
            } else {
                val highlightSpan = ForegroundColorSpan(color)
                val boldSpan = StyleSpan(Typeface.BOLD)
                // The colour and the bold style each need their own span object, because setting
                // the same object again moves it instead of adding a second one.
                spannable.setSpan(
                    highlightSpan,
                    children,
                    children + paths[i].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    boldSpan,
                    children,
                    children + paths[i].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateBookings(newBookings: List<NotifyBookingStatusResponse>?) {
        // The given list reference is stored as it is, and a null list empties the view.
        bookings = newBookings
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = bookings?.size ?: 0
    inner class BookingViewHolder(private val binding: CardItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotifyBookingStatusResponse) {
            binding.titleText.text =
                item.notifyTime?.let { it.formatDateSlash() } + " - " + item.notifyTime?.let {
                    it.formatTime()
                }
            // The language is checked on every bind, so a locale change shows up the next time a
            // row is bound.
            val subTitle = if (LocaleHelper.currentLanguage() == "th") {
                // The booking number's text is searched inside the localized content, and it is
                // highlighted only if it appears there.
                val spannable = SpannableString(item.notificationContent?.th.toString())
                highlightPaths(
                    spannable,
                    arrayOf(item.bookingNo.toString()),
                    Color.parseColor("#F37021")
                )
                spannable
            } else {
                val spannable = SpannableString(item.notificationContent?.en.toString())
                highlightPaths(
                    spannable,
                    arrayOf(item.bookingNo.toString()),
                    Color.parseColor("#F37021")
                )
                spannable
            }
            binding.subtitleText.text = subTitle
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk for
            // reuse when rows are rebound.
            val options = RequestOptions()
            options.diskCacheStrategy(DiskCacheStrategy.ALL)

            // Passing the row view ties the load to that view's lifecycle.
            Glide.with(binding.root)
                .load(item.iconURL)
                .apply(options)
                .into(binding.iconImage)
        }
    }
}
