/*
 * Abstract base fragment that holds back a pending COD update until the terms-and-conditions step
 * is settled. The view model's terms result decides the path: if the terms must be displayed, a
 * dialog opens; otherwise the pending request is submitted at once. Accepting the terms sends the
 * chosen functions to updateTermAndCondition, and that call's result then submits the pending
 * request. Dismissing the terms dialog opens an exit dialog, which leads either back to the host
 * or to an error dialog. A separate fragment result with a false flag shows the dialog stored by
 * setCodDialog again.
 */
package features.zalberio.presentation.shipment.base_update_cod

import co.th.common.base_response.Resource
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import co.th.common.base_class.BaseFragment
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import cod.model.ConsignmentViewModel
import features.zalberio.dialog.exitDialog.HandShakeExitDialog
import features.zalberio.presentation.shipment.cod.dialog.HandShakeCodDialogFragment
import kerry.express.th.mobile.tracking.presenter.ScreenContract

abstract class BaseUpdateCodFragment<T : ViewDataBinding, VM : BaseUpdateCodViewModel>(
    layoutId: Int
) : BaseFragment<T, VM>(layoutId), ScreenContract {

    /**
     * Scoped to the activity, so it is shared with other fragments; only its profile's refCode is
     * read here.
     */
    private val sharedViewModel: ConsignmentViewModel by activityViewModels()

    // Shown again when the terms are declined
    private var pendingDialog: DialogFragment? = null

    /**
     * Must be called before a declined result arrives, or nothing is shown again on decline.
     */
    fun setCodDialog(fragment: DialogFragment) {
        pendingDialog = fragment
    }

    override fun onCloseRequested() {
        viewModel.navigateToHost()
    }

    override fun observeViewModel() {
        // The listener is registered each time observeViewModel runs; the LiveData observers are
        // tied to viewLifecycleOwner, so they stop when the view is destroyed.
        setFragmentResultListener("RESUlT_TERM") { requestKey, bundle ->
            onTermResult(requestKey, bundle)
        }
        viewModel.getTermAndConditionResult.observe(viewLifecycleOwner, ::onTermsLoaded)
        viewModel.updateTermResultLiveData.observe(viewLifecycleOwner, ::onTermsEvent)
    }

    private fun onTermResult(requestKey: String, bundle: Bundle) {
        if (requestKey.equals("RESUlT_TERM", ignoreCase = true)) {
            // Bundle.getBoolean returns false when the key is absent, so a bundle without
            // TERM_RESULT counts as a decline.
            if (bundle.getBoolean("TERM_RESULT")) {
                viewModel.submitPendingRequest()
            } else {
                pendingDialog?.show(
                    childFragmentManager,
                    HandShakeCodDialogFragment::class.java.name
                )
            }
        }
    }

    private fun onTermsLoaded(resource: Resource<*>) {
        // A null data value goes on to showTermAndCondition, which then submits the pending
        // request directly.
        val data = resource.data as GetTermAndConditionResponseModel?
        showTermAndCondition(data)
    }

    /**
     * Accepted terms send the pending request.
     */
    private fun onTermsEvent(resource: Resource<*>) {
        // The resource is not inspected, so every emission submits the request, whatever its
        // status.
        viewModel.submitPendingRequest()
    }

    private fun showTermAndCondition(data: GetTermAndConditionResponseModel?) {
        // needDisplay is compared with true, so a null value counts as not needing display and
        // skips the dialog.
        if (data != null && data.needDisplay == true) {
            val dialog = TermAndConditionDialog.newInstance(model = data).apply {
                setFunctionsCallback(::onTermsAccepted)
                setDismissCallback(::onTermsDismissed)
            }
            // This dialog uses the parent fragment manager, while the exit and error dialogs use
            // the child manager.
            dialog.show(parentFragmentManager, TermAndConditionDialog::class.java.simpleName)
        } else {
            viewModel.submitPendingRequest()
        }
    }

    private fun onTermsAccepted(value: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModel.updateTermAndCondition(value)
    }

    private fun onTermsDismissed() {
        showExitDialog()
    }

    private fun showExitDialog() {
        val profileResponseModel =
            sharedViewModel.profile.value
        // A missing profile or refCode yields an empty string.
        val dialog = HandShakeExitDialog.newInstance(profileResponseModel?.refCode.orEmpty())
        // The rejected callback dismisses the dialog and returns to the host; the confirmed
        // callback dismisses it and shows the error dialog.
        dialog.setOnRejected {
            onExitConfirmed(dialog)
        }
        dialog.setOnConfirmed {
            onExitCancelled(dialog)
        }
        dialog.show(childFragmentManager, HandShakeExitDialog::class.java.name)
    }

    private fun onExitConfirmed(dialog: HandShakeExitDialog) {
        // dismissAllowingStateLoss still dismisses after the fragment state has been saved.
        dialog.dismissAllowingStateLoss()
        viewModel.navigateToHost()
    }

    private fun onExitCancelled(dialog: HandShakeExitDialog) {
        dialog.dismissAllowingStateLoss()
        showErrorDialog()
    }

    private fun showErrorDialog() {
        val errorDialog = ErrorDialog()
        errorDialog.setOnActionClick {
            onErrorDismissed(errorDialog)
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun onErrorDismissed(dialog: ErrorDialog) {
        // Only closes the dialog; the flow does not continue.
        dialog.dismiss()
    }

    companion object
}
