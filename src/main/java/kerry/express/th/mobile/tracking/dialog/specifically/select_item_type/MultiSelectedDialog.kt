/*
 * Presents a bottom sheet of item categories the user can select: ten fixed entries plus one
 * "OTHER" entry, whose selection shows or hides a text field. One adapter instance is created
 * lazily and shared by two hooks. observeData attaches listeners to it, and setupViewContent fills
 * it and attaches it to the list, so either hook can run first. The warning text clears all
 * selections, the back button dismisses the sheet, and the submit button visits the adapter's
 * selected items.
 */
package kerry.express.th.mobile.tracking.dialog.specifically.select_item_type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.SearchBaseBinding
import co.th.common.base_class.BaseBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R
import app.model.SelectableItem
import app.config.AppSettings
import app.util.makeGone
import app.util.makeVisible

class MultiSelectedDialog : BaseBottomSheetDialogFragment<SearchBaseBinding, AppSettings>(
    R.layout.new_fragment_multi_select_dialog
) {
    override val viewModel: AppSettings by viewModels()

    /**
     * Whichever lifecycle hook reads adapter first creates it, and every later read gets that same
     * instance.
     */
    private val adapterLazy = lazy { createAdapter() }
    private val adapter: SelectItemTypeAdapter
        get() = adapterLazy.value

    override fun observeData() {
        binding.tvWarning.setOnClickListener {
            // Tapping the warning text clears every selection through the adapter.
            adapter.deselectAll()
        }
        binding.buttonSubmit.setOnClickListener {
            submitSelection()
        }

        // The adapter reports the other-entry toggle here: true shows the text field and false
        // hides it.
        adapter.setOnOtherSelectedListener(object : SelectItemTypeAdapter.OnOtherSelectedListener {
            override fun onOtherSelected(selected: Boolean) {
                toggleOtherInput(selected)
            }
        })
        binding.buttonBack.setOnClickListener {
            dismiss()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // The items are set before the adapter is attached, so the first layout already holds all
        // eleven rows.
        adapter.setItems(buildItems())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun initViews() {
    }

    private fun toggleOtherInput(selected: Boolean) {
        if (selected) binding.editText.makeVisible()
        else binding.editText.makeGone()
    }

    private fun createAdapter(): SelectItemTypeAdapter {
        return SelectItemTypeAdapter()
    }

    private fun buildItems(): ArrayList<SelectableItem> {
        val items = ArrayList<SelectableItem>()
        // Every entry starts unselected and reads its label from string resources, so this needs
        // the fragment attached to a context.
        items.add(SelectableItem(name = requireContext().getString(R.string.clothes), icon = R.drawable.img_shirt, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.coat), icon = R.drawable.img_hanger, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.undershirt), icon = R.drawable.img_box, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.handbag), icon = R.drawable.img_suitcase, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.luggage), icon = R.drawable.img_suitcase_2, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.book), icon = R.drawable.img_open_book, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.phone), icon = R.drawable.img_smartphone_2, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.jewelry), icon = R.drawable.img_jewelry, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.shoes), icon = R.drawable.img_footwear_1, isSelected = false))
        items.add(SelectableItem(name = requireContext().getString(R.string.wallet), icon = R.drawable.img_purse, isSelected = false))
        // Unlike the named-argument entries above, this one is built positionally, with the extra
        // "OTHER" value ahead of the label, icon and unselected flag.
        items.add(SelectableItem("OTHER", requireContext().getString(R.string.other), R.drawable.img_edit, false))
        return items
    }

    /**
     * Runs from the submit button and visits each item the adapter reports as selected.
     */
    private fun submitSelection() {
        for (item in adapter.getSelectedItems()) {

        }
    }

    override fun prepareDialog() {

    }
}
