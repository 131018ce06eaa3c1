/*
 * Shows the recipients of a shipment being created in two lists, one for recipients with invalid
 * info and one for valid ones, each a RecyclerView with its own RecipientAdapter. The recipient
 * data lives in the injected CreateShipmentViewModel store. Swipe deletes, edit-screen results and
 * water gate marking change that store and then call refreshUi, which reads the invalid and valid
 * lists again and shows or hides each section. Tapping a recipient turns it into
 * CreateShipmentParameters JSON and opens the edit route, whose update or delete comes back as a
 * navigation result. The next button checks for invalid recipients and a limit of 30 before asking
 * the screen's view model to create the shipment, and success stores the result and finishes the
 * activity.
 */
package features.create_shipment.presentation.recipient_list

import app.recipient.RecipientAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.navigation_route.CreateShipmentDirections
import app.navigation.navigation_route.bundle.CreateShipmentParameters
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import app.shared.presentation.specifically.water_gate.ValidateWaterGateDialog
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel
import co.th.common.base_response.Resource
import dagger.hilt.android.AndroidEntryPoint
import app.ui2.SettingsListBaseBinding
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.result.ApiResult
import kerry.express.th.mobile.tracking.R
import app.shipment.viewmodel.CreateShipmentViewModel
import uihelpers.MessageHelper
import app.util.makeGone
import app.util.makeVisible
import extensions.orFalse

/**
 * Layout binding and screen view model are passed to the Hilt base class; shared shipment state
 * comes from the injected store, not from the screen view model.
 */
