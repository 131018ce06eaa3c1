/*
 * Shows a list of shipment tracking results, one card per consignment, and reports taps on a card,
 * its copy icon or its share icon to listeners as the consignment number. submitItems replaces the
 * backing list and dispatches a diff that treats items with the same consignment number as the
 * same row. Each bind first works out from the item's cool type whether the row is express or cool
 * and stores that in the adapter-wide trackingType. The consignment, header, name and WKD steps
 * then all read that value. Views hidden for a not-found or WKD item are shown again on a later
 * bind, because holders are reused.
 */
package com.dalsarel.express.th.mobile.track_and_trace.presentation.track_and_trace_result.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.KerryCoolType
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType

import app.util.DimensionUtils

import co.th.common.extension.setGone
import co.th.common.extension.setInvisible
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextColorRes
import extensions.highlightText
import co.th.common.extension.show

import tracking.codes.TrackingCodeClassifier

import app.binding4.ItemBinding

import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

import trackingresult.TrackingResultModel

import kerry.express.th.mobile.tracking.R

class TrackingResultAdapter(
) : DiffListAdapter<BindingViewHolder<*>, TrackingResultModel>()  {

    /**
     * Every bind overwrites this from the bound item's cool type, so a value set from outside
     * lasts only until the next row is bound; between binds it holds the type of the row bound
     * last.
     */
    var trackingType: TrackingType = TrackingType.KE
    /**
     * When true, every row shows the override drawable in place of the icon chosen from the status
     * code.
     */
    var customIcon: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tnt_item_status_result,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever creates ItemViewHolder, so the throwing branch is reached
        // only for a holder made elsewhere.
        when (holder) {
            is ItemViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    /**
     * bind and the click handlers read this list by position, and submitItems is the only method
     * here that changes it.
     */
    override val items: MutableList<TrackingResultModel> = mutableListOf()
    /**
     * Each listener receives the row's consignment number as text; if a listener is left null, the
     * tap does nothing.
     */
    var detailClickListener: ((String) -> Unit)? = null
    var copyClickListener: ((String) -> Unit)? = null
    var shareClickListener: ((String) -> Unit)? = null

    override fun submitItems(data: List<TrackingResultModel>) {
        // The diff is computed while items still holds the old rows, so it must come before the
        // clear; rows with the same consignmentNo count as the same item.
        val diff =
            calculateDiff(items, data) { oldItem, newItem ->
                oldItem.consignmentNo == newItem.consignmentNo
            }
        items.clear()
        items.addAll(data)
        // The diff is dispatched only after the list holds the new data, so rows rebound because
        // of it read the new items.
        dispatchDiff(diff)
    }

    inner class ItemViewHolder(binding: ItemBinding) :
        BindingViewHolder<ItemBinding>(binding) {

        /**
         * Listeners are attached once per holder rather than on each bind; the handlers look up
         * the row only when tapped.
         */
        init {
            binding.container.setOnClickListener { handleDetailClick(it) }
            binding.iconImage.setOnClickListener { handleCopyClick(it) }
            binding.badgeImage.setOnClickListener { handleShareClick(it) }
        }

        override fun bind(position: Int) {
            // A null isNotFound counts as found; only an explicit true marks the row as not found.
            val isNotFound = items[position].isNotFound == true
            val item = items[position]
            val context = binding.root.context

            // An empty cool type means an express shipment
            trackingType =
                if (item.kerryCoolType.isNullOrEmpty()) TrackingType.KE else TrackingType.KC

            // These steps must run after trackingType is set, because each of them branches on it;
            // applyWkdLayout runs last because it hides views the earlier steps have just shown.
            bindConsignment(item, isNotFound)
            bindHeader(context, item, isNotFound)
            bindNameSection(item, isNotFound)
            applyWkdLayout(item)
        }

        private fun handleDetailClick(view: View) {
            // The position is read at click time, not at bind time, so the number matches the row
            // as it currently sits in the list. It is -1 while the row is being removed, and the
            // tap is ignored then.
            val consignment = (items.getOrNull(adapterPosition) ?: return)
                .consignmentNo
            detailClickListener?.invoke(consignment.toString())
        }

        private fun handleCopyClick(view: View) {
            val consignment = (items.getOrNull(adapterPosition) ?: return)
                .consignmentNo
            copyClickListener?.invoke(consignment.toString())
        }

        private fun handleShareClick(view: View) {
            val consignment = (items.getOrNull(adapterPosition) ?: return)
                .consignmentNo
            shareClickListener?.invoke(consignment.toString())
        }

        private fun bindHeader(
            context: Context,
            item: TrackingResultModel?,
            isNotFound: Boolean
        ) {
            when (trackingType) {
                // Cool rows show a label, the frozen one when the cool type equals FROZEN's value,
                // while express rows hide the label entirely.
                TrackingType.KC -> {
                    binding.countText.text = context.getString(
                        if (item?.kerryCoolType == KerryCoolType.FROZEN.value)
                            R.string.kcFrozenLabel
                        else
                            R.string.kcLabel
                    )
                    binding.countText.show()
                }

                TrackingType.KE ->
                    binding.countText.setGone()
            }

            // For a not-found item, the emptyValue text stands in for the status here and for the
            // date below.
            val status =
                if (isNotFound) context.getString(R.string.emptyValue)
                else item?.lastStatusDesc.toString()

            val statusMessage =
                context.getString(R.string.packagePriceFormat, status)

            // The value inserted into the format string is also passed to highlightText as the
            // text to highlight, together with the color and size resources.
            binding.hintText.text =
                statusMessage.highlightText(
                    context,
                    status,
                    R.color.highlightColor,
                    R.dimen.highlightSize,
                    false
                )

            val dueDate =
                if (isNotFound) context.getString(R.string.emptyValue)
                else item?.lastStatusDateTime.toString()

            val dueDateMessage =
                context.getString(R.string.dueDateFormat, dueDate)

            binding.priceText.text =
                dueDateMessage.highlightText(
                    context,
                    dueDate,
                    R.color.highlightColor,
                    R.dimen.highlightSize,
                    false
                )

            // With no COD amount the title line is hidden; otherwise the amount is formatted,
            // placed into codFormat and highlighted in the same way as the status and date.
            item?.codAmount?.let { codRaw ->

                val cod =
                    DimensionUtils.formatMoney(codRaw)

                val codMessage =
                    context.getString(R.string.codFormat, cod)

                binding.titleText.text =
                    codMessage.highlightText(
                        binding.root.context,
                        cod,
                        R.color.highlightColor,
                        R.dimen.highlightSize,
                        false
                    )

                binding.titleText.show()
            } ?: binding.titleText.setGone()
        }

        private fun bindConsignment(
            item: TrackingResultModel?,
            isNotFound: Boolean
        ) {

            // The copy and share icons are hidden for not-found rows and shown otherwise, so a
            // recycled holder never keeps a previous row's hidden state.
            if (isNotFound) {
                binding.iconImage.setGone()
                binding.badgeImage.setGone()
            } else {
                binding.iconImage.show()
                binding.badgeImage.show()
            }

            val helper = TrackingCodeClassifier()

            // Express rows classify the current status code with classifySecondary and cool rows
            // with classifyPrimary; each branch also sets the consignment text color for its type.
            val result = when (trackingType) {

                TrackingType.KE -> {
                    binding.subtitleText.setTextColorRes(R.color.consignmentColorKe)
                    helper.classifySecondary(code = item?.statusCodeCurrent)
                }

                TrackingType.KC -> {
                    binding.subtitleText.setTextColorRes(R.color.consignmentColorKc)
                    helper.classifyPrimary(code = item?.statusCodeCurrent)
                }
            }

            // The classifier's icon is used unless customIcon is set.
            val icon =
                if (customIcon) R.drawable.iconOverride
                else result.icon

            binding.arrowImage.setImageRes(icon)
            binding.subtitleText.text = item?.consignmentNo
        }

        private fun bindNameSection(
            item: TrackingResultModel?,
            isNotFound: Boolean
        ) {

            // Not-found rows replace the sender and recipient block with dateText, and found rows
            // swap them back.
            if (isNotFound) {
                binding.rootLayout.setGone()
                binding.dateText.show()
            } else {

                binding.rootLayout.show()
                binding.dateText.setGone()

                // The route arrow image follows the row's type, express or cool.
                val icon = when (trackingType) {
                    TrackingType.KC -> R.drawable.arrowIconKc
                    TrackingType.KE -> R.drawable.arrowIconKe
                }

                binding.thumbImage.setImageRes(icon)

                binding.statusText.text = item?.senderName
                binding.noteText.text = item?.originProvince
                binding.valueText.text = item?.recipientName
                binding.labelText.text = item?.destinationProvince
            }
        }

        private fun applyWkdLayout(item: TrackingResultModel) {

            // A WKD status hides the price line, the COD line and the route block. The divider is
            // made invisible rather than gone, so it keeps its space.
            if (item.statusCodeCurrent == "WKD") {
                binding.priceText.setGone()
                binding.titleText.setGone()
                binding.divider.setInvisible()
                binding.rootLayout.setGone()
            } else {
                // A recycled row that showed a WKD item gets its price and divider back.
                binding.priceText.show()
                binding.divider.show()
            }
        }
    }
}
