/*
 * Shows recipient address records as swipeable rows in a RecyclerView, taking new lists through
 * setDataItem and reporting taps and delete swipes through callbacks. onCreateViewHolder inflates
 * each row into an ItemViewHolder, and bind fills that row from the adapter's shared items list.
 * The inner holder reads items directly, so taps and swipes resolve against whatever list is
 * current at event time. Callbacks set after a tap or swipe has already happened are not called
 * for it, and a null callback makes the event a no-op.
 */
package features.create_shipment.presentation.recipient_list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.th.common.extension.setAppCompatImageViewRes
import co.th.common.extension.setBackgroundDrawableRes
import co.th.common.extension.setGone
import co.th.common.extension.setImageViewColorFilterOverload
import co.th.common.extension.show
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import com.zerobranch.layout.SwipeLayout
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui2.SwipeItemBaseBinding
import kerry.express.th.mobile.tracking.R

class RecipientListAdapter : DiffListAdapter<BindingViewHolder<*>, AutoFillAddressResponseModel>() {

    private var onItemClickListener: ((AutoFillAddressResponseModel) -> Unit)? = null
    private var onDeleteListener: ((String) -> Unit)? = null

    /**
     * Single backing list, read by getItemCount, bind and the holder's click and swipe handlers.
     */
    override val items: MutableList<AutoFillAddressResponseModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Only ItemViewHolder rows are bound here; any other holder type throws.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    fun setOnItemClickListener(action: (AutoFillAddressResponseModel) -> Unit) {
        onItemClickListener = action
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The inflated binding is cast to SwipeItemBaseBinding, so the layout must produce that
        // binding type or this throws ClassCastException.
        val view =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_recipient,
                parent,
                false
            ) as SwipeItemBaseBinding
        return ItemViewHolder(view)
    }

    fun setOnDeleteListener(action: (String) -> Unit) {
        onDeleteListener = action
    }

    fun setDataItem(data: List<AutoFillAddressResponseModel>) {
        // The diff is computed from the current items before they are replaced, and rows count as
        // the same record when their ids are equal.
        val diffResult = calculateDiff(items, data) { oldItem, newItem -> oldItem.id == newItem.id }
        items.clear()
        items.addAll(data)
        dispatchDiff(diffResult)
    }

    inner class ItemViewHolder(binding: SwipeItemBaseBinding) :
        BindingViewHolder<SwipeItemBaseBinding>(binding) {
        init {
            // Uses adapterPosition at click time rather than the bound position, so the tapped
            // record matches the current list after moves.
            binding.contentLayout.setOnClickListener {
                onItemClickListener?.invoke(items[adapterPosition])
            }

            // Tapping the revealed action area only closes the swipe and does not delete anything.
            binding.actionLayout.setOnClickListener {
                binding.swipeLayout.close()
            }

            binding.swipeLayout.setOnActionsListener(SwipeActionListener())
        }

        private inner class SwipeActionListener : SwipeLayout.SwipeActionsListener {
            override fun onOpen(direction: Int, isContinuous: Boolean) {
                // A completed swipe in direction 1 requests deletion of this item
                if (direction == 1 && isContinuous) {
                    // Only the id is reported, and a null id sends nothing. The row stays in the
                    // list until the caller passes a new list to setDataItem.
                    items[adapterPosition].id?.let {
                        onDeleteListener?.invoke(it)
                    }
                }
            }

            override fun onClose() {
            }
        }

        /**
         * Trims the value and appends one space, and null gives "". For example " 12 Road "
         * becomes "12 Road ", so a full address ends with a trailing space.
         */
        private fun formatAddressLine(value: String?): String {
            return value?.let { "${it.trim()} " } ?: ""
        }

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val item = items[position]
            val context = binding.root.context

            // Missing name or phone becomes "", so label1 can read just " ".
            val recipientName = item.name?.fullName ?: ""
            val recipientPhone = item.phone ?: ""
            val address = item.address?.let { addr ->
                formatAddressLine(addr.detail) +
                        formatAddressLine(addr.subDistrict) +
                        formatAddressLine(addr.district) +
                        formatAddressLine(addr.province) +
                        formatAddressLine(addr.postCode)
            } ?: ""
            val codAmount = item.codAmount

            binding.label1.text = "$recipientName $recipientPhone"
            binding.label2.text = context.getString(R.string.addressFormat, address)
            // A null amount is formatted as "0", but label3 is hidden in that case further down.
            binding.label3.text = context.getString(R.string.codAmountFormat, codAmount ?: "0")

            // Both branches set every view they touch, because recycled holders keep the state of
            // the previous row.
            if (!item.error.isNullOrEmpty()) {
                binding.contentLayout.setBackgroundDrawableRes(R.drawable.bgRecipientError)
                binding.iconOne.setAppCompatImageViewRes(R.drawable.icRecipientError)
                binding.label4.setGone()
                binding.label5.show()
                binding.iconTwo.setImageViewColorFilterOverload(R.color.arrowTintError)
            } else {
                binding.contentLayout.setBackgroundDrawableRes(R.drawable.bgRecipient)
                binding.iconOne.setAppCompatImageViewRes(R.drawable.icRecipient)
                // Shows a 1-based number, so position 0 shows "1".
                binding.label4.text = (position + 1).toString()
                binding.label4.show()
                binding.label5.setGone()
                binding.iconTwo.setImageViewColorFilterOverload(R.color.arrowTint)
            }

            // Only the exact string "0" counts as no amount, so a value like "0.00" is still
            // shown.
            if (codAmount != null && codAmount != "0") {
                binding.label3.show()
            } else {
                binding.label3.setGone()
            }

            // A null isWaterGate is treated as false.
            if (item.isWaterGate == true) {
                binding.footerLayout.show()
            } else {
                binding.footerLayout.setGone()
            }
        }
    }
}
