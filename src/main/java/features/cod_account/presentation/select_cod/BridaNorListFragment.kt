/*
 * Shows the accounts the view model loads and lets the user pick one to hand back to the previous
 * screen. UI state comes from the view model's StateFlow. Each of the three states toggles the
 * error layout, the content container and the shimmer so that one of them is visible. Tapping a
 * row stores the chosen model in the previous back stack entry's savedStateHandle; it does not
 * navigate. Retry asks the view model to load again, back leaves the screen, and the icon opens an
 * information dialog.
 */
package features.cod_account.presentation.select_cod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.presentation.common.dialog.InformationDialogFragment
import co.th.domain.entities.cod_account.BridaNorServiceResponseModel
import bridanor.databinding.CodDetailBinding
import kerry.express.th.mobile.tracking.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dagger.hilt.android.AndroidEntryPoint
import features.cod_account.presentation.select_cod.BridaNorListViewModel.UiState
import app.util.makeGone
import app.util.makeVisible

@AndroidEntryPoint
class BridaNorListFragment :
    Hilt_BridaNorListFragment<CodDetailBinding, BridaNorListViewModel>(R.layout.fragment_cod_account_list) {

    override val viewModel: BridaNorListViewModel by viewModels()

    /**
     * Built on first access, so the click listener set in setupListeners and the RecyclerView set
     * in setUpRecyclerView share one instance, whichever of them touches it first.
     */
    private val adapter: SelectCodAdapter by lazy { createAdapter() }

    override fun initData() {

    }

    override fun setupListeners() {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.layoutError.lvRetry.setOnClickListener(::onRetryClick)
        binding.icon.setOnClickListener(::onContinueClick)
        adapter.onItemClickListener = ::onBridaNorSelected
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The request starts before the RecyclerView is attached; this is harmless because results
        // arrive later through the state flow, not as a return value.
        viewModel.getCodAccounts()
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
            )
    }

    private fun createAdapter(): SelectCodAdapter {
        val adapter = SelectCodAdapter()
        return adapter
    }

    override fun observeViewModel() {
        // Collection is suspended while the lifecycle is below STARTED; because a StateFlow always
        // replays its latest value, the screen renders the current state on resume, though
        // intermediate states may be skipped.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect(::onViewState)
        }
    }

    private fun onViewState(state: UiState) {
        renderState(state)
    }

    private fun renderState(state: UiState) {
        // The sealed UiState keeps this when exhaustive, and there is no separate failure state: a
        // failed request arrives as Empty.
        when (state) {
            is UiState.Loading -> showLoading()
            is UiState.OnSuccess -> showSuccess(state.data)
            is UiState.Empty -> showEmpty()
        }
    }

    private fun showSuccess(codAccounts: List<BridaNorServiceResponseModel>) {
        hideError()
        showContent()
        hideLoading()
        adapter.submitItems(codAccounts)
    }

    /**
     * Empty reuses the error layout, so the retry button inside it is the way to request the list
     * again.
     */
    private fun showEmpty() {
        showError()
        hideContent()
        hideLoading()
    }

    private fun showLoading() {
        hideError()
        hideContent()
        showLoadingProgress()
    }

    private fun showError() {
        binding.layoutError.container.makeVisible()
    }

    private fun hideError() {
        binding.layoutError.container.makeGone()
    }

    private fun showContent() {
        binding.contentContainer.makeVisible()
    }

    private fun hideContent() {
        binding.contentContainer.makeGone()
    }

    private fun showLoadingProgress() {
        binding.shimmerLayout.makeVisible()
        binding.shimmerLayout.startShimmer()
    }

    private fun hideLoading() {
        binding.shimmerLayout.makeGone()
        // Hiding the shimmer alone would leave its animation running; stopShimmer ends it.
        binding.shimmerLayout.stopShimmer()
    }

    private fun onBridaNorSelected(bridaNor: BridaNorServiceResponseModel) {
        saveSelection(bridaNor)
    }

    /**
     * If there is no previous entry, the safe calls skip the write and the selection is lost. The
     * previous screen must read the same key string to receive the model.
     */
    private fun saveSelection(bridaNor: BridaNorServiceResponseModel) {
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "KEY_BACK_COD_SELECTION",
            bridaNor,
        )
    }

    /**
     * The analytics helper records the click after the handler runs, so a handler that throws is
     * not tracked.
     */
    @SensorsDataInstrumented
    private fun onRetryClick(v: View) {
        viewModel.getCodAccounts()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onBackClick(v: View) {
        navigateBack()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onContinueClick(v: View) {
        // This icon only shows the information dialog; it neither returns nor confirms a
        // selection.
        showInformationDialog()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun showInformationDialog() {
        InformationDialogFragment.create(
            title = getString(R.string.cod_info_title),
            body = getString(R.string.cod_info_positive),
            footer = getString(R.string.cod_info_negative),
            showIcon = true,
        ).show(childFragmentManager, InformationDialogFragment::class.java.name)
    }
}
