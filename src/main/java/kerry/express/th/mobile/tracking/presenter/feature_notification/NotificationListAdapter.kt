/*
 * Shows a mixed list in which each entry is either a NotificationItemResponseModel or, otherwise,
 * a NotifyResponse. getItemViewType tags each entry 1 or 0, onCreateViewHolder builds the matching
 * holder for that tag, and onBindViewHolder picks the bind call by holder type and casts the entry
 * to match. Any entry that is not a NotificationItemResponseModel must therefore be a
 * NotifyResponse, or binding it fails on the cast. Clicks on model rows go to onItemClickCallback,
 * and the other rows get onNotifyAdapterListener together with their position.
 */
package kerry.express.th.mobile.tracking.presenter.feature_notification

import app.tree.list.NotifyAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.th.domain.entities.notification.NotificationItemResponseModel
import app.binding3.IconListBinding
import app.binding3.NotificationItemBinding
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.notification.res.NotifyResponse
import app.presentation.DiffListAdapter

class NotificationListAdapter(
    private val onItemClickCallback: (NotificationItemResponseModel) -> Unit,
    private val onNotifyAdapterListener: NotifyAdapter.OnNotificationActionListener
) : DiffListAdapter<RecyclerView.ViewHolder, Any>() {

    override val items = mutableListOf<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<Any>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * For example, [model, notify, model] gives the types 1, 0, 1.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is NotificationItemResponseModel) {
            1
        } else {
            0
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationItemViewHolder) {
            holder.bind(items[position] as NotificationItemResponseModel)
        } else if (holder is NotifyAdapter.NotificationViewHolder) {
            // The row's position is passed to bind along with the listener.
            holder.bind(items[position] as NotifyResponse, onNotifyAdapterListener, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return NotificationItemViewHolder(
                NotificationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onItemClickCallback
            )
        }

        // The inflated view is not used; the binding below inflates its own.
        LayoutInflater.from(parent.context).inflate(R.layout.list_row5, parent, false)

        // Every view type other than 1 lands here, so unknown types also get this holder.
        return NotifyAdapter.NotificationViewHolder(
            IconListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class NotificationItemViewHolder(
        private val binding: NotificationItemBinding,
        private val onItemClickCallback: (NotificationItemResponseModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: NotificationItemResponseModel) {
            binding.setNotificationItem(data)
            // Hands this holder to the layout binding, so the layout can call onClick with the
            // bound item, and onClick forwards it to the adapter's callback.
            binding.setListener(this)
        }

        fun onClick(item: NotificationItemResponseModel) {
            onItemClickCallback(item)
        }
    }

}
