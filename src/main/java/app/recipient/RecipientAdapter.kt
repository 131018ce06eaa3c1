/*
 * Shows autofill address entries as swipeable RecyclerView rows, each with name and phone, a
 * joined address, an optional COD amount and either an error or a normal look. Callers push new
 * lists through updateItems, which diffs them against the held items by id. The bind code and the
 * click and swipe handlers all read from that same items list by adapter position. A tap on the
 * content reports the entry to the click listener, and a swipe-open reports its id to the delete
 * listener; both listeners are optional and set after construction.
 */
package app.recipient

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import app.util.setImageTintRes
import app.util.setImageViewDrawableRes
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import com.zerobranch.layout.SwipeLayout
import app.ui2.SwipeItemBaseBinding

class RecipientAdapter : DiffListAdapter<BindingViewHolder<*>, AutoFillAddressResponseModel>() {
    private var itemClickListener: ((AutoFillAddressResponseModel) -> Unit)? = null
    private var swipeDeleteListener: ((String) -> Unit)? = null
    /**
     * Single backing list, replaced in place by updateItems; positions from the RecyclerView index
     * straight into it.
     */
    override val items = mutableListOf<AutoFillAddressResponseModel>()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = DataBindingUtil.inflate<SwipeItemBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recipient,
            parent,
            false
        )
        return RecipientViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Only RecipientViewHolder is ever created, so any other holder type throws.
        when (holder) {
            is RecipientViewHolder -> holder.bind(position)
            else -> throw IllegalAccessException()
        }
    }

    fun setOnItemClickListener(action: (AutoFillAddressResponseModel) -> Unit) {
        itemClickListener = action
    }

    fun setOnSwipeDeleteListener(action: (String) -> Unit) {
        swipeDeleteListener = action
    }

    /**
     * The diff is computed while items still holds the old entries, and only then is the list
     * swapped and the diff dispatched.
     */
    fun updateItems(data: List<AutoFillAddressResponseModel>) {
        val diff = calculateDiff(
            oldList = items,
            newList = data,
            itemsTheSame = { oldItem, newItem -> areItemsTheSame(oldItem, newItem) }
        )
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    /**
     * Rows are matched by id alone, so two entries with a null id count as the same item.
     */
    private fun areItemsTheSame(oldItem: AutoFillAddressResponseModel, newItem: AutoFillAddressResponseModel): Boolean =
        oldItem.id == newItem.id

    inner class RecipientViewHolder(binding: SwipeItemBaseBinding) : BindingViewHolder<SwipeItemBaseBinding>(
        binding = binding
    ) {
        init {
            binding.contentLayout.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or laid out, so the
                // check keeps items from being indexed with -1.
                val clickedPosition = adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    itemClickListener?.invoke(items[clickedPosition])
                }
            }
            binding.actionLayout.setOnClickListener {
                binding.swipeLayout.close()
            }
            binding.swipeLayout.setOnActionsListener(object : SwipeLayout.SwipeActionsListener {
                override fun onOpen(position: Int, closeLast: Boolean) {
                    // A delete is reported only when the swipe callback gives position 1 and
                    // closeLast is true; entries with a null id report nothing.
                    if (position == 1) {
                        if (closeLast) {
                            items[adapterPosition].id?.let { id -> swipeDeleteListener?.invoke(id) }
                        }
                    }
                }

                override fun onClose() {
                }
            })
        }

        /**
         * Trims a part and adds one trailing space, so " Bangkok " becomes "Bangkok " and null
         * becomes "". The joined address therefore ends with a space.
         */
        private fun formatPart(s: String?) = s?.trim()?.let { "$it " } ?: ""

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val data = items[position]
            val context = binding.root.context
            val fullName = data.name?.fullName ?: ""
            val phone = data.phone ?: ""
            val fullAddress = data.address?.let { address ->
                formatPart(address.detail) +
                        formatPart(address.subDistrict) +
                        formatPart(address.district) +
                        formatPart(address.province) +
                        formatPart(address.postCode)
            } ?: ""
            binding.label1.text = "$fullName $phone"
            binding.label2.text = context.getString(R.string.addressFormat, fullAddress)
            // A null amount shows as "0" here, but the row is then hidden further down.
            binding.label3.text = context.getString(R.string.codAmountFormat, data.codAmount ?: "0")
            // Any non-empty error string switches the row to the error background, icon and tint,
            // and it swaps the index label for label5.
            if (!data.error.isNullOrEmpty()) {
                binding.contentLayout.setBackgroundResCompat(R.drawable.bgRecipientError)
                binding.iconOne.setImageViewDrawableRes(R.drawable.icRecipientError)
                binding.label4.makeGone()
                binding.label5.makeVisible()
                binding.iconTwo.setImageTintRes(R.color.arrowTintError)
            } else {
                binding.contentLayout.setBackgroundResCompat(R.drawable.bgRecipient)
                binding.iconOne.setImageViewDrawableRes(R.drawable.icRecipient)
                // Shows a 1-based index: the row at position 0 shows "1".
                binding.label4.text = (position + 1).toString()
                binding.label4.makeVisible()
                binding.label5.makeGone()
                binding.iconTwo.setImageTintRes(R.color.arrowTint)
            }
            // Hides the amount when it is missing or exactly "0"; a value such as "0.00" still
            // shows.
            if (data.codAmount == null || data.codAmount == "0") {
                binding.label3.makeGone()
            } else {
                binding.label3.makeVisible()
            }
            if (data.isWaterGate == true) {
                binding.footerLayout.makeVisible()
            } else {
                binding.footerLayout.makeGone()
            }
        }
    }
}
