/*
 * Shows a form for the name, phone, address and sub-address of a booking recipient or, when
 * navArgs.type is not 0, of the sender, and returns the validated entry to the previous screen.
 * Fields can be filled by typing, from navArgs.data, from an address-book or location pick
 * returned as a navigation result, or from free text that the view model splits into parts and
 * publishes through autoFillAddresses. The views hold values as follows: phoneInput holds the
 * name, addressInput the phone, nameInput the address, notesInput the sub-address text and
 * emailInput the free text. Filling and submitting both call validateAndSubmit; its per-field
 * error LiveData set error texts on the layouts, and recipientModel pops the back stack with the
 * result. The view model's first-load flag, toggled in onPause, onDestroyView and onResume,
 * decides when the clipboard is checked.
 */
package features.booking_creation.presentation.recipient.creation

import app.analytics.AnalyticsEvent.RecipientFormEvent
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import co.th.common.extension.setOnSafeClickListener
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FormBaseBinding
import app.util.addAfterTextChanged
import app.util.joinNonEmpty
import app.util.removeSpaces
import app.util.setErrorText
import features.booking_creation.presentation.address_book.recipient.BookingCreationRecipientAddressBookListFragment
import features.booking_creation.presentation.address_book.sender.BookingCreationSenderAddressBookListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

