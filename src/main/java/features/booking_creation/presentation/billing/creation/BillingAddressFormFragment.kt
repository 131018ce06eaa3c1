/*
 * Drives a billing address form screen: it copies a flow and an optional saved address book entry
 * from navigation arguments into the view model, builds three billing-type tabs, and fills the
 * inputs from the saved entry. The view model's billingType stream decides which field group is
 * visible, and a tab change clears all inputs and errors before writing a new type into that
 * stream. Submitting passes the cleaned inputs to the view model. Its billingModel result goes
 * either straight to a create or update request, chosen by flow, or first through a set-as-default
 * dialog. Per-field error streams write to input layouts, typing clears them, and a create or
 * update success pops the back stack with a result.
 */
package features.booking_creation.presentation.billing.creation

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.shared.presentation.common.dialog.AnnouncementDialog
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.InformationDialogFragment
import co.th.common.base_localize.getLocalize
import co.th.common.utils.edit_text.InputForm
import co.th.domain.entities.address_book.AddressBookResponseModel
import co.th.domain.entities.pickup_request.billing.PickupBillingAddressBookCreateBundle.Flow
import co.th.domain.entities.pickup_request.billing.PickupBillingCreateModel
import co.th.domain.entities.pickup_request.billing.PickupBillingModel
import com.google.android.material.tabs.TabLayout
import app.ui.binding2.FragmentBillingAddressFormBinding
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible
import extensions.orFalse
import app.util.removeDashes
import app.util.removeSpaces
import app.util.setErrorText
import app.util.setVisibilityToggle
import extensions.toEditable
import co.th.common.extension.setOnSafeClickListener
import app.input.InputMask
import app.input.PatternInputMask
import presentation.common.dialog.SelectBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.ui.SelectBottomSheetModelUi
import features.booking_creation.presentation.summary.billingType

/**
 * Form screen whose state (flow, address book entry, billing type, preferred flag) lives in
 * BillingAddressFormViewModel; the fragment only moves values between views and that view model.
 */
