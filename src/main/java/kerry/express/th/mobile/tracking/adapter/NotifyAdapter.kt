/*
 * Binds a list of notification records into RecyclerView rows, showing each record's localized
 * title, content and time, a pin marker, a read or unread title colour and an icon.
 * onBindViewHolder hands each record and its position to ViewHolder.bind. For qualifying status
 * records, bind also shows a five-star rating bar that onSetViewConsignmentRating draws and
 * reports. Row taps and star taps go back through the Listener given at construction. updateView
 * marks a record read in the shared list and asks RecyclerView to rebind that row.
 */
package kerry.express.th.mobile.tracking.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import app.ui.extensions.hide
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import co.th.common.utils.language.LanguageUtils

/**
 * resultAds is the backing list that getItemCount and onBindViewHolder read and that updateView
 * mutates in place; the adapter holds the list it is given.
 */
class NotifyAdapter(private var resultAds: List<NotifyResponse>, private val listener: Listener) : RecyclerView.Adapter<NotifyAdapter.ViewHolder>() {

    interface Listener {
        /**
         * consignment receives the notification's English title, ratingPoint is 1 to 5 from the
         * tapped star, and position is the adapter position captured at bind time.
         */
        fun onClickConsignmentRating(consignment: String? = null, ratingPoint: Int, position: Int)
        /**
         * Called when the row's btnNotify container is tapped, with the record and position
         * captured when the row was bound.
         */
        fun onItemClick(notify: NotifyResponse, position: Int)
    }

    /**
     * Declared inner so bind can call the adapter's private onSetViewConsignmentRating and reach
     * its listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every branch sets both the rating bar's visibility and the icon, and each text, colour
         * and click listener is reassigned, because a recycled holder still carries the previous
         * record's state.
         */
        fun bind(notify: NotifyResponse, listener: Listener, position: Int) {
            // The same options object is applied to every icon load in this bind.
            val req = RequestOptions()
            req.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            // Only records whose status equals the literal "status" can show the rating bar; any
            // other status hides it and uses the default white notification icon.
            if (notify.status == "status") {
                Glide.with(itemView).load(R.drawable.img_box_kerry_rating).apply(req)
                        .into(itemView.findViewById(R.id.imgLogo))

                if (notify.isShowRate) {
                    // The bar appears only while getDatetimeDiffInTwoDay between statusDateTime
                    // and the current time returns 2 or less. A larger value falls through to the
                    // same state as the branches below: bar hidden, default icon.
                    if ((DatetimeUtils.getDatetimeDiffInTwoDay(notify.statusDateTime, Date())) <= 2) {
                        itemView.findViewById<LinearLayout>(R.id.lyRating).show()
                        // A rating of 0 reaches the else branch of onSetViewConsignmentRating, so
                        // a freshly bound row starts with all five stars grey and nothing is
                        // reported to the listener.
                        onSetViewConsignmentRating(notify, itemView,position,0)
                        val imageViewStar1 = itemView.findViewById<ImageView>(R.id.imageViewStar1)
                        // Each star passes its own number, so tapping star 3 fills stars 1 to 3
                        // and calls onClickConsignmentRating with 3. The choice lives only in the
                        // views, and a rebind resets it to grey.
                        imageViewStar1.setOnClickListener { onSetViewConsignmentRating(notify, itemView,position,1) }
                        val imageViewStar2 = itemView.findViewById<ImageView>(R.id.imageViewStar2)
                        imageViewStar2.setOnClickListener { onSetViewConsignmentRating(notify, itemView,position,2) }
                        val imageViewStar3 = itemView.findViewById<ImageView>(R.id.imageViewStar3)
                        imageViewStar3.setOnClickListener { onSetViewConsignmentRating(notify, itemView,position,3) }
                        val imageViewStar4 = itemView.findViewById<ImageView>(R.id.imageViewStar4)
                        imageViewStar4.setOnClickListener { onSetViewConsignmentRating(notify, itemView,position,4) }
                        val imageViewStar5 = itemView.findViewById<ImageView>(R.id.imageViewStar5)
                        imageViewStar5.setOnClickListener { onSetViewConsignmentRating(notify, itemView,position,5) }
                    } else {
                        itemView.findViewById<LinearLayout>(R.id.lyRating).hide()
                        Glide.with(itemView).load(R.drawable.ic_noti_white).apply(req)
                                .into(itemView.findViewById(R.id.imgLogo))
                    }
                } else {
                    itemView.findViewById<LinearLayout>(R.id.lyRating).hide()
                    Glide.with(itemView).load(R.drawable.ic_noti_white).apply(req)
                            .into(itemView.findViewById(R.id.imgLogo))

                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.lyRating).hide()
                Glide.with(itemView).load(R.drawable.ic_noti_white).apply(req)
                        .into(itemView.findViewById(R.id.imgLogo))
            }

            // Any language code other than "th" gets the English texts; a null th or en value
            // leaves the TextView with null text.
            if (LanguageUtils.getLanguage() == "th") {
                itemView.findViewById<TextView>(R.id.tvTitle).text = notify.notificationTitle?.th
                itemView.findViewById<TextView>(R.id.tvContent).text = notify.notificationContent?.th
                // notifyTime must be non-null or `!!` throws. tvDatetime is looked up with a safe
                // call, so a layout without that view skips the date.
                itemView.findViewById<TextView>(R.id.tvDatetime)?.text = DatetimeUtils.convertDateTimeToTH(DatetimeUtils.getDate(notify.notifyTime!!))
            } else {
                itemView.findViewById<TextView>(R.id.tvTitle).text = notify.notificationTitle?.en
                itemView.findViewById<TextView>(R.id.tvContent).text = notify.notificationContent?.en
                itemView.findViewById<TextView>(R.id.tvDatetime)?.text = DatetimeUtils.convertDateTimeToEN(DatetimeUtils.getDate(notify.notifyTime!!))
            }

            // isPin and isRead must both be non-null here, since `!!` throws on null.
            if (notify.isPin!!) {
                itemView.findViewById<ImageView>(R.id.txtPin).visibility = TextView.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.txtPin).visibility = TextView.GONE
            }

