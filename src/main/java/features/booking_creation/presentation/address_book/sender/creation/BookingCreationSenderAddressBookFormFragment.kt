/*
 * Runs a form that creates or edits a sender address-book entry, with the mode and any existing
 * entry taken from the navigation arguments. restoreViewModelState copies those arguments into the
 * view model, which setupInitialState and fillFromAddressBook then read, so it has to run before
 * them. A location chosen in a separate location form comes back as a navigation result and is
 * stored in the view model. On save, the trimmed field values go to viewModel.submit. The view
 * model answers with per-field error strings, a sender that starts a create or update call chosen
 * by flow, and a Boolean result that is handed back to the previous screen.
 */
package features.booking_creation.presentation.address_book.sender.creation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.extension.setOnSafeClickListener
import co.th.common.base_localize.getLocalize
import co.th.common.utils.edit_text.InputForm
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.booking_creation.bundle.BookingCreationSenderAddressBookFormBundle
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.EditRecipientBaseBinding
import features.booking_creation.presentation.sender.location.BookingCreationSenderLocationFormFragment
import app.input.InputMask
import app.input.PatternInputMask
import presentation.common.dialog.SelectBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.ui.SelectBottomSheetModelUi
import app.util.addAfterTextChanged
import app.util.removeSpaces
import app.util.setErrorText
import extensions.toEditable

