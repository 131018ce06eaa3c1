/*
 * Shows a bottom sheet listing rows the user picks from one at a time, then reports the pick
 * through registered callbacks. The Factory stores title, button text, rows and the fullScreen
 * flag on a new instance; prepareDialog reads that flag, setupViewContent creates the lateinit
 * adapter and fills the views, and observeData wires the clicks, so observeData depends on
 * setupViewContent having run first. Tapping a row rebuilds the list with only that row selected
 * and hands the list back to the fragment. With no button text this confirms at once; otherwise it
 * waits for the button, and confirming fires the callbacks and dismisses.
 */
package presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerPanelBinding
import app.binding2.SearchBarBinding
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.SelectBottomSheetModelUi
import app.util.enableView
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import app.util.setImageColorFilterRes
import app.util.setImageViewDrawableRes
import app.ui.extensions.setTextColorRes
import co.th.common.base_class.BaseBottomSheetDialogFragment

// The bindings' view names under the names this screen gives them.
private val RecyclerPanelBinding.btnSelect get() = actionButton
private val SearchBarBinding.tvItemName get() = titleText
private val SearchBarBinding.imvIcon get() = searchIcon
private val SearchBarBinding.imvSelectItem get() = clearIcon
private val SearchBarBinding.viewUnderLineStep get() = divider

class SelectBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<RecyclerPanelBinding, AppSettings>(R.layout.dialogSelectBottomSheet) {

    private var title: String? = null
    private var buttonText: String? = null
    /**
     * Starts as the list passed to create; after the first row click it is the adapter's own
     * mutable list, so later adapter updates show here too.
     */
    private var items: List<SelectBottomSheetModelUi>? = null
    private var fullScreen: Boolean? = null
    private lateinit var itemListAdapter: ItemListAdapter
    private var onItemSelected: ((SelectBottomSheetModelUi) -> Unit)? = null
    private var onItemsSelected: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
    override val viewModel: AppSettings by viewModels()

    /**
     * Sizes the content root to the display height minus the top of the visible window frame. For
     * example, a 2400 px display with the frame starting at 80 px gives a root height of 2320 px.
     * It needs binding to be inflated already.
     */
    private fun adjustHeightToScreen() {
        val rect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        val top = rect.top
        val displayMetrics = DisplayMetrics()

        // API 30 and above read the real metrics of the activity's display; older versions fall
        // back to the deprecated default display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val display = requireActivity().display
            display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        val height = displayMetrics.heightPixels - top

        // Set the height of the content root in the dialog
        binding.contentRoot.layoutParams.height = height
    }

    companion object Factory {
        fun create(
            title: String,
            buttonText: String? = null,
            data: List<SelectBottomSheetModelUi>,
            fullScreen: Boolean = false
        ): SelectBottomSheetDialogFragment {
            return SelectBottomSheetDialogFragment().also {
                it.title = title
                it.items = data
                it.buttonText = buttonText
                it.fullScreen = fullScreen
            }
        }
    }

    /**
     * Only an explicit true changes the dialog flags; null or false keeps the base class defaults.
     */
    override fun prepareDialog() {
        if (fullScreen == true) {
            useCustomDialog = true
            hideable = false
            fitToContents = true
        }
    }

    override fun initViews() {
    }

