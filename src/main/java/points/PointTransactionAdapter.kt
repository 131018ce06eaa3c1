/*
 * Shows point and cash transactions in a RecyclerView, inflating the same row layout for every
 * position. submitList diffs the new data against the current items, swaps the backing list, then
 * dispatches the diff; the inner ViewHolder reads its row from that shared list by position. Each
 * row picks its label, sign, colours and icon from case-insensitive substring checks on valueType
 * and transactionType.
 */
package points

import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter

import kerry.express.th.mobile.tracking.R

import app.util.DimensionUtils
import app.util.NumberUtils
import app.util.replaceIfContains
import app.util.setImageViewDrawableRes

import app.databinding.HeaderBindingBase

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel

class PointTransactionAdapter : DiffListAdapter<BindingViewHolder<*>, LorvaLinPointTransactionResponseModel>() {
    /**
     * Backing list owned by the adapter; only submitList replaces it, and bind reads from it by
     * index.
     */
    override val items = mutableListOf<LorvaLinPointTransactionResponseModel>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding =
            DataBindingUtil.inflate<HeaderBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.item_kerry_point_transaction_history,
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int,
    ) {
        // Only this adapter's ViewHolder is bound; any other holder type throws
        // IllegalAccessException.
        when (holder) {
            is ViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    fun submitList(data: List<LorvaLinPointTransactionResponseModel>) {
        // The diff must be computed before items is cleared, because it compares the old contents
        // with data; dispatching after the swap lets rebinds read the new list.
        calculateDiff(items, data, ::areItemsTheSame)
            .also {
                items.clear()
                items.addAll(data)
                dispatchDiff(it)
            }
    }

    /**
     * Rows count as the same item when trackingId matches, so entries with equal trackingId share
     * one identity in the diff.
     */
    private fun areItemsTheSame(
        oldItem: LorvaLinPointTransactionResponseModel,
        newItem: LorvaLinPointTransactionResponseModel,
    ): Boolean = oldItem.trackingId == newItem.trackingId

    inner class ViewHolder(
        binding: HeaderBindingBase,
    ) : BindingViewHolder<HeaderBindingBase>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val valueType =
                run {
                    // A null valueType becomes empty and falls to the point label; only values
                    // containing Kerry Cash, in any case, get the cash label.
                    when (item.valueType.orEmpty().contains("Kerry Cash", ignoreCase = true)) {
                        true -> binding.root.context.getString(R.string.kerry_club_k_cash)
                        else -> binding.root.context.getString(R.string.text_point)
                    }
                }

            val amount = DimensionUtils.formatDecimal(NumberUtils.doubleOrZero(item.amount))

            binding.actionText.text =
                run {
                    // The Thai language shows remarkTh; every other language shows remarkEn.
                    if (LanguageUtils.detector.getLanguage() == "th") {
                        item.remarkTh
                    } else {
                        item.remarkEn
                    }
                }
            // Replaces Kerry Express first, then any remaining Kerry, so the longer phrase is not
            // turned into NVX Express; a null source leaves the text null.
            binding.subtitleText.text = item.source?.replaceIfContains("Kerry Express", "NVX")?.replaceIfContains("Kerry", "NVX")
            binding.titleText.text = item.trackingDate

            binding.detailText.text =
                run {
                    // Earn rows get the earn colour and can get a plus sign; any other or null
                    // transactionType is styled as a redemption. Colours are set on every bind
                    // because recycled holders keep the previous row's colours.
                    when {
                        item.transactionType.orEmpty().contains("Earn", ignoreCase = true) -> {
                            applyEarnColors()
                            val prefix =
                                when (item.amount == 0.0) {
                                    true -> ""
                                    else -> "+"
                                }
                            prefix + amount + " " + valueType
                        }
                        else -> {
                            applyRedeemColors()
                            val prefix = ""
                            prefix + amount + " " + valueType
                        }
                    }
                }

            val icon =
                when {
                    item.valueType.orEmpty().contains("Kerry Cash", ignoreCase = true) -> {
                        when {
                            item.transactionType.orEmpty().contains("Earn", ignoreCase = true) -> R.drawable.ic_kerry_cash_earn
                            else -> R.drawable.ic_kerry_cash_spend
                        }
                    }
                    else -> {
                        when {
                            item.transactionType.orEmpty().contains("Earn", ignoreCase = true) -> R.drawable.ic_point_earn
                            else -> R.drawable.ic_point_spend
                        }
                    }
                }
            binding.iconImage.setImageViewDrawableRes(icon)
        }

        private fun applyEarnColors() {
            val color = R.color.transaction_earn
            binding.actionText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.subtitleText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.detailText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, color))
        }

        private fun applyRedeemColors() {
            val color = R.color.transaction_spend
            binding.actionText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.subtitleText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.detailText.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, color))
        }
    }
}
