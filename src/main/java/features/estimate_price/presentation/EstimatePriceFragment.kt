/*
 * A form screen that collects an origin and a destination address plus three size inputs, asks the
 * view model for a price estimate, and shows the rounded total. Picked addresses come back as a
 * navigation result and go into the view model. Its origin and destination LiveData then switch
 * each address section between an empty placeholder and the address text. Error LiveData fields
 * mark inputs and hide the price. Editing the origin field, swapping or picking an address also
 * hides it, so an old total is not left showing. Input text is copied into view model fields in
 * onDestroyView and written back in onResume, so it survives view recreation.
 */
package features.estimate_price.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.options.NavOptionsHolder
import app.shared.presentation.common.dialog.AnnouncementDialog
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.extension.setOnSafeClickListener
import co.th.domain.entities.address.AddressResponseModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.layouts.FormScreenBinding
import kerry.express.th.mobile.tracking.R
import features.estimate_price.presentation.EstimatePriceViewModel.ViewState
import features.estimate_price.presentation.dialog.PriceDetailsBottomSheetDialog
import app.input.NumberFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.result.ApiResult
import app.util.NumberUtils
import app.util.makeGone
import app.util.makeVisible
import kotlin.math.roundToInt
import co.th.common.dialog.LoadingDialog
import app.util.setBackgroundResCompat
import app.ui.extensions.setTextColorRes
import app.util.setVisibilityToggle

/**
 * Hilt injects this fragment; the base class is given the binding type, the view model type and
 * the layout, and calls the overridden hooks below.
 */
@AndroidEntryPoint
class EstimatePriceFragment : Hilt_EstimatePriceFragment<FormScreenBinding, EstimatePriceViewModel>(R.layout.fragment_estimate_price) {

    /**
     * Scoped to the fragment, not its view, so the saved labels, the announcement flag and the
     * last price response outlive a destroyed view.
     */
    override val viewModel: EstimatePriceViewModel by viewModels()
    /**
     * Created on the first loading event and reused after that; showLoadingDialog only asks this
     * same instance to show or hide.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    // The screens it opens are in EstimatePriceActivity's own graph.
    private val navigationManager get() = navController
    /**
     * A getter, so the options are read from the holder on each navigation rather than captured
     * once.
     */
    private val navOptions get() = NavOptionsHolder.primaryOptions

    /**
     * Handed to the base class as the toolbar container.
     */
    override val toolbar: ConstraintLayout
        get() = binding.contentLayout

