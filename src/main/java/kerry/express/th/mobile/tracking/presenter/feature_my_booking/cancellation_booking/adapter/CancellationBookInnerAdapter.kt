/*
 * Shows a list of cancellation reasons as checkbox rows. Each row has a free-text field that
 * appears only when its choice is selected and needs an explanation. The adapter never edits a
 * Choice itself: checkbox taps and typed text go out through the two listeners. Any change on
 * screen comes only from a new list passed to setDataItem, which diffs it against the current rows
 * by title.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import co.th.common.base_localize.LocalizeModel
import co.th.common.extension.setBackgroundDrawableRes
import co.th.common.extension.setGone
import co.th.common.extension.show
import cancelreason.CancelReasonModel.Choice
import ht.NewItemCancelBookSelectBinding
import kerry.express.th.mobile.tracking.R
import app.ui.util.getLocalizedText
import app.presentation.DiffListAdapter
import app.presentation.BindingViewHolder

class CancellationBookInnerAdapter constructor(private val localizeModel: LocalizeModel?, itemsList : List<Choice>) : DiffListAdapter<BindingViewHolder<*>, Choice>() {

    private val itemList = itemsList
    /**
     * Backing list for items, getItemCount and every bind. setDataItem replaces its contents, and
     * getDisplayItems returns this same list, so edits made through that reference change rows
     * without any diff being dispatched.
     */
    private val displayItems = mutableListOf<Choice>()
    override val items: MutableList<Choice> get() = displayItems
    /**
     * Set by setItemClickListener; while it is null, checkbox taps do nothing.
     */
    private var itemClickCallback : ((LocalizeModel?, Choice) -> Unit)? = null
    private var textCallback : ((String) -> Unit)? = null

    init {
        // The first list is diffed against the still empty displayItems, so every row is reported
        // as inserted.
        setDataItem(itemsList)
    }
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // onCreateViewHolder only ever builds ItemViewHolder, so this branch is a guard.
        if (holder !is ItemViewHolder) throw IllegalAccessException()
        holder.bind(position)
    }

    override fun getItemCount(): Int = displayItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding: NewItemCancelBookSelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_cancel_book_select,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(binding: NewItemCancelBookSelectBinding) : BindingViewHolder<NewItemCancelBookSelectBinding>(binding) {
        init {
            binding.cbReason.setOnClickListener {
                itemClickCallback?.also {
                    // Looks up displayItems by the row's current adapter position.
                    it.invoke(localizeModel, displayItems[adapterPosition])
                }
            }

            binding.edtOther.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The text is forwarded before it is validated. This also fires when bind
                    // calls setText, so textCallback receives each row's stored text whenever that
                    // row is bound.
                    textCallback?.invoke(s.toString())
                    // A length over 100 is invalid: 101 characters shows the error, and 100 clears
                    // it.
                    val isInvalid = s.toString().length > 100
                    val errorMsg = binding.root.context.getString(R.string.text_cancel_booking_validate_max)
                    showValidationError(isInvalid, errorMsg)
                }
            })
        }

        override fun bind(position: Int) {
            displayItems[position].also { item ->
                binding.cbReason.text = item.title?.getLocalizedText()
                binding.cbReason.isChecked = item.isSelect
                // setText triggers afterTextChanged, which runs the length check. The next line
                // then replaces that result with the state held in item.textValidate, so the
                // stored message decides what a freshly bound row shows.
                binding.edtOther.setText(item.textRequiedExplain)
                showValidationError(item.textValidate.isNotEmpty(), item.textValidate)
                if(item.isRequiedExplain&&item.isSelect){
                    binding.edtOther.show()
                } else {
                    binding.edtOther.setGone()
                }
                // This compares by equals, not by index, so any row whose item equals the last
                // item also hides its divider.
                if(item == displayItems.last()){
                    binding.divider.setGone()
                }else{
                    binding.divider.show()
                }
            }
        }

        /** Shows or clears the validation error on the other-reason field. */
        private fun showValidationError(isInvalid: Boolean, errorMsg: String) {
            if (isInvalid) {
                binding.tvValidate.show()
                binding.edtOther.setBackgroundDrawableRes(R.drawable.bg_white_border_red)
                binding.tvValidate.text = errorMsg
            } else {
                binding.tvValidate.setGone()
                binding.edtOther.setBackgroundDrawableRes(R.drawable.bg_white_border_gray)
            }
        }

    }


    fun setItemClickListener(callBackItemClick : (LocalizeModel?, Choice) -> Unit){
        this.itemClickCallback = callBackItemClick
    }

    fun setTextListener(callBackText : (String) -> Unit){
        this.textCallback = callBackText
    }

    fun getDisplayItems() = displayItems

    fun setDataItem(data : List<Choice>){
        // Rows count as the same item when their titles match, whatever else about the Choice
        // differs.
        val diff = calculateDiff(displayItems, data) { old, new ->
            old.title == new.title
        }
        // The list is cleared only after the diff is calculated, because calculateDiff reads the
        // old rows from displayItems.
        displayItems.clear()
        displayItems.addAll(data)
        dispatchDiff(diff)
    }

}
