/*
 * Drives a package-details form whose visible fields, texts and rules switch with a package type
 * string, and reports the form's state to a host after every change. The host context is captured
 * on attach if it implements PackageFormListener. Each text or checkbox change then runs
 * updateSubmitState, which reads all fields and sends them with a validity flag. setPackageType
 * resets every field and error visual before configuring the chosen type, and it uses the view
 * binding, so it can only run once the view exists. Errors are shown from outside through
 * showErrorState and cleared here when a dimension is edited.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addfavoritepackage

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import databinding.FragmentAddPackageBinding
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import app.util.truncateNumber
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment

class AddFavoritePackageFragment : BaseFragment<FragmentAddPackageBinding>(FragmentAddPackageBinding::inflate) {

    private var listener: PackageFormListener? = null
    /**
     * Stays empty until set and is compared against localized tab-title strings, so type matching
     * depends on the same string resources the pager uses for its titles.
     */
    private var packageType = ""

    companion object {
        fun newInstance(): AddFavoritePackageFragment {
            return AddFavoritePackageFragment()
        }
    }

    interface PackageFormListener {
        fun onFormUpdated(
            isValid: Boolean,
            packageType: String,
            packageNameInput: String,
            width: String,
            height: String,
            length: String,
            weight: String,
            saveToFavorite: Boolean
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, listener stays null and every later report
        // is dropped by the safe call.
        if (context is PackageFormListener) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutFavorite.hideView()
        // Defaults to the normal tab title so the first layout shown is the normal type. This runs
        // before the text listeners below are registered, so the field reset inside it triggers no
        // reports.
        if (packageType.isEmpty()) packageType = getString(R.string.created_package_tab_normal)
        setPackageType(packageType)
        // Re-reports on every toggle because saveToFavorite is part of the report.
        binding.checkBox.setOnCheckedChangeListener { button, value ->
            if (value) {
                binding.layoutFavorite.showView()
            } else {
                binding.layoutFavorite.hideView()
            }
            this.updateSubmitState()
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }

        binding.editTextPackageName.addAfterTextChanged { updateSubmitState() }
        binding.editTextWidth.addAfterTextChanged {
            this.clearErrorState()
            this.updateSubmitState()
            this.updateSizeWarning()
        }
        binding.editTextHeight.addAfterTextChanged {
            this.clearErrorState()
            this.updateSubmitState()
            this.updateSizeWarning()
        }
        // Length edits skip updateSizeWarning, since the warning looks only at width and height.
        binding.editTextLenght.addAfterTextChanged {
            this.clearErrorState()
            this.updateSubmitState()
        }
        binding.editTextWeight.addAfterTextChanged {
            if (it.isNotEmpty()) {
                val beforeDecimal = 2
                val afterDecimal = 3
                // 2 and 3 are passed as the limits for digits before and after the decimal point.
                val truncatedText = it.truncateNumber(beforeDecimal, afterDecimal)
                if (truncatedText != it) { // Avoid unnecessary text updates
                    // setText re-enters this callback. Only a result that differs from the current
                    // text is written back, and each pass ends with a report.
                    binding.editTextWeight.setText(truncatedText)
                    binding.editTextWeight.setSelection(truncatedText.length) // Keep cursor at the end
                }
            }
            this.updateSubmitState()
        }

        // Initial report, so the host gets a validity flag before any input.
        this.updateSubmitState()
    }

    /**
     * Setting each field to empty fires its text listener once those listeners are registered, so
     * one call can send several reports. The final updateSubmitState makes sure the last report
     * reflects the fully reset form.
     */
    fun setPackageType(type: String) {
        this.packageType = type

        binding.editTextPackageName.setText("")
        binding.editTextWidth.setText("")
        binding.editTextHeight.setText("")
        binding.editTextLenght.setText("")
        binding.editTextWeight.setText("")

        binding.editTextWidth.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
        binding.editTextHeight.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
        binding.editTextLenght.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
        binding.textViewSizeError.visibility = View.GONE
        binding.editTextWeight.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
        binding.textViewWeightError.visibility = View.GONE
        binding.viewSizeWarning.visibility = View.GONE

        // Only the irregular type reveals the length field. The other branches use INVISIBLE,
        // which keeps the field's layout space.
        when (type) {
            getString(R.string.created_package_tab_normal) -> {
                binding.imageViewPackage.setImageResource(R.drawable.ic_box)
                binding.textViewHeader.text = getString(R.string.common_create_package_info)
                binding.textViewLength.visibility = View.INVISIBLE
                binding.editTextLenght.visibility = View.INVISIBLE
                binding.textViewSizeError.text = getString(R.string.created_package_size_error_normal_milk)
                binding.textViewSelectSize.text = getString(R.string.common_select_size)
            }
            getString(R.string.created_package_tab_oversize) -> {
                binding.imageViewPackage.setImageResource(R.drawable.ic_box_oversize)
                binding.textViewHeader.text = getString(R.string.created_package_size_header_oversize)
                binding.textViewLength.visibility = View.INVISIBLE
                binding.editTextLenght.visibility = View.INVISIBLE
                binding.textViewSizeError.text = getString(R.string.created_package_size_error_oversize_milk)
                binding.textViewSelectSize.text = getString(R.string.common_select_size_oversize)
            }
            getString(R.string.created_package_tab_irregular) -> {
                binding.imageViewPackage.setImageResource(R.drawable.ic_irregular)
                binding.textViewHeader.text = getString(R.string.created_package_size_header_irregular)
                binding.textViewLength.visibility = View.VISIBLE
                binding.editTextLenght.visibility = View.VISIBLE
                binding.textViewSizeError.text = getString(R.string.created_package_size_error_irregular_milk)
            }
            else -> {
                binding.imageViewPackage.setImageResource(R.drawable.ic_box)
                binding.textViewHeader.text = getString(R.string.common_create_package_info)
                binding.textViewLength.visibility = View.INVISIBLE
                binding.editTextLenght.visibility = View.INVISIBLE
                binding.textViewSizeError.text = getString(R.string.created_package_size_error_normal_milk)
            }
        }

        binding.layoutNormal.hideView()
        // If the box was checked, unchecking it fires the checkbox listener, which hides the
        // favorite layout and reports.
        binding.checkBox.isChecked = false
        binding.layoutFavorite.hideView()
        binding.layoutCheckBoxFavorite.hideView()
        this.updateSubmitState()
    }

    private fun updateSubmitState() {
        val packageNameInput = binding.editTextPackageName.text.toString().trim()
        val width = binding.editTextWidth.text.toString().trim()
        val height = binding.editTextHeight.text.toString().trim()
        val length = binding.editTextLenght.text.toString().trim()
        val weight = binding.editTextWeight.text.toString().trim()

        val pType = packageType

        // Width and height are required for every type, and irregular also needs length; name and
        // weight never affect validity. Example: irregular with width 30, height 20 and an empty
        // length gives false.
        val isValid = when {
            pType == getString(R.string.created_package_tab_normal) -> {
                width.isNotEmpty() && height.isNotEmpty()
            }
            pType == getString(R.string.created_package_tab_oversize) -> {
                width.isNotEmpty() && height.isNotEmpty()
            }
            pType == getString(R.string.created_package_tab_irregular) -> {
                width.isNotEmpty() && height.isNotEmpty() && length.isNotEmpty()
            }
            else -> {
                width.isNotEmpty() && height.isNotEmpty()
            }
        }

        listener?.onFormUpdated(isValid, pType, packageNameInput, width, height, length, weight, binding.checkBox.isChecked)
    }

    /**
     * Acts only on true; passing false leaves the visuals unchanged. Clearing happens in
     * clearErrorState or setPackageType. Hiding the warning keeps only one size message on screen.
     */
    fun showErrorState(isInvalid: Boolean) {
        if (isInvalid) {
            binding.editTextWidth.setBackgroundResource(R.drawable.background_radius6_border_red)
            binding.editTextHeight.setBackgroundResource(R.drawable.background_radius6_border_red)
            binding.editTextLenght.setBackgroundResource(R.drawable.background_radius6_border_red)
            binding.textViewSizeError.visibility = View.VISIBLE
            if (binding.viewSizeWarning.isVisible) {
                binding.viewSizeWarning.visibility = View.GONE // warning should be hide if error appear
            }
        }
    }

    private fun clearErrorState() {
        // Guarded by the error text's visibility, so ordinary typing does not reset backgrounds on
        // every keystroke. The weight field's background is not touched here.
        if (binding.textViewSizeError.isVisible) {
            binding.editTextWidth.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
            binding.editTextHeight.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
            binding.editTextLenght.setBackgroundResource(R.drawable.background_radius6_border_darkgray)
            binding.textViewSizeError.visibility = View.GONE
        }
    }

    private fun updateSizeWarning() {
        // A blank field counts as 0, so the sum uses whatever has been entered so far.
        val width = binding.editTextWidth.text.toString().trim().takeIf { it.isNotEmpty() }?.toInt() ?: 0
        val height = binding.editTextHeight.text.toString().trim().takeIf { it.isNotEmpty() }?.toInt() ?: 0
        val totalDimensions = width + height

        val pType = packageType

        // Normal and oversize share a maximum of 280 but differ in their minimum. Any other type
        // gets null, which hides the warning.
        val warningMax: Int? = when {
            pType == getString(R.string.created_package_tab_normal) -> {
                280
            }
            pType == getString(R.string.created_package_tab_oversize) -> {
                280
            }
            else -> null
        }

        val warningMin: Int? = when {
            pType == getString(R.string.created_package_tab_normal) -> {
                56
            }
            pType == getString(R.string.created_package_tab_oversize) -> {
                76
            }
            else -> null
        }

        if (warningMin != null && warningMax != null) {
            // The range is half-open. For normal, 30 + 26 = 56 shows the warning, while 140 + 140
            // = 280 hides it. For oversize, 60 + 10 = 70 is below 76 and hides it.
            if (totalDimensions in warningMin..<warningMax) {
                if (binding.viewSizeWarning.visibility == View.GONE) {
                    binding.viewSizeWarning.visibility = View.VISIBLE
                }
            } else if (binding.viewSizeWarning.isVisible) {
                binding.viewSizeWarning.visibility = View.GONE
            }
        } else if (binding.viewSizeWarning.visibility == View.VISIBLE) {
            binding.viewSizeWarning.visibility = View.GONE
        }
    }
}
