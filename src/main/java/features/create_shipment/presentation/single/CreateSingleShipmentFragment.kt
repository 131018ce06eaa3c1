/*
 * Drives a single-shipment entry form: the sender is prefilled from the member profile, the
 * recipient comes from typed fields, from raw text that the view model splits into name, mobile
 * and address, or from pickers for an address, a self-collection point or an account. Submitting
 * is a chain of steps. actionButton runs validateForm, and the shouldSubmit event then does one of
 * two things. If fifthInput changed since the last split, it opens the split dialog. Otherwise it
 * asks for a water-gate check, and waterGateStatus submits at once or through a confirmation
 * dialog. The created-shipment result goes to the host's ShipmentListener, and the form is then
 * cleared. Two view-model flags carry state between these steps: isCodEnabled marks recipient text
 * that is not yet split, and isCodAvailableField marks a submit that should resume once the split
 * result is applied.
 */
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
import co.th.common.extension.setOnSafeClickListener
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
import kerry.express.th.mobile.tracking.R
import app.result.ApiResult
import uihelpers.MessageHelper
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import app.util.ScreenInsets
import kerry.express.th.mobile.tracking.extension.IdCardBankAccountNo
import app.util.addAfterTextChanged
import extensions.isTrue
import app.util.loadImage
import app.util.makeGone
import app.util.makeVisible
import app.util.setBackgroundResCompat
import app.util.setErrorText
import util.orZero

/**
 * Hilt-injected fragment that overrides the hooks of its generated base class, which supplies
 * binding and the layout.
 */
