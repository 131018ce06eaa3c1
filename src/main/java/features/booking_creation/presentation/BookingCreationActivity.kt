/*
 * Gates entry to the booking flow on a terms-and-conditions check. Initialization asks the view
 * model for the terms, and the observed result either shows a dialog or opens the navigation graph
 * at the sender info screen. Agreeing in the dialog sends the chosen functions back through the
 * view model, and the observed update result then opens that same start screen. Dismissing the
 * dialog, or using the error dialog's action, finishes the activity. Loading updates show or hide
 * a single shared loading dialog.
 */
package features.booking_creation.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import kerry.express.th.mobile.tracking.R
import app.resid.SingleIds
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.specifically.term_and_condition.TermAndConditionDialog
import app.booking4.BookingCreationSharedViewModel
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.domain.entities.term_and_condition.UpdateTermAndConditionRequestModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentContainerHostBinding
import co.th.common.base_response.Resource
import app.result.ApiResult

@AndroidEntryPoint
class BookingCreationActivity : Hilt_BookingCreationActivity<FragmentContainerHostBinding, BookingCreationViewModel>(
    R.layout.activity_booking_creation
) {
    val viewModel by viewModels<BookingCreationViewModel>()
    private val secondaryViewModel: BookingCreationSharedViewModel by viewModels()

    /**
     * Lazy creation makes the first loading update build the dialog, and every later show or hide
     * reuses that same instance.
     */
    private val loadingDialog by lazy {
        createLoadingDialog()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Starts the terms check. Its outcome arrives through getTermAndConditionLiveData, which
        // observeData subscribes to.
        viewModel.checkTermAndCondition()
    }

    override fun initListeners() {}

    override fun initData() {}

    override fun observeData() {
        with(viewModel) {
            loading.observe(this@BookingCreationActivity) { updateLoading(it) }
            error.observe(this@BookingCreationActivity) { errorState -> handleErrorState(errorState) }
            getTermAndConditionLiveData.observe(this@BookingCreationActivity) {
                onTermsLoaded(it)
            }
            updateTermAndConditionLiveData.observe(this@BookingCreationActivity) {
                onTermsSkipped(it)
            }
        }
    }

    private fun onTermsLoaded(resource: Resource<GetTermAndConditionResponseModel?>) {
        // The data is passed on even when it is null, and showTermAndCondition treats null as
        // nothing to display.
        resource.data.let { showTermAndCondition(it) }
    }

    private fun onTermsSkipped(resource: Resource<*>) {
        // Any update result leads to the start screen. The resource itself is not inspected.
        navigateToStart()
    }

    private fun showTermAndCondition(getTermAndConditionResponseModel: GetTermAndConditionResponseModel?) {
        // needDisplay must be exactly true. For example, needDisplay = null goes straight to
        // navigateToStart with no dialog.
        if (getTermAndConditionResponseModel != null && getTermAndConditionResponseModel.needDisplay == true) {
            val termDialog = TermAndConditionDialog.newInstance(
                model = getTermAndConditionResponseModel
            )

            // Handle agree
            termDialog.setFunctionsCallback { onTermsAccepted(it) }
            // Handle cancel
            termDialog.setDismissCallback { onTermsDismissed() }

            termDialog.show(
                supportFragmentManager,
                TermAndConditionDialog::class.java.simpleName
            )
        } else {
            navigateToStart()
        }
    }

    /**
     * Navigation waits for updateTermAndConditionLiveData rather than happening here.
     */
    private fun onTermsAccepted(terms: List<UpdateTermAndConditionRequestModel.Function>) {
        viewModel.updateTermAndCondition(terms)
    }

    private fun onTermsDismissed() {
        // Closing the terms dialog without agreeing ends the whole booking activity.
        finish()
    }

    private fun navigateToStart() {
        navigateToGraph(
            R.id.hostContainer,
            SingleIds.singleId,
            R.id.bookingCreationSenderInfoFragment, null
        )
    }

    private fun createLoadingDialog(): LoadingDialog {
        return LoadingDialog()
    }

    private fun navigateToGraph(containerId: Int, graphId: Int, destinationId: Int, args: Bundle?) {
        (supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController.apply {
            val navGraph = navInflater.inflate(graphId).apply {
                // Overriding the start destination after inflation lets one graph resource open at
                // a screen chosen by the caller.
                setStartDestination(destinationId)
            }
            // setGraph replaces any current graph and navigates to its start destination with
            // args.
            setGraph(navGraph, args)
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        loadingDialog.setLoadingVisible(
            supportFragmentManager,
            isLoading
        )
    }

    private fun handleErrorState(errorState: ApiResult.Failure) {
        showErrorDialog(errorState)
    }

    private fun showErrorDialog(errorState: ApiResult.Failure) {
        ErrorDialog.create(errorState).apply {
            // The dialog's retry action dismisses the dialog and then finishes the activity.
            setRetryAction { onErrorDismissed(this) }
        }.show(
            supportFragmentManager,
            ErrorDialog::class.simpleName
        )
    }

    private fun onErrorDismissed(errorDialog: ErrorDialog) {
        // dismissAllowingStateLoss avoids an exception if the activity state was already saved
        // when the action fires.
        errorDialog.dismissAllowingStateLoss()
        finish()
    }

}
