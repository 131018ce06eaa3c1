/*
 * Shows booking-status notifications as a list of rows, each with a date and time, a message in
 * Thai or English and a status icon. The list is held in a nullable field that updateView swaps
 * out wholesale before every row is redrawn. For each row, bind fills the texts and then calls
 * setColorForPath to make the booking number stand out in orange bold inside the message. Glide
 * loads the icon from a URL with disk caching.
 */
package kerry.express.th.mobile.tracking.adapter.announcement

import android.widget.TextView
import android.widget.ImageView
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse
import co.th.common.utils.language.LanguageUtils
import app.util3.formatDateSlash
import app.util3.formatTime


class NotifyOrderAdapter(private var res: List<NotifyBookingStatusResponse>?) :
    RecyclerView.Adapter<NotifyOrderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyOrderAdapter.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val contactView = inflater.inflate(R.layout.list_item_order_notify, parent, false)
        return ViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: NotifyOrderAdapter.ViewHolder, position: Int) {
        with(holder) {
            // Binding only happens for positions below getItemCount, which is 0 while res is null,
            // so the non-null assertion is not reached for a null list.
            bind(res!![position])
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound until updateView supplies data.
        return res?.size ?: 0
    }

    /**
     * Swaps in the new list and redraws every row, because no finer change notifications are sent.
     */
    fun updateView(resUpdate: List<NotifyBookingStatusResponse>?) {
        this.res = resUpdate
        notifyDataSetChanged()
    }
    
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
       fun bind(item: NotifyBookingStatusResponse) {
           // Both halves come from the same notifyTime, formatted once as a slashed date and once
           // as a time, with " - " between them.
           itemView.findViewById<TextView>(R.id.txtDate).text = "${item.notifyTime?.formatDateSlash()} - ${item.notifyTime?.formatTime()}"
           // Only the exact code "th" selects the Thai text; any other language falls through to
           // English.
           if (LanguageUtils.getLanguage() == "th") {
               val spanText = SpannableString(item.notificationContent?.th.toString())
               // A single path is passed, so if the booking number does not occur in the message
               // the text is shown with no styling.
               setColorForPath(spanText, Array(1) { item.bookingNo.toString()}, Color.parseColor("#F37021"))
               itemView.findViewById<TextView>(R.id.txtTitle).text = spanText
           } else {
               val spanText = SpannableString(item.notificationContent?.en.toString())
               setColorForPath(spanText, Array(1) { item.bookingNo.toString()}, Color.parseColor("#F37021"))
               itemView.findViewById<TextView>(R.id.txtTitle).text = spanText
           }

           val options = RequestOptions()
           // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
           // recycled rows reload icons without fetching again.
           options.diskCacheStrategy(DiskCacheStrategy.ALL)

           Glide.with(itemView).load(item.iconURL).apply(options).into(itemView.findViewById<ImageView>(R.id.imgStatus))
       }
    }

    // Colors and bolds the first occurrence of each path; stops at the first path not found.
    fun setColorForPath(
        spannable: Spannable, paths: Array<String>,
        color: Int
    ) {
        for (i in paths.indices) {
            // Example: in "Order AB12 shipped" the path "AB12" is found at index 6, so both spans
            // cover 6 to 10.
            val indexOfPath = spannable.toString().indexOf(paths[i])
            if (indexOfPath == -1)
                return
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either
            // edge.
            spannable.setSpan(ForegroundColorSpan(color), indexOfPath, indexOfPath + paths[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), indexOfPath, indexOfPath + paths[i].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
