/*
 * Shows a bottom sheet with two horizontal package lists and reports the package the user picks to
 * a caller-supplied listener. The view model supplies loading, error, selected-package and
 * list-state streams. Each list state is drawn by renderState, which fills both adapters and
 * restores the highlight from selectedPackage. A tap in either row clears the other row's
 * selection, updates the view model and calls the listener straight away. The confirm button calls
 * the listener again with the current choice.
 */
package features.booking_creation.presentation.dialog

import app.result.ApiResult
import co.th.common.extension.setOnSafeClickListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.binding2.AltListBinding
import co.th.common.extension.dismissIfVisible
import app.util.makeGone
import app.util.makeInvisible
import app.util.makeVisible
import kerry.express.th.mobile.tracking.extension.init
import app.util.showIfHidden
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.pickup_request.packages.KerryPackageModel
import dagger.hilt.android.AndroidEntryPoint
import features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel
import features.booking_creation.presentation.recipient.creation_info.purchase_package.SellPackagingViewModel.ListState
import app.pickup3.PackageAdapter
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View

@AndroidEntryPoint
class SelectSellPackagingBottomSheetDialog :
    Hilt_SelectSellPackagingBottomSheetDialog<AltListBinding, SellPackagingViewModel>(
        R.layout.bottom_sheet_select_sell_packaging
    ) {

    override val viewModel: SellPackagingViewModel by viewModels()
    private lateinit var commonPackageAdapter: PackageAdapter
    private lateinit var specialPackageAdapter: PackageAdapter
    /**
     * Current choice. It is seeded by newInstance, replaced by each selectedPackage emission from
     * the view model and by notifySelectionChanged, and read in renderState to re-highlight a row
     * once a list arrives.
     */
    private var selectedPackage: KerryPackageModel? = null
    /**
     * Receives the chosen package, or null when neither row has a selection, after every row tap
     * and on confirm.
     */
    private var packageSelectedListener: ((KerryPackageModel?) -> Unit)? = null
    /**
     * Lazy, so every loading change shows or dismisses the same LoadingDialog instance.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    companion object {
        /**
         * Sets the field before the dialog is shown, and setupViewContent then passes it to the
         * view model.
         */
        fun newInstance(model: KerryPackageModel?) = SelectSellPackagingBottomSheetDialog().apply {
            selectedPackage = model
        }
    }

    override fun prepareDialog() {
        useCustomDialog = true
    }

    fun setOnPackageSelected(listener: ((KerryPackageModel?) -> Unit)?) {
        packageSelectedListener = listener
    }

    override fun observeData() {
        binding.backButton.setOnSafeClickListener { onBackClick(it) }
        binding.actionButton.setOnSafeClickListener { onConfirmClick(it) }
        // Tapping the refresh view requests the list again. The error dialog's retry action only
        // dismisses that dialog.
        binding.refreshState.root.setOnClickListener {
            refreshPackages()
        }
    }

    override fun initViews() {
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorChanged(it) }
        viewModel.selectedPackage.observe(viewLifecycleOwner) { onSelectedPackageChanged(it) }
        // Every UI state emitted while lifecycleScope is active is drawn through renderState.
        lifecycleScope.launch { viewModel.getUiState.collect { state -> renderState(state) } }
    }

    override fun setupViewContent(view: View, bundle: Bundle?) {
        // The adapters must be created before the list is requested, because renderState uses the
        // lateinit adapters and would throw if they were not yet set.
        setupRecyclerViews()
        refreshPackages()
        selectedPackage?.let { viewModel.selectPackage(it) }
    }

    private fun refreshPackages() {
        viewModel.requireGetPackageList()
    }

    private fun createLoadingDialog() = LoadingDialog()

    private fun onBackClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(v: View) {
        notifySelectionChanged()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) loadingDialog.showIfHidden(childFragmentManager)
        else loadingDialog.dismissIfVisible()
    }

    private fun onErrorChanged(failure: ApiResult.Failure) {
        showError(failure)
    }

    private fun onSelectedPackageChanged(model: KerryPackageModel?) {
        selectedPackage = model
    }

    private fun notifySelectionChanged() {
        // Checks the common row first, so its selection wins. If common is at position 2, its
        // package is returned. If common is NO_POSITION and special is at 0, the special package
        // is returned. If both are NO_POSITION, the result is null.
        selectedPackage = when {
            commonPackageAdapter.selectedPosition != RecyclerView.NO_POSITION -> commonPackageAdapter.getSelectedPackage()
            specialPackageAdapter.selectedPosition == RecyclerView.NO_POSITION -> null
            else -> specialPackageAdapter.getSelectedPackage()
        }
        packageSelectedListener?.invoke(selectedPackage)
    }

    private fun setupRecyclerViews() {
        // Each adapter's onPackageSelected callback goes to the click handler that clears the
        // other row. The onPackageClick callbacks are no-ops.
        commonPackageAdapter = PackageAdapter().apply {
            onPackageSelected = ::onCommonPackageClick
            onPackageClick = ::onCommonPackageSelected
        }
        specialPackageAdapter = PackageAdapter().apply {
            onPackageSelected = ::onSpecialPackageClick
            onPackageClick = ::onSpecialPackageSelected
        }

        with(binding.listView) {
            init()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = commonPackageAdapter
        }
        with(binding.secondaryListView) {
            init()
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = specialPackageAdapter
        }
    }

    private fun onCommonPackageClick(model: KerryPackageModel) {
        // Clearing the other row keeps at most one highlighted package across both lists.
        // notifyDataSetChanged redraws that row so its old highlight disappears.
        specialPackageAdapter.selectedPosition = RecyclerView.NO_POSITION
        viewModel.selectPackage(commonPackageAdapter.getSelectedPackage())
        specialPackageAdapter.notifyDataSetChanged()
        // Calling this here makes the listener fire on every tap, not only on confirm.
        notifySelectionChanged()
    }

    private fun onCommonPackageSelected(model: KerryPackageModel) = Unit

    private fun onSpecialPackageClick(model: KerryPackageModel) {
        commonPackageAdapter.selectedPosition = RecyclerView.NO_POSITION
        viewModel.selectPackage(specialPackageAdapter.getSelectedPackage())
        commonPackageAdapter.notifyDataSetChanged()
        notifySelectionChanged()
    }

    private fun onSpecialPackageSelected(model: KerryPackageModel) = Unit

    private fun showError(failure: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(failure)
        // The retry action dismisses the error dialog without requesting the packages again.
        dialog.setRetryAction { dismissError(dialog) }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissError(dialog: ErrorDialog) {
        dialog.dismiss()
    }

    private fun renderState(state: ListState) {
        when (state) {
            is ListState.OnSuccess -> {
                val packages = state.result
                // The common row gets the same list with three type strings in this order. The
                // special row gets it with one type string.
                commonPackageAdapter.updatePackages(packages, "ENVELOPE")
                commonPackageAdapter.updatePackages(packages, "SEALBAG")
                commonPackageAdapter.updatePackages(packages, "BOX")
                specialPackageAdapter.updatePackages(packages, "SBOX")
                // Both adapters are asked to select the same model. The scroll below prefers the
                // common row when both report a position.
                commonPackageAdapter.selectPackage(selectedPackage)
                specialPackageAdapter.selectPackage(selectedPackage)
                if (commonPackageAdapter.selectedPosition != RecyclerView.NO_POSITION) {
                    binding.listView.scrollToPosition(commonPackageAdapter.selectedPosition)
                } else if (specialPackageAdapter.selectedPosition != RecyclerView.NO_POSITION) {
                    binding.secondaryListView.scrollToPosition(specialPackageAdapter.selectedPosition)
                }
                // On success, the lists and headers are shown, the shimmer placeholders are
                // stopped and hidden, and confirm is enabled.
                binding.listView.makeVisible()
                binding.secondaryListView.makeVisible()
                binding.loadingIndicator.stopShimmer()
                binding.loadingIndicator.makeGone()
                binding.retryIndicator.stopShimmer()
                binding.retryIndicator.makeGone()
                binding.titleText.makeVisible()
                binding.subtitleText.makeVisible()
                binding.emptyLayout.makeGone()
                binding.toolbarLayout.makeVisible()
                binding.actionButton.isEnabled = true
            }
            is ListState.Idle -> {
                // Idle shows shimmering placeholders in place of the lists and disables confirm
                // until a result arrives.
                binding.listView.makeGone()
                binding.secondaryListView.makeGone()
                binding.loadingIndicator.startShimmer()
                binding.loadingIndicator.makeVisible()
                binding.retryIndicator.startShimmer()
                binding.retryIndicator.makeVisible()
                binding.titleText.makeVisible()
                binding.subtitleText.makeVisible()
                binding.emptyLayout.makeGone()
                binding.actionButton.isEnabled = false
            }
            is ListState.OnError -> {
                binding.listView.makeGone()
                binding.secondaryListView.makeGone()
                binding.loadingIndicator.stopShimmer()
                binding.loadingIndicator.makeGone()
                binding.retryIndicator.stopShimmer()
                binding.retryIndicator.makeGone()
                binding.titleText.makeInvisible()
                binding.subtitleText.makeInvisible()
                binding.emptyLayout.makeVisible()
                // Error shows the empty layout with the refresh view, which calls refreshPackages
                // when tapped.
                binding.refreshState.root.makeVisible()
                // The confirm button stays hidden while the error view is shown
                binding.actionButton.makeGone()
                return
            }
            else -> {
                // Any other state also shows the empty layout and refresh view. Unlike OnError, it
                // keeps the confirm button visible but disabled.
                binding.listView.makeGone()
                binding.secondaryListView.makeGone()
                binding.loadingIndicator.stopShimmer()
                binding.loadingIndicator.makeGone()
                binding.retryIndicator.stopShimmer()
                binding.retryIndicator.makeGone()
                binding.titleText.makeInvisible()
                binding.subtitleText.makeInvisible()
                binding.emptyLayout.makeVisible()
                binding.refreshState.root.makeVisible()
                binding.actionButton.isEnabled = false
            }
        }
        // Only the OnError branch skips this line. A button hidden by an error becomes visible
        // again when the next non-error state is drawn.
        binding.actionButton.makeVisible()
    }
}
