/*
 * Shows a point and cash transaction history, one row per LorvaLinPointTransactionResponseModel,
 * built from item_kerry_point_transaction_history. setDataItem diffs the new list against the
 * current items by trackingId, replaces the items, then dispatches the diff, so bind always reads
 * the new list. On each bind, the remark text is chosen by app language. The transaction type
 * picks the colour of all four texts and the sign of the amount. The transaction type and the
 * value type together pick one of four icons.
 */
package features.kerry.club.presentation.kerry_club.adater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import co.th.common.extension.setAppCompatImageViewRes
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.keryy_club.point_transaction.LorvaLinPointTransactionResponseModel
import app.databinding.HeaderBinding
import kerry.express.th.mobile.tracking.R
import util.orZero
import app.util3.formatDecimal2

class KerrPointTransactionHistoryAdapter : DiffListAdapter<BindingViewHolder<*>, LorvaLinPointTransactionResponseModel>() {

    /**
     * Single list behind getItemCount and bind; setDataItem is the only code here that changes it.
     */
    override val items = mutableListOf<LorvaLinPointTransactionResponseModel>()

    inner class KerrPointTransactionViewHolder(binding: HeaderBinding) :
        BindingViewHolder<HeaderBinding>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            with(items[position]) {
                // This local shadows the model's valueType with its uppercased text, so "point"
                // becomes "POINT". The label and the check that follows both use this local.
                val valueType = valueType.toString().uppercase()
                // Despite its name, this holds the amount, with a null amount treated as zero
                // before formatting.
                val formattedValueType = amount.orZero().formatDecimal2()
                // The Thai remark is shown only when the language is exactly "th"; any other
                // language value gets the English remark.
                binding.titleText.text = if (LanguageUtils.getLanguage() == "th") {
                    remarkTh
                } else {
                    remarkEn
                }
                binding.subtitleText.text = source
                binding.detailText.text = trackingDate

                // The match ignores case, so "EARN" counts as earn; every other value, for example
                // "Spend", takes the spend branch.
                val isTransactionTypeEarn = transactionType.equals("Earn", ignoreCase = true)
                if (isTransactionTypeEarn) {
                    applyPositiveColor()
                    // The sign is dropped only when amount is exactly 0.0. The label is the sign,
                    // then the formatted amount, a space and the uppercased type, for example "+ "
                    // followed by the amount and " POINT".
                    val sign = if (amount == 0.0) "" else "+ "
                    binding.actionText.text = "$sign$formattedValueType $valueType"
                } else {
                    applyNegativeColor()
                    val sign = if (amount == 0.0) "" else "- "
                    binding.actionText.text = "$sign$formattedValueType $valueType"
                }

                // ignoreCase lets this match the uppercased local "KERRY CASH".
                val isValueTypeKerryCash = valueType.equals("Kerry Cash", ignoreCase = true)
                val isTransactionTypeEarnAgain = transactionType.equals("Earn", ignoreCase = true)
                // The four cases cover every combination of the two flags, so each bind sets an
                // icon and a recycled row never keeps the old one.
                when {
                    isValueTypeKerryCash && isTransactionTypeEarnAgain -> {
                        binding.iconImage.setAppCompatImageViewRes(R.drawable.ic_kerry_cash_earn)
                    }

                    isValueTypeKerryCash && !isTransactionTypeEarnAgain -> {
                        binding.iconImage.setAppCompatImageViewRes(R.drawable.ic_kerry_cash_spend)
                    }

                    !isValueTypeKerryCash && isTransactionTypeEarnAgain -> {
                        binding.iconImage.setAppCompatImageViewRes(R.drawable.ic_point_earn)
                    }

                    !isValueTypeKerryCash && !isTransactionTypeEarnAgain -> {
                        binding.iconImage.setAppCompatImageViewRes(R.drawable.ic_point_spend)
                    }
                }
            }
        }

        // Colours all four texts, not just the amount. Because bind calls this or
        // applyNegativeColor every time, a recycled row switches fully between the earn and spend
        // colours.
        private fun applyPositiveColor() {
            binding.actionText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.transaction_earn
                )
            )
            binding.subtitleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.transaction_earn
                )
            )
            binding.detailText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.transaction_earn
                )
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.transaction_earn
                )
            )
        }

        // Mirror of applyPositiveColor, using transaction_spend for the same four views.
        private fun applyNegativeColor() {
            binding.actionText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.transaction_spend
                )
            )
            binding.subtitleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.transaction_spend
                )
            )
            binding.detailText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.transaction_spend
                )
            )
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.transaction_spend
                )
            )
        }
    }

    /**
     * Returns the concrete holder type, which still satisfies the adapter's BindingViewHolder<*>
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KerrPointTransactionViewHolder {
        val binding: HeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_kerry_point_transaction_history, parent, false
        )
        return KerrPointTransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Only KerrPointTransactionViewHolder is ever created, so the exception is thrown only for
        // a holder from somewhere else.
        when (holder) {
            is KerrPointTransactionViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    override fun getItemCount(): Int = items.size

    fun setDataItem(data: List<LorvaLinPointTransactionResponseModel>) {
        // Rows with the same trackingId are treated as the same transaction.
        val diffResult = calculateDiff(items, data) { oldItem, newItem ->
            oldItem.trackingId == newItem.trackingId
        }
        // The diff is calculated before clearing, while the old list still exists.
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

}