@AndroidEntryPoint
class BookingCreationSenderAddressBookFormFragment :
    Hilt_BookingCreationSenderAddressBookFormFragment<EditRecipientBaseBinding, BookingCreationSenderAddressBookFormViewModel>(
        R.layout.fragment_booking_creation_sender_address_book_form
    ) {
    /**
     * Scoped to this fragment, so flow, addressBook, location and the selected address type
     * outlive view recreation.
     */
    override val viewModel: BookingCreationSenderAddressBookFormViewModel by viewModels()

    private val navArgs by navArgs<BookingCreationSenderAddressBookFormArgs>()
    /**
     * One formatter instance is reused; each change of identification type calls apply on it again
     * with a new mask and input form.
     */
    private val maskFormatter: InputMask by lazy { PatternInputMask() }

    override val toolbar: ConstraintLayout
        get() = binding.footerLayout

    override fun observeViewModel() {
        with(viewModel) {
            // The key is the location form's simple class name, so that form must publish its
            // result under the same key for this observer to fire.
            getNavigationResult<BookingCreationSenderLocationModel>(
                BookingCreationSenderLocationFormFragment::class.simpleName.orEmpty()
            )?.observe(viewLifecycleOwner) {
                // Null when the returned place or its fullAddress is absent.
                val locationLabel = it.place?.fullAddress?.getLocalize()

                binding.emailInput.setText(locationLabel)
                updateLocation(it)
                // A missing label is validated as an empty string, so the view model can still
                // report a location error instead of skipping validation.
                validateLocation(locationLabel ?: "")
            }

            error.observe(viewLifecycleOwner, ::showErrorDialog)
            // A null sender is ignored; a non-null one is saved by create or update depending on
            // the flow set from the navigation arguments.
            sender.observe(viewLifecycleOwner) { sender ->
                if (sender != null) {
                    when (flow) {
                        BookingCreationSenderAddressBookFormBundle.Flow.CREATION -> {
                            requireCreateSenderAddressBook(sender)
                        }

                        BookingCreationSenderAddressBookFormBundle.Flow.EDIT -> {
                            requireUpdateSenderAddressBook(sender)
                        }
                    }
                }
            }
            locationErrorData.observe(viewLifecycleOwner, ::showLocationInfoError)
            nameErrorData.observe(viewLifecycleOwner, ::showNameError)
            phoneErrorData.observe(viewLifecycleOwner, ::showMobileNoError)
            identityErrorData.observe(viewLifecycleOwner, ::showIdentificationError)
            // Create and update results both pop back with the same key, so the previous screen
            // handles them alike.
            createResultData.observe(viewLifecycleOwner, ::setNavigateBackData)
            updateResultData.observe(viewLifecycleOwner, ::setNavigateBackData)
        }
    }

    override fun restoreViewModelState() {
        navArgs.bundle.let {
            viewModel.flow = it.flow
            viewModel.addressBook = it.model
        }
    }

    override fun setupListeners() {
        binding.backButton.setOnSafeClickListener { navigator().navigateUp() }
        // The location field works as a button that opens the location form, rather than as free
        // text entry.
        binding.emailInput.setOnSafeClickListener { navigateToLocationForm() }
        // Tapping either the type hint or the identification layout opens the same type picker.
        binding.emailHint.setOnSafeClickListener { showIdentificationTypePicker() }
        binding.nameLayout.setOnSafeClickListener { showIdentificationTypePicker() }
        binding.saveButton.setOnSafeClickListener { submitSenderForm() }

        // Editing a field clears only its own error, so stale messages vanish as the user types
        // without revalidating the other fields.
        binding.addressInput.addAfterTextChanged {
            showNameError(null)
        }

        binding.phoneInput.addAfterTextChanged {
            showMobileNoError(null)
        }

        // applyIdentificationType also clears this field, which fires this listener and clears the
        // error again.
        binding.nameInput.addAfterTextChanged {
            showIdentificationError(null)
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setupInitialState()
        // In creation flow addressBook may be null, and then no field is prefilled.
        fillFromAddressBook(viewModel.addressBook)
    }

    private fun setupInitialState() {
        // When the type list is null or empty, no type is applied, and the identification field
        // keeps its layout hint with no mask.
        // The type marked selected in the view model, which validation follows, is applied again
        // when the view is recreated.
        viewModel.addressTypes.get()?.let { types -> types.firstOrNull { it.isSelect } ?: types.firstOrNull() }?.let {
            applyIdentificationType(it)
        }

        binding.errorLabel.text = getString(
            when (viewModel.flow) {
                BookingCreationSenderAddressBookFormBundle.Flow.CREATION ->
                    R.string.create_sender_label__new_address_book

                BookingCreationSenderAddressBookFormBundle.Flow.EDIT -> R.string.create_sender_label__edit_address_book
            }
        )
    }

    private fun fillFromAddressBook(model: AddressBookResponseModel.AddressBookModel?) {
        model?.let { addressBook ->
            with(binding) {
                addressInput.setText(addressBook.personalProfile?.fullName)
                // Only the first stored phone number is shown; the field stays empty when the list
                // is null or empty.
                phoneInput.setText(addressBook.phoneNumbers?.firstOrNull())
                emailInput.setText(addressBook.address?.fullAddress?.getLocalize())
                // Stores the entry's address as the current location so that saving an unchanged
                // entry keeps it; missing coordinates become 0.0, and addressBookId and setDefault
                // carry the entry's id and default flag.
                viewModel.updateLocation(
                    BookingCreationSenderLocationModel(
                        additionalAddress = addressBook.address?.additionalInfo,
                        place = PlaceLocationModel(
                            lat = addressBook.address?.latitude ?: 0.0,
                            lng = addressBook.address?.longitude ?: 0.0,
                            null,
                            null,
                            district = addressBook.address?.district,
                            fullAddress = addressBook.address?.fullAddress,
                            locationId = addressBook.address?.id,
                            postCode = addressBook.address?.postalCode,
                            province = addressBook.address?.province,
                            subDistrict = addressBook.address?.subDistrict,
                            detail = addressBook.address?.detail
                        ),
                        false,
                        setDefault = addressBook.isDefault,
                        addressBookId = addressBook.id
                    )
                )
            }
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(error)
        // Dismissing with state loss allowed keeps a tap that arrives after the state was saved
        // from throwing.
        errorDialog.setOnButtonClick {
            errorDialog.dismissAllowingStateLoss()
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.qualifiedName)
    }

    private fun navigateToLocationForm() {
        // The current location is passed in so the location form opens with the previous choice,
        // or null if none exists yet.
        navigator().navigate(
            navDirections = SenderAddressBookDirections.create(
                viewModel.location.get()
            ),
            navOptions = viewModel.navOptions
        )
    }

    private fun showIdentificationTypePicker() {
        // A null type list is shown as an empty picker rather than skipped.
        val bottomSheetFragment = SelectBottomSheetDialogFragment.create(
            getString(R.string.create_sender_label__address),
            null,
            viewModel.addressTypes.get() ?: emptyList()
        )
        // The updated list, with its selection flags, is stored in the view model so
        // setupInitialState can restore the chosen type after recreation.
        bottomSheetFragment.setOnItemsSelectedListener {
            viewModel.updateAddressTypes(it)
        }
        bottomSheetFragment.setOnItemSelectedListener {
            applyIdentificationType(it)
        }
        bottomSheetFragment.show(
            childFragmentManager,
            SelectBottomSheetDialogFragment::class.java.name
        )
    }

    private fun applyIdentificationType(type: SelectBottomSheetModelUi) {
        // The old identity value is cleared because its format may not fit the new mask.
        binding.nameInput.setText("")
        showIdentificationError(null)

        binding.emailHint.setText(getString(type.title).toEditable())

        // Only the exact value "IDCARD" selects the 13-digit card mask with digits only; any other
        // type gets a nine-character mask that also accepts letters.
        val (hint, mask, format) = if (type.type == "IDCARD") {
            Triple(
                getString(R.string.create_sender_hint__id_card),
                "#-####-#####-##-#",
                InputForm.NUMBER
            )
        } else {
            Triple(
                getString(R.string.create_sender_hint__passport),
                "#########",
                InputForm.TEXT_WITH_NUMBER
            )
        }

        binding.nameInput.let {
            it.hint = hint
            maskFormatter.apply(it, mask, format)
        }
    }

    /**
     * Separators are removed before submitting: an identity shown as 1-2345-67890-12-3 is sent as
     * 1234567890123, and spaces are removed from the phone number.
     */
    private fun submitSenderForm() = viewModel.submit(
        location = binding.emailInput.text.toString().trim(),
        name = binding.addressInput.text.toString().trim(),
        phone = binding.phoneInput.text.toString().removeSpaces(),
        identity = binding.nameInput.text.toString().replace("-", "").trim()
    )

    private fun showIdentificationError(error: String?) {
        binding.nameLayout.setErrorText(error)
    }

    private fun showLocationInfoError(error: String?) {
        binding.emailLayout.setErrorText(error)
    }

    private fun showNameError(error: String?) {
        binding.addressLayout.setErrorText(error)
    }

    private fun showMobileNoError(error: String?) {
        binding.phoneLayout.setErrorText(error)
    }

    private fun setNavigateBackData(result: Boolean) {
        // The Boolean result goes to the previous back-stack entry under the key
        // NAVIGATE_BACK_DATA, and the screen is popped.
        popBackStackWithResult(
            "NAVIGATE_BACK_DATA",
            result
        )
    }
}
