/*
 * Shows a tracking timeline as a list of rows. Each row has a header built from its topic and a
 * nested list of its collapsingData rows, which an arrow opens or shuts. The host sets shipment,
 * trackingType and both callbacks, then passes rows to submitItems, which diffs them by id and
 * replaces items. Each bind styles the header through TrackAndTraceItemPresenter and builds a
 * fresh TrackingDetailInnerAdapter for the nested list, handing it the tracking type and the row's
 * position. Taps dial the courier or partner agent, pass a topic to the POD callback, or report a
 * return through onReturnClick: false from a header, true from a nested row.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_detail.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import app.tracking.adapter.TrackAndTraceItemPresenter
import co.th.domain.entities.track_and_trace.TrackAndTraceResponseModel
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import app.binding4.TrackingDetailBinding
import app.ui.extensions.setBackgroundRes
import co.th.common.extension.setGone
import co.th.common.extension.setInvisible
import app.ui.extensions.show
import app.tracking.TrackingDetailInnerModel
import app.tracking.TrackingDetailModel
import kerry.express.th.mobile.tracking.R

class TrackingDetailAdapter :
    DiffListAdapter<BindingViewHolder<*>, TrackingDetailModel>() {

    /**
     * Backing list for getItemCount and bind. submitItems replaces its contents in place, so it is
     * the same object the diff reads as the old list.
     */
    override val items: MutableList<TrackingDetailModel> = mutableListOf()
    var shipment: TrackAndTraceResponseModel.Shipment? = null
    /**
     * Must be assigned before any scan tap on a header or return tap in a nested row, or the
     * lateinit access throws. The flag is false from a header and true from a nested row.
     */
    lateinit var onReturnClick: (isInner: Boolean) -> Unit
    lateinit var onViewPodClick: (detail: TrackingDetailInnerModel?) -> Unit
    /**
     * KE selects the normal style and any other type selects the cool style, both here and in
     * every nested adapter.
     */
    var trackingType: TrackingType = TrackingType.KE

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever returns ViewHolder, so holders made by this adapter never
        // reach the throwing branch.
        when (holder) {
            is ViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<TrackingDetailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.tnt_item_tracking_detail, parent, false
        )
        return ViewHolder(binding)
    }

    override fun submitItems(data: List<TrackingDetailModel>) {
        // The diff is computed before items is cleared, because items itself is passed as the old
        // list. Rows count as the same row when their ids match.
        val diff = calculateDiff(
            oldList = items, newList = data,
            itemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id }
        )
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    @Suppress("PropertyName")
    inner class ViewHolder(binding: TrackingDetailBinding) :
        BindingViewHolder<TrackingDetailBinding>(binding) {

        /**
         * Keeps the start and top margins, drops the end margin and copies the top margin into the
         * bottom one. requestLayout is needed because the params are changed in place.
         */
        private fun applyExpandedCardMargins() {
            val cardView = binding.innerBinding.layoutActions
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.marginStart, params.topMargin, 0, params.topMargin)
                cardView.requestLayout()
            }
        }

        /**
         * Like the helper above, but the bottom margin is zero, so no gap is left below the header
         * card.
         */
        private fun applyCollapsedCardMargins() {
            val cardView = binding.innerBinding.layoutActions
            if (cardView.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.marginStart, params.topMargin, 0, 0)
                cardView.requestLayout()
            }
        }

        private fun collapse() {
            binding.recyclerView.setGone()
            binding.innerBinding.layoutActions.setBackgroundRes(R.color.cardCollapsed)
            binding.innerBinding.imageIcon2.setBackgroundRes(R.color.lineCollapsed)
            applyExpandedCardMargins()
        }

        private fun expand() {
            binding.recyclerView.show()
            binding.innerBinding.layoutActions.setBackgroundRes(R.color.cardExpanded)
            binding.innerBinding.imageIcon2.setBackgroundRes(R.color.lineExpanded)
            applyCollapsedCardMargins()
        }

        init {
            binding.innerBinding.imageScan.setOnClickListener {
                // The open or shut state lives only in the nested list's visibility and the
                // arrow's rotation. If the list is visible, a tap turns the arrow back to 0 and
                // hides the list; otherwise it turns the arrow to 180 and shows the list.
                when (binding.recyclerView.visibility) {
                    View.VISIBLE -> {
                        binding.innerBinding.imageScan.rotation = 0f
                        collapse()
                    }

                    else -> {
                        binding.innerBinding.imageScan.rotation = 180f
                        expand()
                    }
                }
            }
            binding.innerBinding.buttonCancel.setOnClickListener {
                // adapterPosition is -1 once the holder is detached or the row is being removed,
                // and the tap is ignored then.
                val detail = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).topic
                val phoneNumber = detail?.ourCourier?.phone
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.innerBinding.buttonConfirm.setOnClickListener {
                val detail = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).topic
                val phoneNumber = detail?.partnerAgent?.phone
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.context.startActivity(intent)
            }
            binding.innerBinding.buttonScan.setOnClickListener {
                onReturnClick(false)
            }
            binding.innerBinding.buttonManual.setOnClickListener {
                // The header's topic may be null and is passed to the POD callback as it is.
                val data = (items.getOrNull(adapterPosition) ?: return@setOnClickListener).topic
                onViewPodClick(data)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val topic = TrackAndTraceItemPresenter(binding.innerBinding)
            val data = items[position]
            val nextData = items.getOrNull(position + 1)
            val context = binding.root.context
            when (trackingType) {
                TrackingType.KE -> topic.applyNormalStyle(position = position)
                else -> topic.applyCoolStyle(position = position)
            }
            // imageIcon2 is removed on the last row and imageIcon3 is made invisible, keeping its
            // space, on the first row. With three rows, row 0 hides imageIcon3, row 1 shows both,
            // and row 2 drops imageIcon2.
            when (position) {
                (itemCount - 1) -> {
                    binding.innerBinding.imageIcon2.setGone()
                }

                else -> {
                    binding.innerBinding.imageIcon2.show()
                }
            }
            binding.innerBinding.imageIcon3.apply {
                when (position) {
                    0 -> setInvisible()
                    else -> show()
                }
            }
            when {
                // Rows without nested rows get no toggle arrow.
                data.collapsingData.isEmpty() -> binding.innerBinding.imageScan.setGone()
                else -> binding.innerBinding.imageScan.show()
            }
            topic.bind(item = data.topic)
            // updateVisibility receives every row's topic along with this row's index. The list is
            // rebuilt on each bind.
            topic.updateVisibility(position = position, model = items.map { it.topic })
            topic.updatePodButton(shipment = shipment, item = data.topic)

            // A new inner adapter and layout manager are made on every bind, so nested rows carry
            // nothing over from a recycled holder. trackingType and this row's index are copied in
            // so nested rows use the parent's style, and the inner return tap is forwarded with
            // true.
            TrackingDetailInnerAdapter().apply {
                trackingType = this@TrackingDetailAdapter.trackingType
                this.position = position
                submitItems(data = data.collapsingData)
                onReturnRefClick = {
                    this@TrackingDetailAdapter.onReturnClick(true)
                }
            }.let {
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.adapter = it
            }
        }
    }
}
