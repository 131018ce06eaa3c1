/*
 * Collects recipient addresses from pasted text, checks them and submits them together as one
 * multi-recipient shipment. Text in nameInput goes to viewModel.splitAddress. The parsed
 * recipients come back through autoFillAddresses, get COD errors, are stored in shareViewModel,
 * shown as counts, and the list screen is opened. shareViewModel is the shared store for
 * recipients, COD accounts, the flagged switch, search text and remark. It must be assigned before
 * observeViewModel or any listener runs. Submitting either shows a warning dialog or calls
 * createShipment, and a success from either view model ends in handleCreateSuccess, which logs
 * analytics, notifies the host and clears the shared state.
 */
package features.create_shipment.presentation.create_shipment

import app.result.ApiResult
import co.th.common.extension.setOnSafeClickListener
import app.analytics.AnalyticsEvent
import app.profile2.LoginPrefs
import app.shared.presentation.common.dialog.ClipBoardBottomSheetDialog
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.OneButtonDialogFragment
import app.shipment.viewmodel.CreateShipmentViewModel
import app.ui2.AccountFormBinding
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible
import extensions.orFalse
import util.orZero
import androidx.core.text.toSpanned
import uihelpers.MessageHelper
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker.logEvent
import co.th.common.dialog.LoadingDialog
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel
import co.th.domain.entities.cod_account.BridaNorResponseModel
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.domain.entities.profile.orNonLogin
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R

