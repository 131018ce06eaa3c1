/*
 * Shows a summary of the bank account and consignments passed in the "bundle" argument, and on
 * confirm sends them to checkCodTerm on the view model. The term result that comes back either
 * opens a terms dialog or, when needDisplay is not true, calls submitPendingRequest at once.
 * Accepted terms reach submitPendingRequest in two more ways: through updateTermResultLiveData
 * after updateTermAndCondition, or through a "RESUlT_TERM" fragment result. A successful update
 * result hides the loading dialog and navigates to success. Declining the terms opens an exit
 * dialog.
 */
package features.zalberio.presentation.accountsummary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.navigation.navigation_route.bundle.HandShakeAccountSummaryBundle
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import co.th.domain.entities.handshake.cod.HandShakeUpdateCodShipmentRequestModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.consignment.ui.AccountSummaryBaseBinding
import features.zalberio.dialog.exitDialog.HandShakeExitDialog
import cod.model.ConsignmentViewModel
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import co.th.common.base_response.Resource
import app.util.setClickAction

@AndroidEntryPoint
class HandShakeAccountSummaryFragment :
    Hilt_HandShakeAccountSummaryFragment<AccountSummaryBaseBinding, HandShakeAccountSummaryViewModel>(
        R.layout.fragment_hand_shake_account_summary
    ) {

    override val viewModel: HandShakeAccountSummaryViewModel by viewModels()
    /**
     * Activity-scoped, so the profile read for the exit dialog's reference code is shared with the
     * hosting activity.
     */
    private val sharedViewModel: ConsignmentViewModel by activityViewModels()
    /**
     * Read once from the arguments; it is null if the argument is absent, in which case bindBundle
     * binds nothing and confirming throws.
     */
    val bundle: HandShakeAccountSummaryBundle? by lazy { readBundleArgument() }
    /**
     * One instance is created lazily and reused for every show and hide.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    // MARK: - 1) Lifecycle / Entry
    override fun initData() = Unit

    override fun observeViewModel() {
        observeTermResult()
        observeOverlayVisibility()
        observeTermAndCondition()
        observeTermAccepted()
        observeResults()
        observeErrors()
        observeLoading()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        bindBundle()
    }

    // MARK: - 2) Navigation + dispatcher
    override fun setupListeners() {

        binding.buttonConfirm.setClickAction {
            onConfirmClicked()
        }

        binding.tvEdit.setClickAction {
            onEditClicked()
        }

        binding.btnBack.setClickAction {
            onBackClicked()
        }
    }

    // MARK: - 3) UI helpers
    private fun showExitDialog() {
        // With no profile value the reference code becomes an empty string.
        val data = sharedViewModel.profile.value
        val refCode = data?.refCode.orEmpty()
        // The rejected callback leaves to the host, while the confirmed callback only dismisses
        // and opens an error dialog.
        val exitDialog = HandShakeExitDialog.newInstance(refCode).apply {
            setOnRejected {
                onExitConfirmed(this)
            }
            setOnConfirmed {
                onExitCancelled(this)
            }
        }

        exitDialog.show(childFragmentManager, HandShakeExitDialog::class.java.name)
    }

    private fun showErrorDialog(result: ApiResult.Failure?) {
        // A new dialog is built on every call, so repeated errors stack separate dialogs.
        ErrorDialog().also { dialog ->
            dialog.setOnConfirmed { dismissErrorDialog(dialog) }
            dialog.show(childFragmentManager, ErrorDialog::class.java.name)
        }
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismiss()
    }

    private fun showTermAndCondition(data: GetTermAndConditionResponseModel?) {
        if (data?.needDisplay == true) {
            // Shown on the parent fragment manager, not on this fragment's child manager.
            TermAndConditionDialog.newInstance(
                model = data
            ).apply {
                // The chosen functions go to updateTermAndCondition, whose outcome comes back
                // through updateTermResultLiveData.
                setFunctionsCallback { consignments ->
                    onConsignmentsChanged(consignments)
                }
                // Dismissing the dialog without accepting counts as declining and opens the exit
                // dialog.
                setDismissCallback { onTermDeclined() }
                show(
                    this@HandShakeAccountSummaryFragment.parentFragmentManager,
                    TermAndConditionDialog::class.java.simpleName,
                )
            }
        } else {
            // When no dialog is needed, the pending update is sent at once; this throws
            // IllegalStateException if the bundle or its bank is null.
            checkNotNull(bundle?.bank)
            viewModel.submitPendingRequest()
        }
    }


    private fun createLoadingDialog(): LoadingDialogFragment {
        return LoadingDialogFragment()
    }

    private fun setRootVisible(show: Boolean) {
        // This inline overlay follows isLoading, separately from the loading dialog, which follows
        // loading.
        binding.loadingOverlay.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    // MARK: - 4) Data binding / mapping
    private fun bindBundle() {
        bundle?.let { safeBundle ->
            binding.bundle = safeBundle
            // The bank logo is loaded with this fragment's lifecycle, so the request stops when
            // the fragment does.
            Glide.with(this)
                .load(
                    safeBundle.bank.logo
                )
                .into(binding.imageBank)
        }
    }

    // MARK: - 6) Events/callbacks
    private fun observeTermAccepted() {
        viewModel.updateTermResultLiveData.observe(viewLifecycleOwner){
            updateTermAcceptance(it)
        }
    }

    private fun observeResults() {
        viewModel.getUpdateCodResult.observe(viewLifecycleOwner) {
            toggleLoadingForResult(it)
        }
        // Any emission, whatever its value, resets the term response.
        viewModel.getResult().observe(viewLifecycleOwner) {
            retryActionOnSuccess(it)
        }
    }

    private fun observeErrors() {
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
    }

    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) {
            toggleLoadingDialog(it)
        }
    }

    private fun observeTermResult() {
        // Listens on this fragment's own manager, so only results set under this exact key reach
        // the handler.
        setFragmentResultListener(
            "RESUlT_TERM",
        ) { requestKey, bundle ->
            handleTermResultUpdate(
                requestKey,
                bundle,
            )
        }
    }

    private fun observeTermAndCondition() {
        viewModel.getTermAndConditionResult.observe(viewLifecycleOwner) {
            showTermAndConditionDialog(it)
        }
    }

    private fun onConsignmentsChanged(consignments: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModel.updateTermAndCondition(consignments)
    }

    private fun observeOverlayVisibility() {
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setRootVisible(it)
        }
    }

    private fun readBundleArgument(): HandShakeAccountSummaryBundle? {
        return arguments?.getParcelable<HandShakeAccountSummaryBundle>(
            "bundle",
        )
    }

    private fun showTermAndConditionDialog(data: Resource<Any?>) {
        // A null payload passes through as null, which takes the no-dialog branch and submits at
        // once; a payload of another type throws ClassCastException.
        showTermAndCondition(data.data as GetTermAndConditionResponseModel?)
    }

    private fun handleTermResultUpdate(
        requestKey: String,
        bundle: Bundle,
    ) {
        // Only a true "TERM_RESULT" under this request key sends the pending update; the key
        // must match the string registered in observeTermResult, including its mixed casing,
        // though the comparison here ignores case.
        if (
            requestKey.equals("RESUlT_TERM", ignoreCase = true) &&
            bundle.getBoolean("TERM_RESULT")
        ) {
            val safeBundle = this.bundle
            // Throws IllegalStateException before submitting if the bundle or its bank is missing.
            checkNotNull(safeBundle?.bank)
            viewModel.submitPendingRequest()
        }

    }

    private fun toggleLoadingForResult(result: ApiResult<*>) {
        // Only Success acts here; any other result leaves the screen as it is.
        when (result) {
            is ApiResult.Success -> {
                // The loading dialog is hidden before navigating, so it does not stay above the
                // next screen.
                loadingDialog.showLoading(childFragmentManager, false)
                viewModel.navigateToSuccess()
            }

            else -> Unit
        }
    }

    /**
     * The parameter is not read; it only triggers the reset.
     */
    private fun retryActionOnSuccess(it: ApiResult<*>?) {
        viewModel.resetTermResponse()
    }

    private fun toggleLoadingDialog(loading: Boolean) {
        loadingDialog.showLoading(childFragmentManager, loading)
    }

    // Accepted terms send the pending update; the result is null again once reset.
    private fun updateTermAcceptance(
        result: Resource<Any?>?,
    ) {
        if (result != null) viewModel.submitPendingRequest()
    }

    private fun onTermDeclined() {
        showExitDialog()
    }

    private fun onExitConfirmed(dialog: HandShakeExitDialog) {
        // Dismissing with state loss lets this run even after the fragment's state is saved.
        dialog.dismissAllowingStateLoss()
        viewModel.navigateToHost()
    }

    private fun onExitCancelled(dialog: HandShakeExitDialog) {
        dialog.dismissAllowingStateLoss()
        // Passing null opens the same error dialog as a failed call.
        showErrorDialog(null)
    }

    private fun onEditClicked() {
        // Edit and back both just navigate back; no state is cleared here.
        navigateBack()
    }

    private fun onBackClicked() {
        navigateBack()
    }

    private fun onConfirmClicked() {
        // Throws IllegalStateException if the bundle, its bank or its consignments are null. The
        // request carries the consignments and the bank's bridaNorNo.
        val bank = checkNotNull(this.bundle?.bank)
        val consignments = checkNotNull(this.bundle?.consignments)
        viewModel.checkCodTerm(
            HandShakeUpdateCodShipmentRequestModel(
                consignments,
                bank.bridaNorNo
            )
        )
    }
}
