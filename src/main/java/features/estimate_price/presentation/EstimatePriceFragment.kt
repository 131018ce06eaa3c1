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
import app.shared.presentation.common.dialog.AnnouncementDialog
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.extension.setOnSafeClickListener as onClick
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
import util.roundToString
import app.util.setBackgroundResCompat
import app.ui.extensions.setTextColorRes
import app.util.setVisibilityToggle

@AndroidEntryPoint
class EstimatePriceFragment : BaseVMFragment<FormScreenBinding, EstimatePriceViewModel>(R.layout.fragment_estimate_price) {

    override val viewModel: EstimatePriceViewModel by viewModels()

    override val toolbar: ConstraintLayout
        get() = binding.toolbar

    override fun setupHints(view: View, savedInstanceState: Bundle?) {
        binding.locationInput.setTexts(
            getString(R.string.label_input_location),
            getString(R.string.label_input_location),
            getString(R.string.label_origin_title)
        )
        binding.locationInput.setValueVisible(true)
        binding.locationInput.setHintVisible(true)
        binding.lengthInput.setTexts(
            getString(R.string.label_length),
            getString(R.string.label_length),
            getString(R.string.label_length_unit)
        )
        binding.widthInput.setTexts(
            getString(R.string.label_width),
            getString(R.string.label_width),
            getString(R.string.label_length_unit)
        )
        binding.heightInput.setTexts(
            getString(R.string.label_height),
            getString(R.string.label_height),
            getString(R.string.label_length_unit)
        )
    }

    override fun setupAdapter() {}

