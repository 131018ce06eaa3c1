package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.presentation.DiffListAdapter as BaseDiffAdapter
import app.presentation.BindingViewHolder as BaseViewHolder
import co.th.common.utils.language.LanguageUtils as SessionHolder
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import databinding.TntItemTrackingDetailInnerBinding
import app.ui.extensions.setBackgroundRes
import extensions.setColorRes
import app.ui.extensions.setImageRes
import model.TrackingReturnDetail
import kerry.express.th.mobile.tracking.R.color as ColorRes
import res.DrawableRes
import res.LayoutRes

/**
 * Lists the detail entries nested under one outer row.
 */
internal class TrackingDetailInnerAdapter :
    BaseDiffAdapter<BaseViewHolder<*>, TrackingReturnDetail>() {

    override val items: MutableList<TrackingReturnDetail> = mutableListOf()
    /**
     * Must be assigned before a return button is tapped, or the lateinit access throws.
     */
    lateinit var onReturnRefClick: () -> Unit

    override fun getItemCount(): Int = items.size

    var trackingType: TrackingType = TrackingType.KE

    // Position of the parent row in the outer list
    var position: Int = -1

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is InnerViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<TntItemTrackingDetailInnerBinding>(
            LayoutInflater.from(parent.context),
            LayoutRes.TNT_ITEM_TRACKING_DETAIL_INNER, parent, false
        )
        return InnerViewHolder(binding)
    }

    override fun setDataItem(data: List<TrackingReturnDetail>) {
        // Compared against the old list before the list is replaced; items match by id.
        val diff = calculateDiff(
            oldList = items, newList = data,
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
        )
        items.clear()
        items.addAll(data)
        dispatchUpdates(diff)
    }

    @Suppress("PropertyName")
    internal inner class InnerViewHolder(
        binding: TntItemTrackingDetailInnerBinding,
    ) : BaseViewHolder<TntItemTrackingDetailInnerBinding>(binding) {
        private fun applyLastItemMargins() {
            val cardView = binding.cardView
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                // The last card drops its top margin and uses its old top margin as the bottom
                // one, giving the group's end its spacing.
                params.setMargins(params.marginStart, 0, 0, params.topMargin)
                cardView.requestLayout()
            }
        }

        private fun applyMiddleItemMargins() {
            val cardView = binding.cardView
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                // Middle cards have no top or bottom margin, so neighbouring cards touch.
                params.setMargins(params.marginStart, 0, 0, 0)
                cardView.requestLayout()
            }
        }

        init {
            binding.dialPrimaryButton.setOnClickListener {
                // adapterPosition is -1 while the holder is detached, and indexing with it throws.
                // If the number is null, the string becomes "tel:null".
                val phoneNumber = items[adapterPosition].contactPhone?.number
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.dialSecondaryButton.setOnClickListener {
                val phoneNumber = items[adapterPosition].secondaryPhone?.number
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.returnButton.setOnClickListener {
                onReturnRefClick()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val inner = SessionHolder(binding)
            val data = items[position]
            val context = binding.root.context
            when (trackingType) {
                // The parent's position is passed instead of this inner row's index, so every
                // inner row is styled for its outer row.
                TrackingType.KE -> inner.bindKe(position = this@TrackingDetailInnerAdapter.position)
                else -> inner.bindOther(position = this@TrackingDetailInnerAdapter.position)
            }
            // Last-row styling is chosen against the current itemCount. Adding rows after the end
            // does not rebind the old last row, so it keeps the last-row look until it is bound
            // again.
            when (position) {
                (itemCount - 1) -> {
                    applyLastItemMargins()
                    binding.lineTop.setBackgroundRes(DrawableRes.LINE)
                    // The last row sets a color, while the others set a drawable background.
                    binding.lineBottom.setColorRes(ColorRes.LINE_BOTTOM_LAST)
                    binding.cardView.setBackgroundRes(DrawableRes.CARD_LAST)
                }

                else -> {
                    applyMiddleItemMargins()
                    binding.lineTop.setBackgroundRes(DrawableRes.LINE)
                    binding.lineBottom.setBackgroundRes(DrawableRes.LINE)
                    binding.cardView.setBackgroundRes(DrawableRes.CARD_MIDDLE)
                }
            }
            binding.imvStatus.setImageRes(DrawableRes.STATUS)
            inner.bindDetail(detail = data)
            inner.bindList(position = position, details = items)
        }
    }
}