@AndroidEntryPoint
class CreateMultiShipmentFragment : Hilt_CreateMultiShipmentFragment<AccountFormBinding,CreateMultiShipmentViewModel>(
    R.layout.fragment_create_multi_shipement) {
    override val viewModel: CreateMultiShipmentViewModel by viewModels()
    /**
     * Has no initializer here, and reading it before assignment throws
     * UninitializedPropertyAccessException. observeViewModel, onResume, onDestroy and every click
     * handler read it.
     */
    lateinit var shareViewModel: CreateShipmentViewModel

    /**
     * Set in onAttach only when the host Context implements ShipmentCreatedListener. Otherwise it
     * stays null and a created shipment is not reported to the host.
     */
    private var listener: ShipmentCreatedListener? = null

    interface ShipmentCreatedListener {
        fun onMultiShipmentCreated(isPrint: Boolean,createShipmentResponseModel: CreateShipmentResponseModel)
    }
    /**
     * One instance is reused for every clipboard prompt, so onClipBoardSheet checks isAdded before
     * showing it again.
     */
    private val clipBoardDialog by lazy {
        ClipBoardBottomSheetDialog()
    }
    /**
     * True from a shipment arriving through shareViewModel until the next onPause. While it is
     * true, onClipBoardSheet shows nothing.
     */
    private var shipmentCreated: Boolean = false

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * Each LiveData is bound to viewLifecycleOwner, so the observers stop with the view. Success
     * can arrive from two sources: viewModel.shipmentResponse is handled at once, while
     * shareViewModel.createShipmentLiveData is handled after a delay.
     */
    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorResult)
        viewModel.toastError.observe(viewLifecycleOwner, ::onCopyText)
        viewModel.autoFillAddresses.observe(viewLifecycleOwner, ::onRecipientsLoaded)
        viewModel.bridaNor.observe(viewLifecycleOwner, ::onBridaNorLoaded)
        viewModel.shipmentResponse.observe(viewLifecycleOwner, ::onShipmentCreated)
        shareViewModel.createShipmentLiveData.observe(viewLifecycleOwner,::onShipmentCreatedDelayed)
    }
    private fun showLoading(
        isLoading: Boolean,
    ) {
        loadingDialog.setLoadingVisible(childFragmentManager, isLoading)
    }

    private fun onErrorResult(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    private fun onCopyText(text: String) {
        MessageHelper().showMessage(requireActivity(), text)
    }

    /**
     * The comparison is on the exact string, so only "0" skips the error. "150", "0.00" or a null
     * codAmount each get a COD error, and nothing is added when error is null. The current input
     * texts are saved with the list before the counts update and navigation happens.
     */
    private fun onRecipientsLoaded(recipients: List<AutoFillAddressResponseModel>) {
        recipients.forEach { response ->
            when (response.codAmount) {
                "0" -> {}
                else -> response.error?.add(viewModel.createCodError())
            }
        }
        shareViewModel.getAutoFillAddresses().set(recipients)
        shareViewModel.getSearchText().set(binding.passwordInput.text.toString())
        shareViewModel.getRemark().set(binding.emailInput.text.toString())
        updateRecipientList(recipients)
        viewModel.navigateToRecipientList()
    }

    private fun onBridaNorLoaded(response: BridaNorResponseModel?) {
        shareViewModel.getBridaNor().set(response)
    }

    private fun onShipmentCreated(response: CreateShipmentResponseModel) {
        handleCreateSuccess(response)
    }

    /**
     * Shows the clipboard sheet only when text is non-empty, no shipment has been created since
     * the last pause, and the sheet is not already showing.
     */
    fun onClipBoardSheet(text: String?) {
        if (!text.isNullOrEmpty() && !shipmentCreated) {
            if (!clipBoardDialog.isAdded) {
                clipBoardDialog.clipBoard = text
                clipBoardDialog.show(childFragmentManager, ClipBoardBottomSheetDialog::class.simpleName)
            }
        }
    }

    /**
     * Prefills the two inputs from the member when getMember returns one, then requests the COD
     * accounts, which arrive in onBridaNorLoaded.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        viewModel.getMember()?.let {
            binding.passwordInput.setText(it.name?.toSpanned())
            binding.emailInput.setText(it.mobileNo?.toSpanned())
        }
        viewModel.getBridaNorList()
    }

    /**
     * Reports through the callback whether shareViewModel holds a recipient list that is both
     * non-null and non-empty.
     */
    fun checkHasRecipients(isData: (Boolean) -> Unit) {
        isData(!shareViewModel.getAutoFillAddresses().get().isNullOrEmpty())
    }

    fun onViewDetached() {
    }

    override fun setupListeners() {
        // Because of the trim, whitespace-only text leaves subtitleView disabled; a null text
        // counts as length 0 through orZero.
        binding.nameInput.addAfterTextChanged {
            binding.subtitleView.isEnabled = binding.nameInput.text?.trim()?.length.orZero() > 0
        }
        binding.titleView.setOnSafeClickListener { binding.nameInput.setText("".toSpanned()) }
        binding.subtitleView.setOnSafeClickListener { viewModel.splitAddress(binding.nameInput.text.toString().trim()) }
        binding.rootLayout.setOnSafeClickListener {
            // For every recipient whose codAmount is not exactly the string "0", this fills in
            // bridaNor from the shared COD accounts. The codAmount check is repeated inside, so
            // recipients with "0" are never touched.
            viewModel.autoFillAddresses.value?.forEach { recipient ->
                when (recipient.codAmount) {
                    "0" -> {}
                    else -> {
                        // Uses the memberNo of the first account with isDefaultAccount == true. It
                        // stays null when bridaNor has not loaded yet or no account is marked
                        // default, and the check below then adds a COD error.
                        recipient.bridaNor = shareViewModel.getBridaNor().get()?.account?.find { it.isDefaultAccount == true }?.memberNo
                        when (recipient.codAmount) {
                            "0" -> {}
                            else -> if (recipient.bridaNor.isNullOrEmpty()) {
                                recipient.error?.add(viewModel.createCodError())
                            }
                        }
                    }
                }
            }
            // Writes the list back to shareViewModel even when it is null, then navigates.
            shareViewModel.getAutoFillAddresses().set(viewModel.autoFillAddresses.value)
            viewModel.navigateToRecipientList()
        }
        binding.toggleSwitch.setOnCheckedChangeListener { button, isChecked ->
            shareViewModel.getFlagged().set(isChecked)
        }
        // Does nothing when the shared list is null. Errors are checked before size, so 31
        // recipients with one error show the error dialog, not the over-limit one. An empty but
        // non-null list passes both checks.
        binding.submitButton.setOnSafeClickListener {
            shareViewModel.getAutoFillAddresses().get()?.let { recipients ->
                val hasErrorRecipients = recipients.any { it.error?.isNotEmpty().orFalse() }
                // at most 30 recipients can be submitted at once
                val hasOverLimitRecipients = recipients.size > 30
                when {
                    hasErrorRecipients -> showConfirmDialog()
                    hasOverLimitRecipients -> showOverLimitDialog()
                    else -> {
                        // Both inputs are trimmed and dashes are dropped from the second, so
                        // "12-34" is sent as "1234".
                        viewModel.createShipment(
                            binding.passwordInput.text.toString().trim(),
                            binding.emailInput.text.toString().trim().replace("-", ""),
                            shareViewModel.getAutoFillAddresses().get() ?: emptyList())
                    }
                }
            }
        }
        clipBoardDialog.onSelected = { text ->
            binding.nameInput.setText(text.orEmpty().toSpanned())
        }
    }

    /**
     * With 5 recipients of which 2 have errors, errorLabel gets 5 and footerLabel gets "2/5". The
     * empty branch hides leftPanel and disables submit but leaves rightPanel as it was.
     */
    private fun updateRecipientList(recipients: List<AutoFillAddressResponseModel>) {
        if (recipients.isNotEmpty()) {
            binding.submitButton.isEnabled = true
            binding.leftPanel.makeVisible()
            binding.errorLabel.text = getString(R.string.recipientCount, "${recipients.size.orZero()}")
            if (recipients.any { it.error?.isNotEmpty().orFalse() }) {
                binding.rightPanel.makeVisible()
                binding.footerLabel.text = getString(R.string.recipientErrorCount, "${recipients.filter { it.error?.isNotEmpty().orFalse() }.size}/${recipients.size}")
            } else {
                binding.rightPanel.makeGone()
            }
        } else {
            binding.leftPanel.makeGone()
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * A new dialog is made for every failure. OK dismisses it with state loss allowed, so
     * dismissing after the state is saved does not throw.
     */
    private fun showErrorDialog(appError: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(appError)
        errorDialog.setOnOkClick { dismissErrorDialog(errorDialog) }
        errorDialog.show(childFragmentManager, ErrorDialog::class.java.name)
    }

    private fun dismissErrorDialog(errorDialog: ErrorDialog) {
        errorDialog.dismissAllowingStateLoss()
    }

    /**
     * Shown instead of submitting when any recipient has errors. Its button calls
     * onConfirmDialogConfirmed, and no shipment is created from this path.
     */
    private fun showConfirmDialog() {
        val dialog =
            OneButtonDialogFragment.newInstance(
                R.drawable.dialog_warning_icon,
                getString(R.string.errorRecipientTitle),
                getString(R.string.errorRecipientMessage),
                getString(R.string.dialogButton))
        dialog.setOnButtonClick { onConfirmDialogConfirmed() }
        dialog.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun onConfirmDialogConfirmed() {
    }

    /**
     * Shown when more than 30 recipients are queued and none has errors. The button calls
     * onOverLimitDialogConfirmed, and nothing is submitted.
     */
    private fun showOverLimitDialog() {
        val dialog =
            OneButtonDialogFragment.newInstance(
                R.drawable.dialog_warning_icon,
                getString(R.string.overLimitTitle),
                getString(R.string.overLimitMessage),
                getString(R.string.dialogButton))
        dialog.setOnButtonClick { onOverLimitDialogConfirmed() }
        dialog.show(childFragmentManager, OneButtonDialogFragment::class.java.name)
    }

    private fun onOverLimitDialogConfirmed() {
    }
    /**
     * Setting shipmentCreated first keeps the clipboard sheet closed during the delay and
     * afterwards until onPause.
     */
    private fun onShipmentCreatedDelayed(response: CreateShipmentResponseModel?) {
        shipmentCreated = true
        // Runs handleCreateSuccess 500 ms later on the main thread. The posted runnable does
        // nothing when the view is already gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            handleCreateSuccess(response!!)
        }, 500)
    }

    /**
     * Order matters here. The analytics event and the listener both read the flagged value, so
     * they run before getFlagged is reset at the end. The tier is lowercased and passed through
     * orNonLogin, and nothing is logged when AnalyticsTracker.of returns null.
     */
    private fun handleCreateSuccess(response: CreateShipmentResponseModel) {
        val event =
            AnalyticsEvent.ShipmentCreationEvent.ShipmentCreationMultipleSubmitEvent(
                shareViewModel.getFlagged().get().orFalse(),
                LoginPrefs(requireContext()).lorvaLinInfo?.tier?.lowercase().orNonLogin())
                .toEvent()
        AnalyticsTracker.of(event)?.let { it.logEvent(requireContext()) }

        binding.nameInput.setText("".toSpanned())
        updateRecipientList(emptyList())
        listener?.onMultiShipmentCreated(shareViewModel.getFlagged().get().orFalse(),response)
        // Unchecking the switch fires its change listener, which also writes false to getFlagged
        // before the explicit reset below.
        binding.toggleSwitch.isChecked = false
        shareViewModel.getAutoFillAddresses().set(emptyList())
        shareViewModel.getFlagged().set(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShipmentCreatedListener) {
            listener = context
        }
    }

    /**
     * Runs on each destroy of the fragment, before super.onDestroy, so the shared fields are
     * cleared while the view model is still reachable.
     */
    override fun onDestroy() {
        shareViewModel.clearAllFields()
        super.onDestroy()
    }
    /**
     * Resetting here lets the clipboard sheet appear again after the user leaves and returns.
     */
    override fun onPause() {
        super.onPause()
        shipmentCreated = false
    }
    /**
     * Restores the switch from the shared flag. Setting it fires the toggle listener, which writes
     * the same value back.
     */
    override fun onResume() {
        super.onResume()
        binding.toggleSwitch.isChecked = shareViewModel.getFlagged().get().orFalse()
    }
}
