/*
 * Shows the billing info list as a Compose screen backed by BillingInfoListViewModel, which also
 * acts as the screen's UI state. The view model's loading, error and success LiveData are observed
 * and turned into a loading dialog and info or success messages. Loading requests from the root
 * view helper only set view model state, which then returns through the loading observer to the
 * dialog. Picking an item writes it to the previous back stack entry's saved state, but only when
 * the list was not opened from BillingInfoListActivity. Adding or editing navigates to the add
 * screen with a BillingInfoAddBundle.
 */
package features.booking_creation.presentation.ship.billing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import app.binding2.ComposeHolderBinding
import app.navigation.navigation_route.bundle.BillingInfoAddBundle
import kerry.express.th.mobile.tracking.R
import co.th.common.dialog.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import ui.theme.AppTheme
import uihelpers.MessageHelper

@SensorsDataFragmentTitle(title = "Billing Info")
class BillingInfoListFragment :
    Hilt_BillingInfoListFragment<ComposeHolderBinding, BillingInfoListViewModel>(R.layout.compose_holder) {

    override fun observeViewModel() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        provideViewModel().loading.observe(viewLifecycleOwner, Observer(::updateLoadingDialog))
        provideViewModel().errorMessage.observe(viewLifecycleOwner, Observer(::showErrorMessage))
        provideViewModel().successMessage.observe(viewLifecycleOwner, Observer(::showSuccessMessage))
    }

    override fun setupListeners() {
        // These callbacks change only view model state; the dialog itself changes through the
        // loading observer.
        rootViewHelper().register(binding.root, ::showLoading, ::hideLoading)
    }

    /**
     * Created once on first use, so every loading change shows or hides the same dialog instance.
     */
    private val loadingDialogLazy by lazy {
        createLoadingDialog()
    }

    override val viewModel: BillingInfoListViewModel by viewModels()

    private val navArgsLazy by navArgs<BillingInfoListFragmentArgs>()

    override fun provideViewModel(): BillingInfoListViewModel = viewModel

    private fun getLoadingDialog() = loadingDialogLazy

    private fun getNavArgs() = navArgsLazy

    private fun createLoadingDialog() = LoadingDialog()

    private fun updateLoadingDialog(state: Boolean) {
        // The dialog is shown with the child fragment manager, which ties it to this fragment.
        getLoadingDialog().setLoadingVisible(childFragmentManager, state)
    }

    private fun showLoading() {
        provideViewModel().setLoadingState(true)
    }

    private fun hideLoading() {
        provideViewModel().setLoadingState(false)
    }

    private fun navigateToAddBilling(bundle: BillingInfoAddBundle) {
        // The bundle says whether the add screen edits an existing entry or creates a new one.
        navController.navigate(BillingInfoListFragmentDirections.actionToBillingInfoAdd(bundle))
    }

    override fun navigateBack() {
        navController.popBackStack()
    }

    private fun showErrorMessage(message: String) {
        // Errors use the info style and successes the message style of MessageHelper.
        MessageHelper().showInfo(activity = requireActivity(), text = message)
    }

    private fun showSuccessMessage(message: String) {
        MessageHelper().showMessage(activity = requireActivity(), text = message)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            composeView.setContent {
                AppTheme {
                    // Editing sends the chosen entry with isEdited true, while adding tracks an
                    // analytics event and then opens the add screen with a default bundle.
                    BillingInfoListScreen(
                        uiState = provideViewModel(),
                        navigateBack = ::navigateBack,
                        onSelectItem = { billing ->
                            // The selection is only returned when the list was opened for picking
                            if (!getNavArgs().fromBillingInfoListActivity) {
                                // The key is the simple class name, "BillingInfoListFragment", and
                                // the caller reads it from its own savedStateHandle. If there is
                                // no previous entry, nothing is stored.
                                navController.previousBackStackEntry?.savedStateHandle?.set(BillingInfoListFragment::class.simpleName.orEmpty(), billing)
                            }
                        },
                        onEditItem = { billing ->
                            navigateToAddBilling(
                                bundle = BillingInfoAddBundle(
                                    isEdited = true,
                                    addressBookModel = billing
                                )
                            )
                        },
                        onAddBilling = {
                            SensorsAnalytics.track2(TrackableElement.BillingInfoPage.BillingAddBillingInfoButton().trackingEvent())
                            navigateToAddBilling(bundle = BillingInfoAddBundle())
                        },
                    )
                }
            }

        }
    }
}
