/*
 * Feeds a RecyclerView with address-book entries for a sender or recipient picker and narrows them
 * by a text query. setItems replaces the full list and shows all of it again, while filter builds
 * a separate matching subset from items and reports a FilterState and a count through callbacks.
 * Binding always reads filteredItems, and each row forwards taps and a completed swipe to nullable
 * callbacks that the owner assigns.
 */
package features.booking_creation.presentation.address_book.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding2.SwipeRowBinding
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import com.zerobranch.layout.SwipeLayout
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import kerry.express.th.mobile.tracking.R
import app.util.formatPhoneNumber

class BookingCreationAddressBookAdapter(
    val context: Context,
    val type: Type
) : DiffListAdapter<BindingViewHolder<*>, AddressBookModel>() {
    /**
     * Full unfiltered list; filter always searches this rather than filteredItems, so successive
     * queries never narrow each other.
     */
    override val items: MutableList<AddressBookModel> = mutableListOf()

    /**
     * Rows actually shown: the same list object as items after setItems, or a fresh list after
     * filter.
     */
    private var filteredItems = mutableListOf<AddressBookModel>()

    var onEditClick: ((AddressBookModel) -> Unit)? = null
    var onSelectClick: ((AddressBookModel) -> Unit)? = null
    var onDeleteClick: ((AddressBookModel) -> Unit)? = null
    var onSwipeDeleteListener: ((AddressBookModel) -> Unit)? = null

    /**
     * Invoked only from filter; setItems changes the list without calling this or onCountChanged.
     */
    var onFilterChanged: ((FilterState) -> Unit)? = null
    var onCountChanged: ((Int) -> Unit)? = null

    enum class Type {
        SENDER, RECIPIENT
    }

    enum class FilterState {
        EMPTY, NOT_FOUND, NORMAL
    }

    /**
     * Positions handed to bind index filteredItems, not items.
     */
    override fun getItemCount(): Int {
        return filteredItems.size
    }

    companion object {
        private fun areItemsTheSame(
            oldItem: AddressBookModel,
            newItem: AddressBookModel
        ): Boolean {
            // Rows are matched for the diff by id alone.
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_booking_creation_address_book,
            parent, false
        )
    )

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        if (holder is ViewHolder) {
            // onCreateViewHolder always builds a ViewHolder, so every holder it creates takes this
            // branch.
            holder.bind(position)
        } else {
            throw IllegalAccessException()
        }
    }

    fun setItems(data: List<AddressBookModel>) {
        // The diff must be computed before items is cleared below, since items is mutated in
        // place and would otherwise be compared with itself.
        val diff = calculateDiff(filteredItems, data, ::areItemsTheSame)

        this.items.clear()
        this.items.addAll(data)
        // filteredItems now aliases items, so any previous filter is dropped and the full list
        // is shown.
        filteredItems = items

        dispatchDiff(diff)
    }

    fun filter(query: String) {
        val newList = ArrayList<AddressBookModel>()
        // The name check is a case-insensitive substring match, while the phone check only looks
        // at the first number and is a case-sensitive prefix match. For example, query "08"
        // matches "0812345678" but not "6608123456". Because of the else if, an entry matching
        // both checks is added once. An empty query keeps every entry with a non-null name or
        // first phone.
        for (satchelVO in items) {
            if (satchelVO.personalProfile?.fullName?.contains(query, ignoreCase = true) == true) {
                newList.add(satchelVO)
            } else if (satchelVO.phoneNumbers?.getOrNull(0)?.startsWith(query) == true) {
                newList.add(satchelVO)
            }
        }

        filteredItems = newList

        // The subset is not diffed, so the whole list is redrawn.
        notifyDataSetChanged()

        // With an empty items list and query "", the result is EMPTY; with the same list and query
        // "x", it is NOT_FOUND. Three items with no match also give NOT_FOUND.
        onFilterChanged?.invoke(
            when {
                filteredItems.isNotEmpty() && items.isNotEmpty() -> {
                    FilterState.NORMAL
                }

                filteredItems.isEmpty() && items.isEmpty() && query.isEmpty() -> {
                    FilterState.EMPTY
                }

                else -> {
                    FilterState.NOT_FOUND
                }
            }
        )

        onCountChanged?.invoke(filteredItems.size)
    }

    inner class ViewHolder(binding: SwipeRowBinding) :
        BindingViewHolder<SwipeRowBinding>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            val addressBook = filteredItems[position]
            val personalProfile = addressBook.personalProfile

            binding.senaryText.text = personalProfile?.fullName ?: ""
            binding.septenaryText.text = (addressBook.phoneNumbers?.getOrNull(0) ?: "").formatPhoneNumber()

            // type is fixed for the adapter's lifetime, so sender rows never write tertiaryText or
            // secondaryText.
            when (type) {
                Type.SENDER -> {
                    binding.quinaryText.text = context.getText(R.string.senderTitle)
                }

                Type.RECIPIENT -> {
                    binding.quinaryText.text = context.getText(R.string.recipientTitle)
                    binding.tertiaryText.text = context.getString(R.string.addressTitle)
                    binding.secondaryText.text = addressBook.address?.fullAddress?.getLocalize()
                }
            }

            binding.iconView.setOnClickListener {
                onSelectClick?.invoke(addressBook)
            }

            binding.actionLayout.setOnClickListener {
                onEditClick?.invoke(addressBook)
            }

            binding.contentLayout.setOnClickListener {
                onDeleteClick?.invoke(addressBook)
            }

            // A new listener is set on every bind, capturing this row's entry. This way, a
            // recycled row reports the entry it currently shows.
            binding.swipeLayout.setOnActionsListener(SwipeDeleteListener(this@BookingCreationAddressBookAdapter, addressBook))
        }

        inner class SwipeDeleteListener(
            private val adapter: BookingCreationAddressBookAdapter,
            private val model: AddressBookModel
        ) : SwipeLayout.SwipeActionsListener {
            override fun onOpen(direction: Int, isContinuous: Boolean) {
                // Only a fully completed swipe in direction 1 triggers the delete callback
                if (direction == 1 && isContinuous) {
                    adapter.onSwipeDeleteListener?.invoke(model)
                }
            }

            override fun onClose() = Unit
        }
    }
}
