/*
 * Drives the form for editing one shipment recipient. It fills the inputs from
 * viewModel.parameters, marks the form as edited on any change and shows the view model's
 * per-field validation errors. It also takes results from the location picker and the account
 * picker. A submit runs validation; the view model's submit-success signal then starts a water
 * gate check by post code. Only an explicit unblocked answer pops back with the edited recipient.
 * Otherwise a dialog lets the user keep the recipient anyway or delete it. The view model's
 * observable fields selectedAddress, nameField, product and isSubmitted carry state between these
 * steps and into the result built on leaving.
 */
package features.create_shipment.presentation.edit

import co.th.common.base_response.Resource
import app.result.ApiResult
import app.ui.extensions.setOnSafeClickListener
import app.analytics.AnalyticsEvent
import app.navigation.navigation_route.CreateShipmentDirections
import app.navigation.navigation_route.bundle.CreateShipmentParameters
import app.profile2.LoginPrefs
import app.shared.presentation.common.dialog.ConfirmDialogFragment
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import app.shared.presentation.specifically.water_gate.ValidateWaterGateDialog
import app.ui2.SearchFormBinding
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.extension.IdCardBankAccountNo
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import app.util.setErrorText
import app.util.loadImage
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.domain.entities.profile.orNonLogin
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kerry.express.th.mobile.tracking.ui.easymde.selectcod.SelectBridaNorEasyMdeActivity
import org.json.JSONObject
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R
import co.th.common.utils.coroutine.CoroutineHelper
import co.th.common.utils.coroutine.CoroutineHelperImpl
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent

/**
 * Bound to SearchFormBinding; the view ids in that binding do not match the recipient fields they
 * hold, as the listener wiring below shows.
 */
class EditRecipientCreateShipmentFragment : Hilt_EditRecipientCreateShipmentFragment<SearchFormBinding, EditRecipientCreateShipmentViewModel>(R.layout.fragment_edit_recipient_create_shipment) {
    /**
     * Scoped to this fragment, so parameters and the observable fields survive view recreation
     * while the fragment stays on the back stack.
     */
    override val viewModel: EditRecipientCreateShipmentViewModel by viewModels()

    /**
     * Used only to defer the full-address text after a location is picked.
     */
    private val coroutineHelper: CoroutineHelper by lazy { CoroutineHelperImpl() }

