/*
 * Shows a Compose address book with sender and recipient tabs. The navigation arguments choose the
 * first tab and decide whether tapping an address returns it to the previous screen under a key
 * the caller supplies. Edit and add both open the add-address destination with the current tab's
 * address type. Three view-model streams drive the loading dialog, info messages and error
 * messages, while keyboard open and close events are pushed back into the view model as a separate
 * loading flag.
 */
package features.booking_creation.presentation.ship.address

import app.analytics2.SensorsAnalytics
import app.analytics2.TrackableElement
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.navigation.navigation_route.bundle.AddressAddBundle
import co.th.common.dialog.LoadingDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ComposeHolderBinding
import extensions.orFalse
import kerry.express.th.mobile.tracking.R
import ui.theme.AppTheme
import uihelpers.MessageHelper

@SensorsDataFragmentTitle(title = "Address Book")
@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment<ComposeHolderBinding, AddressListViewModel>(R.layout.compose_holder) {

    private val addressViewModel: AddressListViewModel by viewModels()
    override val viewModel: AddressListViewModel get() = addressViewModel
    private val loadingDialog by lazy { LoadingDialog() }
    /**
     * The args' data may be null. In that case the tab is left unchanged and taps never return a
     * result.
     */
    private val navArgs by navArgs<AddressListScreenArgs>()

    override fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not registered twice when it is recreated.
        viewModel.loading.observe(viewLifecycleOwner) { showLoadingTracking(it) }
        viewModel.message.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.toastError.observe(viewLifecycleOwner) { showErrorMessage(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupAddressType()
        binding.composeView.setContent {
            AppTheme {
                addressListScreen(
                    viewModel = viewModel,
                    onBack = { if (!navController.popBackStack()) requireActivity().finish() },
                    onAddressClick = { address ->
                        val navExtras = navArgs.data
                        if (navExtras?.isSelectAddress.orFalse()) {
                            // This branch is reached only when the args mark the screen for
                            // selection, with null data or a null flag counting as false.
                            // Otherwise a tap does nothing. When no key is given, an empty key is
                            // used.
                            val key = navArgs.data?.key ?: ""
                            popBackStackWithResult(key, address)
                        }
                    },
                    onEdit = { address ->
                        goToAddAddress(AddressAddBundle(
                            addressType = if (viewModel.isSenderTab) "SENDER"
                            else "RECIPIENT",
                            isEdited = true,
                            addressBookModel = address))
                    },
                    onAddClick = {
                        if(viewModel.isSenderTab){
                            // Each tab sends its own tracking event before the shared navigation
                            // below.
                            SensorsAnalytics.track2(TrackableElement.AddressBookPage.AddSenderButton().trackingEvent())
                        } else {
                            SensorsAnalytics.track2(TrackableElement.AddressBookPage.AddRecipientButton().trackingEvent())
                        }
                        goToAddAddress(AddressAddBundle(
                            addressType = if (viewModel.isSenderTab) "SENDER"
                            else "RECIPIENT"))
                    }
                )
            }
        }
    }

    /**
     * An addressType of "RECIPIENT" selects tab 1, and any other value, including null, selects
     * tab 0. With no data the view model's current tab is kept.
     */
    private fun setupAddressType() {
        navArgs.data?.let { bundle ->
            viewModel.setSelectedTab(
                if (bundle.addressType == "RECIPIENT") 1 else 0
            )
        }
    }

    override fun setupListeners() {
        // Opening the keyboard sets the view model's isLoading to true and closing it sets it to
        // false, so the screen clears the search field's focus; the loading dialog follows the
        // separate loading stream.
        viewController.setupKeyboardListener(
            rootView = binding.root,
            onKeyboardOpen = { showLoading(true) },
            onKeyboardClosed = { showLoading(false) }
        )
    }

    /**
     * This only feeds the keyboard state into the view model. It does not show or hide the dialog,
     * which follows the loading stream instead.
     */
    private fun showLoading(isLoading: Boolean) {
        viewModel.showLoading(isLoading)
    }

    private fun showLoadingTracking(isLoading: Boolean) {
        // The dialog is managed through childFragmentManager, so it belongs to this fragment.
        loadingDialog.setLoadingVisible(childFragmentManager, isLoading)
    }

    private fun showMessage(message: String) {
        MessageHelper().showInfo(requireActivity(), message)
    }

    private fun showErrorMessage(message: String) {
        // Errors use showMessage, while normal messages above use showInfo.
        MessageHelper().showMessage(requireActivity(), message)
    }

    /**
     * An edit bundle carries isEdited = true and the tapped address. An add bundle carries only
     * the type.
     */
    private fun goToAddAddress(bundle: AddressAddBundle){
        navController.navigate(
            AddressListFragmentDirections.createAction(bundle)
        )
    }

    companion object
}
