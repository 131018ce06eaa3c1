package features.estimate_price.presentation.dialog

import kerry.express.th.mobile.tracking.R

import co.th.common.extension.setOnSafeClickListener

import app.databinding.layouts.RecyclerBinding

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import co.th.common.base_class.BaseBottomSheetDialogFragment

/**
 * Displays a list of time periods to choose from.
 */
class SelectTimePeriodBottomSheetDialog : BaseBottomSheetDialogFragment<RecyclerBinding, TimePeriodGenerator>(
    R.layout.bottom_sheet_price_estimate_select_time
) {

    companion object

    private val periodViewModel: TimePeriodGenerator by viewModels()

    /**
     * Never assigned in the shown code, so generatePeriods always receives an empty string.
     */
    private var selectedPeriod: String? = null
    /**
     * Set through setOnPeriodSelectedListener; without it, taps on a period do nothing.
     */
    private var onPeriodSelected: ((TimePeriodGenerator.TimePeriod) -> Unit)? = null

    private val adapter: TimePeriodAdapter by lazy {
        TimePeriodAdapter()
    }

    fun setOnPeriodSelectedListener(listener: ((TimePeriodGenerator.TimePeriod) -> Unit)?) {
        onPeriodSelected = listener
    }

    /**
     * Configures the dialog behaviour
     */
    override fun prepareDialog() {
        useCustomDialog = true
        // Not hideable, so the sheet cannot be swiped away; the close button is the way out.
        hideable = false
        fitToContents = false
    }

    /**
     * Sets up listeners for back button and item selection
     */
    override fun observeData() {
        binding.closeButton.setOnSafeClickListener {
            // Allowing state loss lets a tap that lands after state is saved still close the
            // sheet.
            dismissAllowingStateLoss()
        }

        adapter.onItemClick = { period ->
            onPeriodSelected?.invoke(period)
        }
    }

    override fun initViews() {
        // RecyclerView setup is done in setupViewContent()
    }

    /**
     * Sets up the RecyclerView with time period data
     *
     * @param view The inflated view
     * @param savedInstanceState Previously saved instance state
     */
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    /**
     * Configures the RecyclerView with adapter, layout manager, and data
     */
    private fun setupRecyclerView() {
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@SelectTimePeriodBottomSheetDialog.adapter
        }

        // A null selection is passed as an empty string, since generatePeriods takes a non-null
        // String.
        adapter.updateItems(periodViewModel.generatePeriods(selectedPeriod ?: ""))
    }

    /**
     * Provides the ViewModel for generating time period data
     *
     * @return TimePeriodGenerator instance
     */
    override val viewModel: TimePeriodGenerator get() {
        return periodViewModel
    }
}
