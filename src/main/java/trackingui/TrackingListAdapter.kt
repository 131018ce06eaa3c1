/*
 * Shows parcel tracking results, one row per consignment, and passes taps on a row, its icon image
 * and its badge image to optional callbacks as the consignment number in string form. updateItems
 * diffs the new list against the held rows by consignment number and then replaces them. Each bind
 * first sets the adapter-wide trackingType from the item's cool type, then runs four steps that
 * read it. Later steps can hide views that earlier ones showed, so the order of the steps decides
 * what is visible.
 */
package trackingui

import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.binding4.ItemBinding
import kerry.express.th.mobile.tracking.R
import extensions.highlightText
import app.ui.extensions.hide
import app.ui.extensions.makeInvisible
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextColorRes
import app.ui.extensions.show
import app.util.DimensionUtils
import androidx.databinding.DataBindingUtil
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.KerryCoolType
import com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class.TrackingType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import tracking.codes.TrackingCodeClassifier
import trackingresult.TrackingResultModel
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class TrackingListAdapter : DiffListAdapter<BindingViewHolder<*>, TrackingResultModel>() {

    /**
     * bind overwrites this for every row before the bind steps run, so a value set here or from
     * outside only lasts until the next bind.
     */
    var trackingType = TrackingType.KE

    /**
     * Rows in display order. bind and the click handlers read from it by position, and updateItems
     * swaps its contents once the diff is computed.
     */
    override val items = mutableListOf<TrackingResultModel>()

    /**
     * The three callbacks receive the tapped row's consignment number as a string. A callback left
     * null is skipped, but the tap is still reported to analytics.
     */
    var trackListener: ((String) -> Unit)? = null
    var copyListener: ((String) -> Unit)? = null
    var shareListener: ((String) -> Unit)? = null
    /**
     * When true, every row shows the iconOverride drawable in place of the status-based icon.
     */
    var isIconOverride = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        return TrackingViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.tnt_item_status_result,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // onCreateViewHolder only builds TrackingViewHolder, so any other holder type reaching
        // this point throws instead of binding.
        if (holder !is TrackingViewHolder) throw IllegalAccessException()
        holder.bind(position)
    }

    override fun getItemCount(): Int =
        items.size

    fun updateItems(data: List<TrackingResultModel>) {
        // The diff is taken while items still holds the old rows, so it compares the old rows with
        // data. Clearing first would compare against an empty list.
        val diffResult = calculateDiff(items, data) { a, b ->
            areItemsTheSame(a, b)
        }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    /**
     * Rows match by consignment number alone, so a new status for the same number is treated as a
     * change to an existing row.
     */
    private fun areItemsTheSame(oldItem: TrackingResultModel, newItem: TrackingResultModel): Boolean =
        oldItem.consignmentNo == newItem.consignmentNo

    inner class TrackingViewHolder(
        binding: ItemBinding
    ) : BindingViewHolder<ItemBinding>(binding) {

        init {
            binding.container.setOnClickListener { view ->
                val consignmentNo = items[adapterPosition].consignmentNo
                trackListener?.invoke(consignmentNo.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.iconImage.setOnClickListener { view ->
                val consignmentNo = items[adapterPosition].consignmentNo
                copyListener?.invoke(consignmentNo.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.badgeImage.setOnClickListener { view ->
                val consignmentNo = items[adapterPosition].consignmentNo
                shareListener?.invoke(consignmentNo.toString())
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        /**
         * Fills the cool-type label, status line, status-date line and COD line. For not-found
         * rows, the emptyValue string takes the place of the status and the date.
         */
        private fun bindTitles(
            context: Context,
            item: TrackingResultModel?,
            isNotFound: Boolean
        ) {
            val priceValue: CharSequence
            when (trackingType) {
                TrackingType.KE -> {
                    hide(binding.countText)
                }
                TrackingType.KC -> {
                    // Only a type equal to FROZEN.value gets the frozen label; any other non-empty
                    // type gets the generic label.
                    binding.countText.text = context.getString(
                        when (item?.kerryCoolType) {
                            KerryCoolType.FROZEN.value -> R.string.kcFrozenLabel
                            else -> R.string.kcLabel
                        }
                    )
                    show(binding.countText)
                }
            }

            if (isNotFound) {
                priceValue = context.getString(R.string.emptyValue)
            } else {
                priceValue = item?.lastStatusDesc.toString()
            }
            // The same value is put into the format and passed to highlightText, so the styling
            // targets the inserted status rather than the surrounding label text.
            val priceWithLabel = context.getString(R.string.packagePriceFormat, priceValue)
            binding.hintText.text = priceWithLabel
                .highlightText(
                    context = context,
                    text = priceValue.toString(),
                    color = R.color.highlightColor,
                    size = R.dimen.highlightSize,
                    isBold = false
                )

            val dueDateValue: CharSequence
            if (isNotFound) {
                dueDateValue = context.getString(R.string.emptyValue)
            } else {
                dueDateValue = item?.lastStatusDateTime.toString()
            }
            binding.priceText.text = context.getString(R.string.dueDateFormat, dueDateValue)
                .highlightText(
                    context = context,
                    text = dueDateValue.toString(),
                    color = R.color.highlightColor,
                    size = R.dimen.highlightSize,
                    isBold = false
                )

            val codAmount = item?.codAmount
            // The COD line is hidden when there is no amount. bindDueDate later hides it for WKD
            // rows even when an amount exists.
            if (codAmount != null) {
                val codValue = DimensionUtils.formatMoney(codAmount)
                binding.titleText.text = context.getString(R.string.codFormat, codValue)
                    .highlightText(
                        context = binding.root.context,
                        text = codValue,
                        color = R.color.highlightColor,
                        size = R.dimen.highlightSize,
                        isBold = false
                    )
                show(binding.titleText)
            } else {
                hide(binding.titleText)
            }
        }

        private fun bindConsignment(
            item: TrackingResultModel?,
            isNotFound: Boolean
        ) {
            // Not-found rows hide both icons, so the copy and share taps cannot fire for them.
            if (isNotFound) {
                hide(binding.iconImage)
                hide(binding.badgeImage)
            } else {
                show(binding.iconImage)
                show(binding.badgeImage)
            }

            // KE rows take the icon from classifySecondary and KC rows take it from
            // classifyPrimary; both are keyed by the current status code, which may be null.
            val iconInfo = TrackingCodeClassifier()
            val arrowIconValue: Int
            when (trackingType) {
                TrackingType.KE -> {
                    binding.subtitleText.setTextColorRes(R.color.consignmentColorKe)
                    arrowIconValue = iconInfo.classifySecondary(code = item?.statusCodeCurrent).icon
                }
                TrackingType.KC -> {
                    binding.subtitleText.setTextColorRes(R.color.consignmentColorKc)
                    arrowIconValue = iconInfo.classifyPrimary(code = item?.statusCodeCurrent).icon
                }
            }

            val iconRes = if (isIconOverride) {
                R.drawable.iconOverride
            } else {
                arrowIconValue
            }
            binding.arrowImage.setImageRes(iconRes)
            binding.subtitleText.text = item?.consignmentNo
        }

        private fun bindNameState(
            item: TrackingResultModel?,
            isNotFound: Boolean
        ) {
            // Not-found rows swap the route block for dateText. Found rows show the sender, the
            // recipient and their provinces.
            if (isNotFound) {
                hide(binding.rootLayout)
                show(binding.dateText)
            } else {
                show(binding.rootLayout)
                hide(binding.dateText)

                val arrowIconValue: Int
                when (trackingType) {
                    TrackingType.KE -> {
                        arrowIconValue = R.drawable.arrowIconKe
                    }
                    TrackingType.KC -> {
                        arrowIconValue = R.drawable.arrowIconKc
                    }
                }
                binding.thumbImage.setImageRes(arrowIconValue)

                binding.statusText.text = item?.senderName
                binding.noteText.text = item?.originProvince
                binding.valueText.text = item?.recipientName
                binding.labelText.text = item?.destinationProvince
            }
        }

        // Items with the "WKD" status code show no due date, COD amount or names.
        private fun bindDueDate(
            item: TrackingResultModel
        ) {
            // Shows the due date and divider again for other items; the COD amount and names are
            // shown by earlier bind steps.
            if (item.statusCodeCurrent == "WKD") {
                hide(binding.priceText)
                hide(binding.titleText)
                // The divider uses makeInvisible here, while the other views use hide.
                binding.divider.makeInvisible()
                hide(binding.rootLayout)
            } else {
                // Holders are recycled, so these views must be shown again after a WKD row may
                // have hidden them.
                show(binding.priceText)
                show(binding.divider)
            }
        }

        override fun bind(position: Int) {
            val item = items[position]
            val context = binding.root.context

            // A null isNotFound is treated as found.
            val isNotFound = item.isNotFound ?: false
            val type = item.kerryCoolType

            // Any non-empty kerryCoolType selects KC, while null or an empty string selects KE.
            // For example, an empty string gives KE and hides the type label.
            trackingType = when {
                type.isNullOrEmpty().not() -> {
                    TrackingType.KC
                }
                else -> {
                    TrackingType.KE
                }
            }
            // bindDueDate must stay last, because for WKD rows it hides views that bindTitles and
            // bindNameState may have just shown.
            bindConsignment(item = item, isNotFound = isNotFound)
            bindTitles(context = context, item = item, isNotFound = isNotFound)
            bindNameState(item = item, isNotFound = isNotFound)
            bindDueDate(item)
        }
    }
}