class BillingAddressFormFragment :
    Hilt_BillingAddressFormFragment<FragmentBillingAddressFormBinding , BillingAddressFormViewModel>(R.layout.fragment_billing_address_form) {
    private val args by navArgs<BillingAddressFormArgs>()
    /**
     * One lazily created mask instance, reused each time the identification type changes.
     */
    private val identificationFormatter: InputMask by lazy { PatternInputMask() }

    override val viewModel by viewModels<BillingAddressFormViewModel>()
    /**
     * A getter, so it reads the current binding on every access rather than keeping a view
     * reference.
     */
    override val toolbar: ConstraintLayout get() = binding.headerLayout

    /**
     * Overwrites the view model's flow and address book entry with the navigation arguments on
     * every call, so these arguments are the source of both values.
     */
    override fun restoreViewModelState() {
        viewModel.flow = args.bundle.flow
        viewModel.addressBook = args.bundle.model
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Runs before fillFromAddressBook, so a passport type in the saved entry replaces the
        // default identification type applied in setupBillingTabs.
        setupBillingTabs()
        fillFromAddressBook(viewModel.addressBook)
    }

    override fun setupListeners() {
        // The postal label and the city layout both open the identification type sheet.
        binding.actionButton.setOnSafeClickListener { navigator().navigateBack() }
        binding.headerImage.setOnSafeClickListener { showInformationDialog() }
        binding.postalLabel.setOnSafeClickListener { showIdentificationTypeSheet() }
        binding.cityLayout.setOnSafeClickListener { showIdentificationTypeSheet() }
        binding.submitButton.setOnSafeClickListener { submitForm() }
        binding.tabLayout.addOnTabSelectedListener(createBillingTabListener())
        // Each text watcher clears the same layout that the matching setter in the Form region
        // writes to. For example, typing in postalInput clears countryLayout, which nameError
        // fills.
        binding.postalInput.addAfterTextChanged { clearNameError() }
        binding.emailInput.addAfterTextChanged { clearCompanyNameError() }
        binding.notesInput.addAfterTextChanged { clearTaxError() }
        binding.lastNameInput.addAfterTextChanged { clearBranchCodeError() }
        binding.phoneInput.addAfterTextChanged { clearEmailError() }
        binding.cityInput.addAfterTextChanged { clearMobileNoError() }
        binding.addressInput.addAfterTextChanged { clearIdentificationError() }
        binding.nameInput.addAfterTextChanged { clearAddressError() }
        binding.countryInput.addAfterTextChanged { clearPostcodeError() }
    }

    override fun observeViewModel() {
        with(viewModel) {
            error.observe(viewLifecycleOwner, ::showErrorDialog)
            // An unknown or null type, which comes from a tab position outside 0 to 2, leaves the
            // visible group unchanged.
            billingType.observe(viewLifecycleOwner) {
                when (it) {
                    "BILLING_PERSONAL" -> showPersonalForm()
                    "BILLING_HEAD_OFFICE" -> showHeadOfficeForm()
                    "BILLING_BRANCH" -> showBranchForm()
                }
                // A tab change clears every input first, so in the creation flow each emission
                // refills the email and mobile fields from the member profile.
                if (flow == Flow.CREATION) {
                    fillMemberContact()
                }
            }
            billingModel.observe(viewLifecycleOwner) {
                // A null model is ignored, so clearing the stream does not trigger a save.
                it ?: return@observe
                val isRemember = binding.checkBox.isChecked
                // The default prompt appears only when all four hold: creation flow, the bundle
                // asks for it, no earlier prompt answer set isBillingPreferred, and the checkbox
                // is unchecked. Otherwise the checkbox state is saved as the default flag
                // directly.
                if (flow == Flow.CREATION && args.bundle.isShowPopupDefault && !viewModel.isBillingPreferred && !isRemember) {
                    showAnnouncementDialog(it)
                } else {
                    saveBillingModel(it, isRemember)
                }
            }
            nameError.observe(viewLifecycleOwner, ::setNameError)
            companyError.observe(viewLifecycleOwner, ::setCompanyNameError)
            taxIDError.observe(viewLifecycleOwner, ::setTaxError)
            branchCodeError.observe(viewLifecycleOwner, ::setBranchCodeError)
            emailError.observe(viewLifecycleOwner, ::setEmailError)
            phoneError.observe(viewLifecycleOwner, ::setMobileNoError)
            identityError.observe(viewLifecycleOwner, ::setIdentificationError)
            addressError.observe(viewLifecycleOwner, ::setAddressError)
            postalCodeError.observe(viewLifecycleOwner, ::setPostcodeError)
            // Each emission pops back at once, with the other success flag left false.
            createSucceeded.observe(viewLifecycleOwner) { navigateBackWithData(createSucceeded = it) }
            updateSucceeded.observe(viewLifecycleOwner) { navigateBackWithData(updateSucceeded = it) }
        }
    }

    private fun createBillingTabListener(): TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Switching tabs wipes every input, the default checkbox and all errors before the new
            // type is published.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                clearInputFields()
                clearAllErrors()
                val mode =
                    when (tab?.position) {
                        0 -> "BILLING_PERSONAL"
                        1 -> "BILLING_HEAD_OFFICE"
                        2 -> "BILLING_BRANCH"
                        else -> null
                    }
                viewModel.billingType.value = mode
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }

    private fun setupBillingTabs() {
        // The saved entry's type wins; with no entry the form starts as personal.
        viewModel.billingType.value = viewModel.addressBook?.billingType ?: "BILLING_PERSONAL"
        // Applies the first available identification type so the input mask is set before any data
        // is filled in.
        viewModel.identities.get()?.firstOrNull()?.let(::applyIdentificationType)
        binding.tabLayout.apply {
            addTab(newTab().setText(getString(R.string.billing_tab_personal)))
            addTab(newTab().setText(getString(R.string.billing_tab_head_office)))
            addTab(newTab().setText(getString(R.string.billing_tab_branch)))
        }
        when (viewModel.flow) {
            Flow.CREATION -> {
                binding.detailText.text = getString(R.string.billing_title_create)
                binding.tabLayout.makeVisible()
                // select() returns Unit, so this return only fires when there is no tab at index
                // 0.
                binding.tabLayout.getTabAt(0)?.select() ?: return
            }
            Flow.EDIT -> {
                binding.detailText.text = getString(R.string.billing_title_edit)
                // Editing keeps the saved type: the tabs are hidden and the subtitle names the
                // type instead, falling back to the personal label for an unrecognised value.
                binding.tabLayout.makeGone()
                binding.subtitleText.text =
                    getString(
                        when (viewModel.billingType.value) {
                            "BILLING_PERSONAL" -> R.string.billing_type_personal
                            "BILLING_HEAD_OFFICE" -> R.string.billing_type_head_office
                            "BILLING_BRANCH" -> R.string.billing_type_branch
                            else -> R.string.billing_type_personal
                        },
                    )
            }
            else -> {
                binding.detailText.text = getString(R.string.billing_title_default)
                binding.tabLayout.makeVisible()
                binding.tabLayout.getTabAt(0)?.select() ?: return
            }
        }
    }

    // region Setup
    private fun fillFromAddressBook(model: AddressBookResponseModel.AddressBookModel?) {
        // With no saved entry the form keeps its defaults and nothing is filled.
        model ?: return
        binding.checkBox.isChecked = model.isDefault.orFalse()
        binding.postalInput.setText(model.personalProfile?.fullName)
        // Only a passport type changes the identification mode. Any other saved type keeps the
        // mode from setupBillingTabs.
        if (model.personalProfile?.identityType == "PASSPORT") {
            val item = SelectBottomSheetModelUi(null, R.string.billing_identification_type_passport, "PASSPORT", true)
            viewModel.selectIdentity(item)
            applyIdentificationType(item)
        }
        // Set after applyIdentificationType, which clears this input, so the saved value is not
        // wiped.
        binding.addressInput.setText(model.personalProfile?.identityValue)
        binding.emailInput.setText(model.corporateProfile?.companyName)
        binding.notesInput.setText(model.corporateProfile?.taxId)
        binding.lastNameInput.setText(model.corporateProfile?.branchCode)
        binding.phoneInput.setText(model.email)
        // Only the first phone number is used. A missing list or an empty list both give an empty
        // field.
        binding.cityInput.setText(model.phoneNumbers?.getOrNull(0) ?: "")
        binding.nameInput.setText(model.address?.fullAddress?.getLocalize())
        binding.countryInput.setText(model.address?.postalCode)
    }

    private fun fillMemberContact() {
        val member = viewModel.member
        // A null member clears both fields, because TextView treats null text as empty.
        binding.phoneInput.setText(member?.email)
        binding.cityInput.setText(member?.mobileNo)
    }

    // endregion

    // region Form
    private fun showPersonalForm() {
        // Exactly one of extraGroup, detailGroup and infoGroup stays visible for each billing
        // type.
        binding.detailGroup.makeGone()
        binding.infoGroup.makeGone()
        binding.extraGroup.makeVisible()
        binding.footerText.text = getString(R.string.billing_address_helper_personal)
    }

    private fun showHeadOfficeForm() {
        binding.extraGroup.makeGone()
        binding.infoGroup.makeGone()
        binding.detailGroup.makeVisible()
        binding.footerText.text = getString(R.string.billing_address_helper_corporate)
    }

    private fun showBranchForm() {
        binding.extraGroup.makeGone()
        binding.detailGroup.makeGone()
        binding.infoGroup.makeVisible()
        binding.footerText.text = getString(R.string.billing_address_helper_corporate)
    }

    /**
     * Also unchecks the default checkbox, so a tab change resets the set-as-default choice along
     * with the text.
     */
    private fun clearInputFields() {
        binding.postalInput.text?.clear()
        binding.emailInput.text?.clear()
        binding.notesInput.text?.clear()
        binding.lastNameInput.text?.clear()
        binding.addressInput.text?.clear()
        binding.phoneInput.text?.clear()
        binding.cityInput.text?.clear()
        binding.nameInput.text?.clear()
        binding.countryInput.text?.clear()
        binding.checkBox.isChecked = false
    }

    private fun clearAllErrors() {
        binding.countryLayout.setErrorText(null)
        binding.phoneLayout.setErrorText(null)
        binding.extraLayout.setErrorText(null)
        binding.emailLayout.setErrorText(null)
        binding.cityLayout.setErrorText(null)
        binding.addressLayout.setErrorText(null)
        binding.postalLayout.setErrorText(null)
        binding.nameLayout.setErrorText(null)
        binding.notesLayout.setErrorText(null)
    }

    /**
     * Every field is trimmed except cityInput, which has all spaces removed, and addressInput,
     * which has its dashes removed before submission.
     */
    private fun submitForm() {
        viewModel.run {
            submitBillingAddress(
                binding.postalInput.text.toString().trim(),
                binding.emailInput.text.toString().trim(),
                binding.notesInput.text.toString().trim(),
                binding.lastNameInput.text.toString().trim(),
                binding.phoneInput.text.toString().trim(),
                binding.cityInput.text.toString().removeSpaces(),
                binding.nameInput.text.toString().trim(),
                binding.countryInput.text.toString().trim(),
                binding.addressInput.text.toString().removeDashes(),
            )
        }
    }

    private fun clearNameError() {
        binding.countryLayout.setErrorText(null)
    }

    private fun clearCompanyNameError() {
        binding.phoneLayout.setErrorText(null)
    }

    private fun clearTaxError() {
        binding.extraLayout.setErrorText(null)
    }

    private fun clearBranchCodeError() {
        binding.emailLayout.setErrorText(null)
    }

    private fun clearEmailError() {
        binding.addressLayout.setErrorText(null)
    }

    private fun clearMobileNoError() {
        binding.postalLayout.setErrorText(null)
    }

    private fun clearIdentificationError() {
        binding.cityLayout.setErrorText(null)
    }

    /**
     * Unlike the other clear helpers, this goes through setAddressError, so it also updates
     * footerText visibility.
     */
    private fun clearAddressError() {
        setAddressError(null)
    }

    private fun clearPostcodeError() {
        binding.notesLayout.setErrorText(null)
    }

    private fun setNameError(error: String?) {
        binding.countryLayout.setErrorText(error)
    }

    private fun setCompanyNameError(error: String?) {
        binding.phoneLayout.setErrorText(error)
    }

    private fun setTaxError(error: String?) {
        binding.extraLayout.setErrorText(error)
    }

    private fun setBranchCodeError(error: String?) {
        binding.emailLayout.setErrorText(error)
    }

    private fun setEmailError(error: String?) {
        binding.addressLayout.setErrorText(error)
    }

    private fun setMobileNoError(error: String?) {
        binding.postalLayout.setErrorText(error)
    }

    private fun setIdentificationError(error: String?) {
        binding.cityLayout.setErrorText(error)
    }

    private fun setAddressError(error: String?) {
        binding.nameLayout.setErrorText(error)
        // footerText also holds the helper text set by the show*Form methods, and its visibility
        // here follows whether the address error has text.
        binding.footerText.setVisibilityToggle(!error.isNullOrEmpty())
    }

    private fun setPostcodeError(error: String?) {
        binding.notesLayout.setErrorText(error)
    }

    // endregion

    // region Identification Type
    private fun showIdentificationTypeSheet() {
        // The sheet lists the view model's identities, or nothing when none are held.
        SelectBottomSheetDialogFragment.create(
            getString(R.string.billing_identification_type_title),
            getString(R.string.billing_identification_type_description),
            viewModel.identities.get().orEmpty(),
        ).apply {
            // A multi-select result is stored in the view model, and a single selection
            // immediately switches the mask and label.
            setOnItemsSelectedListener { viewModel.setIdentities(it) }
            setOnItemSelectedListener { applyIdentificationType(it) }
        }.show(childFragmentManager, SelectBottomSheetDialogFragment::class.java.name)
    }

    private fun applyIdentificationType(item: SelectBottomSheetModelUi) {
        // The input and its error are cleared first, because a value typed under the old mask may
        // not fit the new one.
        binding.addressInput.setText("")
        setIdentificationError(null)
        binding.postalLabel.text = getString(item.title).toEditable()
        // ID cards take a digit-only mask, other documents allow letters and digits
        val (mask, inputForm) =
            when (item.type) {
                "IDCARD" -> {
                    // For "IDCARD" the mask groups characters as 1-4-5-2-1, and submitForm strips
                    // the dashes from this field again.
                    binding.addressInput.hint = getString(R.string.billing_identification_hint_id_card)
                    "#-####-#####-##-#" to InputForm.NUMBER
                }
                else -> {
                    binding.addressInput.hint = getString(R.string.billing_identification_hint_document)
                    "#########" to InputForm.TEXT_WITH_NUMBER
                }
            }
        // Applies the chosen mask and input form to addressInput. For example, a passport item
        // gets the nine-character "#########" mask with letters and digits allowed.
        identificationFormatter.apply(binding.addressInput, mask, inputForm)
    }

    // endregion

    // region Observer
    private fun saveBillingModel(
        model: PickupBillingModel,
        isDefault: Boolean,
    ) {
        // Only EDIT and CREATION send a request; any other flow value makes no call.
        when (viewModel.flow) {
            Flow.EDIT -> viewModel.requireUpdateBillingAddressBook(model, isDefault)
            Flow.CREATION -> viewModel.requireCreateBillingAddressBook(model, isDefault)
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog.newInstance(error).also {
            // The button closes the dialog with dismissAllowingStateLoss, so no error is raised if
            // state was already saved.
            it.setOnButtonClickListener { it.dismissAllowingStateLoss() }
        }.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun showInformationDialog() {
        InformationDialogFragment
            .create(
                title = getString(R.string.billing_information_title),
                body = getString(R.string.billing_information_message),
                buttonText = getString(R.string.billing_information_button),
            ).show(childFragmentManager, InformationDialogFragment::class.java.name)
    }

    private fun showAnnouncementDialog(model: PickupBillingModel) {
        AnnouncementDialog
            .create(
                R.drawable.ic_billing_default,
                getString(R.string.billing_set_default_title),
                getString(R.string.billing_set_default_message),
                checkBoxText = getString(R.string.billing_set_default_remember),
                confirmText = getString(R.string.billing_set_default_confirm),
                dismissText = getString(R.string.billing_set_default_cancel),
            ).apply {
                // Confirming saves the model as default. A true callback value also sets
                // isBillingPreferred, so later submits skip this dialog, and nothing here resets
                // it to false.
                onConfirmListener = {
                    dismissAllowingStateLoss()
                    if (it) {
                        viewModel.isBillingPreferred = it
                    }
                    saveBillingModel(model, true)
                }
                // Dismissing still saves the model, but not as default. A true callback value sets
                // isBillingPreferred here as well.
                onDismissListener = {
                    dismissAllowingStateLoss()
                    if (it) {
                        viewModel.isBillingPreferred = it
                    }
                    saveBillingModel(model, false)
                }
            }.show(childFragmentManager, AnnouncementDialog::class.simpleName)
    }

    // endregion

    private fun navigateBackWithData(
        createSucceeded: Boolean = false,
        updateSucceeded: Boolean = false,
    ) {
        // The caller reads this result under the "NAVIGATE_BACK_DATA" key. Both flags default to
        // false, so only the one that was passed in can be true.
        popBackStackWithResult("NAVIGATE_BACK_DATA", PickupBillingCreateModel(createSucceeded, updateSucceeded))
    }
}
