/*
 * Shows a list of notification responses as rows and reports taps and star ratings back through a
 * listener. onCreateViewHolder inflates one IconListBinding per row; onBindViewHolder passes the
 * item, the listener and the position to NotificationViewHolder.bind, which fills every view and
 * attaches the click handlers. A star tap redraws the five stars through bindRating and then calls
 * onRatingSelected. A row tap calls onNotificationClick, and the host can then call markAsRead,
 * which changes the shared item in place and requests a rebind so the title takes the read color.
 */
package app.tree.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding3.IconListBinding
import app.util.hideView
import app.util.showView
import app.util3.DateUtils
import app.util3.LocaleHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kerry.express.th.mobile.tracking.R

class NotifyAdapter(
    resultAds: List<NotifyResponse>,
    private val listener: OnNotificationActionListener
) :
    RecyclerView.Adapter<NotifyAdapter.NotificationViewHolder>() {

    /**
     * Host callbacks. onNotificationClick receives the item and the row's adapter position at the
     * moment of the tap. onRatingSelected receives the English title, a score from 1 to 5, and, as
     * its third argument, the position that was captured when the row was bound.
     */
    interface OnNotificationActionListener {
        fun onNotificationClick(noti: NotifyResponse,position: Int)
        fun onRatingSelected(msg: String?,rating: Int, id: Int)
    }

    /**
     * Backing data for getItemCount and onBindViewHolder. Nothing in this adapter replaces the
     * list, so every change happens by mutating its elements, as markAsRead does.
     */
    private var notifications: List<NotifyResponse> = resultAds

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = IconListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.bind(notification, listener,position)
    }

    /**
     * Looks up the item by id rather than by position, so the flag is set on the list's own
     * element even if noti is a different object with the same id. notifyItemChanged(position)
     * runs whether or not a match is found. It makes the row rebind, and bind then picks the
     * text_medium title color. The caller must pass the position where that item currently sits,
     * or a different row is redrawn.
     */
    fun markAsRead(noti: NotifyResponse,position: Int) {
        val notification = notifications.find { it.id == noti.id }
        if (notification != null) {
            notification.isRead = true
        }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = notifications.size

    /**
     * Holds a single row's binding. bind resets the rating area, the main icon, the texts, the pin
     * marker and the title color on every call, so a recycled row does not keep state from the
     * item it showed before.
     */
    class NotificationViewHolder(private val binding: IconListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Redraws the five star icons for a score and reports the choice. Each branch loads
         * ic_rate_select into icons 1 through score and ic_rate_empty into the rest, with
         * ic_rate_empty as the error image. A score of 0 only clears the stars and returns without
         * calling the listener. This is how bind puts a freshly bound row into its unrated state.
         */
        private fun bindRating(
            dto: NotifyResponse,
            binding: IconListBinding,
            position: Int,
            score: Int,
            listener: OnNotificationActionListener
        ) {
            var message: String? = null
            val requestOptions = RequestOptions()
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Worked case: with a score of 3, icon1, icon2 and icon3 get the selected drawable and
            // icon4 and icon5 get the empty one. A score outside 0 to 5 matches no branch, so no
            // star changes, message stays null and the listener is still called.
            when (score) {
                0 -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon1)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon2)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon3)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon4)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon5)
                    // Reset only: no rating is reported
                    return
                }

                1 -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon1)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon2)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon3)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon4)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon5)

                    // The message is always the English title, whatever LocaleHelper reports as
                    // the current language, and it is null when notificationTitle or its en value
                    // is null.
                    message = dto.notificationTitle?.en
                }

                2 -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon1)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon2)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon3)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon4)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon5)

                    message = dto.notificationTitle?.en
                }

                3 -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon1)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon2)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon3)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon4)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon5)

                    message = dto.notificationTitle?.en
                }

                4 -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon1)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon2)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon3)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon4)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_empty)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon5)

                    message = dto.notificationTitle?.en
                }

                5 -> {
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon1)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon2)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon3)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon4)
                    Glide.with(binding.root.context).load(R.drawable.ic_rate_select)
                        .error(R.drawable.ic_rate_empty)
                        .apply(requestOptions)
                        .into(binding.icon5)

                    message = dto.notificationTitle?.en
                }
            }

            // Reached only for scores that did not return early. The position here is the one
            // captured at bind time, not absoluteAdapterPosition.
            listener.onRatingSelected(message, score, position)
        }

        /**
         * Fills one row from dto. Only a notification whose status equals "status", whose
         * isShowRate is true, and whose daysSinceStatus result is 2 or less gets the banner and
         * the visible rating row. Every other combination hides contentLayout and shows
         * ic_notification. Then the texts, pin marker, title color, optional remote icon and row
         * click are applied in that order.
         */
        fun bind(
            dto: NotifyResponse,
            listener: OnNotificationActionListener,
            position: Int
        ) {
            val requestOptions = RequestOptions()
            requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // Each branch below sets both contentLayout visibility and icon6. This is needed
            // because the holder may be reused for a notification of a different kind.
            if (dto.status == "status"){
                Glide.with(binding.root).load(R.drawable.img_banner_notification)
                    .apply(requestOptions)
                    .into(binding.icon6)
                if (dto.isShowRate){
                    val day = DateUtils.daysSinceStatus(dto.statusDateTime, Date())
                    // Example: if daysSinceStatus returns 2, the rating row is shown; if it
                    // returns 3, the row is hidden and the generic icon is used.
                    if (day <= 2){
                        binding.contentLayout.showView()
                        // Draws empty stars first without reporting anything, so a rebound row
                        // never shows stars left from an earlier tap or from another item.
                        bindRating(dto, binding, position, 0, listener)

                        // Each star's handler captures this dto and position and passes its own
                        // fixed score to bindRating.
                        binding.icon1.setOnClickListener {
                            bindRating(dto, binding, position, 1, listener)
                        }
                        binding.icon2.setOnClickListener {
                            bindRating(dto,binding,position,2,listener)
                        }
                        binding.icon3.setOnClickListener {
                            bindRating(dto,binding,position,3,listener)

                        }
                        binding.icon4.setOnClickListener {
                            bindRating(dto,binding,position,4,listener)

                        }
                        binding.icon5.setOnClickListener {
                            bindRating(dto,binding,position,5,listener)
                        }
                    }else{
                        binding.contentLayout.hideView()
                        Glide.with(binding.root).load(R.drawable.ic_notification)
                            .apply(requestOptions)
                            .into(binding.icon6)
                    }
                }else{
                    binding.contentLayout.hideView()
                    Glide.with(binding.root).load(R.drawable.ic_notification)
                        .apply(requestOptions)
                        .into(binding.icon6)
                }

            }else{
                binding.contentLayout.hideView()
                Glide.with(binding.root).load(R.drawable.ic_notification)
                    .apply(requestOptions)
                    .into(binding.icon6)
            }
            // The Thai texts and Thai date format are used only when the language code is exactly
            // "th". Any other code falls back to the English fields.
            if (LocaleHelper.currentLanguage() == "th") {
                binding.title3.text = dto.notificationTitle?.th
                binding.title1.text = dto.notificationContent?.th
                // title2 is nullable in the binding, so the date is set only when the inflated
                // layout contains that view. notifyTime must not be null, because the !! throws
                // otherwise. The date is formatted in two steps: formatDayMonthYear first, then
                // that string is converted to a long month form.
                binding.title2?.let { view ->
                    val dateNoti = DateUtils.formatDayMonthYear(dto.notifyTime!!)
                    val date = DateUtils.compactToThaiLongMonthDate(dateNoti)
                    view.text = date
                }
            } else {
                binding.title3.text = dto.notificationTitle?.en
                binding.title1.text = dto.notificationContent?.en
                binding.title2?.let { view ->
                    val dateNoti = DateUtils.formatDayMonthYear(dto.notifyTime!!)
                    val date = DateUtils.toLongMonthDate(dateNoti)
                    view.text = date
                }
            }
            // isPin and isRead must be non-null, because the !! throws a NullPointerException for
            // a null value.
            if (dto.isPin!!) {
                binding.icon7.visibility = View.VISIBLE
            } else {
                binding.icon7.visibility = View.GONE
            }
            // A read row uses the text_medium color and an unread row uses text_color. markAsRead
            // depends on this branch to show the change after its notifyItemChanged call.
            if (dto.isRead!!) {
                binding.title3.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_medium
                    )
                )
            } else {
                binding.title3.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.text_color
                    )
                )
            }
            // This load comes after the banner or ic_notification load into the same icon6 target,
            // so a non-empty iconURL takes the place of whichever image was chosen above.
            if (!dto.iconURL.isNullOrEmpty()) {
                Glide.with(binding.root).load(dto.iconURL)
                    .apply(requestOptions)
                    .into(binding.icon6)
            }
            binding.container.setOnClickListener {
                // Here the position is read when the tap happens, through absoluteAdapterPosition.
                // It therefore reflects any moves since binding, unlike the position the star
                // handlers captured.
                listener.onNotificationClick(dto,absoluteAdapterPosition)
            }
        }
    }
}
