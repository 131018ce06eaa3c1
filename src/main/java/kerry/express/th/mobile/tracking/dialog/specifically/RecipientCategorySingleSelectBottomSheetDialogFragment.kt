/*
 * A bottom sheet that lists options, lets a tap pick one of them, and passes the result to stored
 * callbacks when the action button is pressed. setupViewContent creates the inner adapter and
 * fills it from items. observeData reads that lateinit adapter, so setupViewContent must have run
 * before it. A row tap goes through the view holder: it rewrites the selection flags, refills the
 * adapter, and reports the list back so the fragment can enable or disable the button. When
 * compactLayout is true, the sheet uses a custom, non-hideable dialog and stretches its content to
 * nearly the full screen height.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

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
import app.binding2.SearchBarBinding
import app.binding3.ScreenBaseBinding
import app.config.AppSettings
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.SelectBottomSheetModelUi
import app.util.disableView
import app.util.enableView
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import app.util.setImageColorFilterRes
import app.util.setImageViewDrawableRes
import app.util.setTextColorRes
import co.th.common.base_class.BaseBottomSheetDialogFragment
import keyboard.KeyboardController
import keyboard.KeyboardVisibilityHelperImpl
import kerry.express.th.mobile.tracking.R

// The bindings' views under the names this sheet gives them.
private val ScreenBaseBinding.btnSelect get() = actionButton
private val ScreenBaseBinding.btnClose get() = imageView
private val ScreenBaseBinding.tvTitle get() = titleText
private val ScreenBaseBinding.rvItems get() = itemList
private val ScreenBaseBinding.viewTopSpace get() = scrollContainer
private val ScreenBaseBinding.layoutContent get() = contentLayout
private val SearchBarBinding.tvItemName get() = titleText
private val SearchBarBinding.imvIcon get() = searchIcon
private val SearchBarBinding.imvSelectItem get() = clearIcon
private val SearchBarBinding.viewUnderLineStep get() = divider

class RecipientCategorySingleSelectBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<ScreenBaseBinding, AppSettings>(R.layout.bottom_sheet_dialog_single_select) {

    /**
     * Both run on the action tap: onItemsSelected gets only the flagged items and onListConfirmed
     * gets the whole list; either may be null and is then skipped.
     */
    private var onItemsSelected: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
    private var onListConfirmed: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
    private var title: String? = null
    private var buttonLabel: String? = null
    private var items: List<SelectBottomSheetModelUi>? = null
    /**
     * Only true turns on compact mode; null behaves the same as false.
     */
    private var compactLayout: Boolean? = null
    /**
     * Assigned only in setupViewContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemListAdapter: ItemListAdapter
    override val viewModel by viewModels<AppSettings>()

    /**
     * Compact mode turns off hiding and fit-to-contents here, and adjustSheetHeight later sizes
     * the content itself.
     */
    override fun prepareDialog() {
        if (compactLayout == true) {
            this.useCustomDialog = true
            this.hideable = false
            this.fitToContents = false
        }
    }

    override fun initViews() {}

    override fun observeData() {
        binding.btnSelect.setOnClickListener {
            // The filter keeps every item whose isSelect is true, so preselected items that a tap
            // never cleared are passed on too.
            onItemsSelected?.invoke(itemListAdapter.items.filter { it.isSelect })
            onListConfirmed?.invoke(itemListAdapter.items)
            // Both callbacks run before the sheet is dismissed.
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            // Closing this way invokes neither callback.
            dismissAllowingStateLoss()
        }
        itemListAdapter.setOnItemClickCallback {
            // A tap always selects at least the tapped item, so this normally enables the button.
            if (it.any { item -> item.isSelect }) binding.btnSelect.enableView() else binding.btnSelect.disableView()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = title
        binding.btnSelect.text = buttonLabel
        binding.rvItems.apply {
            itemListAdapter = ItemListAdapter()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemListAdapter
            items?.let {
                itemListAdapter.setItems(it)
                // The button is only switched on here; with nothing preselected it keeps the state
                // the layout gives it.
                if (it.any { item -> item.isSelect }) {
                    binding.btnSelect.enableView()
                }
            }
        }
        if (compactLayout == true) {
            binding.viewTopSpace.layoutParams.height = 0
            adjustSheetHeight()
        }
    }

    // Stretches the content to the screen height minus the area above the visible frame.
    private fun adjustSheetHeight() {
        // rect.top is the top of the visible frame and serves as the status bar height; e.g. a
        // 2400 px screen with top 80 gives content 2320 px tall.
        val rect = Rect()
        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
        val statusBarHeight = rect.top
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the real metrics of the activity's display are read, and they include
            // system bar areas.
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val screenHeight = displayMetrics.heightPixels
        val layoutParams = binding.layoutContent.layoutParams
        layoutParams.height = screenHeight - statusBarHeight
    }

    companion object {}

    inner class ItemListAdapter : DiffListAdapter<BindingViewHolder<*>, SelectBottomSheetModelUi>() {

        private var itemClickCallback: ((List<SelectBottomSheetModelUi>) -> Unit)? = null
        /**
         * setItems refills this list in place, and binding and selection both read it.
         */
        override val items: MutableList<SelectBottomSheetModelUi> = ArrayList()

        fun setOnItemClickCallback(callBackItemClick: (List<SelectBottomSheetModelUi>) -> Unit) {
            itemClickCallback = callBackItemClick
        }

        fun setItems(data: List<SelectBottomSheetModelUi>) {
            this.items.clear()
            this.items.addAll(data)
            // Every row is rebound, so divider visibility and highlight colours are recomputed for
            // all of them.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
            return ItemViewHolder(
                DataBindingUtil.inflate<SearchBarBinding>(LayoutInflater.from(parent.context), R.layout.item_select_bottom_sheet, parent, false)
            )
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) =
            if (holder is ItemViewHolder) holder.bind(position) else throw IllegalAccessException()

        inner class ItemViewHolder(binding: SearchBarBinding) : BindingViewHolder<SearchBarBinding>(binding) {

            private val resolver: KeyboardController = KeyboardVisibilityHelperImpl()

            override fun bind(position: Int) {
                val item = items[position]
                // title is a string resource id, and selectOnly also uses it to tell items apart.
                binding.tvItemName.text = getString(item.title)
                binding.imvIcon.setImageViewDrawableRes(item.icon ?: R.drawable.icon_check_circle_outline)
                // The last row hides its divider; with 3 items, position 2 does.
                if (position == itemCount - 1) {
                    binding.viewUnderLineStep.makeGone()
                } else {
                    binding.viewUnderLineStep.makeVisible()
                }
                if (item.isSelect) {
                    binding.imvIcon.setImageColorFilterRes(R.color.el_primary_600)
                    binding.tvItemName.setTextColorRes(R.color.el_primary_600)
                    binding.imvSelectItem.makeVisible()
                } else {
                    // Invisible rather than gone, so the row keeps its width when the check icon
                    // is hidden.
                    binding.imvSelectItem.makeInvisible()
                    binding.imvIcon.setImageColorFilterRes(R.color.gray_000)
                    binding.tvItemName.setTextColorRes(R.color.gray_000)
                }
                binding.root.setOnClickListener {
                    selectOnly(item)
                    itemClickCallback?.invoke(items)
                }
            }

            private fun selectOnly(item: SelectBottomSheetModelUi) {
                // A copy is needed because setItems clears items first; passing items itself would
                // empty it. The copy is shallow, so the same item objects, including the ones
                // first supplied, have their flags changed.
                val updatedList = items.toMutableList()
                updatedList.forEach {
                    // Matching is by title, so items that share a title are all selected together.
                    it.isSelect = it.title == item.title
                }
                setItems(updatedList)
            }
        }
    }
}
