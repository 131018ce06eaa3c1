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
import databinding.FragmentBillingAddressFormBinding
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible
import extensions.orFalse
import app.util.removeDashes
import app.util.removeSpaces
import app.util.setErrorText
import app.util.setVisibilityToggle
import extensions.toSpanned
import co.th.common.extension.setOnSafeClickListener as setClickListener
import app.input.InputMask
import app.input.PatternInputMask
import presentation.common.dialog.SelectBottomSheetDialogFragment
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import app.ui.SelectBottomSheetModelUi

class BillingAddressFormFragment :
    Hilt_BillingAddressFormFragment<FragmentBillingAddressFormBinding , BillingAddressFormViewModel>(R.layout.fragment_billing_address_form) {
    private val args by navArgs<BillingAddressFormArgs>()
    private val identificationFormatter: InputMask by lazy { PatternInputMask() }

    override val viewModel by viewModels<BillingAddressFormViewModel>()
    override val toolbar: ConstraintLayout get() = binding.toolbar

    override fun initFromArguments() {
        viewModel.setFlow(args.bundle.flow)
        viewModel.setAddressBook(args.bundle.model)
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        setupBillingTabs()
        fillFromAddressBook(viewModel.addressBook)
    }

    override fun setupListeners() {
        binding.btnBack.setClickListener { navigator.goBack() }
        binding.btnInformation.setClickListener { showInformationDialog() }
        binding.tvIdentificationType.setClickListener { showIdentificationTypeSheet() }
        binding.lvIdentification.setClickListener { showIdentificationTypeSheet() }
        binding.btnNext.setClickListener { submitForm() }
        binding.tabBillingType.h(createBillingTabListener())
        binding.edtName.addAfterTextChanged { clearNameError() }
        binding.edtCompanyName.addAfterTextChanged { clearCompanyNameError() }
        binding.edtTax.addAfterTextChanged { clearTaxError() }
        binding.edtBranchCode.addAfterTextChanged { clearBranchCodeError() }
        binding.edtEmail.addAfterTextChanged { clearEmailError() }
        binding.edtMobileNo.addAfterTextChanged { clearMobileNoError() }
        binding.edtIdentification.addAfterTextChanged { clearIdentificationError() }
        binding.edtAddress.addAfterTextChanged { clearAddressError() }
        binding.edtPostcode.addAfterTextChanged { clearPostcodeError() }
    }

    override fun observeViewModel() {
        with(viewModel) {
            error.observe(viewLifecycleOwner, ::showErrorDialog)
            billingType.observe(viewLifecycleOwner) {
                when (it) {
                    "BILLING_PERSONAL" -> showPersonalForm()
                    "BILLING_HEAD_OFFICE" -> showHeadOfficeForm()
                    "BILLING_BRANCH" -> showBranchForm()
                }
                // Member email and mobile are refilled on every billingType change during
                // creation, because the tab listener clears those fields first.
                if (flow == Flow.CREATION) {
                    fillMemberContact()
                }
            }
            billingModel.observe(viewLifecycleOwner) {
                it ?: return@observe
                val isRemember = binding.rememberCheckBox.isChecked
                // The default-billing prompt is shown only when creating, when the bundle asks for
                // it, when no preference is stored and when the remember box is unchecked; every
                // other case saves straight away with the checkbox value as the default flag.
                if (flow == Flow.CREATION && args.bundle.isShowPopupDefault && !viewModel.isBillingPreferred && !isRemember) {
                    showAnnouncementDialog(it)
                } else {
                    saveBillingModel(it, isRemember)
                }
            }
            nameError.observe(viewLifecycleOwner, ::setNameError)
            companyError.observe(viewLifecycleOwner, ::setCompanyNameError)
            taxIdError.observe(viewLifecycleOwner, ::setTaxError)
            branchCodeError.observe(viewLifecycleOwner, ::setBranchCodeError)
            emailError.observe(viewLifecycleOwner, ::setEmailError)
            phoneError.observe(viewLifecycleOwner, ::setMobileNoError)
            identityError.observe(viewLifecycleOwner, ::setIdentificationError)
            addressError.observe(viewLifecycleOwner, ::setAddressError)
            postalCodeError.observe(viewLifecycleOwner, ::setPostcodeError)
            createSucceededLive.observe(viewLifecycleOwner) { navigateBackWithData(createSucceeded = it) }
            updateSucceededLive.observe(viewLifecycleOwner) { navigateBackWithData(updateSucceeded = it) }
        }
    }

    private fun createBillingTabListener(): TabLayout.d_2 =
        object : TabLayout.d_2 {
            override fun U1(tab: TabLayout.Tab?) {}

            // Switching tabs wipes every field, the remember box and all errors, so data typed for
            // one billing type never carries into another.
            override fun Q0(tab: TabLayout.Tab?) {
                clearInputFields()
                clearAllErrors()
                val mode =
                    when (tab?.position) {
                        0 -> "BILLING_PERSONAL"
                        1 -> "BILLING_HEAD_OFFICE"
                        2 -> "BILLING_BRANCH"
                        else -> null
                    }
                // A tab position outside 0..2 posts null, which matches no form branch in the
                // billingType observer, so the visible form stays as it was.
                viewModel.billingType.n(mode)
            }

            override fun y1(tab: TabLayout.Tab?) {}
        }

    private fun setupBillingTabs() {
        // The billing type is posted before the tabs are added, so the observer can pick the form
        // from the address book type, falling back to personal.
        viewModel.billingType.n(viewModel.addressBook?.billingType ?: "BILLING_PERSONAL")
        // The first identity option is applied up front so the identification field has a mask and
        // hint before the user opens the sheet.
        viewModel.identities.j()?.firstOrNull()?.let(::applyIdentificationType)
        binding.tabBillingType.apply {
            i(newTab().setText(getString(R.string.billing_tab_personal)))
            i(newTab().setText(getString(R.string.billing_tab_head_office)))
            i(newTab().setText(getString(R.string.billing_tab_branch)))
        }
        when (viewModel.flow) {
            Flow.CREATION -> {
                binding.badgeView.text = getString(R.string.billing_title_create)
                binding.tabBillingType.makeVisible()
                // Selecting tab 0 in creation fires the tab listener, which clears the fields and
                // resets the type to personal.
                binding.tabBillingType.getTabAt(0)?.select() ?: return
            }
            Flow.EDIT -> {
                binding.badgeView.text = getString(R.string.billing_title_edit)
                // In edit mode the tabs are hidden and the type is fixed; the caption shows it,
                // with personal as the fallback for an unknown value.
                binding.tabBillingType.makeGone()
                binding.captionView.text =
                    getString(
                        when (viewModel.billingType.e()) {
                            "BILLING_PERSONAL" -> R.string.billing_type_personal
                            "BILLING_HEAD_OFFICE" -> R.string.billing_type_head_office
                            "BILLING_BRANCH" -> R.string.billing_type_branch
                            else -> R.string.billing_type_personal
                        },
                    )
            }
            else -> {
                binding.badgeView.text = getString(R.string.billing_title_default)
                binding.tabBillingType.makeVisible()
                binding.tabBillingType.getTabAt(0)?.select() ?: return
            }
        }
    }

    // region Setup
    private fun fillFromAddressBook(model: AddressBookResponseModel.AddressBookModel?) {
        model ?: return
        binding.rememberCheckBox.isChecked = model.isDefault.orFalse()
        binding.edtName.setText(model.personalProfile?.fullName)
        // Only a passport is applied here; any other identity type keeps the option applied during
        // tab setup.
        if (model.personalProfile?.identityType == "PASSPORT") {
            val item = SelectBottomSheetModelUi(null, R.string.billing_identification_type_passport, "PASSPORT", true)
            viewModel.selectIdentity(item)
            applyIdentificationType(item)
        }
        // The identity value is set after applyIdentificationType, which empties the field, so the
        // stored value is not wiped.
        binding.edtIdentification.setText(model.personalProfile?.identityValue)
        binding.edtCompanyName.setText(model.corporateProfile?.companyName)
        binding.edtTax.setText(model.corporateProfile?.taxId)
        binding.edtBranchCode.setText(model.corporateProfile?.branchCode)
        binding.edtEmail.setText(model.email)
        // Only the first phone number is shown; a missing list or empty list gives an empty field.
        binding.edtMobileNo.setText(model.phoneNumbers?.getOrNull(0) ?: "")
        binding.edtAddress.setText(model.address?.fullAddress?.getLocalize())
        binding.edtPostcode.setText(model.address?.postalCode)
    }

    private fun fillMemberContact() {
        val member = viewModel.member
        binding.edtEmail.setText(member?.email)
        binding.edtMobileNo.setText(member?.mobileNo)
    }

    // endregion

    // region Form
    private fun showPersonalForm() {
        binding.presentFormHeadOffice.makeGone()
        binding.presentFormBranch.makeGone()
        binding.presentFormPersonal.makeVisible()
        binding.tvAddressHelperInfo.text = getString(R.string.billing_address_helper_personal)
    }

    private fun showHeadOfficeForm() {
        binding.presentFormPersonal.makeGone()
        binding.presentFormBranch.makeGone()
        binding.presentFormHeadOffice.makeVisible()
        binding.tvAddressHelperInfo.text = getString(R.string.billing_address_helper_corporate)
    }

    private fun showBranchForm() {
        binding.presentFormPersonal.makeGone()
        binding.presentFormHeadOffice.makeGone()
        binding.presentFormBranch.makeVisible()
        binding.tvAddressHelperInfo.text = getString(R.string.billing_address_helper_corporate)
    }

    private fun clearInputFields() {
        binding.edtName.text?.clear()
        binding.edtCompanyName.text?.clear()
        binding.edtTax.text?.clear()
        binding.edtBranchCode.text?.clear()
        binding.edtIdentification.text?.clear()
        binding.edtEmail.text?.clear()
        binding.edtMobileNo.text?.clear()
        binding.edtAddress.text?.clear()
        binding.edtPostcode.text?.clear()
        binding.rememberCheckBox.isChecked = false
    }

    private fun clearAllErrors() {
        binding.lvName.setErrorText(null)
        binding.lvCompanyName.setErrorText(null)
        binding.lvTax.setErrorText(null)
        binding.lvBranchCode.setErrorText(null)
        binding.lvIdentification.setErrorText(null)
        binding.lvEmail.setErrorText(null)
        binding.lvMobileNo.setErrorText(null)
        binding.lvAddress.setErrorText(null)
        binding.lvPostcode.setErrorText(null)
    }

    private fun submitForm() {
        viewModel.run {
            submitBillingAddress(
                binding.edtName.text.toString().trim(),
                binding.edtCompanyName.text.toString().trim(),
                binding.edtTax.text.toString().trim(),
                binding.edtBranchCode.text.toString().trim(),
                binding.edtEmail.text.toString().trim(),
                binding.edtMobileNo.text.toString().removeSpaces(),
                binding.edtAddress.text.toString().trim(),
                binding.edtPostcode.text.toString().trim(),
                binding.edtIdentification.text.toString().removeDashes(),
            )
        }
    }

    private fun clearNameError() {
        binding.lvName.setErrorText(null)
    }

    private fun clearCompanyNameError() {
        binding.lvCompanyName.setErrorText(null)
    }

    private fun clearTaxError() {
        binding.lvTax.setErrorText(null)
    }

    private fun clearBranchCodeError() {
        binding.lvBranchCode.setErrorText(null)
    }

    private fun clearEmailError() {
        binding.lvEmail.setErrorText(null)
    }

    private fun clearMobileNoError() {
        binding.lvMobileNo.setErrorText(null)
    }

    private fun clearIdentificationError() {
        binding.lvIdentification.setErrorText(null)
    }

    private fun clearAddressError() {
        setAddressError(null)
    }

    private fun clearPostcodeError() {
        binding.lvPostcode.setErrorText(null)
    }

    private fun setNameError(error: String?) {
        binding.lvName.setErrorText(error)
    }

    private fun setCompanyNameError(error: String?) {
        binding.lvCompanyName.setErrorText(error)
    }

    private fun setTaxError(error: String?) {
        binding.lvTax.setErrorText(error)
    }

    private fun setBranchCodeError(error: String?) {
        binding.lvBranchCode.setErrorText(error)
    }

    private fun setEmailError(error: String?) {
        binding.lvEmail.setErrorText(error)
    }

    private fun setMobileNoError(error: String?) {
        binding.lvMobileNo.setErrorText(error)
    }

    private fun setIdentificationError(error: String?) {
        binding.lvIdentification.setErrorText(error)
    }

    private fun setAddressError(error: String?) {
        binding.lvAddress.setErrorText(error)
        // The address helper text is toggled together with the error, and clearing the address
        // error goes through here so both reset together.
        binding.tvAddressHelperInfo.setVisibilityToggle(!error.isNullOrEmpty())
    }

    private fun setPostcodeError(error: String?) {
        binding.lvPostcode.setErrorText(error)
    }

    // endregion

    // region Identification Type
    private fun showIdentificationTypeSheet() {
        SelectBottomSheetDialogFragment.create(
            getString(R.string.billing_identification_type_title),
            getString(R.string.billing_identification_type_description),
            viewModel.identities.j().orEmpty(),
        ).apply {
            // The multi-select callback stores the list in the view model, while the single-select
            // callback reformats the field for the picked type.
            setOnItemsSelectedListener { viewModel.setIdentities(it) }
            setOnItemSelectedListener { applyIdentificationType(it) }
        }.show(childFragmentManager, SelectBottomSheetDialogFragment::class.java.name)
    }

    private fun applyIdentificationType(item: SelectBottomSheetModelUi) {
        // The field is emptied before the new mask is applied, so text typed under the old format
        // is not reused under the new one.
        binding.edtIdentification.setText("")
        setIdentificationError(null)
        binding.tvIdentificationType.text = getString(item.title).toSpanned()
        // ID cards take a digit-only mask, other documents allow letters and digits
        val (mask, inputForm) =
            when (item.identityType) {
                "IDCARD" -> {
                    binding.edtIdentification.hint = getString(R.string.billing_identification_hint_id_card)
                    "#-####-#####-##-#" to InputForm.NUMBER
                }
                else -> {
                    binding.edtIdentification.hint = getString(R.string.billing_identification_hint_document)
                    "#########" to InputForm.TEXT_WITH_NUMBER
                }
            }
        // For example, an ID card typed as 1234567890123 is shown as 1-2345-67890-12-3 under the
        // digit mask, and submitForm then strips the dashes again.
        identificationFormatter.apply(binding.edtIdentification, mask, inputForm)
    }

    // endregion

    // region Observer
    private fun saveBillingModel(
        model: PickupBillingModel,
        isDefault: Boolean,
    ) {
        // No other flow is handled, so a model emitted outside edit or creation is not saved.
        when (viewModel.flow) {
            Flow.EDIT -> viewModel.updateBillingAddressBook(model, isDefault)
            Flow.CREATION -> viewModel.createBillingAddressBook(model, isDefault)
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        ErrorDialog.newInstance(error).also {
            it.setOnButtonClickListener { it.dismissAllowingStateLoss() }
        }.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun showInformationDialog() {
        InformationDialogFragment
            .create(
                title = getString(R.string.billing_information_title),
                content = getString(R.string.billing_information_message),
                positiveTitle = getString(R.string.billing_information_button),
                canceledOnTouchOutside = true,
            ).show(childFragmentManager, InformationDialogFragment::class.java.name)
    }

    private fun showAnnouncementDialog(model: PickupBillingModel) {
        AnnouncementDialog
            .create(
                R.drawable.ic_billing_default,
                getString(R.string.billing_set_default_title),
                getString(R.string.billing_set_default_message),
                getString(R.string.billing_set_default_remember),
                getString(R.string.billing_set_default_confirm),
                getString(R.string.billing_set_default_cancel),
            ).apply {
                setOnConfirmListener {
                    dismissAllowingStateLoss()
                    // The preference is stored only when the dialog reports true; confirm saves
                    // the model as the default, dismiss saves it as non-default.
                    if (it) {
                        viewModel.setBillingPreference(it)
                    }
                    saveBillingModel(model, true)
                }
                setOnDismissListener {
                    dismissAllowingStateLoss()
                    if (it) {
                        viewModel.setBillingPreference(it)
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
        // Both flags default to false, so each success observer reports only its own outcome to
        // the previous screen.
        setFragmentResult("NAVIGATE_BACK_DATA", PickupBillingCreateModel(createSucceeded, updateSucceeded))
    }
}
