package features.create_shipment.presentation.single

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.navigation.navigation_route.CreateShipmentDirections
import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import app.shared.presentation.specifically.water_gate.ValidateWaterGateDialog
import app.ui2.SettingsFormBinding
import co.th.common.extension.setOnSafeClickListener as setOnClick
import co.th.common.base_localize.getLocalize
import co.th.common.dialog.LoadingDialog
import co.th.common.utils.language.LanguageUtils
import co.th.domain.entities.address.AddressResponseModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentRequestModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.entities.scl.SclLocationResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import format.toAddressPart
import kerry.express.th.mobile.tracking.ui.easymde.addressbook.NewAddressBookActivity
import kerry.express.th.mobile.tracking.ui.easymde.sclsearch.NewSclLocationActivity
import kerry.express.th.mobile.tracking.ui.easymde.selectcod.SelectBridaNorEasyMdeActivity
import kerry.express.th.mobile.tracking.ui.easymde.ui.activity.CreateShipmentActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import org.json.JSONObject
import app.profile2.LoginPrefs
import presentation.common.dialog.TwoButtonDialogFragment
import kerry.express.th.mobile.tracking.R.layout as FragmentLayout
import resources.ResourceIds
import kerry.express.th.mobile.tracking.R.string as StringRes
import app.result.ApiResult
import uihelpers.MessageHelper
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.util.ScreenInsets
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import extensions.isTrue
import util.loadImage
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import app.util.setErrorText
import util.valueOrZero

