/*
 * Shows a wheel of time-slot labels for a date the caller has already chosen, and decides on
 * confirm whether the dialog may close. create packs the slots, the date and the three texts into
 * the arguments. initData reads them back into fields, setupViewContent puts them on the views and
 * fills the picker, and observeData wires the buttons. Confirming checks whether the selected date
 * is today, given as the Gregorian string, the plus-543 year string or the localized today label.
 * If it is and the slot's hour has passed, the dialog stays open and shows the error text; cancel
 * only dismisses.
 */
package app.shared.presentation.common.dialog

import app.config.AppSettings
import kerry.express.th.mobile.tracking.R
import binding.DialogTimePickerBinding
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import co.th.common.base_class.BaseDialogFragment
import co.th.common.utils.language.LanguageUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerDialog : BaseDialogFragment<DialogTimePickerBinding, AppSettings>(R.layout.dialogTimePicker) {
    private lateinit var timeSlotShow: Array<String>
    override val viewModel: AppSettings by viewModels()
    private var cancelText = ""
    private var confirmText = ""
    private var selectedDate: String = ""
    private var errorText: String = ""

    companion object {
        private const val TIME_SLOTS = "timeSlots"
        private const val SELECTED_DATE = "selectedDate"
        private const val CONFIRM_TEXT = "confirmText"
        private const val CANCEL_TEXT = "cancelText"
        private const val ERROR_TEXT = "errorText"

        // The values go into the arguments, so a dialog that the system restores has them too.
        fun create(
            timeSlots: Array<String>,
            selectedDate: String,
            confirmText: String,
            cancelText: String,
            errorText: String,
        ) = TimePickerDialog().apply {
            arguments = bundleOf(
                TIME_SLOTS to timeSlots,
                SELECTED_DATE to selectedDate,
                CONFIRM_TEXT to confirmText,
                CANCEL_TEXT to cancelText,
                ERROR_TEXT to errorText
            )
        }
    }

    override fun initViews() {
    }

    /**
     * Returns true when the slot's hour (the digits before the first colon) is at or after the
     * current hour of day, so a 14:00 slot at 14:30 still counts as not passed while 13:00 does.
     * If the text before the colon is not a number, toInt throws.
     */
    private fun isHourNotPassed(timeSlot: String): Boolean {
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return timeSlot.substringBefore(":").toInt() >= currentHour
    }

    private fun confirmSelection() {
        val today = Calendar.getInstance()
        // The picker's value is an index into timeSlotShow, because setupViewContent maps
        // positions 0 to size minus 1 onto those labels.
        val selectedTimePosition = binding.scBookingTimePicker.value

        // Formatted with the device locale, so it matches selectedDate only when the caller built
        // that string with the same pattern and locale.
        val todayDateString = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(today.time)
        val currentTimeSlot = timeSlotShow[selectedTimePosition]

        val yearToday =todayDateString.split(" ").last()

        var todayTHString = todayDateString

        val yearTH =if (LanguageUtils.detector.getLanguage() == "th") {
            // The year is the text after the last space, whatever the month length.
            todayDateString.substring(todayDateString.lastIndexOf(' ') + 1)
        } else {
            todayDateString.substring(todayDateString.lastIndexOf(' ') + 1)
        }

        // Thai dates use the Buddhist calendar year (Gregorian year + 543)
        val yearTHInt = yearToday.toInt() + 543
        // Replaces the trailing year with that year plus 543, keeping day and month, so a
        // selectedDate written with the Buddhist-era year can also match today.
        todayTHString =
            todayTHString.replaceRange(todayTHString.length - yearTH.length, todayTHString.length, yearTHInt.toString())

        if (selectedDate == todayDateString || selectedDate == todayTHString || selectedDate==getString(
                R.string.today)
        ) {
            // A past hour on today's date shows the error and leaves the dialog open, so the user
            // must pick again or cancel.
            if (!isHourNotPassed(currentTimeSlot)) {
                binding.tvTimePickerError.visibility = View.VISIBLE
            } else {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    override fun initData() {
        with(requireArguments()) {
            // The slots array is required, and the double-bang throws if the arguments lack it;
            // create always passes one. Missing strings become empty instead.
            timeSlotShow = getStringArray(TIME_SLOTS)!!
            selectedDate = getString(SELECTED_DATE).orEmpty()
            confirmText = getString(CONFIRM_TEXT).orEmpty()
            cancelText = getString(CANCEL_TEXT).orEmpty()
            errorText = getString(ERROR_TEXT).orEmpty()
        }
    }

    /** Widens the dialog's window to the screen; its height follows the layout. */
    private fun applyDialogStyle(dialog: Dialog?) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        applyDialogStyle(dialog)

        binding.tvTimePickerError.text = errorText
        binding.btnSelectTime.text = confirmText
        binding.btnCancelSelectTime.text = cancelText


        binding.scBookingTimePicker.apply {
            minValue = 0
            maxValue = timeSlotShow.size - 1
            displayedValues = timeSlotShow
        }
    }


    override fun observeData() {
        binding.btnSelectTime.setOnClickListener {
            confirmSelection()
        }
        binding.btnCancelSelectTime.setOnClickListener {
            dismiss()
        }
    }

}