            // Read titles are grey and unread titles use colorPrimary. updateView sets isRead to
            // true and rebinds, which switches this colour.
            if (notify.isRead!!) {
                itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_text_primary))
            } else {
                itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
            }

            // A non-empty iconURL is loaded last into imgLogo, so it replaces whichever drawable
            // was chosen above, including the rating image.
            if (!notify.iconURL.isNullOrEmpty()) {
                Glide.with(itemView).load(notify.iconURL).apply(req)
                        .into(itemView.findViewById(R.id.imgLogo))
            }

            // The click reports the record and position passed into this bind call.
            itemView.findViewById<LinearLayout>(R.id.btnNotify).setOnClickListener { listener.onItemClick(notify, position) }
        }
    }


    /**
     * Marks a record as read and redraws one row.
     */
    fun updateView(notify: NotifyResponse,position: Int){
        // The record is matched by id, and the first match wins. If none matches, nothing is
        // marked, but the row at position is still rebound.
        val result = resultAds.firstOrNull { n -> n.id == notify.id }
        // Mutates the record held in resultAds, so the next bind of that row reads isRead as true.
        result?.isRead = true
        // The redrawn row is chosen by position, not by the matched record, so position must be
        // the index of that same record for the new colour to show.
        notifyItemChanged(position)
    }

    // Fills the first ratingPoint stars (1..5) and reports the rating; any other value shows all stars grey.
    private fun onSetViewConsignmentRating(item: NotifyResponse,itemView: View,position: Int,ratingPoint : Int) {
        // Every star load below uses this cache setting and a grey placeholder, so a star shows
        // grey until its drawable has loaded.
        val req = RequestOptions()
        req.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // Each case sets all five stars, so moving from 4 to 2 turns stars 3 and 4 back to grey.
        // Cases 1 to 5 report the rating; the else case does not.
        when (ratingPoint) {
            1 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar5))

                // The English notification title is sent as the consignment argument; it is null
                // when notificationTitle or its en value is null.
                listener.onClickConsignmentRating(item.notificationTitle?.en,1,position)
            }
            2 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar5))

                listener.onClickConsignmentRating(item.notificationTitle?.en,2,position)
            }
            3 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar5))

                listener.onClickConsignmentRating(item.notificationTitle?.en,3,position)
            }
            4 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar5))

                listener.onClickConsignmentRating(item.notificationTitle?.en,4,position)
            }
            5 -> {
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_yellow)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar5))

                listener.onClickConsignmentRating(item.notificationTitle?.en,5,position)
            }
            else -> {
                // Reached from bind with 0 to reset the stars, and from any value outside 1 to 5;
                // no listener call is made.
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar1))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar2))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar3))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar4))
                Glide.with(itemView.context).load(R.drawable.ic_image_star_grey)
                        .placeholder(R.drawable.ic_image_star_grey).apply(req)
                        .into(itemView.findViewById(R.id.imageViewStar5))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with the parent for layout parameters but not attached, since RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_notify, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Row count follows resultAds directly, so an empty list shows no rows.
        return resultAds.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position given here is passed into bind and captured by the click lambdas, so
        // listener callbacks carry the position from bind time.
        holder.bind(resultAds[position], listener, position)
    }
}
