/*
 * A bottom sheet where the user ticks any number of categories from a list, and one row flagged
 * isOther opens a text field when it is selected. setupViewContent builds the inner adapter, loads
 * initialItems and labels the views. observeData then wires up the clear, confirm and close
 * actions and a row-tap callback that keeps the select button in step with the selection. All
 * state lives in the adapter's items list: row taps replace it through updateItems, while typing
 * in the other field writes into it in place. On confirm, validateSelection can flag the other row
 * and keep the sheet open; otherwise the selected rows and the full list go to the two callbacks
 * and the sheet closes.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import app.config.AppSettings
import keyboard.KeyboardController
import keyboard.KeyboardVisibilityHelperImpl
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.SearchBarBinding
import app.binding3.ScrollListBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.shared.presentation.common.dialog.TwoButtonCupertinoDialogFragment
import app.ui.SelectBottomSheetModelUi
import app.util.disableView
import app.util.enableView
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import app.util.setBackgroundResCompat
import app.util.setImageColorFilterRes
import app.util.setImageViewDrawableRes
import app.ui.extensions.setTextColorRes
import co.th.common.base_class.BaseBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R

// The row binding's views under the names this sheet gives them.
private val SearchBarBinding.tvItemName get() = titleText
private val SearchBarBinding.imvIcon get() = searchIcon
private val SearchBarBinding.imvSelectItem get() = clearIcon
private val SearchBarBinding.viewUnderLineStep get() = divider
private val SearchBarBinding.edtItem get() = searchInput
private val SearchBarBinding.tvValidateOther get() = subtitleText

class RecipientCategoryMultiSelectBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ScrollListBinding, AppSettings>(R.layout.bottom_sheet_dialog_multi_select) {

    /**
     * Receives only the rows with isSelect true, and only after validateSelection passes on a
     * select tap.
     */
    private var onItemsConfirmed: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
    /**
     * Receives the adapter's whole list, selected or not, straight after onItemsConfirmed on the
     * same tap.
     */
    private var onItemsChanged: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
    /**
     * Shown in footerText, while subtitleText is shown in titleText, as set up in
     * setupViewContent.
     */
    private var titleText: String? = null
    private var subtitleText: String? = null
    private var buttonText: String? = null
    /**
     * Loaded into the adapter once in setupViewContent; null leaves the list empty and the select
     * button as the layout left it.
     */
    private var initialItems: List<SelectBottomSheetModelUi>? = null
    /**
     * Only true turns on the full-height layout in prepareDialog and setupViewContent; null and
     * false act the same.
     */
    private var collapseHeader: Boolean? = null
    override val viewModel: AppSettings by viewModels()

    /**
     * Assigned in setupViewContent, and observeData and validateSelection read it, so
     * setupViewContent must run before either.
     */
    private lateinit var itemListAdapter: ItemListAdapter

    private fun dismissDialog() {
        dismiss()
    }

    // Returns true when the selected "other" item fails validation
    private fun validateSelection(): Boolean {
        var errorFound = false
        val updatedItems = itemListAdapter.items.toMutableList()
        // Only the first isOther row is checked; if none exists, index is -1, but the null check
        // below keeps it from being used.
        val selectedItem = updatedItems.firstOrNull { it.isOther }
        val index = updatedItems.indexOf(selectedItem)
        if (selectedItem != null && selectedItem.isSelect) {
            when {
                // Blank covers null, empty and whitespace-only text, so three spaces fail this
                // check.
                selectedItem.textOther.orEmpty().isBlank() -> {
                    updatedItems[index] = updatedItems[index].copy(
                        textValidateOther = getString(kerry.express.th.mobile.tracking.R.string.shipment_forwarding_dialog_recipient_select_category_validate_please_fill_other),
                        isValidateOther = true
                    )
                    errorFound = true
                }

                // Counts characters of the untrimmed text: 50 characters pass, while 51
                // characters, or 49 plus two trailing spaces, fail.
                selectedItem.textOther.orEmpty().length > 50 -> {
                    updatedItems[index] = updatedItems[index].copy(
                        textValidateOther = getString(kerry.express.th.mobile.tracking.R.string.shipment_forwarding_dialog_recipient_select_category_validate_cannot_more_than_other),
                        isValidateOther = true
                    )
                    errorFound = true
                }

                else -> {
                    // Valid text clears an error flag left by an earlier failed confirm.
                    updatedItems[index] = updatedItems[index].copy(
                        isValidateOther = false
                    )
                }
            }
        }
        // The list is written back on every call, so the error flags set above reach the rows.
        itemListAdapter.updateItems(updatedItems)
        return errorFound
    }

    /**
     * One selected row is enough to enable the button; an empty list disables it.
     */
    private fun updateSelectButton(dataList: List<SelectBottomSheetModelUi>) {
        if (dataList.any { it.isSelect }) {
            binding.btnSelect.enableView()
        } else {
            binding.btnSelect.disableView()
        }
    }

    override fun observeData() {
        // Clear action: deselects every row and wipes any typed other text, so the button is
        // disabled first.
        binding.subtitleText.setOnClickListener {
            binding.btnSelect.disableView()
            val updatedList = itemListAdapter.items.toMutableList()
            updatedList.indices.forEach { i ->
                updatedList[i] = updatedList[i].copy(
                    isSelect = false,
                    textOther = null
                )
            }
            itemListAdapter.updateItems(updatedList)
        }
        binding.btnSelect.setOnClickListener {
            // A failed check leaves the sheet open with the error shown under the other row.
            if (validateSelection()) {
                return@setOnClickListener
            }
            // Read after validation, so these rows carry any error flags it just cleared.
            val selectedItem = itemListAdapter.items.filter { it.isSelect }
            onItemsConfirmed?.invoke(selectedItem)
            val getItems = itemListAdapter.items
            onItemsChanged?.invoke(getItems)
            dismiss()
        }
        // The close icon asks first; only the confirmation's positive action dismisses this sheet.
        binding.imageView.setOnClickListener {
            showDiscardDialog()
        }

        // Row taps report the list after the toggle, so the button follows the current selection.
        itemListAdapter.setOnItemClickCallback { dataList ->
            updateSelectButton(dataList)
        }
    }

    override fun prepareDialog() {
        // Otherwise these three flags are left as they were.
        if (collapseHeader == true) {
            useCustomDialog = true
            hideable = false
            fitToContents = false
        }
    }

    override fun initViews() {
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        binding.footerText.text = titleText
        binding.titleText.text = subtitleText
        binding.btnSelect.text = buttonText

        val recyclerView = binding.recyclerView
        itemListAdapter = ItemListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = itemListAdapter

        // The button is only ever enabled here, never disabled, so with nothing selected its
        // starting state comes from the layout.
        initialItems?.let { dataList ->
            itemListAdapter.updateItems(dataList)
            if (dataList.any { it.isSelect }) {
                binding.btnSelect.enableView()
            }
        }

        // The scroll view's height is zeroed and the container is then sized to the screen.
        if (collapseHeader == true) {
            binding.scrollView.layoutParams.height = 0
            adjustSheetHeight()
        }
    }

    private fun adjustSheetHeight() {
        // Top of the visible window frame (status bar height)
        val rect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        // Despite its name, this is the top offset of the visible frame, for example 80 px below
        // an 80 px status bar.
        val screenHeight = rect.top

        // Display height in pixels
        val displayMetrics = DisplayMetrics()

        // API 30 and later read the real size from the activity's display; older versions use the
        // default display's metrics.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        val realHeight = displayMetrics.heightPixels
        // Worked example: a 2400 px display minus an 80 px top offset gives a 2320 px container.
        val containerHeight = realHeight - screenHeight
        binding.container.layoutParams.height = containerHeight
    }

    private fun showDiscardDialog() {
        // Shown through childFragmentManager, so it is tied to this sheet.
        val twoButtonCupertinoDialog = TwoButtonCupertinoDialogFragment.create(
            titleText = getString(kerry.express.th.mobile.tracking.R.string.shipment_forwarding_dialog_body_factory_button_clear_title),
            descriptionText = getString(kerry.express.th.mobile.tracking.R.string.shipment_forwarding_dialog_recipient_select_discard_description),
            positiveText = getString(kerry.express.th.mobile.tracking.R.string.shipment_forwarding_dialog_recipient_select_discard_button_positive),
            negativeText = getString(kerry.express.th.mobile.tracking.R.string.shipment_forwarding_dialog_recipient_select_discard_button_negative)
        )
        // Discarding closes the sheet without invoking onItemsConfirmed or onItemsChanged.
        twoButtonCupertinoDialog.setPositiveAction {
            dismissDialog()
        }
        twoButtonCupertinoDialog.show(
            childFragmentManager,
            "javaClass"
        )
    }

    /**
     * Holds the sheet's working list; every change goes through updateItems except typing, which
     * the text watcher writes in place.
     */
    inner class ItemListAdapter : DiffListAdapter<BindingViewHolder<*>, SelectBottomSheetModelUi>() {
        private var onItemClickCallback: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
        override val items: MutableList<SelectBottomSheetModelUi> = mutableListOf()

        fun setOnItemClickCallback(callBackItemClick: (List<SelectBottomSheetModelUi>) -> Unit) {
            onItemClickCallback = callBackItemClick
        }

        /**
         * Rows are matched by title for the diff, so two items with the same title count as one
         * identity.
         */
        fun updateItems(data: List<SelectBottomSheetModelUi>) {
            val diffResult = calculateDiff2(items, data) { oldItem, newItem ->
                oldItem.title == newItem.title
            }
            // The diff is computed before the list is cleared; clearing first would diff against
            // an empty list.
            items.clear()
            items.addAll(data)
            dispatchDiff(diffResult)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<*> {
            val view = DataBindingUtil.inflate<SearchBarBinding>(
                LayoutInflater.from(parent.context),
                2131559236,
                parent,
                false
            )
            return ItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            // Every holder from onCreateViewHolder is an ItemViewHolder; any other type throws.
            if (holder is ItemViewHolder) {
                holder.bind(position)
            } else {
                throw IllegalAccessException()
            }
        }

        inner class ItemViewHolder(binding: SearchBarBinding) :
            BindingViewHolder<SearchBarBinding>(binding) {
            /**
             * One per row, used only to check whether the keyboard is showing before an error is
             * cleared.
             */
            private val keyboardController: KeyboardController = KeyboardVisibilityHelperImpl()
            /**
             * Kept so that bind can detach the previous watcher before attaching a new one for the
             * row's new position.
             */
            private var textWatcher: TextWatcher? = null

            init {
                binding.root.setOnClickListener {
                    // adapterPosition is read at tap time, so the toggle hits the row's current
                    // position.
                    toggleSelection(adapterPosition)
                    // Called after toggleSelection has replaced the list's contents, so the
                    // callback sees the new state.
                    onItemClickCallback?.invoke(items)
                }
            }

            private fun clearErrorAt(i: Int) {
                // While the keyboard is hidden, text changes keep the error flag.
                if (keyboardController.isKeyboardOpen(binding.root)) {
                    val updatedList = items.toMutableList()
                    if (updatedList[i].isValidateOther) {
                        updatedList[i] = updatedList[i].copy(
                            isValidateOther = false
                        )
                        // updateItems runs only when the flag flips from true to false, not on
                        // every keystroke.
                        updateItems(updatedList)
                    }
                }
            }

            /**
             * Selecting the other row shows its field on rebind; deselecting hides it but keeps
             * textOther.
             */
            private fun toggleSelection(position: Int) {
                val updatedList = items.toMutableList()
                updatedList[position] = updatedList[position].copy(
                    isSelect = !updatedList[position].isSelect
                )
                updateItems(updatedList)
            }

            override fun bind(position: Int) {
                val item = items[position]
                // The old watcher is removed and the new one added only after setText below, so
                // filling the field from the model does not fire afterTextChanged.
                textWatcher?.let { binding.edtItem.removeTextChangedListener(it) }
                binding.tvItemName.text = getString(item.title)
                binding.imvIcon.setImageViewDrawableRes(item.icon ?: R.drawable.ic_search_normal)
                // The last row hides its divider.
                if (position == itemCount - 1) {
                    binding.viewUnderLineStep.makeGone()
                } else {
                    binding.viewUnderLineStep.makeVisible()
                }
                if (item.isSelect) {
                    binding.imvIcon.setImageColorFilterRes(R.color.txt_cursor)
                    binding.tvItemName.setTextColorRes(R.color.txt_cursor)
                    binding.imvSelectItem.makeVisible()
                } else {
                    binding.imvIcon.setImageColorFilterRes(R.color.txt_dark_grey)
                    binding.tvItemName.setTextColorRes(R.color.txt_dark_grey)
                    binding.imvSelectItem.makeInvisible()
                }
                // The field and the error line appear only for a selected other row.
                if (item.isOther && item.isSelect) {
                    if (item.isValidateOther) {
                        binding.tvValidateOther.text = item.textValidateOther
                        binding.edtItem.setBackgroundResCompat(R.drawable.shape_textbox_title_error)
                        binding.tvValidateOther.makeVisible()
                    } else {
                        binding.edtItem.setBackgroundResCompat(R.drawable.shape_textbox_title_enable)
                        binding.tvValidateOther.makeGone()
                    }
                    binding.edtItem.setText(item.textOther.orEmpty())
                    binding.edtItem.makeVisible()
                } else {
                    binding.edtItem.makeGone()
                    binding.tvValidateOther.makeGone()
                }

                val watcher = object : TextWatcher {
                    override fun afterTextChanged(edit: Editable?) {
                        // Writes straight into items without updateItems, so typing does not
                        // rebind the row; position is the one captured when this watcher was made.
                        items[position] = items[position].copy(textOther = edit.toString())
                        // The error state is dropped only while the keyboard is open and the row
                        // is currently flagged.
                        clearErrorAt(position)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // Do nothing
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Do nothing
                    }
                }
                textWatcher = watcher
                binding.edtItem.addTextChangedListener(watcher)
            }
        }
    }

    companion object
}
