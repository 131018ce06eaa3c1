/*
 * Shows cancellation reasons as expandable topic rows, each holding a nested list of choices run
 * by CancellationBookInnerAdapter. Each change rebuilds the items list from copies of the models.
 * A choice tap selects that one choice and resets typed text, typed text goes only into the
 * selected choice that needs an explanation, and a failed check writes a message into
 * textValidate. The screen reads the outcome through getSelectedChoice and validateReasonText.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder
import cancelreason.CancelReasonModel
import co.th.common.extension.setGone
import co.th.common.extension.show
import databinding.NewItemCancelBookBinding
import kerry.express.th.mobile.tracking.R
import app.ui.util.getLocalizedText

class CancellationBookAdapter : DiffListAdapter<BindingViewHolder<*>, CancelReasonModel>() {

    override val items: MutableList<CancelReasonModel> = mutableListOf()
    private var itemClickCallback: (() -> Unit)? = null

    override fun getItemCount() = items.size

    /**
     * Returns the first selected choice in topic order, or null when none is selected.
     */
    fun getSelectedChoice(): CancelReasonModel.Choice? {
        return items.flatMap { it.choice }.firstOrNull { it.isSelect }
    }

    /**
     * Returns true when the input fails. That happens when the selected choice needs an
     * explanation and its text is either empty, which also puts a message on that choice, or
     * longer than 100 characters, which sets no message. With no such choice it returns false. For
     * example, 101 characters gives true and 100 gives false.
     */
    fun validateReasonText(context: Context): Boolean {
        val choices = mutableListOf<CancelReasonModel.Choice>()
        for (item in items) {
            choices.addAll(item.choice)
        }
        val selectedTextChoice = choices.firstOrNull { it.isSelect && it.isRequiedExplain }
        if (selectedTextChoice != null) {
            if (selectedTextChoice.textRequiedExplain.isEmpty()) {
                val reasonText = context.getString(R.string.text_cancel_booking_validate_empty)
                updateReasonText(reasonText)
                return true
            }
            if (selectedTextChoice.textRequiedExplain.length > 100) {
                return true
            }
        }
        return false
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder makes only this adapter's ViewHolder, so any other holder type throws
        // here.
        when (holder) {
            is ViewHolder -> holder.bind(position)
            else -> throw  IllegalAccessException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<NewItemCancelBookBinding>(
            LayoutInflater.from(parent.context), R.layout.new_item_cancel_book, parent, false
        )
        return ViewHolder(view)
    }

    fun setItemClickCallback(callBackItemClick: () -> Unit) {
        itemClickCallback = callBackItemClick
    }

    fun setDataItems(data: List<CancelReasonModel>) {
        // The diff is taken while items still holds the old rows, because that same list is
        // cleared and refilled next. Two rows count as the same when their topics are equal.
        val diff = calculateDiff(items, data)
        { old, new -> old.topic == new.topic }
        items.clear()
        items.addAll(data)
        dispatchDiff(diff)
    }

    // Puts the message as hint of the selected free-text choice and clears the others
    private fun updateReasonText(text: String) {
        val listCancellationBookItem = mutableListOf<CancelReasonModel>()
        for (itemCancelBook in items) {
            val itemChoices = mutableListOf<CancelReasonModel.Choice>()
            for (choice in itemCancelBook.choice) {
                // Every other choice loses its earlier message, so at most the selected choice
                // shows one.
                if (choice.isSelect && choice.isRequiedExplain) itemChoices.add(choice.copy(textValidate = text))
                else itemChoices.add(choice.copy(textValidate = ""))
            }
            listCancellationBookItem.add(itemCancelBook.copy(choice = itemChoices))
        }
        setDataItems(listCancellationBookItem)
    }


    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(binding: NewItemCancelBookBinding) : BindingViewHolder<NewItemCancelBookBinding>(binding) {
        init {
            binding.imgArrow.setOnClickListener { toggleExpanded() }
        }

        private fun toggleExpanded() {
            // adapterPosition can be NO_POSITION while a layout is pending; such a tap is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = items[position]
            items[position] = item.copy(isExplain = !item.isExplain)
            // The whole list is redrawn, so each visible row is bound again and gets a fresh inner
            // adapter.
            notifyDataSetChanged()
        }

        override fun bind(position: Int) {
            val item = items[position]

            binding.tvTitle.text = item.topic?.getLocalizedText()

            binding.rcvListReasons.layoutManager = LinearLayoutManager(binding.root.context)
            // A new inner adapter is made on every bind and fed a copy of this topic's choices.
            val cancellationBookInnerAdapter = CancellationBookInnerAdapter(item.topic, mutableListOf<CancelReasonModel.Choice>().apply { addAll(item.choice) })

            cancellationBookInnerAdapter.setItemClickListener { itemClick, choiceClick ->
                itemClickCallback?.invoke()

                val listCancellationBookItem = mutableListOf<CancelReasonModel>()

                for (itemCancelBook in items) {
                    val itemChoices = mutableListOf<CancelReasonModel.Choice>()
                    for (choice in itemCancelBook.choice) {
                        // Only the tapped choice in the tapped topic stays selected, and every
                        // choice in every topic loses its typed explanation and message. With
                        // topics A and B, tapping a choice in B unselects a choice picked earlier
                        // in A.
                        itemChoices.add(choice.copy(isSelect = choice == choiceClick && itemCancelBook.topic == itemClick, textRequiedExplain = "", textValidate = ""))
                    }
                    listCancellationBookItem.add(itemCancelBook.copy(choice = itemChoices))
                }

                setDataItems(listCancellationBookItem)
            }

            cancellationBookInnerAdapter.setTextListener { text ->
                val listCancellationBookItem = mutableListOf<CancelReasonModel>()

                for (itemCancelBook in items) {
                    val itemChoices = mutableListOf<CancelReasonModel.Choice>()
                    for (choice in itemCancelBook.choice) {
                        // Typing also clears any message that validateReasonText set.
                        itemChoices.add(choice.copy(textRequiedExplain = if (choice.isSelect && choice.isRequiedExplain) text else "", textValidate = ""))
                    }
                    listCancellationBookItem.add(itemCancelBook.copy(choice = itemChoices))
                }

                // items is refilled without a diff or notify, so no row is rebound while the user
                // types. The text only reaches getSelectedChoice and validateReasonText.
                items.clear()
                items.addAll(listCancellationBookItem)
            }

            binding.rcvListReasons.adapter = cancellationBookInnerAdapter

            // Expanded rows show the reasons, hide the spacer and set the arrow to 0 degrees.
            // Collapsed rows do the reverse and turn the arrow to 180.
            if (item.isExplain) {
                binding.rcvListReasons.show()
                binding.spacer.setGone()
                binding.imgArrow.rotation = 0f
            } else {
                binding.rcvListReasons.setGone()
                binding.spacer.show()
                binding.imgArrow.rotation = 180f
            }
        }
    }
}