@AndroidEntryPoint
class RecipientListFragment : Hilt_RecipientListFragment<SettingsListBaseBinding, RecipientListViewModel>(
    R.layout.fragment_recipient_list
) {

    /**
     * Holds every recipient list, the select-all flag and the sender fields; this fragment only
     * reads and changes them through its methods.
     */
    @Inject
    lateinit var createShipmentStore: CreateShipmentViewModel

    /**
     * Lazy, so setupListeners and setupRecyclerViews get the same instance whichever of them runs
     * first.
     */
    private val incorrectInfoAdapter: RecipientAdapter by lazy { createIncorrectInfoAdapter() }
    private val correctInfoAdapter: RecipientAdapter by lazy { createCorrectInfoAdapter() }

    override val viewModel: RecipientListViewModel by viewModels()

    override fun initData() = Unit

    /**
     * Swipe on either list removes that recipient from the store by id and redraws, so a swipe
     * deletes rather than opens the editor.
     */
    override fun setupListeners() {
        incorrectInfoAdapter.setOnItemClickListener(::onIncorrectRecipientSelected)
        incorrectInfoAdapter.setOnSwipeDeleteListener { onIncorrectRecipientIdEdit(it) }
        correctInfoAdapter.setOnItemClickListener(::onCorrectRecipientSelected)
        correctInfoAdapter.setOnSwipeDeleteListener { onCorrectRecipientIdEdit(it) }
        // rightIcon goes back, closeImage resets the store, leftIcon and avatarImage collapse or
        // expand the invalid and valid lists.
        binding.rightIcon.setOnClickListener { onBackButtonClicked(it) }
        binding.closeImage.setOnClickListener { onResetClicked(it) }
        binding.leftIcon.setOnClickListener { onIncorrectInfoToggleClicked(it) }
        binding.avatarImage.setOnClickListener { onCorrectInfoToggleClicked(it) }
        binding.toggleSwitch.setOnCheckedChangeListener { _, checked -> onSelectAllChanged(checked) }
        binding.actionButton.setOnClickListener { onNextButtonClicked(it) }
    }

    /**
     * Edit results are read under these string keys; if getNavigationResult returns null, the ?.
     * skips observing and no result is delivered.
     */
    override fun observeViewModel() {
        getNavigationResult<AutoFillAddressResponseModel>("KEY_BACK_SHIPMENT_RECIPIENT_EDIT_UPDATE")
            ?.observe(viewLifecycleOwner) { model ->
                onRecipientUpdated(model)
            }

        getNavigationResult<String>("KEY_BACK_SHIPMENT_RECIPIENT_EDIT_DELETE")
            ?.observe(viewLifecycleOwner) { id ->
                onRecipientDeleted(id)
            }

        viewModel.error.observe(viewLifecycleOwner, ::onErrorReceived)
        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)
        viewModel.waterGateLiveData.observe(viewLifecycleOwner, ::onWaterGatesLoaded)
        viewModel.createShipmentLiveData.observe(viewLifecycleOwner, ::onShipmentCreated)
        viewModel.toastError.observe(viewLifecycleOwner, ::onMessageReceived)
    }

    /**
     * Adapters must be attached before refreshUi so that its first updateItems calls reach lists
     * that are already on screen.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        setupRecyclerViews()
        refreshUi()
    }

    private fun setupRecyclerViews() {
        binding.secondaryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = incorrectInfoAdapter
        }

        binding.primaryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = correctInfoAdapter
        }
    }

    private fun onBackButtonClicked(view: View) {
        navigateBack()
    }

    private fun onResetClicked(view: View) {
        createShipmentStore.triggerReset()
    }

    /**
     * Visibility is read before the change, so a visible list gets the icon at 90 degrees and is
     * hidden, while a hidden list gets 270 degrees and is shown.
     */
    private fun onIncorrectInfoToggleClicked(view: View) {
        with(binding) {
            val isVisible = secondaryList.isVisible
            leftIcon.rotation = if (isVisible) 90f else 270f
            if (isVisible) secondaryList.makeGone()
            else secondaryList.makeVisible()
        }
    }

    private fun onCorrectInfoToggleClicked(view: View) {
        with(binding) {
            val isVisible = primaryList.isVisible
            avatarImage.rotation = if (isVisible) 90f else 270f
            if (isVisible) primaryList.makeGone()
            else primaryList.makeVisible()
        }
    }

    /**
     * Writes the switch state into the store; refreshUi later sets isChecked from that flag, which
     * fires this listener again only when the value differs and then writes back the same value.
     */
    private fun onSelectAllChanged(checked: Boolean) {
        createShipmentStore.getFlagged().set(checked)
    }

    private fun onNextButtonClicked(view: View) {
        onNextClicked()
    }

    /**
     * Copies each field of the model into the route parameters; address and name objects are
     * always built, with null fields when the model has none, while a null error list stays null.
     */
    private fun navigateToEditRecipient(model: AutoFillAddressResponseModel) {
        val parameters = CreateShipmentParameters(
            id = model.id,
            isWaterGate = model.isWaterGate,
            address = CreateShipmentParameters.Address(
                id = model.address?.id,
                detail = model.address?.detail,
                subDistrict = model.address?.subDistrict,
                district = model.address?.district,
                province = model.address?.province,
                postCode = model.address?.postCode
            ),
            codAmount = model.codAmount,
            bridaNor = model.bridaNor,
            error = model.error?.map {
                CreateShipmentParameters.Error(
                    code = it.code,
                    keyName = it.keyName,
                    message = CreateShipmentParameters.LocalizeModel(
                        th = it.message?.th,
                        en = it.message?.en
                    )
                )
            },
            name = CreateShipmentParameters.Name(
                firstName = model.name?.firstName,
                fullName = model.name?.fullName,
                lastName = model.name?.lastName
            ),
            phone = model.phone
        )
        // The JSON is URI-encoded so characters such as &, ? or / inside address text cannot break
        // the parameters query value.
        val encoded = Uri.encode(Json.encodeToString(parameters))
        navController.navigate("${CreateShipmentDirections.EditRecipientCreateShipment.route}?parameters=${encoded}")
    }

    /**
     * Result of the edit screen: the changed recipient replaces its old entry in the store before
     * the lists are redrawn.
     */
    private fun onRecipientUpdated(model: AutoFillAddressResponseModel) {
        createShipmentStore.updateAddress(model)
        refreshUi()
    }

    private fun onRecipientDeleted(id: String) {
        createShipmentStore.removeAddressById(id)
        refreshUi()
    }

    private fun onErrorReceived(failure: ApiResult.Failure?) {
        showErrorDialog(failure!!)
    }

    private fun showErrorDialog(failure: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(failure)
        dialog.setOnConfirm { dismissErrorDialog(dialog) }
        dialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * Shown by onNextClicked when more than 30 valid recipients remain; the button handler does
     * nothing further.
     */
    private fun showTooManyRecipientsDialog() {
        OneButtonDialogFragment.newInstance(
            images = R.drawable.dialog_warning_icon,
            title = getString(R.string.tooManyRecipientsTitle),
            description = getString(R.string.tooManyRecipientsMessage),
            textButton = getString(R.string.buttonText)
        ).apply {
            setOnButtonClick { onNoOpAction() }
        }.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun onNoOpAction() = Unit

    private fun showIncorrectRecipientsDialog() {
        OneButtonDialogFragment.newInstance(
            images = R.drawable.dialog_warning_icon,
            title = getString(R.string.incorrectRecipientsTitle),
            description = getString(R.string.incorrectRecipientsMessage),
            textButton = getString(R.string.buttonText)
        ).apply {
            setOnButtonClick { onNoOpActionSecondary() }
        }.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun onNoOpActionSecondary() = Unit

    private fun onIncorrectRecipientIdEdit(id: String) {
        createShipmentStore.removeAddressById(id)
        refreshUi()
    }

    private fun onCorrectRecipientIdEdit(id: String) {
        createShipmentStore.removeAddressById(id)
        refreshUi()
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        val loadingView = binding.animation.root
        if (isLoading) loadingView.makeVisible()
        else loadingView.makeGone()
    }

    /**
     * Keeps only gates with blocked == true, so a null flag counts as not blocked, and drops null
     * postcodes; if data or waterGates is null it returns without touching the store. Example:
     * gates (10110, true), (10120, null), (null, true) give [10110].
     */
    private fun onWaterGatesLoaded(response: Resource<WaterGateResponseModel>) {
        val addresses = response.data?.waterGates
            ?.filter { it.blocked == true }
            ?.mapNotNull { it.postcode }
            ?: return

        createShipmentStore.markAddressesByPostCode(addresses)
        refreshUi()

        // An empty list still marks and redraws, but the dialog is only shown when at least one
        // blocked postcode exists.
        if (addresses.isNotEmpty()) {
            showWaterGateDialog(addresses)
        }
    }

    /**
     * The result is put in the store before the activity finishes, so it is already set when the
     * screen closes.
     */
    private fun onShipmentCreated(response: CreateShipmentResponseModel) {
        createShipmentStore.setCreateShipmentResult(response)
        requireActivity().finish()
    }

    private fun onMessageReceived(message: String) {
        MessageHelper().showMessage(
            requireActivity(),
            message,
        )
    }

    /**
     * Store addresses are matched by comparing their string postCode to each blocked Int postcode
     * written as a string.
     */
    private fun showWaterGateDialog(addresses: List<Int>) {
        var addressText: String? = null
        val addressList =
            createShipmentStore.getAutoFillAddresses().get()?.filter { it.address?.postCode in addresses.map { it.toString() } }
        // Text comes from the first match only, such as "subDistrict, district, province, 10110";
        // with no match addressText stays null and the dialog gets an empty address.
        addressList?.firstOrNull()?.address?.apply {
            addressText = buildString {
                append(formatAddressPart(this@apply.subDistrict))
                append(formatAddressPart(this@apply.district))
                append(formatAddressPart(this@apply.province))
                append(this@apply.postCode ?: "")
            }
        }
        // With 3 matches the format string receives "2", the count of matching addresses not
        // written out.
        addressList?.size?.let {
            if (it >= 2) {
                addressText = addressText?.plus(getString(R.string.moreAddressesFormat, "${it.minus(1)}"))
            }
        }
        val title = addressText.orEmpty()
        ValidateWaterGateDialog.newInstance(
            address = title,
            positive = getString(R.string.waterGateNegativeText),
            negative = ""
        ).apply {
            setOnConfirm { dismissWaterGateDialog(this) }
            show(childFragmentManager, ValidateWaterGateDialog::class.simpleName)
        }
    }

    private fun dismissWaterGateDialog(dialog: ValidateWaterGateDialog) {
        dialog.dismiss()
    }

    private fun hideCorrectInfo() = with(binding) {
        label1.makeGone()
        avatarImage.makeGone()
        primaryList.makeGone()
    }

    private fun hideIncorrectInfo() = with(binding) {
        label2.makeGone()
        leftIcon.makeGone()
        secondaryList.makeGone()
    }

    /**
     * Each call reads the store again; an empty section is hidden and its adapter keeps its
     * previous items, which are then not on screen.
     */
    private fun refreshUi() = with(binding) {
        toggleSwitch.isChecked = createShipmentStore.getFlagged().get().orFalse()

        if (createShipmentStore.getInvalidAddresses().isNotEmpty()) {
            incorrectInfoAdapter.updateItems(createShipmentStore.getInvalidAddresses())
            showIncorrectInfo()
        } else {
            hideIncorrectInfo()
        }

        if (createShipmentStore.getValidAddresses().isNotEmpty()) {
            correctInfoAdapter.updateItems(createShipmentStore.getValidAddresses())
            showCorrectInfo()
        } else {
            hideCorrectInfo()
        }
    }

    /**
     * The valid count label is recomputed from the store each time this runs, e.g. 4 valid
     * recipients give count "4".
     */
    private fun showCorrectInfo() = with(binding) {
        val count = createShipmentStore.getValidAddresses().size.toString()
        label1.text = getString(R.string.correctCountFormat, count)
        label1.makeVisible()
        avatarImage.makeVisible()
        primaryList.makeVisible()
    }

    private fun showIncorrectInfo() = with(binding) {
        val count = createShipmentStore.getInvalidAddresses().size.toString()
        label2.text = getString(
            R.string.incorrectCountFormat,
            count
        )
        label2.makeVisible()
        leftIcon.makeVisible()
        secondaryList.makeVisible()
    }

    /**
     * Null becomes an empty string; "  Central  " becomes "Central, " so parts can be appended one
     * after another.
     */
    private fun formatAddressPart(value: String?): String {
        return value?.trim()?.let { "$it, " }.orEmpty()
    }

    /**
     * Invalid recipients are checked first, then the limit: 31 valid recipients open the limit
     * dialog, 30 go on to createShipment.
     */
    private fun onNextClicked() {
        if (createShipmentStore.getInvalidAddresses().isNotEmpty()) {
            showIncorrectRecipientsDialog()
        } else if (createShipmentStore.getValidAddresses().size > 30) {
            showTooManyRecipientsDialog()
        } else {
            // senderName comes from getSearchText and senderMobile from getRemark, each null value
            // becoming an empty string.
            viewModel.createShipment(
                senderName = createShipmentStore.getSearchText().get().orEmpty(),
                senderMobile = createShipmentStore.getRemark().get().orEmpty(),
                data = createShipmentStore.getValidAddresses()
            )
        }
    }

    /**
     * Two separate instances keep the valid and invalid lists from sharing items or listeners.
     */
    private fun createCorrectInfoAdapter(): RecipientAdapter = RecipientAdapter()

    private fun createIncorrectInfoAdapter(): RecipientAdapter = RecipientAdapter()

    /**
     * Looks up the current store entry for the tapped id; if none is found, nothing opens.
     */
    private fun onIncorrectRecipientSelected(model: AutoFillAddressResponseModel) {
        createShipmentStore.findAddressById(model.id.toString())?.let { onFocusedModel ->
            navigateToEditRecipient(onFocusedModel)
        }
    }

    /**
     * Valid recipients open the editor with the tapped model as it is, without a store lookup.
     */
    private fun onCorrectRecipientSelected(model: AutoFillAddressResponseModel) {
        navigateToEditRecipient(model)
    }
}
