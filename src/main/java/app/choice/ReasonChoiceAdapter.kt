/*
 * Shows one topic's reason choices as rows, each with a checkbox and a free-text box that appears
 * only for a selected choice that needs an explanation. The constructor's list is loaded into
 * visibleItems through the same diff path as later updates, and bind reads that list by position.
 * Clicks and text edits are not stored here. They go out through the two listener callbacks, so
 * checked state and messages change only when new data arrives through updateItems.
 */
package app.choice

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ht.NewItemCancelBookSelectBinding
import cancelreason.CancelReasonModel
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.util.getLocalizedText
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import co.th.common.base_localize.LocalizeModel
import kerry.express.th.mobile.tracking.R

class ReasonChoiceAdapter(
    private val title: LocalizeModel?,
    private val itemsList: List<CancelReasonModel.Choice>
) :
    DiffListAdapter<BindingViewHolder<*>, CancelReasonModel.Choice>() {

    /**
     * Called with this adapter's title and the clicked choice; while it is null, clicks do
     * nothing.
     */
    private var onChoiceClick: ((LocalizeModel?, CancelReasonModel.Choice) -> Unit)? = null
    fun setOnChoiceClickListener(callBackItemClick: (LocalizeModel?, CancelReasonModel.Choice) -> Unit) {
        onChoiceClick = callBackItemClick
    }

    /**
     * Receives the full text of a row's explanation box after every change, including changes made
     * by bind's setText.
     */
    private var onOtherTextChanged: ((String) -> Unit)? = null
    fun setOnOtherTextChangedListener(callBackText: (String) -> Unit) {
        onOtherTextChanged = callBackText
    }

    val visibleItems = mutableListOf<CancelReasonModel.Choice>()
    /**
     * items is backed by visibleItems, so the diff base class and this adapter work on one list.
     */
    override val items: MutableList<CancelReasonModel.Choice> get() = visibleItems

    /**
     * Diffs from the empty list to the constructor's list, so the first load goes through
     * dispatchDiff like any later update.
     */
    init {
        updateItems(itemsList)
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReasonChoiceViewHolder {


        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_cancel_book_select,
            parent,
            false
        ) as NewItemCancelBookSelectBinding

        return ReasonChoiceViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {

        // Only ReasonChoiceViewHolder is ever created, so any other holder type throws.
        if (holder is ReasonChoiceViewHolder) {
            holder.bind(position)
        } else throw IllegalAccessException()
    }

    /**
     * The diff is computed before visibleItems is replaced because it needs the old contents;
     * dispatchDiff runs once the new list is in place.
     */
    fun updateItems(data: List<CancelReasonModel.Choice>) {
        val diff = calculateDiff2(
            oldList = visibleItems,
            newList = data,
            itemsTheSame = { oldItem, newItem -> areItemsSame(oldItem, newItem) }
        )

        visibleItems.clear()
        visibleItems.addAll(data)
        dispatchDiff(diff)
    }


    /**
     * Matches rows by title alone, so two choices with equal titles count as the same row.
     */
    private fun areItemsSame(
        oldItem: CancelReasonModel.Choice, newItem: CancelReasonModel.Choice
    ): Boolean {
        return oldItem.title == newItem.title
    }

    inner class ReasonChoiceViewHolder(
        binding: NewItemCancelBookSelectBinding
    ) : BindingViewHolder<NewItemCancelBookSelectBinding>(binding) {

        init {
            binding.cbReason.setOnClickListener {
                // getOrNull ignores clicks while the holder has no position (-1) or when the list
                // has shrunk below it.
                visibleItems.getOrNull(adapterPosition)?.let { onChoiceClick?.invoke(title, it) }
            }

            binding.edtOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {

                    onOtherTextChanged?.invoke(s.toString())

                    // More than 100 characters shows the max-length message and the red border:
                    // 101 characters triggers it, 100 does not.
                    applyValidation(
                        s.toString().length > 100,
                        binding.root.context.getString(R.string.text_cancel_booking_validate_max)
                    )
                }

            })
        }

        private fun applyValidation(show: Boolean, message: String) {
            if (show) {
                binding.tvValidate.makeVisible()
                binding.edtOther.setBackgroundResCompat(R.drawable.bg_white_border_red)
                binding.tvValidate.text = message
            } else {
                binding.tvValidate.makeGone()
                binding.edtOther.setBackgroundResCompat(R.drawable.bg_white_border_gray)
            }
        }

        override fun bind(position: Int) {
            val choice = visibleItems[position]

            binding.cbReason.text = choice.title?.getLocalizedText()
            binding.cbReason.isChecked = choice.isSelect

            // setText fires the watcher above, which reports the text to onOtherTextChanged and
            // runs the length check. The applyValidation call below runs last and decides what
            // stays shown.
            binding.edtOther.setText(choice.textRequiedExplain)

            applyValidation(
                choice.textValidate.isNotEmpty(),
                choice.textValidate
            )

            // The explanation box shows only when the choice both needs an explanation and is
            // selected.
            if (choice.isRequiedExplain && choice.isSelect) {
                binding.edtOther.makeVisible()
            } else binding.edtOther.makeGone()

            // Compared by equality with the last item, so only rows equal to it lose their
            // divider.
            if (choice == visibleItems.last()) {
                binding.divider.makeGone()
            } else {
                binding.divider.makeVisible()
            }
        }
    }
}
