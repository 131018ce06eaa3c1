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
import app.presentation.DiffListAdapter as BaseAdapter
import app.presentation.BindingViewHolder as BaseViewHolder
import binder.TrackingReturnBinder
import bindings.TntItemTrackingReturnBinding
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import model.TrackingReturnItem
import kerry.express.th.mobile.tracking.R.drawable as DrawableRes
import kerry.express.th.mobile.tracking.R.layout as LayoutRes
import viewext.ViewVisibilityHelper

/**
 * Outer list of return topics; each row hosts a nested list of its details in rcvDetail, built by
 * a TrackingReturnInnerAdapter.
 */
internal class TrackingReturnAdapter : BaseAdapter<BaseViewHolder<*>, TrackingReturnItem>() {
    /**
     * Must be set before any return button is tapped, in a row or in a nested detail, or the call
     * throws because the lateinit is uninitialized.
     */
    lateinit var onReturnClick: () -> Unit
    /**
     * Read on every bind, so changing it only restyles rows once they are bound again.
     */
    var trackingType: TrackingType = TrackingType.KE
    val items = mutableListOf<TrackingReturnItem>()
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BaseViewHolder<*>,
        position: Int,
    ) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(position)
            }

            else -> {
                // Only ViewHolder is ever created here, so any other holder type is treated as a
                // programming error.
                throw IllegalAccessException()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*> {
        // The cast fails if the layout stops generating TntItemTrackingReturnBinding.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                LayoutRes.tnt_item_tracking_return,
                parent,
                false,
            ) as TntItemTrackingReturnBinding
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: TntItemTrackingReturnBinding) : BaseViewHolder<TntItemTrackingReturnBinding>(binding) {
        init {
            // Toggles the detail list and turns the arrow accordingly
            binding.topicReturn.btnExplain.setOnClickListener {
                // Anything not VISIBLE, including INVISIBLE, counts as collapsed, so the tap
                // expands it.
                if (binding.rcvDetail.visibility != View.VISIBLE) {
                    binding.topicReturn.btnExplain.rotation = 180f
                    expandDetail()
                } else {
                    binding.topicReturn.btnExplain.rotation = 0f
                    collapseDetail()
                }
            }
            binding.topicReturn.btnCallPrimary.setOnClickListener {
                // adapterPosition is read at click time so it follows moves after binding; it is
                // -1 during a pending removal, which would throw here.
                val phoneNo = this@TrackingReturnAdapter.items[adapterPosition].topic?.primaryContact?.phoneNo
                val intent = Intent(Intent.ACTION_DIAL)
                // A null phone number is interpolated as the literal text "null" in the dial URI.
                intent.data = Uri.parse("tel:$phoneNo")
                it.context.startActivity(intent)
            }
            binding.topicReturn.btnCallSecondary.setOnClickListener {
                val phoneNo = this@TrackingReturnAdapter.items[adapterPosition].topic?.secondaryContact?.phoneNo
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNo")
                it.context.startActivity(intent)
            }
            binding.topicReturn.btnReturnRef.setOnClickListener {
                onReturnClick.invoke()
            }
        }

        private fun expandDetail() {
            ViewVisibilityHelper.visible(binding.rcvDetail)
            ViewVisibilityHelper.setBackgroundRes(binding.topicReturn.cardView, DrawableRes.bg_topic_expanded)
            ViewVisibilityHelper.setBackgroundRes(binding.topicReturn.lineBottom, DrawableRes.line_topic_expanded)
            // Expanded: the card keeps start and top margins and drops the bottom one so it joins
            // the detail list below.
            applyExpandedCardMargins()
        }

        private fun collapseDetail() {
            ViewVisibilityHelper.gone(binding.rcvDetail)
            ViewVisibilityHelper.setBackgroundRes(binding.topicReturn.cardView, DrawableRes.bg_topic_collapsed)
            ViewVisibilityHelper.setBackgroundRes(binding.topicReturn.lineBottom, DrawableRes.line_topic_collapsed)
            applyCollapsedCardMargins()
        }

        private fun applyExpandedCardMargins() {
            val cardView = binding.topicReturn.cardView
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The end margin is always forced to 0, whatever the layout declared.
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
            val cardView = binding.topicReturn.cardView
            val layoutParams = cardView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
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
            val topicTrackTraceReturnItemBinding = binding.topicReturn
            val trackingReturnBinder = TrackingReturnBinder(topicTrackTraceReturnItemBinding)
            val item = this@TrackingReturnAdapter.items[position]
            val nextItem = this@TrackingReturnAdapter.items.getOrNull(position + 1)
            val context = binding.root.context
            if (trackingType == TrackingType.KE) {
                // The theme depends on the row position, so each row is styled by its own index.
                trackingReturnBinder.applyKeTheme(position)
            } else {
                trackingReturnBinder.applyDefaultTheme(position)
            }

            // The last row hides the connector below it, and the first row hides the one above;
            // INVISIBLE keeps the first row's space so rows stay aligned.
            if (position == items.size - 1) {
                ViewVisibilityHelper.gone(topicTrackTraceReturnItemBinding.lineBottom)
            } else {
                ViewVisibilityHelper.visible(topicTrackTraceReturnItemBinding.lineBottom)
            }
            topicTrackTraceReturnItemBinding.lineTop.apply {
                if (position == 0) {
                    ViewVisibilityHelper.invisible(this)
                } else {
                    ViewVisibilityHelper.visible(this)
                }
            }

            // With no details there is nothing to expand, so the toggle is removed.
            if (item.details.isEmpty()) {
                ViewVisibilityHelper.gone(topicTrackTraceReturnItemBinding.btnExplain)
            } else {
                ViewVisibilityHelper.visible(topicTrackTraceReturnItemBinding.btnExplain)
            }

            trackingReturnBinder.bindDetail(item.topic)
            // Every topic is passed so the binder can compare this row with its neighbours.
            trackingReturnBinder.bindPosition(position, this@TrackingReturnAdapter.items.map { it.topic })

            // A fresh inner adapter is made on each bind, so recycled rows never keep another
            // row's details.
            val adapter =
                TrackingReturnInnerAdapter().apply {
                    // Copies the outer type and row index so the nested items use the parent row's
                    // theme.
                    trackingType = this@TrackingReturnAdapter.trackingType
                    this.position = position
                    setDataItem(item.details)
                    onReturnRefClick = {
                        this@TrackingReturnAdapter.onReturnClick.invoke()
                    }
                }
            binding.rcvDetail.layoutManager = LinearLayoutManager(context)
            binding.rcvDetail.adapter = adapter
        }
    }

    /**
     * The diff compares the old contents before they are replaced, so it must run before clear();
     * items match by id only.
     */
    fun setDataItem(data: List<TrackingReturnItem>) {
        val diff =
            calculateDiff(items, data) { oldItem, newItem ->
                oldItem.id == newItem.id
            }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }
}
