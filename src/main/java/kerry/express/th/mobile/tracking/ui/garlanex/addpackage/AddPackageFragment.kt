/*
 * Collects one package's name, width, height, length and weight for a chosen size type, and
 * reports every change to the host Context when that Context implements AddPackageCallback.
 * setPackageType clears the inputs and adapts the layout to the type; onViewCreated calls it with
 * the stored type, so it needs the binding to exist. Text watchers on each field clear error
 * styling and call validateAndNotify, which pushes the trimmed text and a validity flag to the
 * listener. showFieldErrors is called from outside to mark fields, and the next edit of a marked
 * field clears that mark again.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.addpackage

import android.content.Context
import android.os.Bundle
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import app.util.truncateNumber
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.FragmentAddPackageBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment

class AddPackageFragment : BaseFragment<FragmentAddPackageBinding>(FragmentAddPackageBinding::inflate) {

    companion object {
        fun create(): AddPackageFragment {
            return AddPackageFragment()
        }
    }

    /**
     * Set only in onAttach; while it is null, validateAndNotify still runs but its result reaches
     * no one.
     */
    private var listener: AddPackageCallback? = null
    /**
     * Compared by text against the type string resources, so callers must pass exactly one of
     * those strings; an empty or unknown value gets the small layout.
     */
    private var type: String? = ""

    interface AddPackageCallback {
        /**
         * All sizes arrive as trimmed raw strings, with no numeric parsing, and length is passed
         * even for types that hide its field.
         */
        fun onPackageChanged(
            valid: Boolean,
            type: String,
            packageName: String,
            width: String,
            height: String,
            length: String,
            weight: String,
            saveNextTime: Boolean
        )
    }

    /**
     * Resets every field and error mark before switching the layout, then reports the cleared
     * state through validateAndNotify.
     */
    fun setPackageType(type: String) {
        this.type = type
        binding.editTextPackageName.setText("")
        binding.editTextWidth.setText("")
        binding.editTextHeight.setText("")
        binding.editTextLenght.setText("")
        binding.editTextWeight.setText("")
        binding.editTextWidth.setBackgroundResource(R.drawable.background_edit_text)
        binding.editTextHeight.setBackgroundResource(R.drawable.background_edit_text)
        binding.editTextLenght.setBackgroundResource(R.drawable.background_edit_text)
        // textFive doubles as the dimension error text, so it is hidden here and shown only by
        // showFieldErrors.
        binding.textFive.visibility = View.GONE
        binding.editTextWeight.setBackgroundResource(R.drawable.background_edit_text)
        binding.textSix.visibility = View.GONE
        binding.compatLayout.visibility = View.GONE
        // Large shows the length field and leaves textFour unchanged; small, medium and any
        // unknown value hide length with INVISIBLE, which keeps its space in the layout.
        when (type) {
            getString(R.string.first_mile_add_package_type_small) -> {
                binding.imageOne.setImageResource(R.drawable.ic_image_package_small)
                binding.textOne.setText(R.string.first_mile_add_package_small)
                binding.labelTwo.visibility = View.INVISIBLE
                binding.editTextLenght.visibility = View.INVISIBLE
                binding.textFive.setText(R.string.first_mile_add_package_size_sum_small)
                binding.textFour.setText(R.string.first_mile_add_package_weight_sum_small)
            }
            getString(R.string.first_mile_add_package_type_medium) -> {
                binding.imageOne.setImageResource(R.drawable.ic_image_package_medium)
                binding.textOne.setText(R.string.first_mile_add_package_medium)
                binding.labelTwo.visibility = View.INVISIBLE
                binding.editTextLenght.visibility = View.INVISIBLE
                binding.textFive.setText(R.string.first_mile_add_package_size_sum_medium)
                binding.textFour.setText(R.string.first_mile_add_package_weight_sum_medium)
            }
            getString(R.string.first_mile_add_package_type_large) -> {
                binding.imageOne.setImageResource(R.drawable.ic_image_package_large)
                binding.textOne.setText(R.string.first_mile_add_package_large)
                binding.labelTwo.visibility = View.VISIBLE
                binding.editTextLenght.visibility = View.VISIBLE
                binding.textFive.setText(R.string.first_mile_add_package_size_sum_large)
            }
            else -> {
                binding.imageOne.setImageResource(R.drawable.ic_image_package_small)
                binding.textOne.setText(R.string.first_mile_add_package_small)
                binding.labelTwo.visibility = View.INVISIBLE
                binding.editTextLenght.visibility = View.INVISIBLE
                binding.textFive.setText(R.string.first_mile_add_package_size_sum_small)
            }
        }
        // A new type always starts in the normal layout with the save box unticked.
        binding.layoutNormal.showView()
        binding.checkBox.isChecked = false
        binding.layoutFavorite.hideView()
        validateAndNotify()
    }

    /**
     * One flag marks all three dimension fields together. The size notice is hidden so that it
     * never shows next to the error text.
     */
    fun showFieldErrors(
        showDimensionError: Boolean, showWeightError: Boolean
    ) {
        if (showDimensionError) {
            binding.editTextWidth.setBackgroundResource(R.drawable.background_edit_text_error)
            binding.editTextHeight.setBackgroundResource(R.drawable.background_edit_text_error)
            binding.editTextLenght.setBackgroundResource(R.drawable.background_edit_text_error)
            binding.textFive.visibility = View.VISIBLE
            if (binding.compatLayout.visibility == View.VISIBLE) {
                binding.compatLayout.visibility = View.GONE
            }
        }
        if (showWeightError) {
            binding.editTextWeight.setBackgroundResource(R.drawable.background_edit_text_error)
            binding.textSix.visibility = View.VISIBLE
        }
    }

    // Shows the size notice while width plus height lies in the range of the selected type
    private fun updateSizeWarning() {
        // Empty text counts as 0; the text is read with toInt, so only whole numbers are expected
        // here.
        val width =
            binding.editTextWidth.text.toString().trim().takeIf { it.isNotEmpty() }?.toInt() ?: 0
        val height =
            binding.editTextHeight.text.toString().trim().takeIf { it.isNotEmpty() }?.toInt() ?: 0
        val sum = width + height
        // Example: small with width 30 and height 30 gives a sum of 60, which is in 56..280, so
        // the notice shows. Medium with 40 and 30 gives 70, outside 76..280, so it hides. Large
        // never shows it.
        val show = when (type) {
            getString(R.string.first_mile_add_package_type_small) -> sum in 56..280
            getString(R.string.first_mile_add_package_type_medium) -> sum in 76..280
            else -> false
        }
        if (show) {
            if (binding.compatLayout.visibility == View.GONE) {
                binding.compatLayout.visibility = View.VISIBLE
            }
        } else {
            if (binding.compatLayout.visibility == View.VISIBLE) {
                binding.compatLayout.visibility = View.GONE
            }
        }
    }

    private fun hideDimensionError() {
        // Acts only while the error text is visible, so ordinary typing leaves the backgrounds
        // alone.
        if (binding.textFive.visibility == View.VISIBLE) {
            binding.editTextWidth.setBackgroundResource(R.drawable.background_edit_text)
            binding.editTextHeight.setBackgroundResource(R.drawable.background_edit_text)
            binding.editTextLenght.setBackgroundResource(R.drawable.background_edit_text)
            binding.textFive.visibility = View.GONE
        }
    }

    private fun hideWeightError() {
        if (binding.textSix.visibility == View.VISIBLE) {
            binding.editTextWeight.setBackgroundResource(R.drawable.background_edit_text)
            binding.textSix.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the callback itself; any other host gets no notifications.
        if (context is AddPackageCallback) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutFavorite.hideView()

        // No type has been given yet, so the page starts as small, and type is non-null from here
        // on.
        if (type.isNullOrEmpty()) {
            type = getString(R.string.first_mile_add_package_type_small)
        }

        setPackageType(type!!)

        // Ticking the box shows the favorite section and re-reports, so saveNextTime reaches the
        // listener at once.
        binding.checkBox.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) {
                binding.layoutFavorite.showView()
            } else {
                binding.layoutFavorite.hideView()
            }
            validateAndNotify()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.editTextPackageName.addAfterTextChanged {
            validateAndNotify()
        }

        // Width and height also refresh the size notice, because it depends only on their sum.
        binding.editTextWidth.addAfterTextChanged {
            hideDimensionError()
            validateAndNotify()
            updateSizeWarning()
        }

        binding.editTextHeight.addAfterTextChanged {
            hideDimensionError()
            validateAndNotify()
            updateSizeWarning()
        }

        // Length is left out of the size notice, so editing it only clears errors and
        // re-validates.
        binding.editTextLenght.addAfterTextChanged {
            hideDimensionError()
            validateAndNotify()
        }

        binding.editTextWeight.addAfterTextChanged {
            if (it.isNotEmpty()) {
                // When truncation changes the text, it is written back and the cursor is moved to
                // the end, because setText places it at the start.
                val truncated = it.truncateNumber(2, 3)
                if (truncated != it) {
                    binding.editTextWeight.setText(truncated)
                    binding.editTextWeight.setSelection(truncated.length)
                }
            }
            hideWeightError()
            validateAndNotify()
        }

        // Reports once more after all watchers are in place.
        validateAndNotify()
    }

    /**
     * Validity means only that the required fields are non-empty. The name is never required,
     * small and medium need width, height and weight, and large also needs length. Example: large
     * with width 30, height 20, weight 1.5 and an empty length is invalid.
     */
    private fun validateAndNotify() {
        val packageName = binding.editTextPackageName.text.toString().trim()

        val w = binding.editTextWidth.text.toString().trim()
        val h = binding.editTextHeight.text.toString().trim()
        val l = binding.editTextLenght.text.toString().trim()
        val weight = binding.editTextWeight.text.toString().trim()

        val valid = when (type) {
            getString(R.string.first_mile_add_package_type_small), getString(R.string.first_mile_add_package_type_medium) -> {
                w.isNotEmpty() && h.isNotEmpty() && weight.isNotEmpty()
            }
            getString(R.string.first_mile_add_package_type_large) -> {
                w.isNotEmpty() && h.isNotEmpty() && l.isNotEmpty() && weight.isNotEmpty()
            }
            else -> {
                w.isNotEmpty() && h.isNotEmpty() && weight.isNotEmpty()
            }
        }

        // type is never assigned null, so this non-null assertion holds.
        listener?.onPackageChanged(
            valid,
            type!!,
            packageName,
            w,
            h,
            l,
            weight,
            binding.checkBox.isChecked
        )
    }
}
