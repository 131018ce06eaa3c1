/*
 * Shows a list of return tracking rows, each an expandable card whose detail list is drawn by a
 * nested TrackingReturnInnerAdapter built from the row's collapsingData. The host sets
 * onReturnClick and trackingType and then feeds rows through setDataItem, which diffs by id before
 * replacing items. Each bind resets the row to collapsed, styles it by trackingType and position,
 * and adjusts the connector icons for first and last place. Dial buttons open the phone dialer for
 * the row's courier or partner agent. Scan buttons in both the row and its details call
 * onReturnClick.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import app.shipment.ShipmentStatusBinder
import app.binding4.TrackingReturnBinding
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import app.tracking.TrackingDetailModel
import kerry.express.th.mobile.tracking.R
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.show

internal class TrackingReturnAdapter : DiffListAdapter<BindingViewHolder<*>, TrackingDetailModel>() {
    /**
     * Must be assigned before any scan button is tapped, in a row or in its details, because
     * reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onReturnClick: () -> Unit
    /**
     * Read at bind time, so a change only reaches rows bound afterwards; KE selects the secondary
     * style, and any other value selects the primary style.
     */
    var trackingType: TrackingType = TrackingType.KE
    override val items = mutableListOf<TrackingDetailModel>()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
    ) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(position)
            }

            else -> {
                // onCreateViewHolder only ever returns ViewHolder, so this branch is reached only
                // if that method changes.
                throw IllegalAccessException()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*> {
        // The cast fails if the layout stops generating TrackingReturnBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tnt_item_tracking_return,
                parent,
                false,
            ) as TrackingReturnBinding
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: TrackingReturnBinding) : BindingViewHolder<TrackingReturnBinding>(binding) {
        init {
            // Toggles the detail list and turns the arrow accordingly
            binding.returnInnerBinding.imageScan.setOnClickListener {
                // The visibility of the detail list is the only record of the expanded state,
                // which is why bind has to reset it.
                if (binding.recyclerView.visibility != View.VISIBLE) {
                    binding.returnInnerBinding.imageScan.rotation = 180f
                    expandDetail()
                } else {
                    binding.returnInnerBinding.imageScan.rotation = 0f
                    collapseDetail()
                }
            }
            binding.returnInnerBinding.buttonCancel.setOnClickListener {
                // The item is looked up by the holder's current adapter position at click time,
                // not by the position it was bound with.
                val phoneNo = this@TrackingReturnAdapter.items[adapterPosition].topic?.ourCourier?.phone
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNo")
                it.context.startActivity(intent)
            }
            binding.returnInnerBinding.buttonConfirm.setOnClickListener {
                val phoneNo = this@TrackingReturnAdapter.items[adapterPosition].topic?.partnerAgent?.phone
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNo")
                it.context.startActivity(intent)
            }
            binding.returnInnerBinding.buttonScan.setOnClickListener {
                onReturnClick.invoke()
            }
        }

        private fun expandDetail() {
            binding.recyclerView.show()
            // expandDetail and collapseDetail swap the card and connector backgrounds as a pair
            // and then adjust margins, so a change to one should be mirrored in the other.
            binding.returnInnerBinding.layoutActions.setBackgroundRes(R.drawable.cardExpandedBg)
            binding.returnInnerBinding.imageIcon2.setBackgroundRes(R.drawable.lineBottomExpanded)
            applyExpandedCardMargins()
        }

        private fun collapseDetail() {
            binding.recyclerView.hide()
            binding.returnInnerBinding.layoutActions.setBackgroundRes(R.drawable.cardCollapsedBg)
            binding.returnInnerBinding.imageIcon2.setBackgroundRes(R.drawable.lineBottomCollapsed)
            applyCollapsedCardMargins()
        }

        private fun applyExpandedCardMargins() {
            val cardView = binding.returnInnerBinding.layoutActions
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Keeps the start and top margins and sets the end and bottom margins to 0.
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    layoutParams.topMargin,
                    0,
                    0,
                )
                cardView.requestLayout()
            }
        }

        private fun applyCollapsedCardMargins() {
            val cardView = binding.returnInnerBinding.layoutActions
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The bottom margin copies the top margin and the end margin stays 0; for example,
                // top 8 gives bottom 8.
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    layoutParams.topMargin,
                    0,
                    layoutParams.topMargin,
                )
                cardView.requestLayout()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val topicTrackTraceReturnItemBinding = binding.returnInnerBinding
            val trackingReturnBinder = ShipmentStatusBinder(topicTrackTraceReturnItemBinding)
            val item = this@TrackingReturnAdapter.items[position]
            val nextItem = this@TrackingReturnAdapter.items.getOrNull(position + 1)
            val context = binding.root.context
            // Holders are recycled, so the arrow and the collapsed state are reset on every bind;
            // without this, a row could show the expanded state left by another item.
            topicTrackTraceReturnItemBinding.imageScan.rotation = 0f
            collapseDetail()
            if (trackingType == TrackingType.KE) {
                trackingReturnBinder.applySecondaryStyle(position)
            } else {
                trackingReturnBinder.applyPrimaryStyle(position)
            }

            // With three rows, row 0 has no imageIcon3, row 2 has no imageIcon2, and row 1 shows
            // both.
            if (position == items.size - 1) {
                topicTrackTraceReturnItemBinding.imageIcon2.hide()
            } else {
                topicTrackTraceReturnItemBinding.imageIcon2.show()
            }
            topicTrackTraceReturnItemBinding.imageIcon3.apply {
                if (position == 0) {
                    this.makeInvisible()
                } else {
                    this.show()
                }
            }

            // A row with no detail data gets no expand arrow, so it can never be expanded.
            if (item.collapsingData.isEmpty()) {
                topicTrackTraceReturnItemBinding.imageScan.hide()
            } else {
                topicTrackTraceReturnItemBinding.imageScan.show()
            }

            trackingReturnBinder.bindModel(item.topic)
            trackingReturnBinder.bindListItem(position, this@TrackingReturnAdapter.items.map { it.topic })

            // A new inner adapter is built on each bind and copies trackingType and this row's
            // position; its scan callback reads onReturnClick only when it is tapped.
            val adapter =
                TrackingReturnInnerAdapter().apply {
                    trackingType = this@TrackingReturnAdapter.trackingType
                    this.position = position
                    setDataItem(item.collapsingData)
                    onReturnRefClick = {
                        this@TrackingReturnAdapter.onReturnClick.invoke()
                    }
                }
            // The layout manager is also replaced on each bind, together with the adapter.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
    }

    fun setDataItem(data: List<TrackingDetailModel>) {
        // The diff is taken before items is cleared, so it compares the old contents with data;
        // rows count as the same when their ids match.
        val diff =
            calculateDiff(items, data) { oldItem, newItem ->
                oldItem.id == newItem.id
            }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }
}
