/*
 * Collects tax-invoice billing details for the bank account passed in the arguments bundle and
 * sends them to the view model. The form is prefilled from that account's stored address, or for a
 * new address from the signed-in member's mobile and email. The billing type (personal, head
 * office, branch) and identity type (ID card, passport) live in view model LiveData, and the
 * observers here rebuild the form and clear the affected fields whenever either changes. Each edit
 * re-checks the required fields to enable confirm, and confirming runs validateInputs before
 * submitBillingAddress builds the request. When billingModelData emits, it goes with the bundle's
 * bank and consignments to openAccountSummary.
 */
package features.zalberio.presentation.etaxaddress

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.navigation_route.bundle.HandShakeETaxAddressBundle
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.LoadingDialogFragment
import co.th.domain.entities.handshake.cod.HandShakeZalneVioAddressRequestModel
import co.th.domain.entities.handshake.cod.HandShakeUpdateZalneVioAddressModel
import co.th.domain.entities.pickup_request.billing.BillingModel
import app.consignment.ui.ConsignmentFormBinding
import navigation_route.bundle.CodAddressBundle
import app.result.ApiResult
import app.profile2.LoginPrefs
import presentation.common.dialog.SelectBottomSheetDialogFragment
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.validateIDCard
import kerry.express.th.mobile.tracking.extension.validatePassport
import app.util.addAfterTextChanged
import app.ui.util.fromHtmlText
import app.util.getMaxLength
import app.util.isValidEmail
import app.util.makeGone
import app.util.makeVisible
import app.util.setMaxLength
import co.th.common.utils.coroutine.CoroutineHelper
import co.th.common.utils.coroutine.CoroutineHelperImpl
import validator.TextValidator

/**
 * Inflates the shared form layout and reaches most of its views through the renamed binding
 * getters at the end of the file.
 */