@AndroidEntryPoint
class BookingCreationRecipientInfoFormFragment :
    Hilt_BookingCreationRecipientInfoFormFragment<FormBaseBinding, BookingCreationRecipientInfoFormViewModel>(R.layout.fragment_booking_creation_recipient_info_form) {

    companion object {}

    /**
     * The base class's toolbar slot is given the footer container rather than a toolbar view.
     */
    override val toolbar: ConstraintLayout
        get() = binding.footerContainer

    override val viewModel: BookingCreationRecipientInfoFormViewModel by viewModels()
    private val navArgs: BookingCreationRecipientInfoFormFragmentArgs by navArgs()

    /**
     * Created on first use, so a single loading dialog is shown and hidden for every loading
     * change.
     */
    private val loadingDialog by lazy { createLoadingDialog() }
    /**
     * A single instance is reused; checkClipboardText reads isAdded on it so the sheet is never
     * added twice.
     */
    private val clipBoardBottomSheetDialog by lazy { createClipBoardDialog() }

    /**
     * The lint suppression covers the character counter built by string concatenation below.
     */
    @SuppressLint("SetTextI18n")
    override fun setupListeners() {
        with(binding) {
            // titleText acts as the auto-fill button, sending the free text in emailInput to be
            // split.
            titleText.setOnClickListener { onAutoFillSubmitClick(it) }

            menuButton.setOnClickListener { onBackButtonClick(it) }
            actionButton.setOnSafeClickListener { onNextClick(it) }
            labelOne.setOnClickListener { onAddressBookButtonClick(it) }
            notesInput.setOnClickListener { onSubAddressClick(it) }

            // Watches the free-text box so the auto-fill button is enabled only while it has text.
            emailInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    binding.titleText.isEnabled =
                        s.toString().isNotEmpty()
                    // Shows the current length against a 500 limit, e.g. 12 characters gives
                    // "12/500".
                    binding.labelSix.text =
                        "${binding.emailInput.text.toString().length}/500"
                }
            })

            // Each listener is attached to the view that holds the value it clears, so typing in
            // phoneInput clears the name error.
            phoneInput.addAfterTextChanged(::onNameInputChanged)
            addressInput.addAfterTextChanged(::onPhoneInputChanged)

            nameInput.addAfterTextChanged(::onAddressInputChanged)

            // Choosing the clipboard text copies it into the free-text box and enables auto-fill
            // when it is non-empty.
            clipBoardBottomSheetDialog.onSelected = {
                binding.emailInput.setText(it)
                binding.titleText.isEnabled = !it.isNullOrEmpty()
            }
        }

    }

    override fun observeViewModel() {
        // Key under which the location select screen posts its chosen AddressResponseModel.
        val keyBackLocationSelect = "KEY_BACK_LOCATION_SELECT"

        getNavigationResult<AddressResponseModel>(keyBackLocationSelect)?.observe(viewLifecycleOwner) {
            onLocationSelected(locationResult = it)
        }

        // Both address-book lists post their pick under their own class simple name, and both feed
        // the same filler.
        getNavigationResult<AddressBookModel>(
            BookingCreationRecipientAddressBookListFragment::class.simpleName.orEmpty()
        )?.observe(viewLifecycleOwner) {
            setDataFromAddressBook(addressBook = it)
        }

        getNavigationResult<AddressBookModel>(
            BookingCreationSenderAddressBookListFragment::class.simpleName.orEmpty()
        )?.observe(viewLifecycleOwner) {
            setDataFromAddressBook(addressBook = it)
        }

        // Observe loading state
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            onLoadingStateChanged(isLoading)
        }

        // Observe errors
        viewModel.error.observe(viewLifecycleOwner) { error ->
            onErrorChanged(error)
        }

        // Observe split address results
        viewModel.autoFillAddresses.observe(viewLifecycleOwner) { results ->
            onAutoFillResultsChanged(results)
        }

        // Observe validation errors
        viewModel.nameError.observe(viewLifecycleOwner) { error ->
            onNameErrorChanged(error)
        }

        // Each field error is applied to its matching layout; a null error clears that layout's
        // error text.
        viewModel.phoneError.observe(viewLifecycleOwner) { error ->
            onPhoneErrorChanged(error)
        }

        viewModel.addressError.observe(viewLifecycleOwner) { error ->
            onAddressErrorChanged(error)
        }

        viewModel.subAddressError.observe(viewLifecycleOwner) { error ->
            onSubAddressErrorChanged(error)
        }

        // Observe Model
        viewModel.recipientModel.observe(viewLifecycleOwner) { model ->
            onRecipientModelChanged(model)
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Type 0 selects the recipient title, any other value the sender title; the same string
        // goes to two views.
        val title = if (navArgs.type == 0) {
            R.string.form_booking_creation_recipient_title
        } else {
            R.string.form_booking_creation_sender_title
        }

        binding.statusText.text = getString(title)
        binding.labelFour.text = getString(title)

        // Prefills the form when data is passed in, before the view event is logged.
        navArgs.data?.let { fillRecipientForm(it) }
        onContentReady()
    }

    private fun onAutoFillSubmitClick(view: View) {
        // AnalyticsTracker.of may return null, in which case nothing is logged; the same pattern
        // appears for every tracked click.
        AnalyticsTracker.of(
            RecipientFormEvent.AddressFormEsyFillOutClickEvent(
                viewModel.memberTier
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }
        viewModel.splitAddress(binding.emailInput.text.toString())
    }

    private fun onBackButtonClick(view: View) {
        AnalyticsTracker.of(
            RecipientFormEvent.AddressFormCloseClickEvent(
                viewModel.memberTier
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }
        navController.popBackStack()
    }

    private fun onNextClick(view: View) {
        AnalyticsTracker.of(
            RecipientFormEvent.AddressFormConfirmClickEvent(
                viewModel.memberTier
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }

        // The explicit submit is the only caller passing isSave = true; the phone has all spaces
        // removed, the other fields are only trimmed.
        viewModel.validateAndSubmit(
            name = binding.phoneInput.text.toString().trim(),
            phone = binding.addressInput.text.toString().removeSpaces(),
            address = binding.nameInput.text.toString().trim(),
            subAddress = binding.notesInput.text.toString().trim(),
            isSave = true
        )
    }

    private fun onAddressBookButtonClick(view: View) {
        AnalyticsTracker.of(
            RecipientFormEvent.AddressFormAddressBookClickEvent(
                viewModel.memberTier
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }

        navigateToAddressBook()
    }

    private fun onSubAddressClick(view: View) {
        navigateToSubAddressSelect()
    }

    /**
     * Logs that the form was viewed with the member's tier, once per onViewReady.
     */
    fun onContentReady() {
        AnalyticsTracker.of(
            RecipientFormEvent.AddressFormViewEvent(
                viewModel.memberTier
            ).toEvent()
        )?.let { it.logEvent(requireContext()) }
    }

    private fun navigateToAddressBook() {
        // Type 0 opens the recipient address book, any other value the sender one, matching the
        // result keys observed in observeViewModel.
        val directions = if (navArgs.type == 0) {
            BookingCreationRecipientInfoFormFragmentDirections.actionBookingCreationRecipientInfoFormFragmentToBookingCreationRecipientAddressBookListFragment()
        } else {
            BookingCreationRecipientInfoFormFragmentDirections.actionBookingCreationRecipientInfoFormFragmentToBookingCreationSenderAddressBookListFragment()
        }

        navController.navigate(directions, viewModel.navOptions)
    }

    /**
     * Copies an address-book entry into the fields, using the first phone number and the localized
     * address detail; missing name or phone become empty text.
     */
    private fun setDataFromAddressBook(
        addressBook: AddressBookModel
    ) {
        val name = addressBook.personalProfile?.fullName ?: ""
        binding.phoneInput.setText(name)

        val mobilePhone = addressBook.phoneNumbers?.getOrNull(0) ?: ""
        binding.addressInput.setText(mobilePhone)

        val address = addressBook.address?.detail?.getLocalize()
        binding.nameInput.setText(address)

        val subAddress = addressBook.address?.subAddress()
        binding.notesInput.setText(subAddress)

        // The view model keeps the structured address separately from the displayed sub-address
        // text.
        addressBook.address?.let { viewModel.setAddressFromAddressBook(it) }

        // Runs validation after a 200 ms delay in lifecycleScope, so it is dropped if the fragment
        // is destroyed first; isSave = false marks it as a fill, not a submit, and the phone is
        // only trimmed here.
        lifecycleScope.launch {
            delay(200)
            viewModel.validateAndSubmit(
                name = binding.phoneInput.text.toString().trim(),
                phone = binding.addressInput.text.toString().trim(),
                address = binding.nameInput.text.toString().trim(),
                subAddress = binding.notesInput.text.toString().trim(),
                isSave = false
            )
        }
    }

    private fun navigateToSubAddressSelect() {
        val action =
            BookingCreationRecipientInfoFormFragmentDirections.actionBookingCreationRecipientInfoFormFragmentToLocationSelectFragment()
        // The location picker uses the view model's alternative navigation options, unlike the
        // address book.
        navController.navigate(action, viewModel.altNavOptions)
    }

    /**
     * Clears any earlier sub-address error, shows the picked location's name and stores the full
     * location in the view model.
     */
    private fun onLocationSelected(locationResult: AddressResponseModel) {
        setSubAddressError()
        binding.notesInput.setText(locationResult.name.orEmpty())
        viewModel.setAddress(locationResult)
    }

    private fun onLoadingStateChanged(isLoading: Boolean) {
        loadingDialog.showLoading(childFragmentManager, isLoading)
    }

    private fun onErrorChanged(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    /**
     * Only the first split result is used; an empty list leaves the form unchanged.
     */
    private fun onAutoFillResultsChanged(results: List<AutoFillAddressResponseModel>) {
        val result = results.getOrNull(0) ?: return
        setDataFromSplitAddress(result)
    }

    private fun onNameErrorChanged(error: String?) {
        setNameError(error)
    }

    private fun onPhoneErrorChanged(error: String?) {
        setPhoneError(error)
    }

    private fun onAddressErrorChanged(error: String?) {
        setAddressError(error)
    }

    private fun onSubAddressErrorChanged(error: String?) {
        setSubAddressError(error)
    }

    /**
     * Type 0 returns the model under this class's simple name; otherwise it is returned under the
     * sender edit key.
     */
    private fun onRecipientModelChanged(model: BookingCreationRecipientModel?) {
        if (navArgs.type == 0) {
            returnRecipientResult(model!!)
        } else {
            popBackStackWithResult("KEY_EDIT_SENDER_ADDRESS_INFO", model)
        }
    }

    /**
     * Restores a previously entered model into the fields and rebuilds the sub-address as an
     * AddressResponseModel for the view model.
     */
    private fun fillRecipientForm(data: BookingCreationRecipientModel) {
        binding.phoneInput.setText(data.name)
        binding.addressInput.setText(data.phoneNo)
        binding.nameInput.setText(data.address)
        binding.notesInput.setText(
            data.subAddress?.name
        )

        viewModel.setAddress(
            AddressResponseModel(
                data.subAddress?.id,
                data.subAddress?.name,
                data.subAddress?.postCode,
                LocalizeModel(
                    data.subAddress?.province,
                    data.subAddress?.province,
                ),
                LocalizeModel(
                    data.subAddress?.subDistrict,
                    data.subAddress?.subDistrict,
                ),
                LocalizeModel(
                    data.subAddress?.district,
                    data.subAddress?.district,
                ),
            )
        )
    }

    /**
     * Fills the fields from a split-address result; missing parts become empty strings.
     */
    private fun setDataFromSplitAddress(result: AutoFillAddressResponseModel) {
        val name = result.name?.fullName ?: ""
        binding.phoneInput.setText(name)

        val mobilePhone = result.phone.orEmpty()
        binding.addressInput.setText(mobilePhone)

        val address = result.address?.detail.orEmpty()
        binding.nameInput.setText(address)

        val subDistrict = result.address?.subDistrict.orEmpty()
        val district = result.address?.district.orEmpty()
        val province = result.address?.province.orEmpty()
        val postCode = result.address?.postCode.orEmpty()
        // The sub-address text is the four parts joined with single spaces, e.g. "A B C 10110"
        // when all are present.
        val subInfo = joinNonEmpty(" ", subDistrict, district, province, postCode)

        // The structured address goes to the view model before the text is set, as with the
        // address-book fill.
        result.address?.let { viewModel.setAddressFromAutoFill(it) }
        binding.notesInput.setText(subInfo)

        // Validates after 200 ms with isSave = false, the same step as after an address-book pick.
        lifecycleScope.launch {
            delay(200)
            viewModel.validateAndSubmit(
                name = binding.phoneInput.text.toString().trim(),
                phone = binding.addressInput.text.toString().trim(),
                address = binding.nameInput.text.toString().trim(),
                subAddress = binding.notesInput.text.toString().trim(),
                isSave = false
            )
        }
    }

    override fun onDestroyView() {
        // Clearing the flag here stops the clipboard prompt when returning from another screen,
        // since onPause set it first.
        viewModel.setFirstLoad(false)
        super.onDestroyView()
    }

    override fun onPause() {
        // Set on every pause so the next resume, if the view survived, checks the clipboard again.
        viewModel.setFirstLoad(true)
        super.onPause()
    }

    override fun onResume() {
        val isFirstLoad = viewModel.isFirstLoad()
        // The flag is cleared before reading the clipboard, so the check runs once per resume.
        if (isFirstLoad) {
            viewModel.setFirstLoad(false)
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                val clipData = clipboard.primaryClip
                // Only the first clip item is read, and only when it has text.
                val item = clipData?.getItemAt(0)
                if (item?.text != null) {
                    val text = item.text.toString()
                    checkClipboardText(text)
                }
            }
        }
        super.onResume()
    }

    private fun checkClipboardText(text: String?) {
        // Skips empty text and a sheet that is already showing.
        if (!text.isNullOrEmpty() && !clipBoardBottomSheetDialog.isAdded) {
            clipBoardBottomSheetDialog.clipBoard = text
            clipBoardBottomSheetDialog.show(
                childFragmentManager, ClipBoardBottomSheetDialog::class.simpleName
            )
        }
    }

    private fun createClipBoardDialog(): ClipBoardBottomSheetDialog {
        return ClipBoardBottomSheetDialog.newInstance(
            title = getString(R.string.clipboard_dialog_title),
            description = getString(R.string.clipboard_dialog_description),
            button = getString(R.string.clipboard_dialog_button)
        )
    }

    private fun createLoadingDialog() = LoadingDialogFragment()

    /**
     * A new error dialog is built for each failure; its confirm button dismisses that same dialog.
     */
    private fun showErrorDialog(error: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(error).apply {
            setOnConfirmClick {
                dismissErrorDialog(errorDialog = this)
            }
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissErrorDialog(errorDialog: ErrorDialog) {
        errorDialog.dismiss()
    }

    /**
     * Keyed by this class's simple name, so the screen that opened the form must observe that key.
     */
    private fun returnRecipientResult(model: BookingCreationRecipientModel) {
        val key = BookingCreationRecipientInfoFormFragment::class.simpleName.orEmpty()
        popBackStackWithResult(key, model)
    }

    /**
     * Each setter defaults to null, so calling it with no argument clears the layout's error.
     */
    private fun setNameError(error: String? = null) {
        binding.cityLayout.setErrorText(
            error
        )
    }

    private fun setPhoneError(error: String? = null) {
        binding.stateLayout.setErrorText(
            error
        )
    }

    private fun setAddressError(error: String? = null) {
        binding.emailLayout.setErrorText(
            error
        )
    }

    private fun setSubAddressError(error: String? = null) {
        binding.zipLayout.setErrorText(
            error
        )
    }

    /**
     * Errors are cleared only while the keyboard is open, so text set by code with the keyboard
     * closed leaves a shown error in place.
     */
    private fun onNameInputChanged(text: String) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            setNameError()
        }
    }

    /**
     * Same keyboard check, for the phone value held in addressInput.
     */
    private fun onPhoneInputChanged(text: String) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            setPhoneError()
        }
    }

    /**
     * Same keyboard check, for the address value held in nameInput.
     */
    private fun onAddressInputChanged(text: String) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            setAddressError()
        }
    }
}