    /**
     * Each setTexts call takes three strings. Only thirdInput, the location field, also has its
     * value and hint made visible. The other three fields get the length, width and height labels
     * with the shared unit string.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.thirdInput.setTexts(
            getString(R.string.label_input_location),
            getString(R.string.label_input_location),
            getString(R.string.label_origin_title)
        )
        binding.thirdInput.setValueVisible(true)
        binding.thirdInput.setHintVisible(true)
        binding.secondInput.setTexts(
            getString(R.string.label_length),
            getString(R.string.label_length),
            getString(R.string.label_length_unit)
        )
        binding.fourthInput.setTexts(
            getString(R.string.label_width),
            getString(R.string.label_width),
            getString(R.string.label_length_unit)
        )
        binding.firstInput.setTexts(
            getString(R.string.label_height),
            getString(R.string.label_height),
            getString(R.string.label_length_unit)
        )
    }

    fun setupAdapter() {}

    /**
     * Every click target is routed to a private handler below. The five text watchers that follow
     * only hide the price or clear errors; none of them starts an estimate.
     */
    override fun setupListeners() {
        binding.backButton.setOnSafeClickListener(onSafeClick = ::onBackClicked)
        binding.iconThree.setOnSafeClickListener(onSafeClick = ::onInfoClicked)
        binding.sectionFour.setOnSafeClickListener(onSafeClick = ::onOriginClicked)
        binding.sectionOne.setOnSafeClickListener(onSafeClick = ::onDestinationClicked)
        binding.submitButton.setOnClickListener(::onSwapClicked)
        binding.cancelButton.setOnSafeClickListener(onSafeClick = ::onNextClicked)
        binding.iconOne.setOnSafeClickListener(onSafeClick = ::onDetailsClicked)
        // Any change to the location text, typed or set in code, hides the shown price and brings
        // back the note.
        binding.thirdInput.getEdittext().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setEstimationPriceVisible(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Errors are cleared only while the keyboard is open, so text set while it is closed
        // leaves an existing error in place.
        binding.thirdInput.getEdittext().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardOpen(binding.root)) {
                    binding.thirdInput.setErrorText()
                }
            }
        })

        // Same keyboard-gated clearing as the location field, for the length input.
        binding.secondInput.getEdittext().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardOpen(binding.root)) {
                    binding.secondInput.setErrorText()
                }
            }
        })

        // Same keyboard-gated clearing for the width input.
        binding.fourthInput.getEdittext().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardOpen(binding.root)) {
                    binding.fourthInput.setErrorText()
                }
            }
        })

        // Same keyboard-gated clearing for the height input.
        binding.firstInput.getEdittext().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardOpen(binding.root)) {
                    binding.firstInput.setErrorText()
                }
            }
        })
    }

    /**
     * The pairing here (third to origin, second to destination, fourth to package, first to price)
     * must match the pairing in onResume, or restored values land in the wrong fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.originLabel.set(binding.thirdInput.getValue())
        viewModel.destinationLabel.set(binding.secondInput.getValue())
        viewModel.packageLabel.set(binding.fourthInput.getValue())
        viewModel.priceLabel.set(binding.firstInput.getValue())
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // The location picker's address arrives under this key. It is observed with the view
        // owner, so each new view registers again and hands the address to onLocationSelected.
        val data = getNavigationResult<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")
        data?.observe(viewLifecycleOwner, ::onLocationSelected)
        viewModel.loading.observe(viewLifecycleOwner, ::showLoadingDialog)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorEvent)
        viewModel.origin.observe(viewLifecycleOwner, ::onOriginAddressChanged)
        viewModel.destination.observe(viewLifecycleOwner, ::onDestinationAddressChanged)
        // Address errors drive the location row and its two placeholder texts.
        viewModel.addressError.observe(viewLifecycleOwner, ::updateLocationError)
        // Weight errors are shown on the location input field through updateLocationInput.
        viewModel.weightError.observe(viewLifecycleOwner, ::updateLocationInput)
        // Destination errors are shown as one shared message across the three size fields.
        viewModel.destinationError.observe(viewLifecycleOwner, ::updateVolumeErrors)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle's scope, so this collector stops at onDestroyView and
            // a new one starts with each new view.
            viewModel.state.collect { state -> updatePriceSummary(state) }
        }
    }

    /**
     * The flag is set before the 300 ms delay ends, so another resume in that window does not
     * schedule a second dialog. Because the flag sits in the view model, the check also holds
     * across view recreation.
     */
    override fun onResume() {
        super.onResume()
        // The delayed launch uses the fragment's scope, not the view's, so it is tied to the
        // fragment lifecycle.
        if (viewModel.preference && !viewModel.isWaitingForResult) {
            // Show the announcement after a short delay, only once
            lifecycleScope.launch {
                delay(300)
                showAnnouncementDialog(true)
            }
            viewModel.isWaitingForResult = true
        }

        // A null label means nothing was saved yet, and the field keeps its current text.
        val origin = viewModel.originLabel.get()
        if (origin != null) {
            binding.thirdInput.setValue(origin)
        }

        val destination = viewModel.destinationLabel.get()
        if (destination != null) {
            binding.secondInput.setValue(destination)
        }

        val packageLabel = viewModel.packageLabel.get()
        if (packageLabel != null) {
            binding.fourthInput.setValue(packageLabel)
        }

        val priceLabel = viewModel.priceLabel.get()
        if (priceLabel != null) {
            binding.firstInput.setValue(priceLabel)
        }
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to this fragment.
     */
    private fun showLoadingDialog(isLoading: Boolean) {
        loadingDialog.setLoadingVisible(childFragmentManager, isLoading)
    }

    private fun onErrorEvent(error: ApiResult.Failure) {
        showErrorDialog(error)
    }

    private fun onOriginAddressChanged(address: AddressResponseModel?) {
        updateOriginAddress(address)
    }

    private fun onDestinationAddressChanged(address: AddressResponseModel?) {
        updateDestinationAddress(address)
    }

    /**
     * Null or empty clears the row. Otherwise the placeholder texts are coloured by which address
     * is still missing. sectionFive and sectionTwo are visible only when origin or destination is
     * null. Example: origin set, destination null gives statusText the hint colour and
     * subtitleText the error colour.
     */
    private fun updateLocationError(message: String?) {
        if (message.isNullOrEmpty()) {
            binding.amountText.makeGone()
            binding.rowOne.setBackgroundResCompat(R.drawable.bg_location)
        } else {
            binding.amountText.text = message
            binding.amountText.makeVisible()
            binding.rowOne.setBackgroundResCompat(R.drawable.bg_location_error)
            setEstimationPriceVisible(false)
            if (binding.sectionFive.isVisible) {
                binding.statusText.setTextColorRes(R.color.text_error)
            } else {
                binding.statusText.setTextColorRes(R.color.text_hint)
            }

            if (binding.sectionTwo.isVisible) {
                binding.subtitleText.setTextColorRes(R.color.text_error)
            } else {
                binding.subtitleText.setTextColorRes(R.color.text_hint)
            }
        }
    }

    /**
     * The message goes to setErrorText as is, null included. The price is hidden only when the
     * message has text.
     */
    private fun updateLocationInput(message: String?) {
        binding.thirdInput.setErrorText(message)
        if (!message.isNullOrEmpty()) {
            setEstimationPriceVisible(false)
        }
    }

    /**
     * Only null counts as no error. Any other message, even an empty one, marks all three fields
     * with an empty error and shows the message once in referenceText.
     */
    private fun updateVolumeErrors(message: String?) {
        if (message == null) {
            binding.secondInput.setErrorText()
            binding.fourthInput.setErrorText()
            binding.firstInput.setErrorText()
            binding.referenceText.makeGone()
        } else {
            binding.secondInput.setErrorText("")
            binding.fourthInput.setErrorText("")
            binding.firstInput.setErrorText("")
            binding.referenceText.text = message
            binding.referenceText.makeVisible()
            setEstimationPriceVisible(false)
        }
    }

    /**
     * A new dialog is built per error; confirming dismisses it allowing state loss, so a confirm
     * after state is saved does not throw.
     */
    private fun showErrorDialog(error: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(error)
        dialog.setOnConfirmListener {
            dismissErrorDialog(dialog)
        }
        dialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * markAsSeen is true from onResume. It is passed through so the checkbox choice is stored only
     * for that path.
     */
    private fun showAnnouncementDialog(markAsSeen: Boolean) {
        val dialog = AnnouncementDialog.create(
            iconRes = R.drawable.ic_announcement,
            title = getString(R.string.label_delivery_status_title_cph),
            message = getString(R.string.label_delivery_status_description_cph),
            checkBoxText = getString(R.string.label_dont_show_again),
            confirmText = getString(R.string.label_ok)
        )
        // dontShowAgain is the checkbox state at confirm time.
        dialog.onConfirmListener = { dontShowAgain ->
            onAnnouncementConfirmed(dialog, markAsSeen, dontShowAgain)
        }
        dialog.onDismissListener = {
            onAnnouncementDismissed(dialog, it)
        }
        dialog.show(childFragmentManager, AnnouncementDialog::class.simpleName)
    }

    /**
     * The dialog is dismissed first, then the preference is updated with the checkbox value when
     * markAsSeen is set.
     */
    private fun onAnnouncementConfirmed(
        dialog: AnnouncementDialog,
        markAsSeen: Boolean,
        dontShowAgain: Boolean
    ) {
        dialog.dismissAllowingStateLoss()
        if (markAsSeen) {
            viewModel.updatePreference(dontShowAgain)
        }
    }

    /**
     * Dismissal only closes the dialog; no preference is stored on this path.
     */
    private fun onAnnouncementDismissed(dialog: AnnouncementDialog, markAsSeen: Boolean) {
        dialog.dismissAllowingStateLoss()
    }

    /**
     * The note and the price group are toggled in opposite directions, so the note is shown
     * whenever the price is hidden.
     */
    private fun setEstimationPriceVisible(isEstimationPriceVisible: Boolean) {
        binding.noteText.setVisibilityToggle(!isEstimationPriceVisible)
        binding.formGroup.setVisibilityToggle(isEstimationPriceVisible)
    }

    /**
     * Null shows the empty destination placeholder and clears the title. Otherwise the address
     * text is built by fullText with a space separator.
     */
    private fun updateDestinationAddress(address: AddressResponseModel?) {
        if (address == null) {
            binding.sectionTwo.makeVisible()
            binding.sectionThree.makeGone()
            binding.titleText.text = ""
        } else {
            binding.sectionTwo.makeGone()
            binding.sectionThree.makeVisible()
            binding.titleText.text = address.fullText(" ")
        }
    }

    /**
     * Mirrors the destination handling for the origin sections and dateText.
     */
    private fun updateOriginAddress(address: AddressResponseModel?) {
        if (address == null) {
            binding.sectionFive.makeVisible()
            binding.sectionSix.makeGone()
            binding.dateText.text = ""
        } else {
            binding.sectionFive.makeGone()
            binding.sectionSix.makeVisible()
            binding.dateText.text = address.fullText(" ")
        }
    }

    /**
     * Idle and a Success without a price summary leave the screen unchanged. The total passes
     * through doubleOrZero, then roundToInt. For example, 152.5 becomes 153 before padDecimals
     * formats it into the label string.
     */
    private fun updatePriceSummary(state: ViewState) {
        when (state) {
            is ViewState.Idle -> {}
            is ViewState.Success -> {
                val summary = state.data.priceSummary
                if (summary != null) {
                    setEstimationPriceVisible(true)
                    binding.descriptionText.text = getString(
                        R.string.label_crore,
                        NumberFormatter.padDecimals(
                            NumberUtils.doubleOrZero(summary.total).roundToInt().toString()
                        )
                    )
                }

            }
        }
    }

    /**
     * The origin is read before setOrigin overwrites it; without the temp, both sides would end up
     * holding the destination.
     */
    private fun swapAddresses() {
        val tempAddress = viewModel.origin.value
        viewModel.setOrigin(viewModel.destination.value)
        viewModel.setDestination(tempAddress)
    }

    /**
     * The keyboard is hidden and focus moved to the root before estimating, so no field is left
     * focused. The four raw values are passed in the order third, second, fourth, first.
     */
    private fun onNextClicked(view: View) {
        if (keyboardHelper.isKeyboardOpen(binding.root)) {
            keyboardHelper.hideKeyboard(binding.root)
        }

        binding.root.requestFocus()
        viewModel.estimatePrice(
            binding.thirdInput.getValue(),
            binding.secondInput.getValue(),
            binding.fourthInput.getValue(),
            binding.firstInput.getValue()
        )
    }

    /**
     * With no stored price response, the tap does nothing.
     */
    private fun onDetailsClicked(view: View) {
        viewModel.priceResponse.get()?.let { response ->
            val dialog = PriceDetailsBottomSheetDialog.newInstance(response)
            dialog.show(childFragmentManager, PriceDetailsBottomSheetDialog::class.java.simpleName)
        }
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    /**
     * Opens the info screen with the shared navigation options.
     */
    private fun onInfoClicked(view: View) {
        navigationManager.navigate(EstimatePriceNavigator.infoDestination(), navOptions)
    }

    private fun onOriginClicked(view: View) {
        selectLocation(EstimatePriceViewModel.SelectionLocation.ORIGIN)
    }

    private fun onDestinationClicked(view: View) {
        selectLocation(EstimatePriceViewModel.SelectionLocation.DESTINATION)
    }

    /**
     * Swapping changes the inputs the shown total was based on, so the price is hidden.
     */
    private fun onSwapClicked(view: View) {
        swapAddresses()
        setEstimationPriceVisible(false)
    }

    /**
     * The chosen side is stored on the view model before navigating, since the picked address
     * later comes back through onLocationSelected without saying which side it is for.
     */
    private fun selectLocation(location: EstimatePriceViewModel.SelectionLocation) {
        viewModel.selectionLocation = location
        navigationManager.navigate(EstimatePriceNavigator.selectLocationDestination(), navOptions)
    }

    /**
     * The view model receives the address, then the price is hidden because an address changed.
     */
    private fun onLocationSelected(address: AddressResponseModel) {
        viewModel.onAddressSelected(address)
        setEstimationPriceVisible(false)
    }
}
