/*
 * Lists the user's billing addresses and lets them pick one, add, edit or delete them. The view
 * model's loading, error, address and delete-result streams drive the shimmer, error and empty
 * views, and each delete or retry fetches the list again. Add and edit open the address form with
 * a flag read from the view model's loadingField, which renderAddressList sets after each fetch.
 * Choosing an address pops this screen and hands the address back under TAG, unless the screen was
 * opened from the billing address list activity.
 */
package features.booking_creation.presentation.billing

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import co.th.common.extension.setOnSafeClickListener
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.pickup_request.billing.PickupBillingAddressBookCreateBundle
import co.th.domain.entities.pickup_request.billing.PickupBillingCreateModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ListScreenBaseBinding
import kerry.express.th.mobile.tracking.R
import app.util.makeGone
import app.util.makeVisible
import kerry.express.th.mobile.tracking.extension.init
import uihelpers.MessageHelper

@AndroidEntryPoint
class BillingAddressListFragment :
    Hilt_BillingAddressListFragment<ListScreenBaseBinding, BillingAddressListViewModel>(R.layout.fragment_billing_address_list) {
    override val viewModel: BillingAddressListViewModel by viewModels()

    private val navArgs by navArgs<BillingAddressArgs>()

    override val toolbar: ConstraintLayout? get() = binding.loadingLayout

    lateinit var adapter: AddressAdapter

    override fun observeViewModel() {
        // The form screen sends back a PickupBillingCreateModel under this key, and it is turned
        // into a created or updated message.
        getNavigationResult<PickupBillingCreateModel>("NAVIGATE_BACK_DATA")?.observe(viewLifecycleOwner) {
            showSavedMessage(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            val isLoading = loading == true
            with(binding) {
                if (isLoading) {
                    shimmerLayout.makeVisible()
                    shimmerLayout.startShimmer()
                    recyclerView.makeGone()
                } else {
                    shimmerLayout.makeGone()
                    shimmerLayout.stopShimmer()
                    recyclerView.makeVisible()
                }
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { failure ->
            binding.layoutError?.container?.makeVisible()
            binding.contentLayout.makeGone()
        }
        viewModel.billingAddressLive.observe(viewLifecycleOwner, ::renderAddressList)
        viewModel.deleteResultLive.observe(viewLifecycleOwner) { success ->
            if (success) {
                MessageHelper().showError(requireActivity(), getString(R.string.billingAddressDeleted))
                viewModel.getBilling()
            }
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.layoutError?.tvTitle?.text = getText(R.string.loadErrorTitle)
        // The adapter is lateinit, so it has to be assigned here before renderAddressList calls
        // setItems on it.
        setupRecyclerView()
        viewModel.getBilling()
    }

    override fun initData() {}

    override fun setupListeners() {
        with(binding) {
            closeButton.setOnClickListener { navigateBack() }
            actionButton.setOnClickListener { openCreateAddress() }
            binding.layoutError?.run {
                lvRetry.setOnSafeClickListener {
                    binding.contentLayout.makeVisible()
                    binding.layoutError?.container?.makeGone()
                    viewModel.getBilling()
                }
            }
        }
    }

    override fun navigateBack() {
        // navigateUp returns false when there is nothing to go back to, and then the whole
        // activity is closed.
        if (!navigator().navigateUp()) requireActivity().finish()
    }

    private fun showSavedMessage(model: PickupBillingCreateModel?) {
        model?.let {
            when {
                // If both flags are set, only the created message is shown.
                it.isCreated -> MessageHelper().showError(requireActivity(), getString(R.string.billingAddressCreated))
                it.isUpdated -> MessageHelper().showError(requireActivity(), getString(R.string.billingAddressUpdated))
            }
        }
    }

    private fun setupRecyclerView() {
        adapter =
            AddressAdapter().apply {
                onSelectClick = { data ->
                    // Selecting an address only returns it when not opened from a shortcut
                    if (!navArgs.isFromBillingAddressListActivity) {
                        returnSelectedAddress(data)
                    }
                }

                onEditClick = { address ->
                    openEditAddress(address)
                }

                onRemoveClick = { address ->
                    address.id?.let { showRemoveConfirmDialog(it.toInt()) }
                }
                onSwipeDelete = { address ->
                    address.id?.let { id -> viewModel.deleteBillingAddress(id.toInt()) }
                }
            }

        with(binding) {
            recyclerView.init()
            recyclerView.adapter = adapter
        }
    }

    private fun showRemoveConfirmDialog(addressId: Int) {
        val fragment =
            ConfirmDialogFragment.newInstance(
                R.drawable.remove_address_icon,
                getString(R.string.removeAddressTitle),
                getString(R.string.removeAddressMessage),
                getString(R.string.removeAddressConfirm),
                getString(R.string.removeAddressCancel),
            )
        fragment.onPositiveClick = { viewModel.deleteBillingAddress(addressId) }
        // The dialog tag is TAG with the method name appended.
        fragment.show(childFragmentManager, "${TAG}showRemoveConfirmDialog")
    }

    private fun openCreateAddress() {
        // If renderAddressList has not set the flag yet, a new address defaults to being made the
        // default.
        val setAsDefault = viewModel.loadingField.get() ?: true
        val bundle =
            PickupBillingAddressBookCreateBundle(
                PickupBillingAddressBookCreateBundle.Flow.CREATION,
                setAsDefault,
                null,
            )
        navigator().navigate(
            BillingAddressNavigation.actionToBillingAddressForm(bundle),
            viewModel.altNavOptions,
        )
    }

    private fun openEditAddress(address: AddressBookResponseModel.AddressBookModel) {
        val setAsDefault = viewModel.loadingField.get() ?: true
        val bundle =
            PickupBillingAddressBookCreateBundle(
                PickupBillingAddressBookCreateBundle.Flow.EDIT,
                setAsDefault,
                address,
            )
        navigator().navigate(
            BillingAddressNavigation.actionToBillingAddressForm(bundle),
            viewModel.navOptions,
        )
    }

    private fun renderAddressList(response: AddressBookResponseModel?) {
        val hasDefault = response?.list?.any { it.isDefault == true } ?: false
        // A new address is flagged as default while no default address exists
        if (response?.list.isNullOrEmpty()) {
            binding.contentGroup.makeGone()
            binding.emptyView.makeVisible()
            viewModel.loadingField.set(true)
        } else {
            binding.contentGroup.makeVisible()
            binding.emptyView.makeGone()
            viewModel.loadingField.set(!hasDefault)
        }
        adapter.setItems(
            response?.list?.sortedWith(
                compareBy {
                    it.isDefault == false
                },
            ),
        )
    }

    private fun returnSelectedAddress(address: AddressBookResponseModel.AddressBookModel) {
        // The address is returned under the TAG key, which other screens can read through the
        // public tag property.
        popBackStackWithResult<AddressBookResponseModel.AddressBookModel>(TAG, address)
    }

    companion object {
        /**
         * If simpleName is null, an empty string is used as the tag.
         */
        private val TAG = BillingAddressListFragment::class.simpleName ?: ""
        val tag: String
            get() = TAG
    }
}
