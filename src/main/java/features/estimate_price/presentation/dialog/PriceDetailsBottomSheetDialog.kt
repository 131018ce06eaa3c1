package features.estimate_price.presentation.dialog

import kerry.express.th.mobile.tracking.R

import app.databinding.layouts.ButtonPanelBinding
import app.input.NumberFormatter
import app.presentation.SimpleViewModel
import app.util.NumberUtils
import app.util.makeGone
import app.util.makeVisible

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import co.th.common.base_class.BaseBottomSheetDialogFragment
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.estimate_price.EstimatePriceResponseModel

import kotlin.math.roundToInt

/**
 * Displays the itemized pricing breakdown of an estimate.
 */
class PriceDetailsBottomSheetDialog : BaseBottomSheetDialogFragment<ButtonPanelBinding, SimpleViewModel>(
    layoutId = R.layout.bottom_sheet_price_details
) {

    private var priceModel: EstimatePriceResponseModel? = null
    /**
     * Returned by getViewModel() as the base class's view model; this dialog keeps no state in it.
     */
    private val detailsViewModel: SimpleViewModel by viewModels()

    companion object {
        /**
         * Creates a new instance with the estimate price response model
         *
         * @param model The EstimatePriceResponseModel containing pricing breakdown
         * @return PriceDetailsBottomSheetDialog configured with the model
         */
        fun newInstance(model: EstimatePriceResponseModel): PriceDetailsBottomSheetDialog {
            val fragment = PriceDetailsBottomSheetDialog()
            // The model is held only in this field, not in fragment arguments, so a dialog that
            // the system recreates has lost it and closes itself.
            fragment.priceModel = model
            return fragment
        }
    }

    override fun prepareDialog() {
    }

    /**
     * Sets up click listeners
     */
    override fun observeData() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Nothing to initialize here; price details are bound in setupViewContent()
     */
    override fun initViews() {
    }

    /**
     * Sets up the view content with pricing breakdown
     *
     * @param view The inflated view
     * @param savedInstanceState Previously saved instance state
     */
    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // When the model or its summary is null, nothing is bound and every section keeps its
        // layout default.
        priceModel?.let { model ->
            model.priceSummary?.let { summary ->
                summary.prices?.find { it?.type == "FREIGHT" }?.let { freightEstimate ->
                    binding.headerLayout.makeVisible()
                    binding.amountLabel.text = freightEstimate.name?.getLocalize()
                    // The freight value is rounded to a whole number before padding, so 1234.6 is
                    // shown as 1235 with padded decimals rather than its cents.
                    binding.dateLabel.text = getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(freightEstimate.value).roundToInt().toString()))
                }
                    ?: binding.headerLayout.makeGone()

                // Each section shows the first price whose type matches exactly; a missing type
                // hides that section, and later duplicates are ignored.
                summary.prices?.find { it?.type == "FUEL" }?.let { fuelEstimate ->
                    binding.bodyLayout.makeVisible()
                    binding.statusLabel.text = fuelEstimate.name?.getLocalize()
                    binding.noteLabel.text = getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(fuelEstimate.value).roundToInt().toString()))
                }
                    ?: binding.bodyLayout.makeGone()

                summary.prices?.find { it?.type == "RAS" }?.let { rasEstimate ->
                    binding.footerLayout.makeVisible()
                    binding.totalLabel.text = rasEstimate.name?.getLocalize()
                    binding.referenceLabel.text = getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(rasEstimate.value).roundToInt().toString()))
                }
                    ?: binding.footerLayout.makeGone()

                // The total is not rounded like the line items, so it can differ from their
                // rounded sum, e.g. 10.4 + 20.4 shows 10 and 20 but a total of 30.8.
                binding.subtitleLabel.text = getString(R.string.price_format, NumberFormatter.padDecimals(NumberUtils.doubleOrZero(summary.total).toString()))
            }
        }
    }

    /**
     * Provides the ViewModel for the binding
     *
     * @return SimpleViewModel instance
     */
    override val viewModel: SimpleViewModel get() {
        return detailsViewModel
    }
}
