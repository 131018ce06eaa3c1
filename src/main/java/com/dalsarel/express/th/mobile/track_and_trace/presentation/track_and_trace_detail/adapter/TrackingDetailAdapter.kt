package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.DiffListAdapter as BaseDiffAdapter
import app.presentation.BindingViewHolder as BaseViewHolder
import co.th.common.utils.language.LanguageUtils as SessionHolder
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import databinding.TntItemTrackingDetailBinding
import app.ui.extensions.setBackgroundRes
import co.th.common.extension.setGone
import co.th.common.extension.setInvisible
import app.ui.extensions.setVisible
import model.TrackingReturnDetail
import model.TrackingReturnItem
import res.DrawableRes
import res.LayoutRes

/**
 * Outer list of tracking rows; each row can expand to show its own details in a nested
 * TrackingDetailInnerAdapter.
 */
class TrackingDetailAdapter :
    BaseDiffAdapter<BaseViewHolder<*>, TrackingReturnItem>() {

    override val items: MutableList<TrackingReturnItem> = mutableListOf()
    var shipment: TrackAndTraceResponseModel.Shipment? = null
    /**
     * Must be assigned before any return button is tapped, or the lateinit access throws. False
     * means the tap came from this row, true means it came from an inner row.
     */
    lateinit var onReturnClick: (isInner: Boolean) -> Unit
    /**
     * Must be assigned before a view POD button is tapped; receives the row's detail, which may be
     * null.
     */
    lateinit var onViewPodClick: (detail: TrackingReturnDetail?) -> Unit
    var trackingType: TrackingType = TrackingType.KE

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Only ViewHolder is ever created by onCreateViewHolder, so any other holder type is
        // treated as an error.
        when (holder) {
            is ViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<*> {
        val binding = DataBindingUtil.inflate<TntItemTrackingDetailBinding>(
            LayoutInflater.from(parent.context),
            LayoutRes.TNT_ITEM_TRACKING_DETAIL, parent, false
        )
        return ViewHolder(binding)
    }

    override fun setDataItem(data: List<TrackingReturnItem>) {
        // The diff is computed against the old contents before the list is replaced; clearing
        // first would make every row look new. Rows match by id only.
        val diff = calculateDiff(
            oldList = items, newList = data,
            areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
        )
        items.clear()
        items.addAll(data)
        dispatchUpdates(diff)
    }

    @Suppress("PropertyName")
    inner class ViewHolder(binding: TntItemTrackingDetailBinding) :
        BaseViewHolder<TntItemTrackingDetailBinding>(binding) {

        private fun applyExpandedCardMargins() {
            val cardView = binding.topic.cardView
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.marginStart, params.topMargin, 0, params.topMargin)
                cardView.requestLayout()
            }
        }

        private fun applyCollapsedCardMargins() {
            val cardView = binding.topic.cardView
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.marginStart, params.topMargin, 0, 0)
                cardView.requestLayout()
            }
        }

        private fun collapse() {
            binding.rcvDetail.setGone()
            binding.topic.cardView.setBackgroundRes(DrawableRes.CARD_COLLAPSED)
            binding.topic.lineBottom.setBackgroundRes(DrawableRes.LINE_BOTTOM_COLLAPSED)
            // The names are swapped: collapse applies the margins named expanded (bottom margin
            // copied from the top margin), and expand applies the zero bottom margin.
            applyExpandedCardMargins()
        }

        private fun expand() {
            binding.rcvDetail.setVisible()
            binding.topic.cardView.setBackgroundRes(DrawableRes.CARD_EXPANDED)
            binding.topic.lineBottom.setBackgroundRes(DrawableRes.LINE_BOTTOM_EXPANDED)
            applyCollapsedCardMargins()
        }

        init {
            binding.topic.btnExplain.setOnClickListener {
                // Expanded state is read from the nested list's visibility rather than stored, so
                // a recycled holder keeps whatever state it last showed.
                when (binding.rcvDetail.visibility) {
                    View.VISIBLE -> {
                        binding.topic.btnExplain.rotation = 0f
                        collapse()
                    }

                    else -> {
                        binding.topic.btnExplain.rotation = 180f
                        expand()
                    }
                }
            }
            binding.topic.dialPrimaryButton.setOnClickListener {
                // adapterPosition is -1 once the holder is detached or the row is being removed,
                // and items[-1] throws.
                val detail = items[adapterPosition].detail
                val phoneNumber = detail?.contactPhone?.number
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // If the number is null, the string becomes "tel:null".
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.topic.dialSecondaryButton.setOnClickListener {
                val detail = items[adapterPosition].detail
                val phoneNumber = detail?.secondaryPhone?.number
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.topic.returnButton.setOnClickListener {
                onReturnClick(false)
            }
            binding.topic.viewPodButton.setOnClickListener {
                val data = items[adapterPosition].detail
                onViewPodClick(data)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val topic = SessionHolder(binding.topic)
            val data = items[position]
            // nextData is read but never used below.
            val nextData = items.getOrNull(position + 1)
            val context = binding.root.context
            when (trackingType) {
                TrackingType.KE -> topic.bindKe(position = position)
                else -> topic.bindOther(position = position)
            }
            // The connector line below is hidden only on the last row, and the one above only on
            // the first, so the timeline has no open ends.
            when (position) {
                (itemCount - 1) -> {
                    binding.topic.lineBottom.setGone()
                }

                else -> {
                    binding.topic.lineBottom.setVisible()
                }
            }
            binding.topic.lineTop.apply {
                when (position) {
                    0 -> setInvisible()
                    else -> setVisible()
                }
            }
            when {
                // The expand button is shown only when the row has nested details.
                data.details.isEmpty() -> binding.topic.btnExplain.setGone()
                else -> binding.topic.btnExplain.setVisible()
            }
            topic.bindDetail(detail = data.detail)
            // The full list of row details is passed so the binder can look at neighbouring rows.
            topic.bindList(position = position, details = items.map { it.detail })
            topic.bindShipment(shipment = shipment, detail = data.detail)

            // A new inner adapter is made on every bind, so nested rows never keep state across
            // rebinds. The type and position are copied over before the data is set, so its first
            // bind already sees them.
            TrackingDetailInnerAdapter().apply {
                trackingType = this@TrackingDetailAdapter.trackingType
                this.position = position
                setDataItem(data = data.details)
                // Inner return taps are sent to the outer callback with true to mark them as
                // nested.
                onReturnRefClick = {
                    this@TrackingDetailAdapter.onReturnClick(true)
                }
            }.let {
                binding.rcvDetail.layoutManager = LinearLayoutManager(context)
                binding.rcvDetail.adapter = it
            }
        }
    }
}
