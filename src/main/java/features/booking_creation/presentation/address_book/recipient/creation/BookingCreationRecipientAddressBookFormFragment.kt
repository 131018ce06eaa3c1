/*
 * A form for creating or editing a recipient address book entry in the booking flow. The nav args
 * set the view model's flow and entry in restoreViewModelState, and onViewReady then uses them to
 * set the title and prefill the fields. Saving reads the trimmed fields into
 * viewModel.saveRecipient, and the recipient LiveData then triggers a create or update call that
 * depends on the flow. The saving and loading2 LiveData both pop the back stack with a result.
 * Clipboard text can seed an auto-fill search whose first result fills the form and saves again.
 */
package features.booking_creation.presentation.address_book.recipient.creation

import app.result.ApiResult
import app.ui.extensions.setOnSafeClickListener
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
import kerry.express.th.mobile.tracking.R
import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import app.ui.binding2.AbstractFormBinding
import app.util.addAfterTextChanged
import app.util.removeSpaces
import app.util.setErrorText
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.booking_creation.bundle.BookingCreationRecipientAddressBookFormBundle.Flow
import co.th.domain.entities.booking_creation.recipient.BookingCreationRecipientModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookingCreationRecipientAddressBookFormFragment : Hilt_BookingCreationRecipientAddressBookFormFragment<AbstractFormBinding, BookingCreationRecipientAddressBookFormViewModel>(R.layout.fragment_booking_creation_recipient_address_book_form) {

    override val viewModel: BookingCreationRecipientAddressBookFormViewModel by viewModels()
    /**
     * Lazy, so one dialog instance is reused for every loading change.
     */
    private val loadingDialog: LoadingDialogFragment by lazy { createLoadingDialog() }
    /**
     * Built once and reused; setupListeners assigns onSelected, which forces creation while the
     * fragment has a context for getString.
     */
    private val clipBoardDialog: ClipBoardBottomSheetDialog by lazy { createClipBoardDialog() }
    private val navArgs: BookingCreationRecipientAddressBookFormArgs by navArgs()

    private fun createLoadingDialog(): LoadingDialogFragment {
        return LoadingDialogFragment()
    }

    private fun createClipBoardDialog(): ClipBoardBottomSheetDialog {
        return ClipBoardBottomSheetDialog.newInstance(
            getString(R.string.clipBoardTitle),
            getString(R.string.clipBoardDescription),
            getString(R.string.clipBoardConfirm)
        )
    }

    /**
     * Both the save and the cancel paths go back through here under the same key, so the previous
     * screen cannot tell them apart by key alone.
     */
    private fun setNavigateBackResult(it: Boolean) {
        popBackStackWithResult("NAVIGATE_BACK_DATA", it)
    }

    private fun navigateToLocationSelect() {
        navigator().navigate(RecipientCreationActions.locationSelect(), viewModel.navOptions)
    }

    /**
     * Result from the location select screen: the picked name goes into noteInput, and any stale
     * sub-address error is cleared first.
     */
    private fun onLocationSelected(it: AddressResponseModel) {
        showSubAddressError(null)
        binding.noteInput.setText(it.name)
        viewModel.setAddress(it)
    }

    private fun onLoadingChanged(it: Boolean) {
        loadingDialog.showLoading(childFragmentManager, it)
    }

    private fun onErrorEvent(it: ApiResult.Failure) {
        showErrorDialog(it)
    }

    /**
     * Only the first match is used; an empty list changes nothing.
     */
    private fun onAutoFillResults(it: List<AutoFillAddressResponseModel>) {
        it.getOrNull(0)?.let { address ->
            setDataFromAutoFill(address)
        }
    }

    private fun onNameErrorChanged(it: String?) {
        showNameError(it)
    }

    private fun onPhoneErrorChanged(it: String?) {
        showPhoneError(it)
    }

    private fun onAddressErrorChanged(it: String?) {
        showAddressError(it)
    }

    private fun onSubAddressErrorChanged(it: String?) {
        showSubAddressError(it)
    }

    /**
     * Once the view model publishes a recipient, this dispatches to create or update according to
     * the flow taken from the nav args.
     */
    private fun onRecipientChanged(it: BookingCreationRecipientModel) {
        when (viewModel.flow) {
            Flow.CREATION -> viewModel.requireCreateRecipientAddressBook(it)
            Flow.EDIT -> viewModel.requireUpdateRecipientAddressBook(it)
        }
    }

    private fun onSaveNavigateBack(it: Boolean) {
        setNavigateBackResult(it)
    }

    private fun onCancelNavigateBack(it: Boolean) {
        setNavigateBackResult(it)
    }

    /**
     * Null means there is no entry to edit, and the fields are left as they are. phoneInput gets
     * the full name, addressInput the phone, nameInput the address detail and noteInput the
     * sub-address, and the stored address is rebuilt from the entry's parts.
     */
    private fun bindAddressBookModel(it: AddressBookResponseModel.AddressBookModel?) {
        it?.let {
            binding.phoneInput.setText(it.personalProfile?.fullName)
            // firstOrNull() leaves the field empty when phoneNumbers is null or an empty
            // list.
            binding.addressInput.setText(it.phoneNumbers?.firstOrNull())
            binding.nameInput.setText(it.address?.detail?.getLocalize() ?: "")
            binding.noteInput.setText(it.address?.subAddress() ?: "")
            viewModel.setAddress(AddressResponseModel(
                id = it.id,
                name = it.address?.fullAddress?.getLocalize() ?: "",
                postCode = it.address?.postalCode,
                province = it.address?.province,
                subDistrict = it.address?.subDistrict,
                district = it.address?.district
            ))
        }
    }

    /**
     * Fills the same four fields as bindAddressBookModel, but from an auto-fill result, and then
     * saves with false as the last argument, where the save button passes true.
     */
    private fun setDataFromAutoFill(it: AutoFillAddressResponseModel) {
        binding.phoneInput.setText(it.name?.fullName ?: "")
        binding.addressInput.setText(it.phone ?: "")
        binding.nameInput.setText(it.address?.detail ?: "")
        it.address?.let { address -> viewModel.setAutoFillAddress(address) }
        binding.noteInput.setText(it.address?.subAddress())
        // Runs in the fragment's lifecycleScope, so the save is dropped if the fragment is
        // destroyed during the 200 ms wait; the fields are read back after the wait, so they
        // include the text set above.
        lifecycleScope.launch {
            delay(200)
            viewModel.saveRecipient(
                binding.phoneInput.text.toString().trim(),
                binding.addressInput.text.toString().removeSpaces(),
                binding.nameInput.text.toString().trim(),
                binding.noteInput.text.toString().trim(),
                false
            )
        }
    }

    /**
     * Null or empty clipboard text shows nothing, and the isAdded check keeps the single dialog
     * instance from being shown twice.
     */
    private fun showClipboardPrompt(it: String?) {
        if (it.isNullOrEmpty()) return
        if (!clipBoardDialog.isAdded) {
            clipBoardDialog.clipBoard = it
            clipBoardDialog.show(childFragmentManager, ClipBoardBottomSheetDialog::class.qualifiedName)
        }
    }

    /**
     * Each failure creates and shows a new dialog, which closes itself on confirm.
     */
    private fun showErrorDialog(it: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(it)
        dialog.setOnConfirmListener { dismissErrorDialog(dialog) }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismiss()
    }

    /**
     * Each show*Error method writes to its own layout, and passing null clears that layout's
     * error.
     */
    private fun showAddressError(it: String?) {
        binding.nameLayout.setErrorText(it)
    }

    private fun showNameError(it: String?) {
        binding.phoneLayout.setErrorText(it)
    }

    private fun showPhoneError(it: String?) {
        binding.addressLayout.setErrorText(it)
    }

    private fun showSubAddressError(it: String?) {
        binding.noteLayout.setErrorText(it)
    }

    private fun onAutoFillSearchClick() {
        viewModel.splitAddress(binding.emailInput.text.toString())
    }

    /**
     * Errors are cleared only while the keyboard is open, so the programmatic setText calls from
     * prefill or auto-fill, made while it is closed, leave the view model's errors visible.
     */
    private fun onNameInputChanged(it: String) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            showNameError(null)
        }
    }

    private fun onPhoneInputChanged(it: String) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            showPhoneError(null)
        }
    }

    private fun onAddressInputChanged(it: String) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            showAddressError(null)
        }
    }

    /**
     * The chosen clipboard text is put into emailInput, and the search button is enabled only when
     * that text is not empty.
     */
    private fun onAutoFillTextChanged(it: String) {
        binding.emailInput.setText(it)
        binding.titleView.isEnabled = it.isNotEmpty()
    }

    private fun onLookupClick() {
        navigator().navigateBack()
    }

    private fun onNextButtonClick() {
        viewModel.saveRecipient(
            binding.phoneInput.text.toString().trim(),
            binding.addressInput.text.toString().removeSpaces(),
            binding.nameInput.text.toString().trim(),
            binding.noteInput.text.toString().trim(),
            true
        )
    }

    private fun onLocationButtonClick() {
        navigateToLocationSelect()
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are dropped with the view and added
     * again when it is recreated.
     */
    override fun observeViewModel() {
        getNavigationResult<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")?.observe(viewLifecycleOwner) { onLocationSelected(it) }
        viewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorEvent(it) }
        viewModel.autoFillAddresses.observe(viewLifecycleOwner) { onAutoFillResults(it) }
        viewModel.nameError.observe(viewLifecycleOwner) { onNameErrorChanged(it) }
        viewModel.phoneError.observe(viewLifecycleOwner) { onPhoneErrorChanged(it) }
        viewModel.addressError.observe(viewLifecycleOwner) { onAddressErrorChanged(it) }
        viewModel.subAddressError.observe(viewLifecycleOwner) { onSubAddressErrorChanged(it) }
        viewModel.recipient.observe(viewLifecycleOwner) { onRecipientChanged(it) }
        viewModel.saving.observe(viewLifecycleOwner) { onSaveNavigateBack(it) }
        viewModel.loading2.observe(viewLifecycleOwner) { onCancelNavigateBack(it) }
    }

    /**
     * flow and addressBook must already be set by restoreViewModelState here; otherwise the title
     * and the prefill see the view model's defaults.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        updateTitleText()
        bindAddressBookModel(viewModel.addressBook)
    }

    override fun restoreViewModelState() {
        navArgs.bundle.let {
            viewModel.flow = it.flow
            viewModel.addressBook = it.inputFormModel
        }
    }

    /**
     * Exposes buttonContainer as the toolbar for the base class.
     */
    override val toolbar: ConstraintLayout
        get() = binding.buttonContainer

    private fun updateTitleText() {
        binding.counterLabel.text = when (viewModel.flow) {
            Flow.CREATION -> getString(R.string.recipientFormCreateTitle)
            Flow.EDIT -> getString(R.string.recipientFormEditTitle)
        }
    }

    override fun setupListeners() {
        binding.closeButton.setOnClickListener { onLookupClick() }
        binding.saveButton.setOnSafeClickListener { onNextButtonClick() }
        binding.noteInput.setOnClickListener { onLocationButtonClick() }
        binding.titleView.setOnClickListener { onAutoFillSearchClick() }
        // Keeps the search button enabled only for non-empty text and updates counterLabel-style
        // text in titleLabel as "length/500", for example "42/500" after 42 characters.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.titleView.isEnabled = s.toString().isNotEmpty()
                binding.titleLabel.text = "${binding.emailInput.text.toString().length}/500"
            }
        })
        binding.phoneInput.addAfterTextChanged { onNameInputChanged(it) }
        binding.addressInput.addAfterTextChanged { onPhoneInputChanged(it) }
        binding.nameInput.addAfterTextChanged { onAddressInputChanged(it) }
        // orEmpty turns a null selection into "", which leaves the search button disabled.
        clipBoardDialog.onSelected = { onAutoFillTextChanged(it.orEmpty()) }
    }

    /**
     * Resetting the flag here means that when the view is destroyed, for example while the user
     * visits location select, the next onResume does not show the clipboard prompt again.
     */
    override fun onDestroyView() {
        viewModel.isNew = false
        super.onDestroyView()
    }

    /**
     * Marks the next resume, after a plain pause such as leaving the app, as one that should offer
     * the clipboard text.
     */
    override fun onPause() {
        viewModel.isNew = true
        super.onPause()
    }

    /**
     * Reads only the first clip item, and only when it has text; the flag is cleared first so one
     * resume shows at most one prompt.
     */
    override fun onResume() {
        if (viewModel.isNew) {
            viewModel.isNew = false
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                val item = clipboard.primaryClip?.getItemAt(0)
                if (item?.text != null) showClipboardPrompt(item.text.toString())
            }
        }
        super.onResume()
    }

}
