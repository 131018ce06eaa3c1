/*
 * Shows the user's saved sender addresses in a searchable list. From it the user can pick one
 * entry and return it to the previous screen, open a form to create or edit an entry, or delete
 * one. When the view is ready the fragment builds the adapter and requests the address book; the
 * view model's addressBook response is written into addressBookListLiveData, whose observer pushes
 * the items into the adapter. Search filtering runs inside the adapter, which reports a filter
 * state that the fragment posts back as a UIState to switch between the list, placeholder,
 * not-found and refresh panels. A successful delete re-requests the whole address book instead of
 * removing the row locally.
 */
package features.booking_creation.presentation.address_book.sender

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.ErrorDialog
import app.ui.binding2.PickupFormBinding
import app.result.ApiResult
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible
import app.util.orDefault
import uihelpers.MessageHelper
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import co.th.domain.entities.booking_creation.bundle.BookingCreationSenderAddressBookFormBundle
import dagger.hilt.android.AndroidEntryPoint
import features.booking_creation.presentation.address_book.adapter.BookingCreationAddressBookAdapter
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListViewModel.UIState

@AndroidEntryPoint
class BookingCreationSenderAddressBookListFragment :
    Hilt_BookingCreationSenderAddressBookListFragment<PickupFormBinding, BookingCreationSenderAddressBookListViewModel>(
        R.layout.fragment_booking_creation_sender_address_book_list
    ) {

    override val viewModel: BookingCreationSenderAddressBookListViewModel by viewModels()
    /**
     * Assigned only in setupAdapter, so any use before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addressAdapter: BookingCreationAddressBookAdapter

    override val toolbar: ConstraintLayout
        get() = binding.headerContainer

    /**
     * The adapter must exist before loading starts, because the list observer calls setItems on it
     * when the response arrives.
     */
    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Initialize views first
        initViews()
        // Then load data
        loadAddressBook()
    }

    fun onContentReady() {
    }

    override fun setupListeners() {
        binding.apply {
            // Each edit filters the adapter and also rewrites the not-found message, so that panel
            // always names the current keyword.
            addressInput.addAfterTextChanged { keyword ->
                onSearchTextChanged(keyword)
            }

            backButton.setOnClickListener { view ->
                onNavigateClick(view)
            }

            actionButton.setOnClickListener { view ->
                onCreateClick(view)
            }

            // The emptyState panel is shown only in STATE_REFRESH, where tapping it requests the
            // address book again.
            emptyState.root.setOnClickListener { view ->
                onRefreshClick(view)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            observeUIState(state)
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            observeSkeleton(isLoading)
        }

        viewModel.addressBookListLiveData.observe(viewLifecycleOwner) { list ->
            submitAddressList(list)
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            onErrorEvent(error)
        }

        viewModel.addressBook.observe(viewLifecycleOwner) { response ->
            onAddressBookLoaded(response)
        }

        // Despite its name, this stream carries the delete result; only true has any effect.
        viewModel.loading3.observe(viewLifecycleOwner) { isSuccess ->
            onDeleteResult(isSuccess)
        }
    }

    private fun onErrorEvent(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    /**
     * A null response or a null count falls back to orDefault. Writing the list into
     * addressBookListLiveData fires the observer that calls submitAddressList, so the adapter is
     * updated indirectly. The value setter must run on the main thread.
     */
    private fun onAddressBookLoaded(response: AddressBookResponseModel?) {
        val count = response?.count?.sender.orDefault()
        showSenderCount(count)
        viewModel.addressBookListLiveData.value = response?.list
    }

    /**
     * Reloading afterwards resets the list and the total count from a fresh response.
     */
    private fun onDeleteResult(isSuccess: Boolean) {
        if (isSuccess) {
            MessageHelper().showError(requireActivity(), getString(R.string.addressDeletedMessage))
            loadAddressBook()
        }
    }

    /**
     * Tapping delete asks for confirmation first, while a swipe deletes at once; both paths call
     * requireDeleteSenderAddressBook.
     */
    private fun setupAdapter() {
        addressAdapter = BookingCreationAddressBookAdapter(
            context = requireContext(),
            type = BookingCreationAddressBookAdapter.Type.SENDER
        ).apply {
            onSelectClick = { address ->
                onItemClick(address)
            }

            onEditClick = { address ->
                onEditClick(address)
            }

            onDeleteClick = { address ->
                onDeleteClick(address)
            }

            onSwipeDeleteListener = { address ->
                onRemoveClick(address)
            }

            onFilterChanged = { state ->
                onFilterStateChanged(state)
            }

            onCountChanged = { count ->
                onFilteredCountChanged(count)
            }
        }

        // Setup RecyclerView with LinearLayoutManager
        binding.addressList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addressAdapter
        }

        // Initialize with any existing data
        viewModel.addressBookListLiveData.value?.let { existingList ->
            addressAdapter.setItems(existingList)
        }
    }

    private fun onItemClick(address: AddressBookModel) {
        selectAddress(address)
    }

    private fun onEditClick(address: AddressBookModel) {
        openEditForm(address)
    }

    private fun onDeleteClick(address: AddressBookModel) {
        // An entry without an id is ignored, and no dialog appears.
        address.id?.let { id ->
            showRemoveConfirmDialog(id.toInt())
        }
    }

    private fun onRemoveClick(address: AddressBookModel) {
        address.id?.let { id ->
            viewModel.requireDeleteSenderAddressBook(id.toInt())
        }
    }

    /**
     * Maps each adapter filter state to one UIState. postValue applies the change on a later
     * main-thread pass, not synchronously.
     */
    private fun onFilterStateChanged(state: BookingCreationAddressBookAdapter.FilterState) {
        when (state) {
            BookingCreationAddressBookAdapter.FilterState.NORMAL -> {
                viewModel.uiStateLiveData.postValue(UIState.STATE_SUCCESS)
            }

            BookingCreationAddressBookAdapter.FilterState.EMPTY -> {
                viewModel.uiStateLiveData.postValue(UIState.STATE_EMPTY)
            }

            BookingCreationAddressBookAdapter.FilterState.NOT_FOUND -> {
                viewModel.uiStateLiveData.postValue(UIState.STATE_NOT_FOUND)
            }
        }
    }

    /**
     * While searching, the title shows the filtered count. This replaces the sender total taken
     * from the response until the next load.
     */
    private fun onFilteredCountChanged(count: Int) {
        showSenderCount(count)
    }

    private fun initViews() {
        setupAdapter()
        setButtonLabels()
        // Shows 0 until the first response supplies the real count.
        showSenderCount(0) // Set initial count
    }

    /**
     * Only SENDER entries of the PERSONAL profile type are requested; the values are fixed here.
     */
    private fun loadAddressBook() {
        viewModel.requireGetSenderAddressBook(
            AddressBookRequestModel(
                addressBookType = "SENDER",
                profileType = ProfileTypeEnum.PERSONAL.value,
            )
        )
    }

    /**
     * Each branch sets every panel explicitly, so exactly one of list, placeholder, not-found or
     * refresh is visible. Search input stays enabled in every state except STATE_REFRESH and else.
     */
    private fun observeUIState(state: UIState?) {
        binding.apply {
            when (state) {
                UIState.STATE_SUCCESS -> {
                    titleText.makeVisible()
                    addressList.makeVisible()
                    placeholderState.root.makeGone()
                    emptyState.root.makeGone()
                    notFoundState.root.makeGone()
                    actionButton.isEnabled = true
                    actionButton.makeVisible()
                    addressInput.isEnabled = true
                }

                UIState.STATE_EMPTY -> {
                    titleText.makeGone()
                    addressList.makeGone()
                    placeholderState.root.makeVisible()
                    emptyState.root.makeGone()
                    notFoundState.root.makeGone()
                    actionButton.isEnabled = true
                    actionButton.makeVisible()
                    addressInput.isEnabled = true
                }

                UIState.STATE_NOT_FOUND -> {
                    titleText.makeGone()
                    addressList.makeGone()
                    placeholderState.root.makeGone()
                    emptyState.root.makeGone()
                    notFoundState.root.makeVisible()
                    actionButton.isEnabled = false
                    actionButton.makeGone()
                    addressInput.isEnabled = true
                }

                // Search and create are disabled, leaving the tap-to-reload panel as the only
                // action.
                UIState.STATE_REFRESH -> {
                    titleText.makeGone()
                    addressList.makeGone()
                    placeholderState.root.makeGone()
                    emptyState.root.makeVisible()
                    notFoundState.root.makeGone()
                    actionButton.isEnabled = false
                    actionButton.makeGone()
                    addressInput.isEnabled = false
                }

                else -> {
                    titleText.makeVisible()
                    addressList.makeVisible()
                    placeholderState.root.makeGone()
                    emptyState.root.makeGone()
                    notFoundState.root.makeGone()
                    actionButton.isEnabled = false
                    actionButton.makeVisible()
                    addressInput.isEnabled = false
                }
            }
        }
    }

    /**
     * A null value is treated as not loading. The shimmer and formContainer are always shown one
     * at a time.
     */
    private fun observeSkeleton(isLoading: Boolean?) {
        binding.apply {
            if (isLoading == true) {
                shimmerView.makeVisible()
                shimmerView.startShimmer()
                formContainer.makeGone()
            } else {
                shimmerView.makeGone()
                shimmerView.stopShimmer()
                formContainer.makeVisible()
            }
        }
    }

    private fun submitAddressList(list: List<AddressBookModel>) {
        addressAdapter.setItems(list)
    }

    private fun showSenderCount(count: Int) {
        binding.titleText.text = getString(
            R.string.senderCountLabel,
            count.toString()
        )
    }

    /**
     * These included layouts are shared, so their texts are set here.
     */
    private fun setButtonLabels() {
        binding.apply {
            notFoundState.titleText.text = getString(R.string.notFoundTitle)
            placeholderState.messageText.text = getString(R.string.emptyAddressSubtitle)
        }
    }

    /**
     * Confirming closes the dialog with dismissAllowingStateLoss, which does not throw if the
     * fragment state has already been saved.
     */
    private fun showErrorDialog(error: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(error)
        dialog.setOnConfirmClick { dismissDialog(dialog) }
        dialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun dismissDialog(dialog: ErrorDialog) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Only the positive button acts. The delete result comes back through loading3 and
     * onDeleteResult.
     */
    private fun showRemoveConfirmDialog(pinId: Int) {
        ConfirmDialogFragment.newInstance(
            iconRes = R.drawable.remove_address_icon,
            title = getString(R.string.removeConfirmTitle),
            description = getString(R.string.removeConfirmMessage),
            positiveText = getString(R.string.removeConfirmPositive),
            negativeText = getString(R.string.removeConfirmNegative)
        ).apply {
            onPositiveClick = {
                viewModel.requireDeleteSenderAddressBook(pinId)
            }
        }.show(childFragmentManager, TAG + "showRemoveConfirmDialog")
    }

    /**
     * For example, typing "Bang" filters the adapter and formats notFoundMessage with "Bang".
     */
    private fun onSearchTextChanged(keyword: String) {
        addressAdapter.filter(keyword)
        binding.notFoundState.messageText.text = getString(
            R.string.notFoundMessage,
            keyword
        )
    }

    private fun onNavigateClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        navigator().navigateBack()
    }

    private fun onCreateClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        openCreateForm()
    }

    private fun onRefreshClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        loadAddressBook()
    }



    /**
     * The result key is this class's simple name, or an empty string if that is null. The
     * receiving screen has to listen under the same key.
     */
    private fun selectAddress(address: AddressBookModel) {
        popBackStackWithResult(BookingCreationSenderAddressBookListFragment::class.simpleName ?: "", address)
    }

    /**
     * The creation flow passes no model, so the form starts empty.
     */
    private fun openCreateForm() {
        val formBundle = BookingCreationSenderAddressBookFormBundle(
            flow = BookingCreationSenderAddressBookFormBundle.Flow.CREATION
        )

        // The form opens with the view model's default slide animations.
        navigator().navigate(
            SenderAddressBookListDirections.actionToSenderAddressBookForm(formBundle),
            viewModel.navOptions
        )
    }

    /**
     * The edit flow passes the chosen entry as the model, so the form opens pre-filled with it.
     */
    private fun openEditForm(address: AddressBookModel) {
        val formBundle = BookingCreationSenderAddressBookFormBundle(
            flow = BookingCreationSenderAddressBookFormBundle.Flow.EDIT,
            model = address
        )

        navigator().navigate(
            SenderAddressBookListDirections.actionToSenderAddressBookForm(formBundle),
            viewModel.navOptions
        )
    }

    companion object {
        /**
         * Used as the prefix of the confirm dialog's fragment tag.
         */
        private var TAG: String? = BookingCreationSenderAddressBookListFragment::class.simpleName
    }
}