@AndroidEntryPoint
class CreateSingleShipmentFragment :
    BaseViewModelFragment<SettingsFormBinding, CreateSingleShipmentViewModel>(FragmentLayout.fragment_create_single_shipement) {

    companion object

    private var listener: ShipmentListener? = null
    override val viewModel by viewModels<CreateSingleShipmentViewModel>()
    private val loadingDialog by lazy {
        LoadingDialog()
    }
    private val clipBoardDialog by lazy {
        ClipBoardBottomSheetDialog()
    }

    /**
     * The listener is kept only when the host context implements ShipmentListener; otherwise
     * created shipments are not reported.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is ShipmentListener -> {
                this.listener = context
            }
        }
    }


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            label5.text = getString(StringRes.MAX_LENGTH_HINT, "100")
            label4.text = getString(StringRes.MAX_LENGTH_HINT, "150")
            tvValidateRecipient.text = getString(StringRes.MAX_LENGTH_HINT, "500")
            viewModel.loadBridaNorList()
            // Member name and phone are prefilled from the profile when one is available; null
            // fields stay empty.
            viewModel.memberProfile?.let {
                seventhInput.setText(it.name?.let { name -> ScreenInsets.toHtml(name) })
                sixthInput.setText(it.mobileNo?.let { mobileNo -> ScreenInsets.toHtml(mobileNo) })
            }
        }
    }

    override fun initData() {}

    override fun initListeners() {
        with(binding) {
            // Any edit of the free-text recipient marks the split fields as out of date (see
            // canSubmit). Split is enabled only while the trimmed text is not empty.
            edtRecipient.addAfterTextChanged { _ ->
                viewModel.codEnabled.set(true)
                val count = edtRecipient.text?.trim()?.length.valueOrZero()
                btnSeparateData.isEnabled = count > 0
            }
            edtName.addAfterTextChanged { s ->
                showNameError(null)
                // The warning row appears once the name reaches 100 characters, matching the hint
                // set in initViews. Address uses 150 below.
                if (s.length >= 100) {
                    lvPreValidateRecipientName.makeVisible()
                } else {
                    lvPreValidateRecipientName.makeGone()
                }
            }
            edtMobileNo.addAfterTextChanged { _ ->
                showMobileError(null)
            }
            edtAddress.addAfterTextChanged { s ->
                showAddressError(null)
                if (s.length >= 150) {
                    lvPreValidateRecipientAddress.makeVisible()
                } else {
                    lvPreValidateRecipientAddress.makeGone()
                }
            }
            edtBankAmount.addAfterTextChanged { s ->
                showBridaNorError(null)
                // The COD product name row is used only when split-address mode is on. A blank,
                // non-numeric, zero, negative or above-50000 amount hides the row and clears the
                // product so nothing stale is sent. For example, "50000" shows the row and
                // "50000.01" hides it.
                if (!viewModel.isSplitAddressEnabled) return@addAfterTextChanged
                val cod = s.toDoubleOrNull()

                if (cod != null && cod > 0.0 && cod <= 50000.0) {
                    lvCodProductName.makeVisible()
                } else {
                    lvCodProductName.makeGone()
                    edtCodProductName.text?.clear()
                    viewModel.selectedProduct.value = null
                }
            }
            edtCodProductName.addAfterTextChanged { s ->
                showProductError(if (s.length > 100) getString(StringRes.PRODUCT_NAME_TOO_LONG) else null)
                // Every edit replaces the selected product with the current text, including empty
                // text, even when the text is too long. The length error is shown separately.
                viewModel.selectedProduct.value = CreateShipmentRequestModel.Product(
                    productText = s
                )
            }
            btnClearData.setOnClick {
                edtRecipient.setText(ScreenInsets.toHtml(""))
            }
            // The 500-character limit is checked on trimmed text. A valid split always turns SCL
            // mode off and resets the address fields before the view model splits the text.
            btnSeparateData.setOnClick {
                val count = edtRecipient.text?.trim()?.length.valueOrZero()
                if (count > 500) {
                    tvValidateRecipient.makeVisible()
                    edtRecipient.setBackgroundResCompat(ResourceIds.ERROR)
                } else {
                    tvValidateRecipient.makeGone()
                    edtRecipient.setBackgroundResCompat(ResourceIds.NORMAL)

                    // The switch is set before setAddressMode. Setting it also fires the
                    // checked-change listener, which calls setAddressMode with the same value.
                    secondarySwitch.isChecked = false
                    setAddressMode(false)
                    viewModel.splitAddress(
                        edtRecipient.text.toString().trim()
                    )
                }
            }
            secondarySwitch.setOnCheckedChangeListener { i, b ->
                setAddressMode(b)
                SensorsDataAutoTrackHelper.trackViewOnClick(i)
            }
            btnSubmit.setOnClick {
                requestSubmitValidation()
            }
            btnRecipientAddress.setOnClick {
                val intent = Intent(requireContext(), NewAddressBookActivity::class.java)
                addressBookLauncher.launch(intent)
            }
            edtFullAddress.setOnClick {
                val profile = LoginPrefs(requireContext()).lorvaLinInfo
                val analyticsTracker = AnalyticsTracker.of(
                    event = AnalyticsEvent.ShipmentCreationEvent
                        .ShipmentCreationSingleAddressClickEvent(
                            kerry_club = profile?.tier?.lowercase().orNonLogin()
                        ).toEvent()
                )
                analyticsTracker?.also { clientTracker ->
                    clientTracker.logEvent(requireContext())
                }

                val intent = Intent(requireContext(), CreateShipmentActivity::class.java)
                intent.putExtra("route", CreateShipmentDirections.CreateShipmentSelectLocation.route)
                createShipmentLauncher.launch(intent)
            }
            btnBridaNor.setOnClick {
                val intent = Intent(requireContext(), SelectBridaNorEasyMdeActivity::class.java)
                bridaNorLauncher.launch(intent)
            }
            edtScl.setOnClick {
                val intent = Intent(requireContext(), NewSclLocationActivity::class.java)
                sclLauncher.launch(intent)
            }
            imvSclInfo.setOnClick {
                val intent = Intent(requireContext(), AboutActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://cms.shipping.example/selfcollection/${LanguageUtils.language}/WhatIsSCL.html"
                )
                startActivity(intent)
            }
            clipBoardDialog.setOnSelectListener { address ->
                edtRecipient.setText(ScreenInsets.toHtml(address))
            }
        }
    }

    private fun fillFromAutoFill(model: AutoFillAddressResponseModel) {
        // A null codAmount counts as "0". Only a non-zero amount needs the default COD account;
        // when none is marked default, the user is told an account is required.
        val isCodAmountZero = (model.codAmount ?: "0") == "0"
        if (!isCodAmountZero) {
            val bridaNor = viewModel.bridaNorLive.value?.account?.find { it.isDefaultAccount == true }
            model.bridaNor = bridaNor?.bankAccountNo
            if ((model.codAmount ?: "0") != "0" && model.bridaNor.isNullOrEmpty()) {
                showBridaNorRequiredDialog()
            }
        }

        binding.edtName.setText(ScreenInsets.toHtml(model.name?.fullName.orEmpty()))
        binding.edtMobileNo.setText(ScreenInsets.toHtml(model.phone.orEmpty()))
        binding.edtAddress.setText(ScreenInsets.toHtml(model.address?.detail.orEmpty()))

        // onAddressSelected runs only when the auto-fill has an address. The label joins
        // sub-district, district, province and post code, in that order, using toAddressPart.
        val fullAddress = model.address?.let { address ->
            viewModel.onAddressSelected(address)

            "${address.subDistrict.toAddressPart()}${address.district.toAddressPart()}" +
                    "${address.province.toAddressPart()}${address.postCode.orEmpty()}"
        }?.let {
            ScreenInsets.toHtml(it)
        }
        binding.edtFullAddress.text = fullAddress
        // Zero and empty amounts both leave the field blank, so "0" is never shown. Examples: null
        // becomes "", "0" becomes "", "150" stays "150".
        binding.edtBankAmount.setText(
            model.codAmount.orEmpty().ifEmpty { "0" }
                .takeIf { it != "0" }.orEmpty()
        )
        // codEnabled goes back to false because the recipient box now matches the split fields.
        // The edtRecipient listener sets it true again on the next edit.
        viewModel.codEnabled.set(false)
        viewModel.validateForm(
            binding.edtName.text.toString(),
            binding.edtMobileNo.text.toString(),
            binding.edtAddress.text.toString(),
            binding.edtFullAddress.text.toString(),
            binding.edtBankAmount.text.toString(),
            false
        )
        // codAvailable is reset before requesting validation, so a later auto-fill that the user
        // did not trigger through the re-split dialog does not submit again.
        if (viewModel.codAvailable.get().isTrue()) {
            viewModel.codAvailable.set(false)
            requestSubmitValidation()
        }
    }

    private fun showSeparateDataDialog() {
        val twoButtonDialog = TwoButtonDialogFragment.newInstance(
            icon = ResourceIds.ICON,
            title = getString(StringRes.SEPARATE_TITLE),
            description = getString(StringRes.SEPARATE_DESCRIPTION),
            leftText = getString(StringRes.AGREE),
            rightText = getString(StringRes.DISAGREE),
        )
        // Agreeing sets codAvailable before the split, so that fillFromAutoFill, when the split
        // result arrives, goes on to request submit validation by itself.
        twoButtonDialog.setAgreeCallback {
            twoButtonDialog.dismissAllowingStateLoss()
            viewModel.codAvailable.set(true)
            validateRecipient()
        }
        twoButtonDialog.setDisAgreeCallback {
            twoButtonDialog.dismissAllowingStateLoss()
            // Declining keeps the current fields and goes straight to the water-gate check. Dashes
            // are removed from the member phone used as membershipNo. The post code comes from the
            // SCL location when the SCL switch is on, otherwise from the selected address. A
            // missing code becomes 0.
            viewModel.validateWaterGate(
                membershipNo = binding.sixthInput.text.toString()
                    .trim()
                    .replace("-", ""),
                postCode = when {
                    binding.secondarySwitch.isChecked -> {
                        // toInt throws on a post code that is not numeric; only null falls back to
                        // 0.
                        viewModel.sclLocationLive.value?.address?.postalCode?.toInt()
                    }

                    else -> {
                        viewModel.selectedAddressLive.value?.postCode?.toInt()
                    }
                }.valueOrZero()
            )
        }
        twoButtonDialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.name)
    }

    override fun observeData() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) {
                loadingDialog.setLoadingVisible(childFragmentManager, it)
            }
            error.observe(viewLifecycleOwner) {
                showErrorDialog(it)
            }
            toastError.observe(viewLifecycleOwner) {
                MessageHelper().showMessage(requireActivity(), it)
            }
            // Only the first water gate in the response counts. Submission goes ahead directly
            // only when blocked is exactly false; a null response, an empty list or a null flag is
            // treated like blocked and opens the confirmation dialog.
            waterGateStatusLive.observe(viewLifecycleOwner) {
                val waterGates = it?.data
                val waterGate = waterGates?.waterGates?.getOrNull(0)
                when (waterGate?.blocked) {
                    false -> submitShipment()
                    else -> validateWaterGate() // if blocked is null or true
                }
            }
            bridaNorLive.observe(viewLifecycleOwner) { bridaNor ->
                applyBridaNor(bridaNor)
            }
            // Only the first auto-filled address is used. An empty list throws an exception.
            autoFillAddresses.observe(viewLifecycleOwner) { addresses ->
                fillFromAutoFill(addresses[0])
            }
            createShipmentResult.observe(viewLifecycleOwner) {
                handleShipmentResponse(it)
            }
            sclLocationLive.observe(viewLifecycleOwner) {
                applySclLocation(it)
            }
            selectedAddressLive.observe(viewLifecycleOwner) {
                applyRecipientAddress(it)
            }
            nameErrorLive.observe(viewLifecycleOwner) {
                showNameError(it)
            }
            mobileErrorLive.observe(viewLifecycleOwner) {
                showMobileError(it)
            }
            addressErrorLive.observe(viewLifecycleOwner) {
                showAddressError(it)
            }
            fullAddressErrorLive.observe(viewLifecycleOwner) {
                showFullAddressError(it)
            }
            sclErrorLive.observe(viewLifecycleOwner) {
                showSclError(it)
            }
            codErrorLive.observe(viewLifecycleOwner) {
                showBridaNorError(it)
            }
            productMessageLive.observe(viewLifecycleOwner) {
                showProductError(it)
            }
            // canSubmit only decides which path runs next. While codEnabled is true (the free-text
            // recipient box was edited after the last split), the user is first asked whether to
            // re-split that text; otherwise the water-gate check starts at once with the
            // membership number and post code.
            canSubmit.observe(viewLifecycleOwner) { isValid ->
                if (viewModel.codEnabled.get() == true) {
                    showSeparateDataDialog()
                } else {
                    val cod = binding.sixthInput.text.toString().trim().replace("-", "")
                    val postCode = when {
                        binding.secondarySwitch.isChecked -> {
                            viewModel.sclLocationLive.value?.address?.postalCode?.toInt()
                        }

                        else -> {
                            viewModel.selectedAddressLive.value?.postCode?.toInt()
                        }
                    }.valueOrZero()
                    viewModel.validateWaterGate(membershipNo = cod, postCode = postCode)
                }
            }
        }
    }

    /**
     * An empty or null clipboard text is ignored, and the dialog is not shown twice while it is
     * already added.
     */
    fun showClipBoard(addressList: String?) {
        if (!addressList.isNullOrEmpty()) {
            if (!clipBoardDialog.isAdded) {
                clipBoardDialog.setClipBoard(addressList)
                clipBoardDialog.show(
                    childFragmentManager,
                    ClipBoardBottomSheetDialog::class.simpleName
                )
            }
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(error)
        errorDialog.setOnConfirm { errorDialog.dismiss() }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    /**
     * The detail address and product are cleared indirectly: setAddressMode clears the address,
     * and clearing the amount hides and clears the product in split mode.
     */
    private fun clearForm() {
        with(binding) {
            edtRecipient.setText("")
            edtName.setText("")
            edtMobileNo.setText("")
            edtBankAmount.setText("")
            viewModel.codEnabled.set(false)
            secondarySwitch.isChecked = false
            setAddressMode(false)
        }
    }

    private fun showBridaNorRequiredDialog() {
        val oneButtonDialogFragment = OneButtonDialogFragment.newInstance(
            icon = ResourceIds.ICON,
            title = getString(StringRes.COD_REQUIRED_TITLE),
            description = getString(StringRes.COD_REQUIRED_DESCRIPTION),
            buttonText = getString(StringRes.COD_REQUIRED_BUTTON)
        )
        oneButtonDialogFragment.setOnButtonClick {
            binding.edtBankAmount.setText("0")
        }
        oneButtonDialogFragment.show(
            childFragmentManager,
            OneButtonDialogFragment::class.java.name
        )
    }

    /**
     * The member phone is sent without dashes, while the recipient phone is sent only trimmed.
     */
    private fun submitShipment() {
        viewModel.createShipment(
            memberName = binding.seventhInput.text.toString().trim(),
            memberPhone = binding.sixthInput.text.toString().trim().replace("-", ""),
            recipientName = binding.edtName.text.toString().trim(),
            recipientPhone = binding.edtMobileNo.text.toString().trim(),
            address = binding.edtAddress.text.toString().trim(),
            codAmount = binding.edtBankAmount.text.toString().trim()
        )
    }

    private fun handleShipmentResponse(model: CreateShipmentResponseModel) {
        // Only the first recipient is used for analytics. If recipients is present but empty,
        // get(0) throws.
        val isScl = model.recipients?.get(0)?.scl != null
        val isCod = model.recipients?.get(0)?.codAmount.valueOrZero() > 0.0
        val isImportant = binding.primarySwitch.isChecked
        val profile = LoginPrefs(requireContext()).lorvaLinInfo
        val analyticsTracker = AnalyticsTracker.of(
            event = AnalyticsEvent.ShipmentCreationEvent
                .ShipmentCreationSingleSubmitEvent(
                    single_address = isScl,
                    cod = isCod,
                    important_document = isImportant,
                    kerry_club = profile?.tier?.lowercase().orNonLogin()
                ).toEvent()
        )
        analyticsTracker?.also { clientTracker ->
            clientTracker.logEvent(requireContext())
        }
        // The host is notified before the form is cleared, so isImportant is read while the switch
        // still has its submitted value.
        listener?.onShipmentCreated(
            isImportant = binding.primarySwitch.isChecked,
            responseModel = model
        )
        clearForm()
    }

    private fun requestSubmitValidation() {
        viewModel.validateForm(
            memberNamePlain = binding.edtName.text.toString(),
            telephonePlain = binding.edtMobileNo.text.toString(),
            addressPlain = binding.edtAddress.text.toString(),
            fullAddressPlain = binding.edtFullAddress.text.toString(),
            codAmountPlain = binding.edtBankAmount.text.toString(),
            submit = true,
            isSCL = binding.secondarySwitch.isChecked
        )
    }

    /**
     * Switching mode always drops both the SCL location and the selected address and clears the
     * detail address, so neither kind of destination carries over. In SCL mode the detail and full
     * address inputs are disabled.
     */
    private fun setAddressMode(isSCL: Boolean) {
        viewModel.setSclLocation(null)
        viewModel.selectAddress(null)
        binding.edtAddress.setText(ScreenInsets.toHtml(""))
        binding.tvValidateAddress.makeGone()
        binding.lvPreValidateRecipientAddress.makeGone()
        binding.tvValidateFullAddress.makeGone()
        binding.tvValidateScl.makeGone()
        val isInputActive: Boolean
        val backgroundRes: Int
        when {
            isSCL -> {
                binding.edtScl.makeVisible()
                binding.edtAddress.isEnabled = false
                isInputActive = false
                backgroundRes = ResourceIds.ACCENT
            }

            else -> {
                binding.edtScl.makeGone()
                binding.edtAddress.isEnabled = true
                isInputActive = true
                backgroundRes = ResourceIds.NORMAL
            }
        }
        binding.edtAddress.setBackgroundResource(backgroundRes)
        binding.edtFullAddress.isEnabled = isInputActive
        binding.edtFullAddress.setBackgroundResource(backgroundRes)
    }


    /**
     * Only the account flagged as default is shown. When there is none, the "not found" text is
     * shown instead of the account row.
     */
    private fun applyBridaNor(model: BridaNorResponseModel) {
        val account = model.account?.find { it.isDefaultAccount == true }
        if (account != null) {
            viewModel.fullAddressText.value = account.memberNo
            binding.lvBridaNor.makeVisible()
            binding.tvCodNotFound.makeGone()
            account.bankLogo?.also { binding.imgBank.loadImage(it) }
            account.bankAccountNo?.also { binding.label1.text = TaxIdFormatter.format(it) }
        } else {
            binding.lvBridaNor.makeGone()
            binding.tvCodNotFound.makeVisible()
        }
    }

    private val sclLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val item = data?.getParcelableExtra<SclLocationResponse>("SclLocation")
                if (item != null) {
                    viewModel.setSclLocation(item)
                }
            }
        }

    private val createShipmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The address may be null, and passing null clears the selection.
                val result =
                    data?.getParcelableExtra<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")
                viewModel.selectAddress(result)
            }
        }

    private val addressBookLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The address-book result is a JSON string. getString throws if a key is missing,
                // and JSONObject throws on a null string, so the payload must carry sclCode,
                // fullname, mobileNo and address.
                val data = result.data
                val addressJsonString = data?.getStringExtra("AddressBookString")
                val jsonObject = JSONObject(addressJsonString)
                val sclCode = jsonObject.getString("sclCode")
                val fullname = jsonObject.getString("fullname")
                val mobileNo = jsonObject.getString("mobileNo").replace("-", "")
                val address = jsonObject.getString("address")
                // With no SCL code, the entry is rebuilt as "name phone" plus a new line and the
                // address, and is sent through the same split path as pasted text. Otherwise SCL
                // mode is turned on and only name and phone are filled directly.
                if (sclCode.isNullOrEmpty()) {
                    binding.secondarySwitch.isChecked = false
                    binding.edtRecipient.setText("")
                    setAddressMode(false)
                    val addressList = "$fullname $mobileNo \n $address"
                    viewModel.splitAddress(addressList)
                } else {
                    binding.secondarySwitch.isChecked = true
                    // setAddressMode clears the SCL location, so it must run before setSclLocation
                    // here.
                    setAddressMode(true)
                    viewModel.setSclLocation(viewModel.parseSclLocation(addressJsonString))
                    binding.edtName.setText(fullname)
                    binding.edtMobileNo.setText(mobileNo)
                }
            }
        }

    private val bridaNorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A missing payload becomes an empty string, which JSONObject rejects with an
                // exception.
                val jsonStringPayload = data?.getStringExtra("SelectedBridaNorString")

                jsonStringPayload.orEmpty().let { json ->
                    applyBridaNorJson(json)
                }
            }
        }

    /**
     * The chosen account's memberNo goes into fullAddressText, the same field applyBridaNor
     * fills for the default account.
     */
    private fun applyBridaNorJson(json: String) {
        val jsonObject = JSONObject(json)
        val bankLogo = jsonObject.getString("bankLogo")
        val bankAccountNo = jsonObject.getString("bankAccountNo")
        val memberNo = jsonObject.getString("memberNo")
        viewModel.fullAddressText.value = memberNo
        binding.label1.text = TaxIdFormatter.format(bankAccountNo)
        binding.imgBank.loadImage(bankLogo)
    }

    private fun applyRecipientAddress(address: AddressResponseModel?) {
        binding.edtFullAddress.text = address?.name.orEmpty()
        binding.tvValidateFullAddress.makeGone()
        val isSclEnabled = binding.secondarySwitch.isChecked
        binding.edtFullAddress
            .setBackgroundResCompat(if (isSclEnabled) ResourceIds.ACCENT else ResourceIds.NORMAL)
    }

    /**
     * A null location clears the label. Any null part of the address is written out as the text
     * "null" by string concatenation.
     */
    private fun applySclLocation(location: SclLocationResponse?) {
        val fullLabel = if (location != null) {
            "SLC" + location.address?.number + " - " + location.address?.fullAddress?.localize
        } else ""
        binding.edtScl.text = fullLabel
        binding.tvValidateScl.makeGone()
        binding.edtScl.setBackgroundResCompat(ResourceIds.NORMAL)
    }

    private fun showNameError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.tvValidateName.text = getString(errorText)
                binding.tvValidateName.makeVisible()
            }

            else -> binding.tvValidateName.makeGone()
        }
        binding.edtName.setBackgroundResCompat(if (errorText != null) ResourceIds.ERROR else ResourceIds.NORMAL)
    }

    private fun showMobileError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.tvValidateMobileNo.text = getString(errorText)
                binding.tvValidateMobileNo.makeVisible()
            }

            else -> binding.tvValidateMobileNo.makeGone()
        }
        binding.edtMobileNo.setBackgroundResCompat(if (errorText != null) ResourceIds.ERROR else ResourceIds.NORMAL)
    }

    private fun showAddressError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.tvValidateAddress.text = getString(errorText)
                binding.tvValidateAddress.makeVisible()
            }

            else -> binding.tvValidateAddress.makeGone()
        }
        binding.edtAddress.setBackgroundResCompat(if (errorText != null) ResourceIds.ERROR else ResourceIds.NORMAL)
    }

    private fun showFullAddressError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.tvValidateFullAddress.text = getString(errorText)
                binding.tvValidateFullAddress.makeVisible()
            }

            else -> binding.tvValidateFullAddress.makeGone()
        }
        binding.edtFullAddress
            .setBackgroundResCompat(if (errorText != null) ResourceIds.ERROR else ResourceIds.NORMAL)
    }

    private fun showSclError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.tvValidateScl.text = getString(errorText)
                binding.tvValidateScl.makeVisible()
            }

            else -> binding.tvValidateScl.makeGone()
        }
        binding.edtScl
            .setBackgroundResCompat(if (errorText != null) ResourceIds.ERROR else ResourceIds.NORMAL)
    }

    private fun showBridaNorError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.tvValidateCod.text = getString(errorText)
                binding.tvValidateCod.makeVisible()
            }

            else -> binding.tvValidateCod.makeGone()
        }
        binding.lvBridaNor
            .setBackgroundResCompat(if (errorText != null) ResourceIds.ERROR else ResourceIds.NORMAL)
    }

    private fun showProductError(errorMessage: String?) {
        binding.lvCodProductName.setErrorText(errorMessage)
    }


    /**
     * The confirmation shows the SCL label or the full address, depending on the switch.
     * Confirming submits anyway, while dismissing discards the whole form.
     */
    private fun validateWaterGate() {
        val address = if (binding.secondarySwitch.isChecked) {
            binding.edtScl.text.toString().trim()
        } else {
            binding.edtFullAddress.text.toString().trim()
        }
        val validateWaterGateDialog = ValidateWaterGateDialog.newInstance(
            address = address,
            btnPositive = getString(StringRes.POSITIVE),
            btnNegative = getString(StringRes.NEGATIVE),
        )
        validateWaterGateDialog.setOnConfirm {
            validateWaterGateDialog.dismiss()
            submitShipment()
        }
        validateWaterGateDialog.setOnDismiss {
            validateWaterGateDialog.dismiss()
            clearForm()
        }
        validateWaterGateDialog.show(
            childFragmentManager,
            ValidateWaterGateDialog::class.simpleName
        )
    }

    /**
     * This repeats the Separate button's check, so the re-split dialog applies the same
     * 500-character limit and mode reset.
     */
    private fun validateRecipient() {
        val count = binding.edtRecipient.text?.trim()?.length.valueOrZero()
        if (count > 500) {
            binding.tvValidateRecipient.makeVisible()
            binding.edtRecipient.setBackgroundResCompat(ResourceIds.ERROR)
        } else {
            binding.tvValidateRecipient.makeGone()
            binding.edtRecipient.setBackgroundResCompat(ResourceIds.NORMAL)

            binding.secondarySwitch.isChecked = false
            setAddressMode(false)
            viewModel.splitAddress(
                binding.edtRecipient.text.toString().trim()
            )
        }
    }

    interface ShipmentListener {
        fun onShipmentCreated(isImportant: Boolean, responseModel: CreateShipmentResponseModel)
    }
}