    override fun setupListeners() {
        binding.btnBack.onClick(::onBackClicked)
        binding.ivInfo.onClick(::onInfoClicked)
        binding.lvOrigin.onClick(::onOriginClicked)
        binding.lvDestination.onClick(::onDestinationClicked)
        binding.submitButton.setOnClickListener(::onSwapClicked)
        binding.btnNext.onClick(::onNextClicked)
        binding.imvEstimationPriceDetails.onClick(::onDetailsClicked)
        // Any edit to the location text hides the estimated price, so a total shown on screen
        // always matches the inputs it was computed from.
        binding.locationInput.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setEstimationPriceVisible(false)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.locationInput.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The inline error is cleared only while the keyboard is up, that is when the user
                // is typing; text put back programmatically in onResume leaves any shown error in
                // place.
                if (keyboardHelper.isKeyboardVisible(binding.root)) {
                    binding.locationInput.setErrorText()
                }
            }
        })

        binding.lengthInput.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardVisible(binding.root)) {
                    binding.lengthInput.setErrorText()
                }
            }
        })

        binding.widthInput.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardVisible(binding.root)) {
                    binding.widthInput.setErrorText()
                }
            }
        })

        binding.heightInput.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (keyboardHelper.isKeyboardVisible(binding.root)) {
                    binding.heightInput.setErrorText()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), so binding must still be reachable here; the four
        // input texts are copied into the view model so they survive the view being rebuilt and
        // are put back in onResume.
        viewModel.originLabel.value = binding.locationInput.value
        // The field pairing is fixed: lengthInput goes to destinationLabel, widthInput to
        // packageLabel and heightInput to priceLabel, and onResume reads them back in the same
        // pairs.
        viewModel.destinationLabel.value = binding.lengthInput.value
        viewModel.packageLabel.value = binding.widthInput.value
        viewModel.priceLabel.value = binding.heightInput.value
    }

    @SuppressLint("SetTextI18n")
    override fun observeViewModel() {
        // Result from the location picker; a null live data means no result channel exists and
        // nothing is observed.
        val data = getResultLiveData<AddressResponseModel>("KEY_BACK_LOCATION_SELECT")
        data?.observe(viewLifecycleOwner, ::onLocationSelected)
        viewModel.loading.observe(viewLifecycleOwner, ::showLoadingDialog)
        viewModel.error.observe(viewLifecycleOwner, ::onErrorEvent)
        viewModel.origin.observe(viewLifecycleOwner, ::onOriginAddressChanged)
        viewModel.destination.observe(viewLifecycleOwner, ::onDestinationAddressChanged)
        viewModel.addressError.observe(viewLifecycleOwner, ::updateLocationError)
        viewModel.weightError.observe(viewLifecycleOwner, ::updateLocationInput)
        viewModel.destinationError.observe(viewLifecycleOwner, ::updateVolumeErrors)

        lifecycleScope.launch {
            // Collected in lifecycleScope, not the view lifecycle, so this collector keeps running
            // after onDestroyView until the fragment itself is destroyed.
            viewModel.state.collect { state -> updatePriceSummary(state) }
        }
    }

    override fun onResume() {
        super.onResume()
        // isWaitingForResult is set right away, not when the dialog closes, so a second onResume
        // before the delayed launch runs cannot queue a second announcement.
        if (viewModel.preference && !viewModel.isWaitingForResult) {
            // Show the announcement after a short delay, only once
            lifecycleScope.launch {
                // The 300 ms wait runs in lifecycleScope, so if the fragment is destroyed first
                // the dialog is never shown.
                delay(300)
                showAnnouncementDialog(true)
            }
            viewModel.isWaitingForResult = true
        }

        // A null label means nothing was saved yet; the input is left as the layout set it instead
        // of being cleared.
        val origin = viewModel.originLabel.value
        if (origin != null) {
            binding.locationInput.value = origin
        }

        val destination = viewModel.destinationLabel.value
        if (destination != null) {
            binding.lengthInput.value = destination
        }

        val packageLabel = viewModel.packageLabel.value
        if (packageLabel != null) {
            binding.widthInput.value = packageLabel
        }

        val priceLabel = viewModel.priceLabel.value
        if (priceLabel != null) {
            binding.heightInput.value = priceLabel
        }
    }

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

    private fun updateLocationError(message: String?) {
        // Both null and empty count as "no error": the hint is hidden and the normal background is
        // restored.
        if (message.isNullOrEmpty()) {
            binding.tvLocationErrorHint.makeGone()
            binding.llLocation.setBackgroundResCompat(R.drawable.bg_location)
        } else {
            binding.tvLocationErrorHint.text = message
            binding.tvLocationErrorHint.makeVisible()
            binding.llLocation.setBackgroundResCompat(R.drawable.bg_location_error)
            setEstimationPriceVisible(false)
            // Only the side still showing its placeholder hint (no address chosen) turns red; a
            // filled side keeps the normal hint color.
            if (binding.lvOriginHint.isVisible) {
                binding.tvOriginHint.setTextColorRes(R.color.text_error)
            } else {
                binding.tvOriginHint.setTextColorRes(R.color.text_hint)
            }

            if (binding.lvDestinationHint.isVisible) {
                binding.tvDestinationHint.setTextColorRes(R.color.text_error)
            } else {
                binding.tvDestinationHint.setTextColorRes(R.color.text_hint)
            }
        }
    }

    private fun updateLocationInput(message: String?) {
        binding.locationInput.setErrorText(message)
        // setErrorText is always called, so a null or empty message clears the field error; only a
        // real message hides the price.
        if (!message.isNullOrEmpty()) {
            setEstimationPriceVisible(false)
        }
    }

    private fun updateVolumeErrors(message: String?) {
        // Unlike updateLocationError, only null clears here; an empty string still marks all three
        // fields and shows an empty hint.
        if (message == null) {
            binding.lengthInput.setErrorText()
            binding.widthInput.setErrorText()
            binding.heightInput.setErrorText()
            binding.tvVolumeErrorHint.makeGone()
        } else {
            // An empty error text marks each dimension field as invalid while the single message
            // is shown once in tvVolumeErrorHint.
            binding.lengthInput.setErrorText("")
            binding.widthInput.setErrorText("")
            binding.heightInput.setErrorText("")
            binding.tvVolumeErrorHint.text = message
            binding.tvVolumeErrorHint.makeVisible()
            setEstimationPriceVisible(false)
        }
    }

    private fun showErrorDialog(error: ApiResult.Failure) {
        val dialog = ErrorDialog.newInstance(error)
        dialog.setOnConfirmListener {
            dismissErrorDialog(dialog)
        }
        // The class simple name is the tag, so every error dialog shares one tag in
        // childFragmentManager.
        dialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    private fun dismissErrorDialog(dialog: ErrorDialog) {
        // Allowing state loss keeps the dismiss from throwing if it happens after the state has
        // been saved.
        dialog.dismissAllowingStateLoss()
    }

    private fun showAnnouncementDialog(markAsSeen: Boolean) {
        val dialog = AnnouncementDialog.create(
            headingIconId = R.drawable.ic_announcement,
            headingTitle = getString(R.string.label_delivery_status_title_cph),
            headingSubtitle = getString(R.string.label_delivery_status_description_cph),
            checkboxLabel = getString(R.string.label_dont_show_again),
            confirmButtonTitle = getString(R.string.label_ok)
        )
        dialog.setOnConfirmListener { dontShowAgain ->
            onAnnouncementConfirmed(dialog, markAsSeen, dontShowAgain)
        }
        dialog.setOnDismissListener {
            onAnnouncementDismissed(dialog, it)
        }
        dialog.show(childFragmentManager, AnnouncementDialog::class.simpleName)
    }

    private fun onAnnouncementConfirmed(
        dialog: AnnouncementDialog,
        markAsSeen: Boolean,
        dontShowAgain: Boolean
    ) {
        dialog.dismissAllowingStateLoss()
        // The "don't show again" choice is stored only when markAsSeen is true; onResume always
        // passes true.
        if (markAsSeen) {
            viewModel.preference = dontShowAgain
        }
    }

    private fun onAnnouncementDismissed(dialog: AnnouncementDialog, markAsSeen: Boolean) {
        dialog.dismissAllowingStateLoss()
    }

    private fun setEstimationPriceVisible(isEstimationPriceVisible: Boolean) {
        // The hint and the price group are always shown in opposite states, so exactly one of them
        // is visible.
        binding.tvEstimationPriceHint.setVisibilityToggle(!isEstimationPriceVisible)
        binding.groupEstimationPrice.setVisibilityToggle(isEstimationPriceVisible)
    }

    private fun updateDestinationAddress(address: AddressResponseModel?) {
        if (address == null) {
            binding.lvDestinationHint.makeVisible()
            binding.lvDestinationTitle.makeGone()
            // Clearing the text along with switching views stops an older address from showing
            // again when the title reappears.
            binding.tvDestination.text = ""
        } else {
            binding.lvDestinationHint.makeGone()
            binding.lvDestinationTitle.makeVisible()
            binding.tvDestination.text = address.fullText(" ")
        }
    }

    private fun updateOriginAddress(address: AddressResponseModel?) {
        if (address == null) {
            binding.lvOriginHint.makeVisible()
            binding.lvOriginTitle.makeGone()
            binding.tvOrigin.text = ""
        } else {
            binding.lvOriginHint.makeGone()
            binding.lvOriginTitle.makeVisible()
            binding.tvOrigin.text = address.fullText(" ")
        }
    }

    private fun updatePriceSummary(state: ViewState) {
        when (state) {
            is ViewState.Idle -> {}
            is ViewState.Success -> {
                val summary = state.data.priceSummary
                // A Success with no price summary leaves the previous display as it is.
                if (summary != null) {
                    setEstimationPriceVisible(true)
                    // Example: a total that parses to 1234.5 is rounded and passed through
                    // padDecimals, then put into the label_crore format string.
                    binding.tvEstimationPrice.text = getString(
                        R.string.label_crore,
                        NumberFormatter.padDecimals(
                            NumberUtils.toDoubleValue(summary.total).roundToString().toString()
                        )
                    )
                }

            }
        }
    }

    private fun swapAddresses() {
        // The origin is held before setOrigin runs, because setOrigin may replace
        // viewModel.origin.value before setDestination reads it.
        val tempAddress = viewModel.origin.value
        viewModel.setOrigin(viewModel.destination.value)
        viewModel.setDestination(tempAddress)
    }

    private fun onNextClicked(view: View) {
        // The keyboard is hidden and focus moves to the root before estimating, so the inputs lose
        // focus before their values are read.
        if (keyboardHelper.isKeyboardVisible(binding.root)) {
            keyboardHelper.hideKeyboard(binding.root)
        }

        binding.root.requestFocus()
        viewModel.estimatePrice(
            binding.locationInput.value,
            binding.lengthInput.value,
            binding.widthInput.value,
            binding.heightInput.value
        )
    }

    private fun onDetailsClicked(view: View) {
        // Nothing opens until a price response exists; tapping earlier does nothing.
        viewModel.priceResponse.value?.let { response ->
            val dialog = PriceDetailsBottomSheetDialog.newInstance(response)
            dialog.show(childFragmentManager, PriceDetailsBottomSheetDialog::class.java.simpleName)
        }
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun onInfoClicked(view: View) {
        navigationManager.navigate(EstimatePriceNavigator.infoDestination(), navOptions)
    }

    private fun onOriginClicked(view: View) {
        selectLocation(EstimatePriceViewModel.SelectionLocation.ORIGIN)
    }

    private fun onDestinationClicked(view: View) {
        selectLocation(EstimatePriceViewModel.SelectionLocation.DESTINATION)
    }

    private fun onSwapClicked(view: View) {
        swapAddresses()
        setEstimationPriceVisible(false)
    }

    private fun selectLocation(location: EstimatePriceViewModel.SelectionLocation) {
        // The selection side is stored first so that onAddressSelected knows whether the picked
        // address fills the origin or the destination.
        viewModel.setSelectionLocation(location)
        navigationManager.navigate(EstimatePriceNavigator.selectLocationDestination(), navOptions)
    }

    private fun onLocationSelected(address: AddressResponseModel) {
        viewModel.onAddressSelected(address)
        // A new address makes the old estimate stale, so it is hidden until the user asks again.
        setEstimationPriceVisible(false)
    }
}
