/*
 * Shows notifications grouped by calendar day. Each row is a date header followed by a nested list
 * built by NotifyAdapter for that day's items. The group key is DateUtils.formatDayMonthYear of
 * notifyTime, groupBy keeps days in first-seen order, and row N maps to the N-th group. updateData
 * replaces both the raw list and the groups, then redraws all rows. Every notification needs a
 * non-null notifyTime, or grouping throws.
 */
package notification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.RecyclerListBinding
import app.tree.list.NotifyAdapter
import app.util.RecyclerViewUtils
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse

class NotifyListAdapter(
    private var listener: NotifyAdapter.OnNotificationActionListener,
    private var notifications: ArrayList<NotifyResponse>
) :
    RecyclerView.Adapter<NotifyListAdapter.DateViewHolder>() {

    // Group the notifications by date
    private var groupedNotifications: Map<String, List<NotifyResponse>> =
        notifications.groupBy { DateUtils.formatDayMonthYear(it.notifyTime!!) }
    /**
     * Holds the nested adapter of whichever row was bound last, and each bind replaces it.
     */
    var detailAdapter: NotifyAdapter? = null

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // The whole map is passed, and the holder picks its group using its own adapterPosition.
        holder.bind(groupedNotifications)
    }

    /**
     * One row per distinct day. For example, two notifications on one day and one on another give
     * 2 rows.
     */
    override fun getItemCount(): Int = groupedNotifications.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder =
        DateViewHolder(RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(datalist: ArrayList<NotifyResponse>) {
        notifications = datalist
        // The groups are rebuilt from the new list, so the raw list and the groups stay in step.
        groupedNotifications = datalist.groupBy { DateUtils.formatDayMonthYear(it.notifyTime!!) }
        notifyDataSetChanged()
    }

    inner class DateViewHolder(private val binding: RecyclerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Map<String, List<NotifyResponse>>) {
            // The values are in key insertion order, so index N is the N-th day first seen in the
            // list.
            val notificationList = item.values.toList()
            // The header is taken from the first notification of the group, since all of them
            // share the same day.
            if (LocaleHelper.currentLanguage() == "th") {
                binding.emptyText?.text =
                    DateUtils.compactToThaiLongMonthDate(
                        DateUtils.formatDayMonthYear(
                            notificationList[adapterPosition][0].notifyTime!!
                        )
                    )
            } else {
                binding.emptyText?.text =
                    DateUtils.toLongMonthDate(
                        DateUtils.formatDayMonthYear(
                            notificationList[adapterPosition][0].notifyTime!!
                        )
                    )
            }
            // This tests the whole notification list, not this row's group.
            if (notifications.isNotEmpty()) {
                // A new NotifyAdapter is created on every bind, carrying only this row's
                // notifications.
                detailAdapter = NotifyAdapter(
                    notificationList[adapterPosition],
                    listener
                )
                RecyclerViewUtils.setup(binding.recyclerView)
                binding.recyclerView.setHasFixedSize(false)
                binding.recyclerView.adapter = detailAdapter
            }
        }
    }
}
