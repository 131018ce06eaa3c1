/*
 * Bottom sheet for choosing between "SENDER" and "RECIPIENT". It takes the current value and a
 * callback. initViews highlights the current choice, and a row click re-highlights, reports the
 * new value and dismisses. The two private methods swap the backgrounds and icons of the rows.
 */
package app.shared.presentation.common.dialog

import kerry.express.th.mobile.tracking.R
import app.binding2.ItemDetailBinding

class SelectedPaidByBottomDialog(
    setSelected: String,
    onSelected: (String) -> Unit,
) : BaseBottomSheetDialog<ItemDetailBinding>() {
    private var selected: String = setSelected
    private var onSelectedListener: (String) -> Unit = onSelected

    override fun initViews() {
        val binding = requireNotNull(this.binding)
        // Any other value, such as an empty string, leaves both rows as the layout draws them.
        when (selected) {
            "SENDER" -> selectSender()
            "RECIPIENT" -> selectRecipient()
        }
        // rowTwo stands for SENDER and rowOne for RECIPIENT.
        binding.rowTwo.setOnClickListener {
            selectSender()
            onSelectedListener.invoke("SENDER")
            dismiss()
        }
        binding.rowOne.setOnClickListener {
            selectRecipient()
            dismiss()
            onSelectedListener.invoke("RECIPIENT")
        }
        // Closes without calling the listener, so the caller keeps its previous value.
        binding.leadingIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun isFullScreen(): Boolean = false

    override fun getLayoutId(): Int = R.layout.item_detail_full

    /**
     * rowOne with trailingIcon marks the recipient, and rowTwo with actionIcon marks the sender.
     */
    private fun selectRecipient() {
        val binding = requireNotNull(this.binding)
        binding.rowOne.setBackgroundResource(R.drawable.selected_background)
        binding.rowTwo.setBackgroundResource(R.drawable.unselected_background)
        binding.trailingIcon.setImageResource(R.drawable.selected_icon)
        binding.actionIcon.setImageResource(R.drawable.unselected_icon)
    }

    private fun selectSender() {
        val binding = requireNotNull(this.binding)
        binding.rowTwo.setBackgroundResource(R.drawable.selected_background)
        binding.rowOne.setBackgroundResource(R.drawable.unselected_background)
        binding.actionIcon.setImageResource(R.drawable.selected_icon)
        binding.trailingIcon.setImageResource(R.drawable.unselected_icon)
    }
}
