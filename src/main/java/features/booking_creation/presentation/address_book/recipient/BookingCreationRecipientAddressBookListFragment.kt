/*
 * Shows the recipient address book with search, selection, editing, deletion and creation. On
 * onViewReady the adapter is built, loadAddressBook asks the ViewModel for recipient entries, and
 * the addressBookResponse observer sets the count label and copies the list into addressBookList,
 * whose observer fills the adapter. The adapter's filter reports a FilterState that is mapped to a
 * UIState and posted back to the ViewModel, and the uiState observer then switches which sections
 * are visible. Deleting, whether confirmed in a dialog or done by swipe, ends in deleteSuccess,
 * which triggers a reload; selecting an entry pops the back stack with the entry as the result.
 */
package features.booking_creation.presentation.address_book.recipient

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.binding2.AbstractSearchBinding
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientAddressBookFormBundle
import dagger.hilt.android.AndroidEntryPoint
import features.booking_creation.presentation.address_book.adapter.BookingCreationAddressBookAdapter
import app.result.ApiResult
import kerry.express.th.mobile.tracking.R
import app.util.NumberUtils
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible
import uihelpers.MessageHelper

@AndroidEntryPoint
class BookingCreationRecipientAddressBookListFragment :
    Hilt_BookingCreationRecipientAddressBookListFragment<AbstractSearchBinding, BookingCreationRecipientAddressBookListViewModel>(R.layout.fragment_booking_creation_recipient_address_book_list) {

    /**
     * Assigned only in setupAdapter, so the search listener and observers that use it fail if they
     * run before initViews.
     */
    private lateinit var addressAdapter: BookingCreationAddressBookAdapter

    override val viewModel: BookingCreationRecipientAddressBookListViewModel by viewModels()

    companion object {
        // Used as the key for the selection result and as the prefix of the confirm dialog's tag;
        // simpleName is nullable, hence the orEmpty at the call site.
        private var TAG = BookingCreationRecipientAddressBookListFragment::class.simpleName
    }

    private fun setupAdapter() {
        addressAdapter = BookingCreationAddressBookAdapter(
            requireContext(),
            BookingCreationAddressBookAdapter.Type.RECIPIENT
        ).apply {
            onSelectClick = { onAddressSelected(it) }
            onEditClick = { onAddressEdit(it) }
            onDeleteClick = { onAddressRemoveRequested(it) }
            // A swipe deletes at once with no confirm dialog, unlike onDeleteClick, which goes
            // through showRemoveConfirmDialog first.
            onSwipeDeleteListener = { onDeleteAddress(it) }
            onFilterChanged = { onFilterStateChanged(it) }
            // The qualified this is needed because inside apply an unqualified onCountChanged
            // resolves to the adapter's own callback property, so the call would invoke that
            // property instead of this fragment's method.
            onCountChanged = { this@BookingCreationRecipientAddressBookListFragment.onCountChanged(it) }
        }
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = addressAdapter

        // Replays a list the ViewModel already holds, for example after the view is recreated
        // while the ViewModel survives, so rows show before the reload returns.
        viewModel.addressBookList.value?.let { addressAdapter.setItems(it) }
    }

    private fun initViews() {
        setupAdapter()
        setEmptyStateTexts()
        // The label reads zero until the first response sets the real recipient count.
        setRecipientCount(0)
    }

    // region Listeners
    override fun setupListeners() {
        // Every text change re-filters the adapter, which in turn reports a FilterState through
        // onFilterChanged.
        binding.searchInput.addAfterTextChanged { onSearchTextChanged(it) }
        // Navigates up one destination without returning a result.
        binding.backButton.setOnClickListener { onAddClick(it) }
        binding.submitButton.setOnClickListener { onCreateClick(it) }
        // The result section is visible only in STATE_REFRESH, so this retry target is reachable
        // only in that state.
        binding.resultSection.root.setOnClickListener { onRetryClick(it) }
    }

    private fun onAddClick(view: View) {
        navController.navigateUp()
    }

    private fun onCreateClick(view: View) {
        navigateToCreateAddress()
    }

    private fun onRetryClick(view: View) {
        loadAddressBook()
    }
    // endregion

    private fun onSearchTextChanged(text: String) {
        addressAdapter.filter(text)
        // Puts the current query into the not-found message; the empty header uses the same string
        // with an empty query.
        binding.filterSection.messageText.text = getString(R.string.addressBookEmptyDescription, text)
    }

    // region Observers
    override fun observeViewModel() {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, ::observeUIState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner, ::observeSkeleton)
        // Fed by onAddressBookChanged below, so a response reaches the adapter in two hops:
        // response, then list, then setItems.
        viewModel.addressBookList.observe(viewLifecycleOwner) { onAddressListChanged(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorChanged(it) }
        viewModel.addressBookResponse.observe(viewLifecycleOwner) { onAddressBookChanged(it) }
        viewModel.deleteSuccess.observe(viewLifecycleOwner) { onActionCompleted(it) }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initViews()
        loadAddressBook()
    }

    private fun onAddressListChanged(list: List<AddressBookResponseModel.AddressBookModel>) {
        addressAdapter.setItems(list)
    }

    private fun onErrorChanged(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    /**
     * A null response gives a null count to NumberUtils.integerOrZero and sets the list to null.
     */
    private fun onAddressBookChanged(response: AddressBookResponseModel?) {
        setRecipientCount(NumberUtils.integerOrZero(response?.count?.recipient))
        viewModel.addressBookList.value = response?.list?.toMutableList()
    }

    private fun onActionCompleted(isSuccess: Boolean) {
        // A false value is ignored, so a failed delete leaves the list unchanged here; failures
        // are expected to arrive through the error observer.
        if (isSuccess) {
            // After the removal message, the list is reloaded so both the rows and the recipient
            // count come from the server again.
            MessageHelper().showError(requireActivity(), getString(R.string.removeAddressSuccess))
            loadAddressBook()
        }
    }
    // endregion

    // region Address Book Operations
    private fun loadAddressBook() {
        // The request asks for the "RECIPIENT" book with the SHIPTOADDRESS profile type; each
        // reload re-sends the same request.
        viewModel.requireGetRecipientAddressBook(
            AddressBookRequestModel("RECIPIENT", ProfileTypeEnum.SHIPTOADDRESS.value)
        )
    }

    private fun onAddressSelected(address: AddressBookResponseModel.AddressBookModel) {
        selectAddress(address)
    }

    private fun onAddressEdit(address: AddressBookResponseModel.AddressBookModel) {
        createAddressEditForm(address)
    }

    private fun onAddressRemoveRequested(address: AddressBookResponseModel.AddressBookModel) {
        // Entries with a null id are ignored. The id is narrowed with toInt, and the delete waits
        // for the dialog's positive click.
        address.id?.let { showRemoveConfirmDialog(it.toInt()) }
    }

    private fun onDeleteAddress(address: AddressBookResponseModel.AddressBookModel) {
        // The swipe path sends the delete directly; a null id does nothing.
        address.id?.let {
            viewModel.requireDeleteRecipientAddressBook(it.toInt())
        }
    }

    private fun onFilterStateChanged(state: BookingCreationAddressBookAdapter.FilterState) {
        // postValue applies the state on a later main-thread pass, and if several filter changes
        // post before it runs, only the last is delivered. For example, typing a query that
        // matches nothing gives NOT_FOUND, which becomes STATE_NOT_FOUND and shows the filter
        // section.
        viewModel.uiStateLiveData.postValue(
            when (state) {
                BookingCreationAddressBookAdapter.FilterState.EMPTY -> BookingCreationRecipientAddressBookListViewModel.UIState.STATE_EMPTY
                BookingCreationAddressBookAdapter.FilterState.NOT_FOUND -> BookingCreationRecipientAddressBookListViewModel.UIState.STATE_NOT_FOUND
                BookingCreationAddressBookAdapter.FilterState.NORMAL -> BookingCreationRecipientAddressBookListViewModel.UIState.STATE_SUCCESS
            }
        )
    }

    private fun onCountChanged(count: Int) {
        setRecipientCount(count)
    }

    private fun showRemoveConfirmDialog(addressId: Int) {
        // The dialog is created fresh on each request, and its positive-click lambda captures this
        // addressId.
        ConfirmDialogFragment.newInstance(
            R.drawable.remove_address_icon,
            getString(R.string.removeAddressTitle),
            getString(R.string.removeAddressMessage),
            getString(R.string.removeAddressPositive),
            getString(R.string.removeAddressNegative)
        ).apply {
            onPositiveClick = { removeAddress(addressId) }
        }.show(childFragmentManager, "${TAG}showRemoveConfirmDialog")
    }

    private fun removeAddress(addressId: Int) {
        viewModel.requireDeleteRecipientAddressBook(addressId)
    }

    private fun selectAddress(address: AddressBookResponseModel.AddressBookModel) {
        // An entry sent back through popBackStackWithResult under the TAG key, or under an empty
        // key if simpleName is null.
        popBackStackWithResult(TAG.orEmpty(), address)
    }
    // endregion

    // region Navigation
    private fun navigateToCreateAddress() {
        // The creation flow opens the form with no model, while the edit flow below passes the
        // tapped address as inputFormModel.
        navController.navigate(
            BookingCreationRecipientAddressBookListFragmentDirections.actionToBookingCreationRecipientAddressBookFormFragment(
                BookingCreationRecipientAddressBookFormBundle(BookingCreationRecipientAddressBookFormBundle.Flow.CREATION)
            ), viewModel.navOptions
        )
    }

    private fun createAddressEditForm(address: AddressBookResponseModel.AddressBookModel) {
        navController.navigate(
            BookingCreationRecipientAddressBookListFragmentDirections.actionToBookingCreationRecipientAddressBookFormFragment(
                BookingCreationRecipientAddressBookFormBundle(
                    flow = BookingCreationRecipientAddressBookFormBundle.Flow.EDIT,
                    inputFormModel = address
                )
            ), viewModel.navOptions
        )
    }
    // endregion

    // region UI State
    private fun observeUIState(state: BookingCreationRecipientAddressBookListViewModel.UIState?) {
        // Each branch sets the same eight view properties, so no state carries over from the
        // previous one. EMPTY shows the header, SUCCESS the list, NOT_FOUND the filter hint with
        // submit hidden, and REFRESH the retry section with search disabled. Null or any other
        // state shows the list but disables both submit and search.
        when (state) {
            BookingCreationRecipientAddressBookListViewModel.UIState.STATE_EMPTY -> {
                binding.countLabel.makeGone()
                binding.resultList.makeGone()
                binding.headerSection.root.makeVisible()
                binding.resultSection.root.makeGone()
                binding.filterSection.root.makeGone()
                binding.submitButton.isEnabled = true
                binding.submitButton.makeVisible()
                binding.searchInput.isEnabled = true
            }

            BookingCreationRecipientAddressBookListViewModel.UIState.STATE_SUCCESS -> {
                binding.countLabel.makeVisible()
                binding.resultList.makeVisible()
                binding.headerSection.root.makeGone()
                binding.resultSection.root.makeGone()
                binding.filterSection.root.makeGone()
                binding.submitButton.isEnabled = true
                binding.submitButton.makeVisible()
                binding.searchInput.isEnabled = true
            }

            BookingCreationRecipientAddressBookListViewModel.UIState.STATE_NOT_FOUND -> {
                binding.countLabel.makeGone()
                binding.resultList.makeGone()
                binding.headerSection.root.makeGone()
                binding.resultSection.root.makeGone()
                binding.filterSection.root.makeVisible()
                binding.submitButton.isEnabled = false
                binding.submitButton.makeGone()
                binding.searchInput.isEnabled = true
            }

            BookingCreationRecipientAddressBookListViewModel.UIState.STATE_REFRESH -> {
                binding.countLabel.makeGone()
                binding.resultList.makeGone()
                binding.headerSection.root.makeGone()
                binding.resultSection.root.makeVisible()
                binding.filterSection.root.makeGone()
                binding.submitButton.isEnabled = false
                binding.submitButton.makeGone()
                binding.searchInput.isEnabled = false
            }

            else -> {
                binding.countLabel.makeVisible()
                binding.resultList.makeVisible()
                binding.headerSection.root.makeGone()
                binding.resultSection.root.makeGone()
                binding.filterSection.root.makeGone()
                binding.submitButton.isEnabled = false
                binding.submitButton.makeVisible()
                binding.searchInput.isEnabled = false
            }
        }
    }

    private fun observeSkeleton(show: Boolean?) {
        // A null value counts as false, so the content is shown and the shimmer is hidden.
        if (show == true) {
            binding.loadingShimmer.makeVisible()
            // The shimmer is made visible before it starts, and on the other path it is hidden and
            // then stopped.
            binding.loadingShimmer.startShimmer()
            binding.contentContainer.makeGone()
        } else {
            binding.loadingShimmer.makeGone()
            binding.loadingShimmer.stopShimmer()
            binding.contentContainer.makeVisible()
        }
    }
    // endregion

    override val toolbar: ConstraintLayout
        get() = binding.bottomBar

    private fun setRecipientCount(count: Int) {
        // The count is converted to a string before it fills the label's placeholder.
        binding.countLabel.text =
            getString(R.string.recipientCountLabel, count.toString())
    }

    /**
     * The empty header reuses the empty-description string with an empty search text, while the
     * not-found hint fills it in from onSearchTextChanged.
     */
    private fun setEmptyStateTexts() {
        binding.filterSection.titleText
            .text = getString(R.string.addressBookNotFoundTitle)
        binding.headerSection.messageText
            .text = getString(R.string.addressBookEmptyDescription, "")
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        // A new dialog is shown for each failure, tagged with the ErrorDialog class name.
        ErrorDialog.newInstance(error).apply {
            setOnPositiveClick { dismissErrorDialog(this) }
        }.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        // Allowing state loss means the dismiss does not throw if the fragment's state has already
        // been saved.
        dialog.dismissAllowingStateLoss()
    }

    private fun clearViewBindings() {
    }
}
