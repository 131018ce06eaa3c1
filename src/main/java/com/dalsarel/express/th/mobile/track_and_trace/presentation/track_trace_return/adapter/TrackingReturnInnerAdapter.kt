/*
 * Renders the detail entries shown under one expanded row of TrackingReturnAdapter. The parent
 * sets trackingType, position and onReturnRefClick and then calls setDataItem, which diffs entries
 * by id. Each bind styles the entry, chooses the margins and backgrounds for a last or middle
 * entry, and passes the model to ShipmentStatusBinder. The dial buttons open the dialer with the
 * phone of the tapped entry's courier or partner agent. They do nothing when the holder has no
 * position or the phone is null.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_trace_return.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import app.shipment.ShipmentStatusBinder
import app.binding4.TrackingReturnInnerBinding
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import app.tracking.TrackingDetailInnerModel
import kerry.express.th.mobile.tracking.R
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setImageRes

internal class TrackingReturnInnerAdapter : DiffListAdapter<BindingViewHolder<*>, TrackingDetailInnerModel>() {
    /**
     * Must be set before a scan button is tapped; the parent sets it in its own bind.
     */
    lateinit var onReturnRefClick: () -> Unit
    var trackingType: TrackingType = TrackingType.KE
    /**
     * Index of the parent row, -1 until the parent sets it; it is used only to pick the style.
     */
    var position: Int = -1
    override val items = mutableListOf<TrackingDetailInnerModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
    ) {
        when (holder) {
            is InnerViewHolder -> {
                holder.bind(position)
            }

            else -> {
                // onCreateViewHolder only ever returns InnerViewHolder, so this branch is reached
                // only if that method changes.
                throw IllegalAccessException()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*> {
        // The cast fails if the layout stops generating TrackingReturnInnerBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.tnt_item_tracking_return_inner,
                parent,
                false,
            ) as TrackingReturnInnerBinding
        return InnerViewHolder(binding)
    }

    fun setDataItem(data: List<TrackingDetailInnerModel>) {
        // The diff is taken before items is cleared, so it compares the old contents with data.
        val diff =
            calculateDiff(items, data) { oldItem, newItem ->
                oldItem.id == newItem.id
            }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    inner class InnerViewHolder(binding: TrackingReturnInnerBinding) : BindingViewHolder<TrackingReturnInnerBinding>(binding) {
        init {
            binding.buttonCancel.setOnClickListener {
                val itemPosition = adapterPosition
                // A negative adapterPosition means the holder currently has no position, and using
                // it would index items out of range.
                if (itemPosition < 0) return@setOnClickListener
                val phoneNo = this@TrackingReturnInnerAdapter.items[itemPosition].ourCourier?.phone
                    ?: return@setOnClickListener
                val intent = Intent(Intent.ACTION_DIAL)
                // Without a phone number the dialer is not opened.
                intent.data = Uri.parse("tel:$phoneNo")
                it.context.startActivity(intent)
            }
            binding.buttonConfirm.setOnClickListener {
                val itemPosition = adapterPosition
                if (itemPosition < 0) return@setOnClickListener
                val phoneNo = this@TrackingReturnInnerAdapter.items[itemPosition].partnerAgent?.phone
                    ?: return@setOnClickListener
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNo")
                it.context.startActivity(intent)
            }
            binding.buttonScan.setOnClickListener {
                onReturnRefClick.invoke()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val trackingReturnBinder = ShipmentStatusBinder(binding)
            val item = this@TrackingReturnInnerAdapter.items[position]
            val context = binding.root.context
            // The theme follows the position of the parent row, not of this item
            if (trackingType == TrackingType.KE) {
                trackingReturnBinder.applySecondaryStyle(this@TrackingReturnInnerAdapter.position)
            } else {
                trackingReturnBinder.applyPrimaryStyle(this@TrackingReturnInnerAdapter.position)
            }
            // Only the final entry gets a bottom margin and a transparent lower connector; with
            // two entries, entry 1 takes this branch and entry 0 takes the middle branch.
            if (position == this@TrackingReturnInnerAdapter.items.size - 1) {
                applyLastItemMargins()
                binding.imageIcon3.setBackgroundRes(R.drawable.lineColor)
                binding.imageIcon2.setBackgroundRes(R.color.transparent)
                binding.layoutActions.setBackgroundRes(R.drawable.cardLastItemBg)
            } else {
                applyMiddleItemMargins()
                binding.imageIcon3.setBackgroundRes(R.drawable.lineColor)
                binding.imageIcon2.setBackgroundRes(R.drawable.lineColor)
                binding.layoutActions.setBackgroundRes(R.drawable.cardItemBg)
            }
            // Every entry gets the same status icon, whatever its position.
            binding.imageIcon1.setImageRes(R.drawable.statusIconTint)

            trackingReturnBinder.bindModel(item)
            trackingReturnBinder.bindListItem(position, this@TrackingReturnInnerAdapter.items)
        }

        /**
         * Captured once when the holder is constructed, before applyLastItemMargins or
         * applyMiddleItemMargins can set the top margin to 0, so later binds still see the
         * layout's original value.
         */
        private val initialTopMargin =
            (binding.layoutActions.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        private fun applyLastItemMargins() {
            val cardView = binding.layoutActions
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The top and end margins are always 0 so the detail cards stack with no gap; the
                // bottom margin takes the layout's original top margin, for example top
                // 8 gives bottom 8.
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    0,
                    0,
                    initialTopMargin,
                )
                cardView.requestLayout()
            }
        }

        /**
         * Middle entries keep only the start margin, so consecutive detail cards sit directly
         * against each other.
         */
        private fun applyMiddleItemMargins() {
            val cardView = binding.layoutActions
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    0,
                    0,
                    0,
                )
                cardView.requestLayout()
            }
        }
    }
}