class HandShakeETaxAddressFragment : Hilt_HandShakeETaxAddressFragment<ConsignmentFormBinding, HandShakeETaxAddressViewModel>(
    R.layout.fragment_hand_shake_e_tax_address
) {
    /**
     * One instance is reused for the whole fragment, so every loading emission shows or hides the
     * same dialog.
     */
    private val loadingDialog by lazy { LoadingDialogFragment() }
    private val delayHandler: CoroutineHelper by lazy { CoroutineHelperImpl() }
    /**
     * Read once, on first access, from the "bundle" argument; it is null without arguments or that
     * entry, so every use goes through ?. or requireNotNull.
     */
    val bundle: HandShakeETaxAddressBundle? by lazy { arguments?.getParcelable<HandShakeETaxAddressBundle>("bundle") }
    override val viewModel: HandShakeETaxAddressViewModel by viewModels()

    override fun initData() {

    }

    override fun setupListeners() {
        // Pops the navigator's back stack; when nothing is popped, the host activity is closed
        // instead.
        binding.actionButton.setOnClickListener {
            if (navigator().popBackStack().not()) {
                activity?.finish()
            }
        }

        // dateInput opens the billing-type sheet and nameInput opens the identity-type sheet; each
        // choice goes to the view model and returns through the observers.
        binding.dateInput.setOnClickListener {
            showBranchSelector()
        }

        binding.nameInput.setOnClickListener {
            showBillingTypeSelector()
        }

        // Every field re-evaluates the confirm button on each change. Most also hide their own
        // validation error as soon as they are edited, while name and address instead show a
        // notice once the text reaches the field's maximum length.
        binding.edtName.addAfterTextChanged {
            updatePreValidateFullName(it)
            updateSubmitButton()
        }
        binding.edtBranchCode.addAfterTextChanged {
            updateSubmitButton()
            resetBranchCodeError()
        }
        binding.edtTaxID.addAfterTextChanged {
            updateSubmitButton()
            resetTaxIdError()
        }
        binding.edtIdentity.addAfterTextChanged { text ->
            updateSubmitButton()
            resetIdentityError()
        }
        binding.edtAddress.addAfterTextChanged { text ->
            updatePreValidateAddress(text)
            updateSubmitButton()
        }
        binding.edtZipcode.addAfterTextChanged { text ->
            updateSubmitButton()
            resetZipCodeError()
        }
        binding.edtMobileNo.addAfterTextChanged {
            updateSubmitButton()
            resetMobileError()
        }
        binding.edtEmail.addAfterTextChanged {
            updateSubmitButton()
            resetEmailError()
        }

        // Validation runs first and marks every bad field. An account that already has a billing
        // address is submitted at once; a new one is submitted only after the user agrees in the
        // confirmation dialog.
        binding.confirmButton.setOnClickListener {
            if (validateInputs()){
                if (bundle?.bank?.hasBillingAddress == true) {
                    submitBillingAddress()
                }else{
                    val dialog = TwoButtonDialogFragment.newInstance(
                        title = getString(R.string.confirmBillingTitle),
                        description = getString(R.string.confirmBillingMessage),
                        textButtonAgree = getString(R.string.confirmBillingAgree),
                        textButtonDisAgree = getString(R.string.confirmBillingDisagree),
                    )
                    dialog.setDisAgreeCallback {
                        dialog.dismissAllowingStateLoss()
                    }
                    // Agree closes the dialog and then submits; disagree only closes it, leaving
                    // the form as filled.
                    dialog.setAgreeCallback {
                        dialog.dismissAllowingStateLoss()
                        submitBillingAddress()
                    }
                    dialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.name)
                }

            }
        }
    }

    private fun updatePreValidateAddress(text: String) {
        // Example: with a max length of 100, typing the 100th character shows the notice and
        // deleting one hides it again.
        if (text.length >= binding.edtAddress.getMaxLength()){
            binding.tvPreValidateAddress.makeVisible()
        }else{
            binding.tvPreValidateAddress.makeGone()
        }
    }

    private fun updatePreValidateFullName(text: String) {
        if (text.length >= binding.edtName.getMaxLength()){
            binding.tvPreValidateFullName.makeVisible()
        }else{
            binding.tvPreValidateFullName.makeGone()
        }
    }

    /**
     * Called only in edit mode; it swaps the heading texts and leaves the fields untouched.
     */
    private fun setupEditLabels() {
        binding.endLabel.text = getString(R.string.editModeEndLabel)
        binding.separatorView.text = getString(R.string.editModeSeparatorLabel)
        binding.subtitleText.text = getString(R.string.editModeSubtitle)
        binding.senderLabel.text = getString(R.string.editModeSenderLabel)
    }

    /**
     * Called only after validateInputs passes, and it reads the trimmed field values at that
     * moment.
     */
    private fun submitBillingAddress() {
        val address = binding.edtAddress.text.toString().trim()
        val branchCode = binding.edtBranchCode.text.toString().trim()
        val email = binding.edtEmail.text.toString().trim()
        val name = binding.edtName.text.toString().trim()
        val mobileNo = binding.edtMobileNo.text.toString().trim()
        // Personal billing sends the identity field, while head office and branch send the tax ID
        // field, so only the field shown for the current type is sent.
        val idNo = if (viewModel.billingTypeSelection.value == "BILLING_PERSONAL") {
            binding.edtIdentity.text.toString().trim()
        } else {
            binding.edtTaxID.text.toString().trim()
        }

        // Maps the selection to the stored tax type code: IDCARD gives NIDN, PASSPORT or any other
        // value gives CCPT, and non-personal billing gives TXID. loadAddressFromBundle reverses
        // this mapping when prefilling.
        val idType = if (viewModel.billingTypeSelection.value == "BILLING_PERSONAL") {
            when (viewModel.taxIdTypeSelection.value) {
                "IDCARD" -> "NIDN"
                "PASSPORT" -> "CCPT"
                else -> "CCPT"
            }
        } else {
            "TXID"
        }

        val zipCode = binding.edtZipcode.text.toString().trim()

        val billing = BillingModel(
            address,
            branchCode,
            email,
            null,
            null,
            name,
            mobileNo,
            idNo,
            idType,
            zipCode,
            false
        )

        // Becomes an empty account number when the bundle or its bank is missing.
        val codAcc = bundle?.bank?.bridaNorNo?:""
        val cod = HandShakeZalneVioAddressRequestModel(billing, "KE")

        val model = HandShakeUpdateZalneVioAddressModel(
            codAcc,
            cod
        )

        bundle?.bank?.hasBillingAddress
        viewModel.editBillingAddress(model)
    }

    override fun observeViewModel() {
        // Every loading value goes to the same dialog, which showLoading shows or hides.
        viewModel.loading.observe(viewLifecycleOwner) {
            loadingDialog.showLoading(childFragmentManager, it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showErrorDialog(it)
        }
        viewModel.billingTypeSelection.observe(viewLifecycleOwner){
            setupBillingType(it)
        }
        viewModel.taxIdTypeSelection.observe(viewLifecycleOwner) {
            setupIdentityType(it)
        }
        // If the bundle lacks the bank or the consignments, requireNotNull throws inside
        // runCatching and the summary is not opened.
        viewModel.billingModelData.observe(viewLifecycleOwner){
            kotlin.runCatching {
                val bank = requireNotNull(bundle?.bank)
                val consignments = requireNotNull(bundle?.consignments)
                viewModel.openAccountSummary(bank, it, consignments)
            }
        }
    }

    override fun onViewReady(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Edit mode changes only the labels; whether the fields are prefilled depends on
        // hasBillingAddress.
        if (bundle?.editBillingAddressMode == true) {
            setupEditLabels()
        }
        // An existing address fills the form from the bank's stored address. A missing address
        // object is caught by runCatching and leaves the form empty.
        if (bundle?.bank?.hasBillingAddress == true) {
            kotlin.runCatching {
                val consignment = requireNotNull(bundle?.bank?.address)
                loadAddressFromBundle(consignment)
            }
        } else {
            // Without a stored address, mobile and email come from the member's saved info when it
            // exists, and the identity type starts as ID card.
            val memberInfo = LoginPrefs(requireContext()).getMemberInfo()
            if (memberInfo != null) {
                binding.edtMobileNo.setText(memberInfo.mobileNo.toString().trim().fromHtmlText())
                binding.edtEmail.setText(memberInfo.email.toString().trim().fromHtmlText())
            }

            binding.confirmButton.text = getString(R.string.submitNewButton)
            viewModel.selectIdType("IDCARD")
        }
    }

    private fun loadAddressFromBundle(address: CodAddressBundle) {
        // The stored tax type picks the billing and identity types. An unknown type selects
        // nothing, and only the common fields below are filled.
        when (address.taxType) {
            "TXID" -> {
                // A branch code of 00000 is treated as head office, matching the value
                // setupBillingType puts in the locked branch field; any other code selects branch.
                if (address.branchCode == "00000") {
                    viewModel.selectBillingType("BILLING_HEAD_OFFICE")
                } else {
                    viewModel.selectBillingType("BILLING_BRANCH")
                }
                // The observers run setupBillingType and setupIdentityType, which empty the name,
                // tax ID, branch and identity fields. The stored values are therefore written
                // after a delay of 300 rather than at once, where those clears could wipe them.
                delayHandler.delay(viewLifecycleOwner.lifecycleScope, 300) {
                    binding.edtTaxID.setText(address.taxId.fromHtmlText())
                    binding.edtBranchCode.setText(address.branchCode.fromHtmlText())
                }
            }
            "NIDN" -> {
                viewModel.selectBillingType("BILLING_PERSONAL")
                viewModel.selectIdType("IDCARD")
                delayHandler.delay(viewLifecycleOwner.lifecycleScope, 300) {
                    binding.edtIdentity.setText(address.taxId.fromHtmlText())
                }
            }
            "CCPT" -> {
                viewModel.selectBillingType("BILLING_PERSONAL")
                viewModel.selectIdType("PASSPORT")
                delayHandler.delay(viewLifecycleOwner.lifecycleScope, 300) {
                    binding.edtIdentity.setText(address.taxId.fromHtmlText())
                }
            }
        }
        // The common fields and the edit label share the same delay. updateSubmitButton runs after
        // every field is set, so the button state matches the complete form.
        delayHandler.delay(viewLifecycleOwner.lifecycleScope, 300) {
            binding.edtName.setText(address.name.fromHtmlText())
            binding.edtAddress.setText(address.address.fromHtmlText())
            binding.edtZipcode.setText(address.zipcode.fromHtmlText())
            binding.edtMobileNo.setText(address.phoneNo.fromHtmlText())
            binding.edtEmail.setText(address.email.fromHtmlText())
            binding.confirmButton.text = getString(R.string.submitEditButton)
            updateSubmitButton()
        }
    }

    /**
     * Each reset acts only while its error label is showing: it restores the normal background and
     * hides the label. With no error shown, it changes nothing.
     */
    private fun resetTaxIdError() {
        if (binding.tvValidateTaxId.isVisible) {
            binding.edtTaxID.setBackgroundResource(R.drawable.bgInputNormal)
            binding.tvValidateTaxId.makeGone()
        }
    }

    private fun resetIdentityError() {
        if (binding.tvValidateIdentity.isVisible) {
            binding.edtIdentity.setBackgroundResource(R.drawable.bgInputNormal)
            binding.tvValidateIdentity.makeGone()
        }
    }

    private fun resetBranchCodeError() {
        if (binding.tvValidateBranchCode.isVisible) {
            binding.edtBranchCode.setBackgroundResource(R.drawable.bgInputNormal)
            binding.tvValidateBranchCode.makeGone()
        }
    }

    private fun resetMobileError() {
        if (binding.tvValidateMobileNo.isVisible) {
            binding.edtMobileNo.setBackgroundResource(R.drawable.bgInputNormal)
            binding.tvValidateMobileNo.makeGone()
        }
    }

    private fun resetEmailError() {
        if (binding.tvValidateEmail.isVisible) {
            binding.edtEmail.setBackgroundResource(R.drawable.bgInputNormal)
            binding.tvValidateEmail.makeGone()
        }
    }

    private fun resetZipCodeError() {
        if (binding.tvValidateZipCode.isVisible) {
            binding.edtZipcode.setBackgroundResource(R.drawable.bgInputNormal)
            binding.tvValidateZipCode.makeGone()
        }
    }

    /**
     * Enables confirm only when every required field has non-blank trimmed text; format checks are
     * left to validateInputs. Example: personal billing with everything filled except the identity
     * number stays disabled, and the tax ID and branch code are ignored.
     */
    private fun updateSubmitButton() {
        binding.confirmButton.isEnabled =
            binding.edtName.text.toString().trim().isNotEmpty() &&
                    (if (viewModel.billingTypeSelection.value == "BILLING_PERSONAL") {
                        binding.edtIdentity.text.toString().trim().isNotEmpty()
                    } else {
                        binding.edtBranchCode.text.toString().trim().isNotEmpty() &&
                        binding.edtTaxID.text.toString().trim().isNotEmpty()
                    })  &&
                    binding.edtAddress.text.toString().trim().isNotEmpty() &&
                    binding.edtZipcode.text.toString().trim().isNotEmpty() &&
                    binding.edtMobileNo.text.toString().trim().isNotEmpty() &&
                    binding.edtEmail.text.toString().trim().isNotEmpty()

    }

    /**
     * Checks every field without stopping at the first failure, so all invalid fields get the
     * error background and label together. Returns true only if none failed.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        val branchCode = binding.edtBranchCode.text.toString().trim()
        // Like the other fields this value is trimmed, so surrounding spaces do not count toward
        // the length check below.
        val taxId = binding.edtTaxID.text.toString().trim()
        val identityNumber = binding.edtIdentity.text.toString().trim()
        val zipCode = binding.edtZipcode.text.toString().trim()
        val mobileNumber = binding.edtMobileNo.text.toString().trim()
        val emailAddress = binding.edtEmail.text.toString().trim()

        // A tax ID passes when it has 13 or 10 characters, starts with 0, and its fourth character
        // is not 1. Example: 0105551234567 has 13 characters, starts with 0 and has 5 fourth, so
        // it passes; 0101551234567 fails on the fourth character.
        val isTaxIdFlag =( taxId.length == 13 || taxId.length == 10) && taxId.getOrNull(0).toString() == "0"&&
                taxId.getOrNull(3).toString() != "1"
        // Computed for both billing types, but only consulted below for personal billing.
        val isCitizenIdFlag = if(viewModel.taxIdTypeSelection.value == "IDCARD"){
            identityNumber.validateIDCard()
        }else{
            identityNumber.validatePassport()
        }

        if (TextValidator.isValidMobileNo(mobileNumber).not()){
            binding.edtMobileNo.setBackgroundResource(R.drawable.bgInputError)
            binding.tvValidateMobileNo.makeVisible()
            isValid = false
        }
        if (emailAddress.isValidEmail().not()){
            binding.edtEmail.setBackgroundResource(R.drawable.bgInputError)
            binding.tvValidateEmail.makeVisible()
            isValid = false
        }
        // The zip code fails only when it is shorter than 5 characters; longer values are not
        // rejected here.
        if (zipCode.length < 5){
            binding.edtZipcode.setBackgroundResource(R.drawable.bgInputError)
            binding.tvValidateZipCode.makeVisible()
            isValid = false
        }
        // Personal billing checks only the identity number. Head office and branch check the tax
        // ID and need a branch code of at least 5 characters, which the head office value 00000
        // meets.
        if (viewModel.billingTypeSelection.value == "BILLING_PERSONAL"){
            if (isCitizenIdFlag.not()){
                binding.edtIdentity.setBackgroundResource(R.drawable.bgInputError)
                binding.tvValidateIdentity.makeVisible()
                isValid = false
            }
        }else{
            if (isTaxIdFlag.not()){
                binding.edtTaxID.setBackgroundResource(R.drawable.bgInputError)
                binding.tvValidateTaxId.makeVisible()
                isValid = false
            }
            if (branchCode.length < 5) {
                binding.edtBranchCode.setBackgroundResource(R.drawable.bgInputError)
                binding.tvValidateBranchCode.makeVisible()
                isValid = false
            }
        }

        return isValid
    }

    /**
     * ID card limits input to digits with at most 13 characters; passport limits it to ASCII
     * letters and digits with at most 9. Switching types always clears the identity field and its
     * error.
     */
    private fun setupIdentityType(type: String) {
        if (type == "IDCARD") {
            binding.nameInput.setText(getString(R.string.identityTypeIdCard).fromHtmlText())
            binding.edtIdentity.hint = getString(R.string.hintIdCardNumber)
            binding.tvValidateIdentity.text = getString(R.string.errorIdCardNumber)
            binding.edtIdentity.setText("")
            binding.edtIdentity.keyListener = DigitsKeyListener.getInstance("0123456789")
            binding.edtIdentity.setMaxLength(13)
            binding.edtIdentity.inputType = InputType.TYPE_CLASS_NUMBER
            resetIdentityError()
        } else if (type == "PASSPORT") {
            binding.nameInput.setText(getString(R.string.identityTypePassport).fromHtmlText())
            binding.edtIdentity.hint = getString(R.string.hintPassportNumber)
            binding.tvValidateIdentity.text = getString(R.string.errorPassportNumber)
            binding.edtIdentity.setText("")
            // The key listener is set after inputType because setting inputType replaces the key
            // listener, which would drop the letter-and-digit limit.
            binding.edtIdentity.inputType = InputType.TYPE_CLASS_TEXT
            binding.edtIdentity.keyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            binding.edtIdentity.setMaxLength(9)
            resetIdentityError()
        }

        // Rebuilds the options as copies so that only entries of the chosen type are marked
        // selected when the sheet next opens.
        viewModel.idTypeOptions = ArrayList(viewModel.idTypeOptions.map {
            it.copy(isSelect = it.type == type)
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setupBillingType(type: String) {
        // Unlike the identity options, billing options are marked in place.
        viewModel.billingOptions.forEach {
            it.isSelect = it.type == type
        }

        // Branch enables an empty branch code field, and head office locks it with 00000; both
        // continue below to clear the tax ID and show the branch block. Personal shows the
        // identity block and returns early, leaving the tax ID text as it was.
        when (type) {
            "BILLING_BRANCH" -> {
                binding.dateInput.setText(getString(R.string.billingTypeBranch).fromHtmlText())
                binding.amountLabel.text = getString(R.string.labelCompanyName)
                binding.edtName.setText("".fromHtmlText())
                binding.edtName.hint = getString(R.string.hintCompanyName)

                binding.edtBranchCode.isEnabled = true
                binding.edtBranchCode.setBackgroundResource(R.drawable.bgInputNormal)
                binding.edtBranchCode.setText("".fromHtmlText())
                binding.edtBranchCode.hint = getString(R.string.hintBranchCode)
            }
            "BILLING_HEAD_OFFICE" -> {
                binding.dateInput.setText(getString(R.string.billingTypeHeadOffice).fromHtmlText())
                binding.amountLabel.text = getString(R.string.labelCompanyName)

                binding.edtName.setText("".fromHtmlText())
                binding.edtName.hint = getString(R.string.hintCompanyName)

                binding.edtBranchCode.isEnabled = false
                binding.edtBranchCode.setBackgroundResource(R.drawable.bgInputDisabled)
                binding.edtBranchCode.setText("00000".fromHtmlText())
            }
            "BILLING_PERSONAL" -> {
                binding.dateInput.setText(getString(R.string.billingTypePersonal).fromHtmlText())
                binding.amountLabel.text = getString(R.string.labelPersonalName)

                binding.edtName.setText("".fromHtmlText())
                binding.edtName.hint = getString(R.string.hintPersonalName)
                binding.edtIdentity.setText("".fromHtmlText())
                binding.lvBranchCode.makeGone()
                binding.lvIdCard.makeVisible()
                resetTaxIdError()
                resetBranchCodeError()
                return
            }
            else -> {
                resetTaxIdError()
                resetBranchCodeError()
                return
            }
        }

        binding.edtTaxID.setText("".fromHtmlText())
        binding.lvBranchCode.makeVisible()
        binding.lvIdCard.makeGone()
        resetTaxIdError()
        resetBranchCodeError()
    }

    /**
     * Offers the billing types and acts only on single selections. The button state is refreshed
     * because the required fields differ by type.
     */
    private fun showBranchSelector() {
        val sheet = SelectBottomSheetDialogFragment.create(
            title = getString(R.string.titleSelectBillingType),
            buttonText = getString(R.string.buttonSelectConfirm),
            data = viewModel.billingOptions,
        )
        sheet.setOnItemsSelectedListener { items ->

        }
        sheet.setOnItemSelectedListener { selected ->
            selected.type?.let { viewModel.selectBillingType(it) }
            updateSubmitButton()
        }
        sheet.show(childFragmentManager, SelectBottomSheetDialogFragment::class.java.name)
    }

    private fun showBillingTypeSelector() {
        val sheet = SelectBottomSheetDialogFragment.create(
            title = getString(R.string.titleSelectIdentityType),
            buttonText = getString(R.string.buttonSelectConfirm),
            data = viewModel.idTypeOptions
        )
        // A multi-item result replaces the stored identity options as given.
        sheet.setOnItemsSelectedListener { items ->
            viewModel.idTypeOptions = items.toMutableList()
        }
        sheet.setOnItemSelectedListener { selected ->
            selected.type?.let { viewModel.selectIdType(it) }
            updateSubmitButton()
        }
        sheet.show(childFragmentManager, SelectBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Shows a generic error dialog that closes on confirm; the failure's details are not
     * displayed.
     */
    private fun showErrorDialog(it: ApiResult.Failure) {
        val errorDialog = ErrorDialog()
        errorDialog.setOnConfirmListener {
            errorDialog.dismiss()
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    companion object
}

// The form's views under the binding's names, in the layout's order.
private val ConsignmentFormBinding.edtName get() = weightInput
/**
 * edtName reads weightInput. Like the others, each getter reads the binding's view on every access
 * and caches nothing.
 */
private val ConsignmentFormBinding.tvPreValidateFullName get() = spacerView
private val ConsignmentFormBinding.lvBranchCode get() = detailsBlock
private val ConsignmentFormBinding.edtTaxID get() = amountInput
private val ConsignmentFormBinding.tvValidateTaxId get() = flagLabel
private val ConsignmentFormBinding.edtBranchCode get() = accountInput
private val ConsignmentFormBinding.tvValidateBranchCode get() = priceLabel
private val ConsignmentFormBinding.lvIdCard get() = summaryBlock
/**
 * The identity number lives in addressInput, while the address text lives in phoneInput.
 */
private val ConsignmentFormBinding.edtIdentity get() = addressInput
private val ConsignmentFormBinding.tvValidateIdentity get() = hintLabel
private val ConsignmentFormBinding.edtAddress get() = phoneInput
private val ConsignmentFormBinding.tvPreValidateAddress get() = statusLabel
private val ConsignmentFormBinding.edtZipcode get() = remarkInput
private val ConsignmentFormBinding.tvValidateZipCode get() = noteLabel
private val ConsignmentFormBinding.edtMobileNo get() = codeInput
private val ConsignmentFormBinding.tvValidateMobileNo get() = dividerView
private val ConsignmentFormBinding.edtEmail get() = codAmountInput
private val ConsignmentFormBinding.tvValidateEmail get() = totalLabel
