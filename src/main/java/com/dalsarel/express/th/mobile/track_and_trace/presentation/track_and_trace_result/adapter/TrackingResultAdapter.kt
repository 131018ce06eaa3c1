package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.KerryCoolType
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType

import formatter.toCurrency

import co.th.common.extension.setGone as gone
import co.th.common.extension.setInvisible as invisible
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextColorRes
import extensions.toHighlightedText
import co.th.common.extension.show as visible

import helper.TrackingConsignmentHelper

import app.binding3.TrackingResultBinding

import app.presentation.DiffListAdapter as BaseAdapter
import app.presentation.BindingViewHolder as BaseViewHolder

import model.TrackingItem

import kerry.express.th.mobile.tracking.R

class TrackingResultAdapter(
) : BaseAdapter<BaseViewHolder<*>, TrackingItem>()  {

    var trackingType: TrackingType = TrackingType.KE
    var customIcon: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_tracking_status_result,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override val items: MutableList<TrackingItem> = mutableListOf()
    var detailClickListener: ((String) -> Unit)? = null
    var copyClickListener: ((String) -> Unit)? = null
    var shareClickListener: ((String) -> Unit)? = null

    override fun setDataItem(data: List<TrackingItem>) {
        // The diff is computed against the old list before it is replaced. Rows are matched by
        // consignmentNo, so two entries with the same number are treated as the same row.
        val diff =
            calculateDiff(items, data) { oldItem, newItem ->
                oldItem.consignmentNo == newItem.consignmentNo
            }
        items.clear()
        items.addAll(data)
        // Dispatched only after items holds the new data, so the rebinds it triggers read the new
        // list.
        dispatchDiff(diff)
    }

    inner class ItemViewHolder(binding: TrackingResultBinding) :
        BaseViewHolder<TrackingResultBinding>(binding) {

        init {
            binding.btnDetail.setOnClickListener { handleDetailClick(it) }
            binding.btnCopy.setOnClickListener { handleCopyClick(it) }
            binding.btnShare.setOnClickListener { handleShareClick(it) }
        }

        override fun bind(position: Int) {
            // A null isNotFound counts as found; only an explicit true switches the row to the
            // not-found layout.
            val isNotFound = items[position].isNotFound == true
            val item = items[position]
            val context = binding.root.context

            // An empty cool type means an express shipment
            trackingType =
                if (item.coolType.isNullOrEmpty()) TrackingType.KE else TrackingType.KC

            bindConsignment(item, isNotFound)
            bindHeader(context, item, isNotFound)
            bindNameSection(item, isNotFound)
            // Runs last because it hides views that bindHeader and bindNameSection may just have
            // made visible. Moving it earlier would let those steps show them again for WKD items.
            applyWkdLayout(item)
        }

        private fun handleDetailClick(view: View) {
            // The position is read at click time, not at bind time, so the number matches the row
            // as it currently sits in the list.
            val consignment = items[adapterPosition]
                .consignmentNo
            detailClickListener?.invoke(consignment.toString())
        }

        private fun handleCopyClick(view: View) {
            val consignment = items[adapterPosition]
                .consignmentNo
            copyClickListener?.invoke(consignment.toString())
        }

        private fun handleShareClick(view: View) {
            val consignment = items[adapterPosition]
                .consignmentNo
            shareClickListener?.invoke(consignment.toString())
        }

        private fun bindHeader(
            context: Context,
            item: TrackingItem?,
            isNotFound: Boolean
        ) {
            when (trackingType) {
                TrackingType.KC -> {
                    // Any cool type other than the frozen value, including an unrecognised one, is
                    // labelled chill.
                    binding.tvPackageKc.text = context.getString(
                        if (item?.coolType == KerryCoolType.FROZEN.value)
                            R.string.cool_type_frozen
                        else
                            R.string.cool_type_chill
                    )
                    binding.tvPackageKc.visible()
                }

                TrackingType.KE ->
                    binding.tvPackageKc.gone()
            }

            // For not-found items, the not-found string takes the place of the status. The same
            // text is passed as the highlight target, so the substituted part is the part that
            // gets emphasised.
            val status =
                if (isNotFound) context.getString(R.string.tracking_not_found)
                else item?.status.toString()

            val statusMessage =
                context.getString(R.string.tracking_item_latest_status, status)

            binding.tvStatus.text =
                statusMessage.toHighlightedText(
                    context,
                    status,
                    R.color.tracking_highlight,
                    R.style.tracking_highlight_text,
                    false
                )

            // The not-found string takes the place of the due date in the same way as the status.
            val dueDate =
                if (isNotFound) context.getString(R.string.tracking_not_found)
                else item?.dueDate.toString()

            val dueDateMessage =
                context.getString(R.string.tracking_item_departure_time, dueDate)

            binding.tvDueDate.text =
                dueDateMessage.toHighlightedText(
                    context,
                    dueDate,
                    R.color.tracking_highlight,
                    R.style.tracking_highlight_text,
                    false
                )

            // A null codAmount hides the row. Because views are recycled, the else branch is
            // needed so a previous row's amount does not stay on screen.
            item?.codAmount?.let { codRaw ->

                val cod =
                    codRaw.toCurrency()

                val codMessage =
                    context.getString(R.string.tracking_item_cod_amount, cod)

                binding.tvCodAmount.text =
                    codMessage.toHighlightedText(
                        binding.root.context,
                        cod,
                        R.color.tracking_highlight,
                        R.style.tracking_highlight_text,
                        false
                    )

                binding.tvCodAmount.visible()
            } ?: binding.tvCodAmount.gone()
        }

        private fun bindConsignment(
            item: TrackingItem?,
            isNotFound: Boolean
        ) {

            // Copy and share are hidden for unknown consignments. The detail button stays visible,
            // so its listener can still receive a not-found number.
            if (isNotFound) {
                binding.btnCopy.gone()
                binding.btnShare.gone()
            } else {
                binding.btnCopy.visible()
                binding.btnShare.visible()
            }

            val helper = TrackingConsignmentHelper()

            val result = when (trackingType) {

                TrackingType.KE -> {
                    binding.tvConsignment.setTextColorRes(R.color.consignment_express)
                    helper.getExpressType(item?.serviceType)
                }

                TrackingType.KC -> {
                    binding.tvConsignment.setTextColorRes(R.color.consignment_cool)
                    helper.getCoolType(item?.serviceType)
                }
            }

            // When customIcon is set, it replaces the service-type icon for every row, express and
            // cool alike.
            val icon =
                if (customIcon) R.drawable.ic_custom_type
                else result.icon

            binding.imvIconType.setImageRes(icon)
            binding.tvConsignment.text = item?.consignmentNo
        }

        private fun bindNameSection(
            item: TrackingItem?,
            isNotFound: Boolean
        ) {

            // Both branches set visibility explicitly, because a recycled view may still hold the
            // other state.
            if (isNotFound) {
                binding.lvName.gone()
                binding.tvNotFound.visible()
            } else {

                binding.lvName.visible()
                binding.tvNotFound.gone()

                val icon = when (trackingType) {
                    TrackingType.KC -> R.drawable.ic_arrow_cool
                    TrackingType.KE -> R.drawable.ic_arrow_express
                }

                binding.imvArrow.setImageRes(icon)

                binding.tvSenderName.text = item?.senderName
                binding.tvSenderProvince.text = item?.senderProvince
                binding.tvReceiverName.text = item?.receiverName
                binding.tvReceiverProvince.text = item?.receiverProvince
            }
        }

        private fun applyWkdLayout(item: TrackingItem) {

            if (item.serviceType == "WKD") {
                binding.tvDueDate.gone()
                binding.tvCodAmount.gone()
                binding.line.invisible()
                binding.lvName.gone()
            }
        }
    }
}