    override fun observeData() {
        binding.run {
            btnSelect.setOnClickListener { confirmSelection() }
            headerIcon.setOnClickListener { dismiss() }
        }
        // Any row click enables the button and takes the adapter's list as the current selection.
        // When there is no button text the button is hidden, so the pick is confirmed right away.
        itemListAdapter.setOnItemClickListener {
            binding.btnSelect.enableView()
            items = it
            if (buttonText.isNullOrEmpty()) confirmSelection()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        binding.run {
            captionText.text = title
            btnSelect.text = buttonText
            itemList.run {
                itemListAdapter = ItemListAdapter()
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemListAdapter
            }
            // The button is enabled here only when some row arrives already selected; otherwise
            // its state is left as the layout sets it.
            items?.let { items ->
                itemListAdapter.submitItems(items)
                val item = items.firstOrNull { item -> item.isSelect }
                if (item != null) {
                    binding.btnSelect.isEnabled = true
                }
            }
            if (fullScreen == true) {
                scrollContainer.layoutParams.height= 0
                adjustHeightToScreen()
            }
            // Empty or null button text hides the button, and that is the case where a row click
            // confirms immediately.
            if (buttonText.isNullOrEmpty()) {
                btnSelect.makeGone()
            } else {
                btnSelect.makeVisible()
            }
        }
    }


    /**
     * The single-item callback gets the first selected row and is skipped if none is selected. The
     * list callback gets every row, selected or not. The dialog is dismissed in every case.
     */
    private fun confirmSelection() {
        items?.find { it.isSelect }?.let { item ->
            onItemSelected?.invoke(item)
        }
        items?.let { onItemsSelected?.invoke(it) }
        dismiss()
    }
    fun setOnItemsSelectedListener(function: ((List<SelectBottomSheetModelUi>) -> Unit)?) {
        this.onItemsSelected = function
    }
    fun setOnItemSelectedListener(callback: ((SelectBottomSheetModelUi) -> Unit)?) {
        this.onItemSelected = callback
    }

    /**
     * Keeps its own row list, which is cleared and refilled in place, so any reference handed out
     * earlier keeps seeing the current rows.
     */
    inner class ItemListAdapter : DiffListAdapter<BindingViewHolder<*>, SelectBottomSheetModelUi>() {

        private var itemClickCallback: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
        override val items: MutableList<SelectBottomSheetModelUi> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
            val binding = DataBindingUtil.inflate<SearchBarBinding>(
                LayoutInflater.from(parent.context), R.layout.itemSelectBottomSheet,
                parent, false
            )
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            // onCreateViewHolder only builds ItemViewHolder, so this only throws if another holder
            // type is passed in.
            if (holder !is ItemViewHolder) throw IllegalAccessException()
            holder.bind(position)
        }

        fun setOnItemClickListener(callBackItemClick: (List<SelectBottomSheetModelUi>) -> Unit) {
            itemClickCallback = callBackItemClick
        }

        /**
         * Rows count as the same item when their titles match. The diff is taken before the clear
         * because oldItem1 is the same list object that is about to be emptied.
         */
        override fun submitItems(newItems: List<SelectBottomSheetModelUi>) {
            val oldItem1 = items
            val diff1 = calculateDiff2(oldItem1, newItems) { oldItem, newItem ->
                oldItem.title == newItem.title
            }
            items.clear()
            items.addAll(newItems)
            dispatchDiff(diff1)
        }

        override fun getItemCount(): Int = items.size

        inner class ItemViewHolder(binding: SearchBarBinding) :
            BindingViewHolder<SearchBarBinding>(binding) {

            init {
                // The selection is updated before the callback runs, so the callback sees the new
                // isSelect flags. If adapterPosition is -1, no index matches and every row ends up
                // unselected.
                binding.root.setOnClickListener {
                    selectItemAt(adapterPosition)
                    itemClickCallback?.invoke(items)
                }
            }

            /**
             * Copies every row with isSelect true only at the given index. For example, three rows
             * clicked at position 1 become false, true, false.
             */
            private fun selectItemAt(position: Int) {
                val oldItems = items.mapIndexed { index, item ->
                    item.copy(isSelect = index == position)
                }
                submitItems(oldItems)
            }

            override fun bind(position: Int) {
                val item = items[position]
                binding.run {
                    tvItemName.text = getString(item.title)
                    // The default icon is loaded even when the row has no icon, although the view
                    // is then hidden.
                    imvIcon.setImageViewDrawableRes(item.icon ?: R.drawable.defaultIcon)
                    if (item.icon != null) {
                        imvIcon.makeVisible()
                    } else {
                        imvIcon.makeGone()
                    }
                    // Only the last row hides its divider, judged by the current item count at
                    // bind time.
                    if (position == itemCount - 1) {
                        viewUnderLineStep.makeGone()
                    } else {
                        viewUnderLineStep.makeVisible()
                    }
                    if (item.isSelect) {
                        imvIcon.setImageColorFilterRes(R.color.itemSelected)
                        tvItemName.setTextColorRes(R.color.itemSelected)
                        imvSelectItem.makeVisible()
                    } else {
                        imvIcon.setImageColorFilterRes(R.color.itemUnselected)
                        tvItemName.setTextColorRes(R.color.itemUnselected)
                        imvSelectItem.makeInvisible()
                    }
                }
            }
        }
    }
}
