/*
 * Renders the nested rows opened under one outer timeline row, with each row's content drawn by
 * TrackAndTraceItemPresenter. The outer adapter creates one instance per bind, sets trackingType
 * and position, submits that row's collapsingData and sets onReturnRefClick. position is used only
 * for styling, so all nested rows share their outer row's style index. bind picks margins and
 * colours by whether a row is the last one, and taps dial the courier or partner agent or fire
 * onReturnRefClick.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import app.tracking.adapter.TrackAndTraceItemPresenter
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import app.binding4.TrackingDetailInnerBinding
import app.ui.extensions.setBackgroundRes
import app.ui.extensions.setImageRes
import app.tracking.TrackingDetailInnerModel
import kerry.express.th.mobile.tracking.R

internal class TrackingDetailInnerAdapter :
    DiffListAdapter<BindingViewHolder<*>, TrackingDetailInnerModel>() {

    override val items: MutableList<TrackingDetailInnerModel> = mutableListOf()
    /**
     * Must be set before any scan tap, or the lateinit access throws. The outer adapter maps it to
     * its own return callback with true.
     */
    lateinit var onReturnRefClick: () -> Unit

    override fun getItemCount(): Int = items.size

    var trackingType: TrackingType = TrackingType.KE

    // Position of the parent row in the outer list
    var position: Int = -1

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only returns InnerViewHolder, so holders made here never reach the
        // throwing branch.
        when (holder) {
            is InnerViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<TrackingDetailInnerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tnt_item_tracking_detail_inner, parent, false
        )
        return InnerViewHolder(binding)
    }

    override fun submitItems(data: List<TrackingDetailInnerModel>) {
        // The diff is taken before items is cleared, because items is the same list passed as
        // oldList. Rows match by id.
        val diff = calculateDiff(
            oldList = items, newList = data,
            itemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
        )
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    @Suppress("PropertyName")
    internal inner class InnerViewHolder(
        binding: TrackingDetailInnerBinding,
    ) : BindingViewHolder<TrackingDetailInnerBinding>(binding) {
        /**
         * Top and end margins become zero, and the bottom margin takes the old top margin, which
         * is read before setMargins runs. Only the last nested card therefore keeps a gap beneath
         * it.
         */
        private fun applyLastItemMargins() {
            val cardView = binding.layoutActions
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.marginStart, 0, 0, params.topMargin)
                cardView.requestLayout()
            }
        }

        /**
         * Every margin except the start one becomes zero, so middle cards stack without gaps.
         */
        private fun applyMiddleItemMargins() {
            val cardView = binding.layoutActions
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.marginStart, 0, 0, 0)
                cardView.requestLayout()
            }
        }

        init {
            binding.buttonCancel.setOnClickListener {
                // adapterPosition is -1 while the holder is detached, and such a tap does nothing.
                // If the number is null, the string becomes "tel:null".
                val phoneNumber = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).ourCourier?.phone
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.buttonConfirm.setOnClickListener {
                val phoneNumber = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).partnerAgent?.phone
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.buttonScan.setOnClickListener {
                onReturnRefClick()
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val inner = TrackAndTraceItemPresenter(binding)
            val data = items[position]
            val context = binding.root.context
            when (trackingType) {
                // Styling uses the outer row's index, qualified with this@ because bind's own
                // position parameter shadows it. Every nested row under one outer row gets the
                // same style.
                TrackingType.KE -> inner.applyNormalStyle(position = this@TrackingDetailInnerAdapter.position)
                else -> inner.applyCoolStyle(position = this@TrackingDetailInnerAdapter.position)
            }
            // With three nested rows, rows 0 and 1 take the middle margins and the lineDetail and
            // cardDetail colours. Row 2 takes the last-item margins with lineDetailLast and
            // cardDetailLast. With a single row, that row counts as the last.
            when (position) {
                (itemCount - 1) -> {
                    applyLastItemMargins()
                    binding.imageIcon3.setBackgroundRes(R.color.lineDetail)
                    // The last row takes the last-line colour for its bottom line.
                    binding.imageIcon2.setBackgroundRes(R.color.lineDetailLast)
                    binding.layoutActions.setBackgroundRes(R.color.cardDetailLast)
                }

                else -> {
                    applyMiddleItemMargins()
                    binding.imageIcon3.setBackgroundRes(R.color.lineDetail)
                    binding.imageIcon2.setBackgroundRes(R.color.lineDetail)
                    binding.layoutActions.setBackgroundRes(R.color.cardDetail)
                }
            }
            // imageIcon1 gets the same colour on every row.
            binding.imageIcon1.setImageRes(R.color.statusDetail)
            inner.bind(item = data)
            // updateVisibility gets the whole nested list and this row's index within it.
            inner.updateVisibility(position = position, model = items)
        }
    }
}
