package app.shared.presentation.common.dialog

import kerry.express.th.mobile.tracking.R.drawable as DrawableIds
import kerry.express.th.mobile.tracking.R.layout as LayoutIds
import app.binding2.ItemDetailBinding

class SelectedPaidByBottomDialog(
    setSelected: String,
    onSelected: (String) -> Unit,
) : BaseBottomSheetDialog<ItemDetailBinding>() {
    private var selected: String = setSelected
    private var onSelectedListener: (String) -> Unit = onSelected

    override fun initViews() {
        val binding = requireNotNull(this.binding)
        // Any value other than "SENDER" or "RECIPIENT" leaves both rows unhighlighted.
        when (selected) {
            "SENDER" -> selectSender()
            "RECIPIENT" -> selectRecipient()
        }
        // rowTwo maps to "SENDER" and rowOne to "RECIPIENT"; selectSender and selectRecipient must
        // keep this pairing.
        binding.rowTwo.setOnClickListener {
            selectSender()
            onSelectedListener.invoke("SENDER")
            dismiss()
        }
        binding.rowOne.setOnClickListener {
            selectRecipient()
            dismiss()
            // Unlike the sender row, this row dismisses before the listener runs.
            onSelectedListener.invoke("RECIPIENT")
        }
        // Closes without calling the listener, so the caller's selection is unchanged.
        binding.leadingIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun isFullScreenDefault(): Boolean = false

    override fun getLayoutId(): Int = LayoutIds.selectedPaidBy

    private fun selectRecipient() {
        val binding = requireNotNull(this.binding)
        binding.rowOne.setBackgroundResource(DrawableIds.selectedBackground)
        binding.rowTwo.setBackgroundResource(DrawableIds.unselectedBackground)
        binding.trailingIcon.setImageResource(DrawableIds.selectedIcon)
        binding.actionIcon.setImageResource(DrawableIds.unselectedIcon)
    }

    private fun selectSender() {
        val binding = requireNotNull(this.binding)
        binding.rowTwo.setBackgroundResource(DrawableIds.selectedBackground)
        binding.rowOne.setBackgroundResource(DrawableIds.unselectedBackground)
        binding.actionIcon.setImageResource(DrawableIds.selectedIcon)
        binding.trailingIcon.setImageResource(DrawableIds.unselectedIcon)
    }
}