    /**
     * Set by every text listener and by restoreBridaNor and never cleared here; while true,
     * leaving goes through the cancel confirmation.
     */
    private var hasUserEdited = false
    /**
     * Reset in onDestroyView, so each new view is filled from parameters once.
     */
    private var isPopulated = false

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val bridaNorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onBridaNorResult(result)
    }

    override fun observeViewModel() {
        // The picked address arrives under this key from the select-location screen; nothing is
        // observed if getNavigationResult returns null.
        getNavigationResult<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")?.observe(viewLifecycleOwner) { onLocationSelected(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorReceived(it) }
        viewModel.loading.observe(viewLifecycleOwner) { setLoadingVisible(it) }
        viewModel.bridaNorLiveData.observe(viewLifecycleOwner) { onBridaNorLoaded(it) }
        viewModel.waterGateResultLiveData.observe(viewLifecycleOwner) { onWaterGateLoaded(it) }

        viewModel.nameErrorMessage.observe(viewLifecycleOwner) { onNameErrorChanged(it) }
        viewModel.mobileNoErrorMessage.observe(viewLifecycleOwner) { onMobileErrorChanged(it) }
        viewModel.addressErrorMessage.observe(viewLifecycleOwner) { onAddressErrorChanged(it) }
        viewModel.fullAddressErrorMessage.observe(viewLifecycleOwner) { onFullAddressErrorChanged(it) }
        viewModel.codErrorMessage.observe(viewLifecycleOwner) { onCodErrorChanged(it) }
        viewModel.productErrorMessage.observe(viewLifecycleOwner) { onProductErrorChanged(it) }
        // Submit success starts the water gate step: onPostCodeChanged reads the post code,
        // validateWaterGate answers through waterGateResultLiveData and onWaterGateLoaded decides
        // between the update result and the water gate dialog.
        viewModel.submitSuccessLiveData.observe(viewLifecycleOwner) { onPostCodeChanged(it) }
    }

    override fun setupListeners() {
        // Mapping by view id: codeInput holds the name, emailInput the phone, usernameInput the
        // address detail, phoneInput the composed full address, passwordInput the COD amount and
        // outlinedInput the product name.
        binding.codeInput.addAfterTextChanged { onNameChanged(it) }
        binding.emailInput.addAfterTextChanged { onMobileChanged(it) }
        binding.usernameInput.addAfterTextChanged { onAddressChanged(it) }
        binding.phoneInput.addAfterTextChanged { onFullAddressChanged(it) }
        binding.passwordInput.addAfterTextChanged { onBankAmountChanged(it) }
        binding.outlinedInput.addAfterTextChanged { onCodProductNameChanged(it) }

        // cancelButton runs submit validation, confirmButton asks to delete the recipient and
        // backButton follows navigateBack.
        binding.cancelButton.setOnSafeClickListener { onSubmitClicked(it) }
        binding.confirmButton.setOnSafeClickListener { onDeleteClicked(it) }
        binding.backButton.setOnSafeClickListener { onCloseClicked(it) }

        // Tapping the full-address field opens the location picker; tapping rootLayout opens the
        // account picker activity.
        binding.phoneInput.setOnSafeClickListener { onFullAddressClicked(it) }
        binding.rootLayout.setOnSafeClickListener { openBridaNorSelect(it) }
    }

    /**
     * Checked in order: unsaved edits ask first, then a set isSubmitted flag returns the original
     * parameters, and only otherwise the screen pops with no result; comparing with true also
     * covers a null flag.
     */
    override fun navigateBack() {
        when {
            hasUserEdited -> showCancelConfirm()
            viewModel.isSubmitted.get() == true -> sendUpdateResultFromParameters()
            else -> navController.popBackStack()
        }
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        if (!isPopulated) {
            populateFields()
        }
        isPopulated = true
    }

    /**
     * Cleared so that the next view created for this same fragment instance is filled again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isPopulated = false
    }

    private fun openBridaNorSelect(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = Intent(requireContext(), SelectBridaNorEasyMdeActivity::class.java)
        bridaNorLauncher.launch(intent)
    }

    /**
     * Null parameters or null parts become empty text. Whether these setText calls also mark
     * hasUserEdited depends on whether setupListeners has already attached the text watchers.
     */
    private fun populateFields() {
        val params = viewModel.parameters

        binding.codeInput.setText(params?.name?.fullName ?: "")
        binding.emailInput.setText(params?.phone ?: "")
        binding.usernameInput.setText(params?.address?.detail ?: "")

        // Seeds the selected address with the original one, so sendUpdateResult has full address
        // parts even when no new location is picked.
        viewModel.selectedAddress.set(params?.address)

        val addr = params?.address
        // Example: subDistrict " A ", district "B", null province and postCode "10110" give "A, B,
        // 10110".
        val fullAddressText = addr?.let {
            formatAddressPart(it.subDistrict) +
                formatAddressPart(it.district) +
                formatAddressPart(it.province) +
                (it.postCode ?: "")
        } ?: ""
        binding.phoneInput.setText(fullAddressText)

        val codAmount = params?.codAmount
        // A COD amount of "0" or null leaves the amount field empty, so it reads as no COD.
        val bankAmount = if (codAmount != "0" && codAmount != null) codAmount else ""
        binding.passwordInput.setText(bankAmount)

        val amount = bankAmount.toDoubleOrNull()
        // Example: "1500" shows the product input and "60000" does not. An empty amount parses to
        // null and leaves the layout as it was.
        if (amount != null && amount <= 50000.0) {
            binding.inputLayout.makeVisible()
        }

        // Same call as onSubmitClicked but with false as the last argument; only the submit button
        // passes true.
        viewModel.validateForm(
            binding.codeInput.text.toString(),
            binding.emailInput.text.toString(),
            binding.usernameInput.text.toString(),
            binding.phoneInput.text.toString(),
            binding.passwordInput.text.toString(),
            false
        )
    }

    /**
     * Trims the part and appends ", ". Null gives an empty string, while an empty string still
     * gives ", ".
     */
    private fun formatAddressPart(value: String?): String {
        if (value == null) return ""
        return "${value.trim()}, "
    }

    /**
     * Every field listener below marks the form as edited and clears that field's error at once,
     * leaving revalidation to the next validateForm call.
     */
    private fun onNameChanged(@Suppress("UNUSED_PARAMETER") text: String) {
        hasUserEdited = true
        setNameError(null)
    }

    private fun onMobileChanged(@Suppress("UNUSED_PARAMETER") text: String) {
        hasUserEdited = true
        setMobileError(null)
    }

    private fun onAddressChanged(@Suppress("UNUSED_PARAMETER") text: String) {
        hasUserEdited = true
        setAddressError(null)
    }

    private fun onFullAddressChanged(@Suppress("UNUSED_PARAMETER") text: String) {
        hasUserEdited = true
        setFullAddressError(null)
    }

    /**
     * When the additional service is off, only the error is cleared and the product input is left
     * untouched.
     */
    private fun onBankAmountChanged(text: String) {
        hasUserEdited = true
        setCodError(null)

        if (!viewModel.isAdditionalServiceEnabled()) return

        val value = text.toDoubleOrNull()
        // Example: "50000" shows the product input. "50000.01", "0" or text that is not a number
        // hides it and discards the product.
        if (value != null && value > 0 && value <= 50000.0) {
            binding.inputLayout.makeVisible()
        } else {
            binding.inputLayout.makeGone()
            binding.outlinedInput.text?.clear()
            // Runs after the clear, so product ends as null even if the clear fires the product
            // listener, which would store a product with an empty name.
            viewModel.product.set(null)
        }
    }

    private fun onCodProductNameChanged(productName: String) {
        hasUserEdited = true
        // A name longer than 100 characters shows an error, but the product is still stored as
        // typed.
        val error = if (productName.length > 100) getString(R.string.em_form_recipient_edit_cod_product_error) else null
        setProductError(error)
        viewModel.product.set(CreateShipmentRequestModel.Product(productName = productName))
    }

    private fun onFullAddressClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // The login tier is lowercased before orNonLogin is applied to the possibly null result.
        val loginType = LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase().orNonLogin()
        val event = AnalyticsTracker.of(
            AnalyticsEvent.ShipmentCreationEvent.ShipmentCreationMultipleAddressClickEvent(loginType).toEvent()
        )
        // The event is logged only when AnalyticsTracker.of yields one; navigation happens either
        // way.
        if (event != null) {
            event.logEvent(requireContext())
        }
        navController.navigate(CreateShipmentDirections.CreateShipmentSelectLocation.route)
    }

    /**
     * Sends nothing itself; a passing submit comes back through submitSuccessLiveData.
     */
    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.validateForm(
            binding.codeInput.text.toString(),
            binding.emailInput.text.toString(),
            binding.usernameInput.text.toString(),
            binding.phoneInput.text.toString(),
            binding.passwordInput.text.toString(),
            true
        )
    }

    private fun onDeleteClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        showDeleteConfirm()
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateBack()
    }

    /**
     * Converts the picked address into the parameters' address shape, localizing each name, so
     * sendUpdateResult reads it from selectedAddress.
     */
    private fun onLocationSelected(address: AddressResponseModel) {
        viewModel.selectedAddress.set(
            CreateShipmentParameters.Address(
                id = address.id.toString(),
                detail = address.name,
                subDistrict = address.subDistrict?.getLocalize(),
                district = address.district?.getLocalize(),
                province = address.province?.getLocalize(),
                postCode = address.postCode
            )
        )
        // This builds the same "sub, district, province, postcode" layout as populateFields, so
        // the post code stays the last comma-separated part that onPostCodeChanged reads.
        val fullAddress = formatAddressPart(address.subDistrict?.getLocalize()) +
            formatAddressPart(address.district?.getLocalize()) +
            formatAddressPart(address.province?.getLocalize()) +
            (address.postCode ?: "")
        // Deferred by 500 ms through coroutineHelper on the view's lifecycle scope rather than set
        // immediately.
        coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 500) {
            updateFullAddress(fullAddress)
        }
    }

    private fun updateFullAddress(fullAddress: String?) {
        // Setting the text may also run onFullAddressChanged through the listener; the error is
        // cleared here directly either way.
        binding.phoneInput.setText(fullAddress ?: "")
        setFullAddressError(null)
    }

    private fun onErrorReceived(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        // The included layout serves as the loading overlay.
        binding.includedBinding.root.run {
            if (isLoading) makeVisible() else makeGone()
        }
    }

    private fun onBridaNorLoaded(model: BridaNorResponseModel) {
        val cods = model.account

        val params = viewModel.parameters
        // Prefer the account already chosen for this recipient, otherwise the default one.
        val cod = cods.firstOrNull {
            if (params?.bridaNor != null) {
                params.bridaNor == it.memberNo
            } else {
                it.isDefaultAccount == true
            }
        }

        if (cod != null) {
            // nameField holds the chosen member number; setCodError shows COD errors only while it
            // is set.
            viewModel.nameField.set(cod.memberNo)
            binding.bodyLayout.makeVisible()
            binding.label2.makeGone()
            binding.label10.makeGone()
            cod.bankLogo?.let { binding.iconImage.loadImage(it) }
            cod.bankAccountNo?.let { binding.label1.text = it.IdCardBankAccountNo() }
        } else {
            binding.bodyLayout.makeGone()
            binding.label2.makeVisible()

            // A missing account shows the limit dialog unless the amount is exactly "0"; a null
            // amount also shows it.
            if (params?.codAmount != "0") {
                showCodAmountLimitDialog()
            }
        }
    }

    private fun onWaterGateLoaded(res: Resource<WaterGateResponseModel>?) {
        // Only an explicit false continues. A null resource, missing data, an empty list or true
        // all open the water gate dialog.
        val isBlocked = res?.data?.waterGates?.getOrNull(0)?.blocked
        if (isBlocked == false) {
            sendUpdateResult()
        } else {
            showWaterGateValidation()
        }
    }

    private fun onNameErrorChanged(msgRes: Int?) {
        setNameError(msgRes)
    }

    private fun onMobileErrorChanged(msgRes: Int?) {
        setMobileError(msgRes)
    }

    private fun onAddressErrorChanged(msgRes: Int?) {
        setAddressError(msgRes)
    }

    private fun onFullAddressErrorChanged(msgRes: Int?) {
        setFullAddressError(msgRes)
    }

    private fun onCodErrorChanged(msgRes: Int?) {
        setCodError(msgRes)
    }

    private fun onProductErrorChanged(msg: String?) {
        setProductError(msg)
    }

    private fun onPostCodeChanged(@Suppress("UNUSED_PARAMETER") submitSuccess: Boolean) {
        // The post code is the last comma-separated part of the full address.
        val postCode = binding.phoneInput.text.toString().split(",").lastOrNull()?.trim()?.toIntOrNull() ?: 0
        viewModel.validateWaterGate(postCode)
    }

    private fun onBridaNorResult(result: ActivityResult) {
        // Cancelled or failed picks leave the current account as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.getStringExtra("SelectedBridaNorString") ?: ""
            restoreBridaNor(data)
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(error).apply {
            // The confirm handler closes the dialog itself.
            setOnConfirm { dismissErrorDialog(this) }
        }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        // Allowing state loss avoids the exception a plain dismiss throws after the fragment's
        // state has been saved.
        dialog.dismissAllowingStateLoss()
    }

    private fun showDeleteConfirm() {
        val dialog = ConfirmDialogFragment
            .newInstance(
                R.drawable.ic_address_book,
                getString(R.string.em_dialog_confirm_delete_recipient_title),
                getString(R.string.em_dialog_confirm_delete_recipient_message),
                getString(R.string.em_dialog_confirm_delete_recipient_positive),
                getString(R.string.em_dialog_confirm_delete_recipient_negative)
            )
        // Only the positive button deletes; the recipient id goes back through sendDeleteResult.
        dialog.onPositiveClick = { onDeleteConfirmed() }
        dialog.show(childFragmentManager, ConfirmDialogFragment::class.java.name)
    }

    private fun onDeleteConfirmed() {
        sendDeleteResult()
    }

    private fun showCancelConfirm() {
        val sheet = ConfirmDialogFragment.newInstance(
            R.drawable.ic_address_book,
            getString(R.string.em_dialog_confirm_cancel_edit_recipient_title),
            getString(R.string.em_dialog_confirm_cancel_edit_recipient_message),
            getString(R.string.em_dialog_confirm_cancel_edit_recipient_positive),
            getString(R.string.em_dialog_confirm_cancel_edit_recipient_negative)
        )
        // The positive button leaves without saving; the other button leaves the form open.
        sheet.onPositiveClick = { onCancelConfirmed() }
        sheet.show(childFragmentManager, TwoButtonDialogFragment::class.java.name)
    }

    private fun onCancelConfirmed() {
        // Hides the keyboard first, then follows the same isSubmitted branch as navigateBack
        // without the edit check.
        keyboardHelper.hideKeyboard(binding.root)
        if (viewModel.isSubmitted.get() == true) {
            sendUpdateResultFromParameters()
        } else {
            navController.popBackStack()
        }
    }

    private fun showCodAmountLimitDialog() {
        // Set before the dialog is shown. Any later back navigation returns the original
        // parameters, where sendUpdateResultFromParameters forces the COD amount to "0".
        viewModel.isSubmitted.set(true)
        val dialog = OneButtonDialogFragment.newInstance(
            R.drawable.ic_address_book,
            getString(R.string.em_dialog_cod_amount_exceeds_title),
            getString(R.string.em_dialog_cod_amount_exceeds_message),
            getString(R.string.em_dialog_cod_amount_exceeds_positive)
        )
        dialog.setOnButtonClick { resetBankAmount() }
        dialog.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun resetBankAmount() {
        // Writing "0" goes through onBankAmountChanged when its listener is attached, which hides
        // the product input if the additional service is on.
        binding.passwordInput.setText("0")
    }

    private fun showWaterGateValidation() {
        // The dialog text comes from the address in viewModel.parameters, composed in the same
        // layout as populateFields.
        val address = viewModel.parameters?.address
        val fullAddress = address?.let {
            formatAddressPart(it.subDistrict) +
                formatAddressPart(it.district) +
                formatAddressPart(it.province) +
                (it.postCode ?: "")
        }
        val dialog = ValidateWaterGateDialog.newInstance(
            fullAddress.orEmpty(),
            getString(R.string.em_dialog_watergate_title),
            getString(R.string.em_dialog_watergate_message),
        )
        dialog.setOnConfirm { onWaterGateConfirmed(dialog) }
        dialog.setOnDismiss { onWaterGateCancelled(dialog) }
        dialog.show(childFragmentManager, ValidateWaterGateDialog::class.simpleName)
    }

    private fun onWaterGateConfirmed(dialog: ValidateWaterGateDialog) {
        dialog.dismiss()
        // Confirming keeps the recipient; isWaterGate in the result comes from the blocked flag.
        sendUpdateResult()
    }

    private fun onWaterGateCancelled(dialog: ValidateWaterGateDialog) {
        dialog.dismiss()
        // Dismissing without confirming removes the recipient by sending the delete result.
        sendDeleteResult()
    }

    private fun restoreBridaNor(data: String) {
        hasUserEdited = true
        // Expects a JSON object with memberNo, bankLogo and bankAccountNo string keys.
        val obj = JSONObject(data)
        val memberNo = obj.getString("memberNo")
        val bankLogo = obj.getString("bankLogo")
        val bankAccountNo = obj.getString("bankAccountNo").IdCardBankAccountNo()

        binding.label1.text = bankAccountNo
        binding.iconImage.loadImage(bankLogo)
        viewModel.nameField.set(memberNo)
    }

    private fun sendUpdateResult() {
        val params = viewModel.parameters
        // Example: "Somchai Jaidee" gives first "Somchai" and last "Jaidee". A third word is left
        // out of lastName but kept in fullName, and a single word leaves lastName null.
        val names = binding.codeInput.text?.split(" ")

        // A missing water gate answer counts as not blocked.
        val waterGateRes = viewModel.waterGateResultLiveData.value?.data?.waterGates?.getOrNull(0)?.blocked ?: false
        val addressRes = viewModel.selectedAddress.get()

        popBackStackWithResult(
            "KEY_BACK_SHIPMENT_RECIPIENT_EDIT_UPDATE",
            AutoFillAddressResponseModel(
                id = params?.id,
                isWaterGate = waterGateRes,
                address = AutoFillAddressResponseModel.Address(
                    binding.usernameInput.text.toString(),
                    addressRes?.district,
                    addressRes?.id,
                    addressRes?.postCode,
                    addressRes?.province,
                    addressRes?.subDistrict
                ),
                codAmount = binding.passwordInput.text.toString().trim().ifEmpty { "0" },
                bridaNor = viewModel.nameField.get(),
                error = mutableListOf(),
                name = AutoFillAddressResponseModel.Name(
                    firstName = names?.getOrNull(0)?.trim(),
                    fullName = binding.codeInput.text.toString(),
                    lastName = names?.getOrNull(1)?.trim()
                ),
                phone = binding.emailInput.text.toString(),
                product = viewModel.product.get()?.let {
                    AutoFillAddressResponseModel.Product(productName = it.productName)
                }
            )
        )
    }

    /**
     * Returns the recipient as it arrived, with two changes: the COD amount is forced to "0" and
     * COD errors are removed. The product is still the view model's current one.
     */
    private fun sendUpdateResultFromParameters() {
        val params = viewModel.parameters

        popBackStackWithResult(
            "KEY_BACK_SHIPMENT_RECIPIENT_EDIT_UPDATE",
            AutoFillAddressResponseModel(
                id = params?.id,
                isWaterGate = params?.isWaterGate,
                address = AutoFillAddressResponseModel.Address(
                    params?.address?.detail,
                    params?.address?.district,
                    params?.address?.id,
                    params?.address?.postCode,
                    params?.address?.province,
                    params?.address?.subDistrict
                ),
                codAmount = "0",
                bridaNor = params?.bridaNor,
                error = params?.error?.map {
                    AutoFillAddressResponseModel.Error(
                        it.code,
                        it.keyName,
                        LocalizeModel(
                            en = it.message?.en,
                            th = it.message?.th
                        )
                    )
                }?.filter {
                    // Drops only errors whose code is exactly "COD"; the others are passed back
                    // with their messages copied.
                    it.code != "COD"
                }?.toMutableList(),
                name = AutoFillAddressResponseModel.Name(
                    firstName = params?.name?.firstName,
                    fullName = params?.name?.fullName,
                    lastName = params?.name?.lastName
                ),
                phone = params?.phone,
                product = viewModel.product.get()?.let {
                    AutoFillAddressResponseModel.Product(productName = it.productName)
                }
            )
        )
    }

    private fun sendDeleteResult() {
        // A missing id is sent as an empty string, so the receiver still gets a non-null value
        // under the delete key.
        val id = viewModel.parameters?.id ?: ""
        popBackStackWithResult("KEY_BACK_SHIPMENT_RECIPIENT_EDIT_DELETE", id)
    }

    /**
     * A resource id shows that message and the error background; null hides the message and
     * restores the normal background. The other set…Error methods below follow the same pattern
     * for their own label and input.
     */
    private fun setNameError(msgRes: Int?) {
        val hasError = msgRes != null
        if (hasError) {
            binding.label9.text = getString(msgRes!!)
            binding.label9.makeVisible()
        } else {
            binding.label9.makeGone()
        }

        val bgRes = if (hasError) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal
        binding.codeInput.setBackgroundResCompat(bgRes)
    }

    private fun setMobileError(msgRes: Int?) {
        val hasError = msgRes != null
        if (hasError) {
            binding.label8.text = getString(msgRes!!)
            binding.label8.makeVisible()
        } else {
            binding.label8.makeGone()
        }

        val bgRes = if (hasError) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal
        binding.emailInput.setBackgroundResCompat(bgRes)
    }

    private fun setAddressError(msgRes: Int?) {
        val hasError = msgRes != null
        if (hasError) {
            binding.label5.text = getString(msgRes!!)
            binding.label5.makeVisible()
        } else {
            binding.label5.makeGone()
        }

        val bgRes = if (hasError) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal
        binding.usernameInput.setBackgroundResCompat(bgRes)
    }

    private fun setFullAddressError(msgRes: Int?) {
        val hasError = msgRes != null
        if (hasError) {
            binding.label7.text = getString(msgRes!!)
            binding.label7.makeVisible()
        } else {
            binding.label7.makeGone()
        }

        val bgRes = if (hasError) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal
        binding.phoneInput.setBackgroundResCompat(bgRes)
    }

    private fun setCodError(msgRes: Int?) {
        // Only shown once a COD account has been selected.
        val hasError = msgRes != null && viewModel.nameField.get() != null
        if (hasError) {
            binding.label6.text = getString(msgRes!!)
            binding.label6.makeVisible()
        } else {
            binding.label6.makeGone()
        }

        val bgRes = if (hasError) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal
        binding.bodyLayout.setBackgroundResCompat(bgRes)
    }

    private fun setProductError(msg: String?) {
        // Null is passed through, which leaves the clearing of the error to setErrorText.
        binding.inputLayout.setErrorText(msg)
    }
}
