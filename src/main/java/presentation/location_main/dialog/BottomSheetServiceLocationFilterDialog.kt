/*
 * A bottom sheet that shows branch and service filter entries in two three-column grids and
 * returns the chosen ones through a callback. The factory flags entries that match an earlier
 * selection by id, and those flags seed both adapters when the views are set up. Each adapter
 * reports selection changes, so the apply button is enabled only while at least one entry in
 * either grid is selected. Clear resets both grids, apply hands branches followed by services to
 * the listener, and close dismisses the sheet.
 */
package presentation.location_main.dialog

import kerry.express.th.mobile.tracking.R
import app.config.AppSettings
import app.ui.binding.MainContentBinding
import app.ui.guide.GridSpacingItemDecoration
import app.util.DimensionUtils
import app.util.NumberUtils
import presentation.location_main.adapter.ServiceLocationFilterAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import co.th.domain.entities.location.ServiceLocationFilterResponseModel

class BottomSheetServiceLocationFilterDialog : Hilt_BottomSheetServiceLocationFilterDialog<MainContentBinding, AppSettings>(
    R.layout.bottom_sheet_service_location_filter
) {

    companion object Factory {
        fun create(
            data: ServiceLocationFilterResponseModel,
            selectedItem: List<ServiceLocationFilterResponseModel.FilterType>
        ): BottomSheetServiceLocationFilterDialog {
            val dialog = BottomSheetServiceLocationFilterDialog()
            // Mark the entries that were already selected before the dialog opened
            selectedItem.forEach { item ->
                data.branches?.forEach {
                    // Entries match on id alone, and the flag is set on the caller's own model
                    // objects; entries not in selectedItem keep whatever isSelected value they
                    // already had.
                    if (item.id == it.id) it.isSelected = true
                }
                data.services?.forEach {
                    if (item.id == it.id) it.isSelected = true
                }
            }
            dialog.model = data
            return dialog
        }
    }

    /**
     * Set only by create; if the dialog is built any other way, this stays null and both grids
     * stay empty.
     */
    private var model: ServiceLocationFilterResponseModel? = null
    private var branchAdapter: ServiceLocationFilterAdapter? = null
    private var serviceAdapter: ServiceLocationFilterAdapter? = null
    /**
     * Stays null until setOnFilterChanged is called, and then apply does nothing.
     */
    private var onFilterChanged: ((List<ServiceLocationFilterResponseModel.FilterType>) -> Unit)? = null

    override fun prepareDialog() {
        useCustomDialog = true
        fitToContents = false
    }

    override val viewModel: AppSettings by viewModels()

    override fun observeData() = Unit

    override fun setupViewContent(view: View, bundle: Bundle?) {
        setupAdapters()
        binding.actionButton.run {
            // The first button state is read from the model flags, since neither adapter has
            // reported a change yet; for example, one preselected service enables the button.
            isEnabled = ((model?.services ?: listOf()) + (model?.branches ?: listOf())).filter { it.isSelected }.isNotEmpty()
        }
    }

    fun setOnFilterChanged(listener: (List<ServiceLocationFilterResponseModel.FilterType>) -> Unit) {
        onFilterChanged = listener
    }

    private fun setupAdapters() {
        branchAdapter = ServiceLocationFilterAdapter().apply {
            setOnSelectionChanged { updateApplyButton() }
        }
        binding.listView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = branchAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DimensionUtils.dpToPx(8),
                    true
                )
            )
        }
        // Items are submitted after the layout manager and adapter are attached, with preselected
        // flags carried in from create.
        model?.branches?.let { branchAdapter?.submitItems(it) }

        serviceAdapter = ServiceLocationFilterAdapter().apply {
            setOnSelectionChanged { updateApplyButton() }
        }

        binding.secondaryList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = serviceAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    DimensionUtils.dpToPx(8),
                    true
                )
            )
        }

        model?.services?.let { serviceAdapter?.submitItems(it) }
    }

    private fun updateApplyButton() {
        // Counts the selected items in each adapter; the button is enabled when either count is
        // above zero.
        binding.actionButton.isEnabled =
            NumberUtils.integerOrZero(branchAdapter?.items?.count { it.isSelected }) > 0 || NumberUtils.integerOrZero(
                serviceAdapter?.items?.count { it.isSelected }
            ) > 0
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener { onCancelClick() }
        binding.subtitleText.setOnClickListener { onClearClick() }
        binding.actionButton.setOnClickListener { onApplyClick() }
    }

    private fun onApplyClick() {
        val selectedBranches = branchAdapter?.items?.filter { it.isSelected } ?: listOf()
        val selectedServices = serviceAdapter?.items?.filter { it.isSelected } ?: listOf()
        // Branches come before services in the result; the sheet is not dismissed here, so the
        // listener must close it if needed.
        onFilterChanged?.invoke((selectedBranches + selectedServices).toMutableList())
    }

    private fun onCancelClick() {
        dismissAllowingStateLoss()
    }

    private fun onClearClick() {
        serviceAdapter?.clearSelection()
        branchAdapter?.clearSelection()
        // Called explicitly after clearing so the button is disabled even if clearSelection does
        // not fire the selection callback.
        updateApplyButton()
    }

}