@AndroidEntryPoint
class CreateSingleShipmentFragment :
    Hilt_CreateSingleShipmentFragment<SettingsFormBinding, CreateSingleShipmentViewModel>(R.layout.fragment_create_single_shipement) {

    companion object

    /**
     * Set in onAttach only when the host context implements ShipmentListener; otherwise it stays
     * null and the safe call in handleShipmentResponse skips onShipmentCreated.
     */
    private var listener: ShipmentListener? = null
    override val viewModel by viewModels<CreateSingleShipmentViewModel>()
    /**
     * One dialog is created lazily and reused; the loading observer only toggles its visibility on
     * childFragmentManager.
     */
    private val loadingDialog by lazy {
        LoadingDialog()
    }
    /**
     * A single instance lets showClipBoard test isAdded so the sheet is never stacked twice; its
     * onSelected callback is wired in setupListeners.
     */
    private val clipBoardDialog by lazy {
        ClipBoardBottomSheetDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is ShipmentListener -> {
                // Stored for the fragment's lifetime; a host that does not implement the interface
                // simply gets no creation callback.
                this.listener = context
            }
        }
    }


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // These hint limits match the checks in setupListeners: 100 characters for
            // fourthInput, 150 for firstInput and 500 for the raw recipient text in fifthInput.
            label5.text = getString(R.string.MAX_LENGTH_HINT, "100")
            label4.text = getString(R.string.MAX_LENGTH_HINT, "150")
            label14.text = getString(R.string.MAX_LENGTH_HINT, "500")
            // Starts loading the account list; the result arrives through getBridaNorLive, whose
            // observer shows the default account.
            viewModel.loadBridaNorList()
            // Sender name and mobile are filled only when a profile exists; clearForm never
            // touches these two inputs, so they carry over between shipments.
            viewModel.memberProfile?.let {
                seventhInput.setText(it.name?.let { name -> ScreenInsets.toEditable(name) })
                sixthInput.setText(it.mobileNo?.let { mobileNo -> ScreenInsets.toEditable(mobileNo) })
            }
        }
    }

    override fun initData() {}

    override fun setupListeners() {
        with(binding) {
            // Any edit to the raw recipient text sets isCodEnabled, which makes the next
            // shouldSubmit open the split dialog first. captionView stays disabled while the
            // trimmed text is empty, e.g. three spaces give a count of 0.
            fifthInput.addAfterTextChanged { _ ->
                viewModel.isCodEnabled.set(true)
                val count = fifthInput.text?.trim()?.length.orZero()
                captionView.isEnabled = count > 0
            }
            // Each edit clears the name error. rightRow shows once the text reaches 100
            // characters; deleting back to 99 hides it again.
            fourthInput.addAfterTextChanged { s ->
                showNameError(null)
                if (s.length >= 100) {
                    rightRow.makeVisible()
                } else {
                    rightRow.makeGone()
                }
            }
            thirdInput.addAfterTextChanged { _ ->
                showMobileError(null)
            }
            // Same pattern for the address: its error is cleared on edit, and leftRow shows from
            // 150 characters.
            firstInput.addAfterTextChanged { s ->
                showAddressError(null)
                if (s.length >= 150) {
                    leftRow.makeVisible()
                } else {
                    leftRow.makeGone()
                }
            }
            secondInput.addAfterTextChanged { s ->
                showBridaNorError(null)
                // The product field only reacts to the amount when the view model's
                // isSplitAddressEnabled is on; otherwise the amount just clears its error.
                if (!viewModel.isSplitAddressEnabled) return@addAfterTextChanged
                val cod = s.toDoubleOrNull()

                if (cod != null && cod > 0.0 && cod <= 50000.0) {
                    fieldLayout.makeVisible()
                } else {
                    fieldLayout.makeGone()
                    // Clearing outlinedInput fires its own listener, which stores a product with
                    // the emptied name. The null on the next line must come after the clear, so
                    // the package really ends up empty.
                    outlinedInput.text?.clear()
                    viewModel.selectedPackage.set(null)
                }
            }
            outlinedInput.addAfterTextChanged { s ->
                showProductError(if (s.length > 100) getString(R.string.PRODUCT_NAME_TOO_LONG) else null)
                viewModel.selectedPackage.set(CreateShipmentRequestModel.Product(productName = s))
            }
            titleView.setOnSafeClickListener {
                // Emptying fifthInput goes through its listener, so captionView becomes disabled
                // and isCodEnabled is set true.
                fifthInput.setText(ScreenInsets.toEditable(""))
            }
            // Manual split: more than 500 trimmed characters only shows label14 with the error
            // background. Otherwise the form leaves self-collection mode and hands the trimmed
            // text to splitAddress. isCodAvailableField is not set here, so the split result fills
            // the fields without submitting.
            captionView.setOnSafeClickListener {
                val count = fifthInput.text?.trim()?.length.orZero()
                if (count > 500) {
                    label14.makeVisible()
                    fifthInput.setBackgroundResCompat(R.drawable.bg_edit_form_input_error)
                } else {
                    label14.makeGone()
                    fifthInput.setBackgroundResCompat(R.drawable.bg_input_field_grey_normal)

                    // Setting isChecked fires the change listener only when the value actually
                    // changes, so setAddressMode(false) is called explicitly to reset the address
                    // fields even if the switch was already off.
                    secondarySwitch.isChecked = false
                    setAddressMode(false)
                    viewModel.splitAddress(
                        fifthInput.text.toString().trim()
                    )
                }
            }
            // Toggling between a typed address and a self-collection point resets both selections
            // through setAddressMode; the tracking call records the click for the analytics
            // helper.
            secondarySwitch.setOnCheckedChangeListener { i, b ->
                setAddressMode(b)
                SensorsDataAutoTrackHelper.trackViewOnClick(i)
            }
            actionButton.setOnSafeClickListener {
                requestSubmitValidation()
            }
            // Opens the address book; the chosen entry is handled in addressBookLauncher.
            badgeImage.setOnSafeClickListener {
                val intent = Intent(requireContext(), NewAddressBookActivity::class.java)
                addressBookLauncher.launch(intent)
            }
            // Logs a click event tagged with the lowercased tier of the stored login info, or
            // whatever orNonLogin supplies when there is none, before opening the location-select
            // route.
            summaryView.setOnSafeClickListener {
                val profile = LoginPrefs(requireContext()).lorvaLinInfo
                val analyticsTracker = AnalyticsTracker.of(
                    action = AnalyticsEvent.ShipmentCreationEvent
                        .ShipmentCreationSingleAddressClickEvent(
                            isUserTier = profile?.tier?.lowercase().orNonLogin()
                        ).toEvent()
                )
                analyticsTracker?.also { clientTracker ->
                    clientTracker.logEvent(requireContext())
                }

                // The route extra tells CreateShipmentActivity which screen to open; the picked
                // address comes back through createShipmentLauncher.
                val intent = Intent(requireContext(), CreateShipmentActivity::class.java)
                intent.putExtra("route", CreateShipmentDirections.CreateShipmentSelectLocation.route)
                createShipmentLauncher.launch(intent)
            }
            rootLayout.setOnSafeClickListener {
                // Opens the account picker; the JSON result is parsed in bridaNorLauncher.
                val intent = Intent(requireContext(), SelectBridaNorEasyMdeActivity::class.java)
                bridaNorLauncher.launch(intent)
            }
            prefixView.setOnSafeClickListener {
                // Opens the self-collection location picker; the result is handled in sclLauncher.
                val intent = Intent(requireContext(), NewSclLocationActivity::class.java)
                sclLauncher.launch(intent)
            }
            clearIcon.setOnSafeClickListener {
                // Shows a help page in AboutActivity, with the current language code built into
                // its URL.
                val intent = Intent(requireContext(), AboutActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://cms.shipping.example/selfcollection/${LanguageUtils.getLanguageCode()}/WhatIsSCL.html"
                )
                startActivity(intent)
            }
            // Picking a clipboard entry writes it into fifthInput, and the fifthInput listener
            // then marks the text as unsplit; a null entry becomes empty text.
            clipBoardDialog.onSelected = { address ->
                fifthInput.setText(ScreenInsets.toEditable(address.orEmpty()))
            }
        }
    }

    /**
     * Applies one split result to the form. A codAmount of null or "0" counts as zero. Any other
     * value, e.g. "250", takes the default account from the loaded list, and when that account is
     * missing or has no number the required-account dialog appears.
     */
    private fun fillFromAutoFill(model: AutoFillAddressResponseModel) {
        val isCodAmountZero = (model.codAmount ?: "0") == "0"
        if (!isCodAmountZero) {
            val bridaNor = viewModel.getBridaNorLive().value?.account?.find { it.isDefaultAccount == true }
            model.bridaNor = bridaNor?.bankAccountNo
            if ((model.codAmount ?: "0") != "0" && model.bridaNor.isNullOrEmpty()) {
                showBridaNorRequiredDialog()
            }
        }

        // These setText calls run the field listeners, which clear the name, mobile and address
        // errors and update the length hints.
        binding.fourthInput.setText(ScreenInsets.toEditable(model.name?.fullName.orEmpty()))
        binding.thirdInput.setText(ScreenInsets.toEditable(model.phone.orEmpty()))
        binding.firstInput.setText(ScreenInsets.toEditable(model.address?.detail.orEmpty()))

        // Also reports the parsed address to the view model. summaryView shows the subdistrict,
        // district and province parts followed by the postcode, or null when the split found no
        // address.
        val fullAddress = model.address?.let { address ->
            viewModel.onAddressSelected(address)

            "${address.subDistrict.toAddressPart()}${address.district.toAddressPart()}" +
                    "${address.province.toAddressPart()}${address.postCode.orEmpty()}"
        }?.let {
            ScreenInsets.toEditable(it)
        }
        binding.summaryView.text = fullAddress
        // Null, empty and "0" all leave the amount field empty, while "250" stays "250"; the
        // secondInput listener then updates the product field.
        binding.secondInput.setText(
            model.codAmount.orEmpty().ifEmpty { "0" }
                .takeIf { it != "0" }.orEmpty()
        )
        // codEnabled goes back to false because the recipient box now matches the split fields.
        // The fifthInput listener sets it true again on the next edit.
        viewModel.isCodEnabled.set(false)
        // Re-runs validation on the filled values with triggerFieldValidation set to false,
        // whereas requestSubmitValidation passes true.
        viewModel.validateForm(
            binding.fourthInput.text.toString(),
            binding.thirdInput.text.toString(),
            binding.firstInput.text.toString(),
            binding.summaryView.text.toString(),
            binding.secondInput.text.toString(),
            false
        )
        // Only the agree path of showSeparateDataDialog sets this flag. It is cleared before
        // resubmitting, so the fill cannot loop, and the new shouldSubmit takes the water-gate
        // path because isCodEnabled was just set false.
        if (viewModel.isCodAvailableField.get().isTrue()) {
            viewModel.isCodAvailableField.set(false)
            requestSubmitValidation()
        }
    }

    /**
     * Asked when the user submits recipient text that is not yet split. Agree marks a pending
     * submit and splits the text through validateRecipient. Disagree skips the split and goes
     * straight to the water-gate check with the current fields.
     */
    private fun showSeparateDataDialog() {
        val twoButtonDialog = TwoButtonDialogFragment.newInstance(
            iconRes = R.drawable.dialog_warning_icon,
            title = getString(R.string.SEPARATE_TITLE),
            description = getString(R.string.SEPARATE_DESCRIPTION),
            textButtonAgree = getString(R.string.AGREE),
            textButtonDisAgree = getString(R.string.DISAGREE),
        )
        twoButtonDialog.setAgreeCallback {
            twoButtonDialog.dismissAllowingStateLoss()
            viewModel.isCodAvailableField.set(true)
            validateRecipient()
        }
        twoButtonDialog.setDisAgreeCallback {
            twoButtonDialog.dismissAllowingStateLoss()
            // The sender mobile is trimmed with dashes removed. The postcode comes from the
            // self-collection point when the switch is on, otherwise from the selected address,
            // and a missing one becomes 0 through orZero.
            viewModel.validateWaterGate(
                senderMobileNo = binding.sixthInput.text.toString()
                    .trim()
                    .replace("-", ""),
                waterGateId = when {
                    binding.secondarySwitch.isChecked -> {
                        viewModel.sclLocationLive.value?.address?.postalCode?.toInt()
                    }

                    else -> {
                        viewModel.selectedAddress.value?.postCode?.toInt()
                    }
                }.orZero()
            )
        }
        // Shown on childFragmentManager, so the dialog belongs to this fragment.
        twoButtonDialog.show(childFragmentManager, TwoButtonDialogFragment::class.java.name)
    }

    override fun observeViewModel() {
        with(viewModel) {
            // All observers use viewLifecycleOwner, so they detach when the view is destroyed and
            // are registered anew with each view.
            loading.observe(viewLifecycleOwner) {
                loadingDialog.setLoadingVisible(childFragmentManager, it)
            }
            error.observe(viewLifecycleOwner) {
                showErrorDialog(it)
            }
            toastError.observe(viewLifecycleOwner) {
                MessageHelper().showMessage(requireActivity(), it)
            }
            // Only the first water gate in the response counts. blocked == false submits at once;
            // true, null, an empty list or a null response all take the validateWaterGate()
            // branch.
            waterGateStatus.observe(viewLifecycleOwner) {
                val waterGates = it?.data
                val waterGate = waterGates?.waterGates?.getOrNull(0)
                when (waterGate?.blocked) {
                    false -> submitShipment()
                    else -> validateWaterGate() // if blocked is null or true
                }
            }
            getBridaNorLive().observe(viewLifecycleOwner) { bridaNor ->
                applyBridaNor(bridaNor)
            }
            // Only the first split result is applied to the form.
            getAutoFillAddressData().observe(viewLifecycleOwner) { addresses ->
                fillFromAutoFill(addresses[0])
            }
            // A created shipment is reported to the host and then clears the form.
            getCreateShipmentDataLive().observe(viewLifecycleOwner) {
                handleShipmentResponse(it)
            }
            sclLocationLive.observe(viewLifecycleOwner) {
                applySclLocation(it)
            }
            selectedAddress.observe(viewLifecycleOwner) {
                applyRecipientAddress(it)
            }
            senderNameError.observe(viewLifecycleOwner) {
                showNameError(it)
            }
            senderMobileNoError.observe(viewLifecycleOwner) {
                showMobileError(it)
            }
            recipientAddressError.observe(viewLifecycleOwner) {
                showAddressError(it)
            }
            recipientFullAddressError.observe(viewLifecycleOwner) {
                showFullAddressError(it)
            }
            sclError.observe(viewLifecycleOwner) {
                showSclError(it)
            }
            codAmountError.observe(viewLifecycleOwner) {
                showBridaNorError(it)
            }
            productNameError.observe(viewLifecycleOwner) {
                showProductError(it)
            }
            // Fires on the view model's shouldSubmit event. While the recipient text is unsplit,
            // the split dialog comes first. Otherwise cod holds the sixthInput text trimmed with
            // dashes removed, and it is sent with the postcode, chosen the same way as in the
            // disagree path, for the water-gate check.
            shouldSubmit.observe(viewLifecycleOwner) { isValid ->
                if (viewModel.isCodEnabled.get() == true) {
                    showSeparateDataDialog()
                } else {
                    val cod = binding.sixthInput.text.toString().trim().replace("-", "")
                    val postCode = when {
                        binding.secondarySwitch.isChecked -> {
                            viewModel.sclLocationLive.value?.address?.postalCode?.toInt()
                        }

                        else -> {
                            viewModel.selectedAddress.value?.postCode?.toInt()
                        }
                    }.orZero()
                    viewModel.validateWaterGate(senderMobileNo = cod, waterGateId = postCode)
                }
            }
        }
    }

    /**
     * Public entry for the host to offer clipboard text. Null or empty text is ignored, and so is
     * a call while the sheet is already added.
     */
    fun showClipBoard(addressList: String?) {
        if (!addressList.isNullOrEmpty()) {
            if (!clipBoardDialog.isAdded) {
                clipBoardDialog.clipBoard = addressList
                clipBoardDialog.show(
                    childFragmentManager,
                    ClipBoardBottomSheetDialog::class.simpleName
                )
            }
        }
    }

    /**
     * Each failure gets its own dialog, which closes only on confirm.
     */
    private fun showErrorDialog(error: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(error)
        errorDialog.setOnConfirm { errorDialog.dismiss() }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    /**
     * Resets the recipient part after a shipment or a dismissed water-gate dialog. Clearing
     * fifthInput runs its listener, which sets isCodEnabled true, so the flag is reset afterwards.
     * The sender fields are kept, and setAddressMode empties firstInput and both selections.
     */
    private fun clearForm() {
        with(binding) {
            fifthInput.setText("")
            fourthInput.setText("")
            thirdInput.setText("")
            secondInput.setText("")
            viewModel.isCodEnabled.set(false)
            secondarySwitch.isChecked = false
            setAddressMode(false)
        }
    }

    /**
     * The button only sets the amount to "0". Through the secondInput listener this also hides the
     * product field when split addressing is on.
     */
    private fun showBridaNorRequiredDialog() {
        val oneButtonDialogFragment = OneButtonDialogFragment.newInstance(
            images = R.drawable.dialog_warning_icon,
            title = getString(R.string.COD_REQUIRED_TITLE),
            description = getString(R.string.COD_REQUIRED_DESCRIPTION),
            textButton = getString(R.string.COD_REQUIRED_BUTTON)
        )
        oneButtonDialogFragment.setOnButtonClick {
            binding.secondInput.setText("0")
        }
        oneButtonDialogFragment.show(
            childFragmentManager,
            OneButtonDialogFragment::class.java.name
        )
    }

    /**
     * Sends trimmed field values. Only the sender mobile has dashes removed here; the recipient
     * mobile goes as typed, apart from trimming.
     */
    private fun submitShipment() {
        viewModel.createShipment(
            senderName = binding.seventhInput.text.toString().trim(),
            senderMobile = binding.sixthInput.text.toString().trim().replace("-", ""),
            recipientName = binding.fourthInput.text.toString().trim(),
            recipientMobileNo = binding.thirdInput.text.toString().trim(),
            recipientAddress = binding.firstInput.text.toString().trim(),
            codAmount = binding.secondInput.text.toString().trim()
        )
    }

    /**
     * Reads the first recipient of the response: isScl when it has an scl value, isCod when its
     * amount is above 0 (a null amount counts as 0), and isPrint from primarySwitch. The host is
     * told before clearForm resets primary state.
     */
    private fun handleShipmentResponse(model: CreateShipmentResponseModel) {
        val isScl = model.recipients?.get(0)?.scl != null
        val isCod = model.recipients?.get(0)?.codAmount.orZero() > 0.0
        val isImportant = binding.primarySwitch.isChecked
        val profile = LoginPrefs(requireContext()).lorvaLinInfo
        val analyticsTracker = AnalyticsTracker.of(
            action = AnalyticsEvent.ShipmentCreationEvent
                .ShipmentCreationSingleSubmitEvent(
                    isScl = isScl,
                    isCod = isCod,
                    isPrint = isImportant,
                    isUserTier = profile?.tier?.lowercase().orNonLogin()
                ).toEvent()
        )
        analyticsTracker?.also { clientTracker ->
            clientTracker.logEvent(requireContext())
        }
        listener?.onShipmentCreated(
            isImportant = binding.primarySwitch.isChecked,
            responseModel = model
        )
        clearForm()
    }

    /**
     * Explicit submit validation with field errors enabled, also passing whether self-collection
     * mode is on.
     */
    private fun requestSubmitValidation() {
        viewModel.validateForm(
            name = binding.fourthInput.text.toString(),
            mobileNo = binding.thirdInput.text.toString(),
            address = binding.firstInput.text.toString(),
            fullAddress = binding.summaryView.text.toString(),
            cod = binding.secondInput.text.toString(),
            triggerFieldValidation = true,
            isAddressSplitEnabled = binding.secondarySwitch.isChecked
        )
    }

    /**
     * Every mode switch drops both the self-collection point and the selected address in the view
     * model and empties firstInput. Callers that set a new selection must therefore do it after
     * this call. In SCL mode firstInput and summaryView are disabled and greyed; otherwise both
     * are re-enabled.
     */
    private fun setAddressMode(isSCL: Boolean) {
        viewModel.setSclLocation(null)
        viewModel.selectAddress(null)
        binding.firstInput.setText(ScreenInsets.toEditable(""))
        binding.label9.makeGone()
        binding.leftRow.makeGone()
        binding.label11.makeGone()
        binding.label15.makeGone()
        val isInputActive: Boolean
        val backgroundRes: Int
        when {
            // prefixView is shown only in SCL mode because the location picker and its label
            // replace the typed address.
            isSCL -> {
                binding.prefixView.makeVisible()
                binding.firstInput.isEnabled = false
                isInputActive = false
                backgroundRes = R.drawable.bg_input_field_grey_disabled
            }

            else -> {
                binding.prefixView.makeGone()
                binding.firstInput.isEnabled = true
                isInputActive = true
                backgroundRes = R.drawable.bg_input_field_grey_normal
            }
        }
        // The same background goes to firstInput and summaryView, so both look disabled or active
        // together.
        binding.firstInput.setBackgroundResource(backgroundRes)
        binding.summaryView.isEnabled = isInputActive
        binding.summaryView.setBackgroundResource(backgroundRes)
    }


    /**
     * Uses the account flagged as default. Its memberNo is stored in the view model, its logo and
     * formatted account number are shown, and label2 is hidden. Without a default account, only
     * label2 is shown.
     */
    private fun applyBridaNor(model: BridaNorResponseModel) {
        val account = model.account?.find { it.isDefaultAccount == true }
        if (account != null) {
            viewModel.selectedAddressSplitText.set(account.memberNo)
            binding.innerLayout.makeVisible()
            binding.label2.makeGone()
            account.bankLogo?.also { binding.leadingIcon.loadImage(it) }
            account.bankAccountNo?.also { binding.label1.text = it.IdCardBankAccountNo() }
        } else {
            binding.innerLayout.makeGone()
            binding.label2.makeVisible()
        }
    }

    /**
     * Only a RESULT_OK result carrying a parcel updates the location; a cancel keeps the current
     * one.
     */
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

    /**
     * On RESULT_OK the parcel is passed even when the extra is absent, so a missing extra clears
     * the selected address.
     */
    private val createShipmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val result =
                    data?.getParcelableExtra<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")
                viewModel.selectAddress(result)
            }
        }

    /**
     * The returned entry is a JSON string. With an empty sclCode, the entry is joined as name,
     * mobile, newline and address, then sent through splitAddress like pasted text. Otherwise SCL
     * mode is set first, because setAddressMode clears the location, and then the location parsed
     * from the same JSON is applied and name and mobile are filled directly.
     */
    private val addressBookLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val addressJsonString = data?.getStringExtra("AddressBookString")
                val jsonObject = JSONObject(addressJsonString)
                val sclCode = jsonObject.getString("sclCode")
                val fullname = jsonObject.getString("fullname")
                // Dashes are removed from the mobile number in both branches.
                val mobileNo = jsonObject.getString("mobileNo").replace("-", "")
                val address = jsonObject.getString("address")
                if (sclCode.isNullOrEmpty()) {
                    binding.secondarySwitch.isChecked = false
                    binding.fifthInput.setText("")
                    setAddressMode(false)
                    val addressList = "$fullname $mobileNo \n $address"
                    viewModel.splitAddress(addressList)
                } else {
                    binding.secondarySwitch.isChecked = true
                    setAddressMode(true)
                    viewModel.setSclLocation(viewModel.parseSclLocation(addressJsonString))
                    binding.fourthInput.setText(fullname)
                    binding.thirdInput.setText(mobileNo)
                }
            }
        }

    /**
     * The selected account arrives as JSON in an extra, and a null extra becomes an empty string
     * before parsing.
     */
    private val bridaNorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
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
        // Unlike applyBridaNor, this does not change the visibility of innerLayout or label2; it
        // only refreshes the stored memberNo, the number text and the logo.
        val jsonObject = JSONObject(json)
        val bankLogo = jsonObject.getString("bankLogo")
        val bankAccountNo = jsonObject.getString("bankAccountNo")
        val memberNo = jsonObject.getString("memberNo")
        viewModel.selectedAddressSplitText.set(memberNo)
        binding.label1.text = bankAccountNo.IdCardBankAccountNo()
        binding.leadingIcon.loadImage(bankLogo)
    }

    /**
     * Shows the selected address's name, or empty text after a mode reset clears it. The
     * background follows the switch, so SCL mode keeps the disabled look set by setAddressMode.
     */
    private fun applyRecipientAddress(address: AddressResponseModel?) {
        binding.summaryView.text = address?.name.orEmpty()
        binding.label11.makeGone()
        val isSclEnabled = binding.secondarySwitch.isChecked
        binding.summaryView
            .setBackgroundResCompat(if (isSclEnabled) R.drawable.bg_input_field_grey_disabled else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * The label joins the literal prefix, the location number and the localized full address; e.g.
     * number 12 gives the prefix, then "12 - ", then the address. A null location clears the
     * label.
     */
    private fun applySclLocation(location: SclLocationResponse?) {
        val fullLabel = if (location != null) {
            "SLC" + location.address?.number + " - " + location.address?.fullAddress?.getLocalize()
        } else ""
        binding.prefixView.text = fullLabel
        binding.label15.makeGone()
        binding.prefixView.setBackgroundResCompat(R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Takes a string resource id. Null hides label13 and restores the normal background; any id
     * shows its text with the error background. The other show*Error methods follow this pattern
     * for their own label and view.
     */
    private fun showNameError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.label13.text = getString(errorText)
                binding.label13.makeVisible()
            }

            else -> binding.label13.makeGone()
        }
        binding.fourthInput.setBackgroundResCompat(if (errorText != null) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Mobile error: label12 and thirdInput.
     */
    private fun showMobileError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.label12.text = getString(errorText)
                binding.label12.makeVisible()
            }

            else -> binding.label12.makeGone()
        }
        binding.thirdInput.setBackgroundResCompat(if (errorText != null) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Address error: label9 and firstInput.
     */
    private fun showAddressError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.label9.text = getString(errorText)
                binding.label9.makeVisible()
            }

            else -> binding.label9.makeGone()
        }
        binding.firstInput.setBackgroundResCompat(if (errorText != null) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Full-address error: label11 and summaryView.
     */
    private fun showFullAddressError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.label11.text = getString(errorText)
                binding.label11.makeVisible()
            }

            else -> binding.label11.makeGone()
        }
        binding.summaryView
            .setBackgroundResCompat(if (errorText != null) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Self-collection error: label15 and prefixView.
     */
    private fun showSclError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.label15.text = getString(errorText)
                binding.label15.makeVisible()
            }

            else -> binding.label15.makeGone()
        }
        binding.prefixView
            .setBackgroundResCompat(if (errorText != null) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Amount/account error: label10, with the error background on innerLayout.
     */
    private fun showBridaNorError(errorText: Int?) {
        when {
            errorText != null -> {
                binding.label10.text = getString(errorText)
                binding.label10.makeVisible()
            }

            else -> binding.label10.makeGone()
        }
        binding.innerLayout
            .setBackgroundResCompat(if (errorText != null) R.drawable.bg_edit_form_input_error else R.drawable.bg_input_field_grey_normal)
    }

    /**
     * Takes a ready string rather than a resource id; null removes the error from fieldLayout.
     */
    private fun showProductError(errorMessage: String?) {
        binding.fieldLayout.setErrorText(errorMessage)
    }


    /**
     * Runs when the gate check does not return a clear unblocked answer. It shows the address text
     * in use, prefixView in SCL mode and summaryView otherwise. Confirm submits anyway; dismiss
     * clears the form without submitting.
     */
    private fun validateWaterGate() {
        val address = if (binding.secondarySwitch.isChecked) {
            binding.prefixView.text.toString().trim()
        } else {
            binding.summaryView.text.toString().trim()
        }
        val validateWaterGateDialog = ValidateWaterGateDialog.newInstance(
            address = address,
            positive = getString(R.string.POSITIVE),
            negative = getString(R.string.NEGATIVE),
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
     * Agree-path counterpart of the captionView handler. On text over 500 characters it also
     * cancels the pending submit by clearing isCodAvailableField, so fillFromAutoFill will not
     * resume it.
     */
    private fun validateRecipient() {
        val count = binding.fifthInput.text?.trim()?.length.orZero()
        if (count > 500) {
            binding.label14.makeVisible()
            binding.fifthInput.setBackgroundResCompat(R.drawable.bg_edit_form_input_error)
            viewModel.isCodAvailableField.set(false)
        } else {
            binding.label14.makeGone()
            binding.fifthInput.setBackgroundResCompat(R.drawable.bg_input_field_grey_normal)

            binding.secondarySwitch.isChecked = false
            setAddressMode(false)
            viewModel.splitAddress(
                binding.fifthInput.text.toString().trim()
            )
        }
    }

    /**
     * Implemented by the host context so it can react to a created shipment; onAttach picks it up.
     */
    interface ShipmentListener {
        fun onShipmentCreated(isImportant: Boolean, responseModel: CreateShipmentResponseModel)
    }
}
