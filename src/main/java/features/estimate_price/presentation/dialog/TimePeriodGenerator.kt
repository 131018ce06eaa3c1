/*
 * Builds ten one-hour slots from 08:00 to 18:00 for a chosen date and marks each one as enabled or
 * not. generatePeriods must store the date before it builds the list, because isSlotEnabled reads
 * the date from the field and not from a parameter.
 */
package features.estimate_price.presentation.dialog

import app.util2.isDateToday
import app.presentation.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date

class TimePeriodGenerator : BaseViewModel() {
    private var dateSelection: String = ""

    data class TimePeriod(val start: String, val end: String, val isEnable: Boolean)

    // When the selected date is today, slots whose start time has already been reached are disabled.
    private fun isSlotEnabled(time: String): Boolean {
        /**
         * The date is checked against the yyyy-MM-dd pattern; a date that is not today leaves
         * every slot enabled.
         */
        val isToDay = dateSelection.isDateToday("yyyy-MM-dd")
        if (!isToDay) return true
        val currentTime = SimpleDateFormat("HH:mm").format(Date())
        /**
         * Zero-padded HH:mm strings sort in time order, so a string comparison is enough. At 09:30
         * the 09:00 slot is disabled and 10:00 stays enabled; at exactly 10:00 the 10:00 slot is
         * already disabled.
         */
        val isPeriodSmaller = currentTime >= time
        return !isPeriodSmaller
    }

    fun generatePeriods(dateSelection: String): List<TimePeriod> {
        this.dateSelection = dateSelection
        val periods = mutableListOf<TimePeriod>()

        periods.add(TimePeriod("08:00", "09:00", isSlotEnabled("08:00")))
        periods.add(TimePeriod("09:00", "10:00", isSlotEnabled("09:00")))
        periods.add(TimePeriod("10:00", "11:00", isSlotEnabled("10:00")))
        periods.add(TimePeriod("11:00", "12:00", isSlotEnabled("11:00")))
        periods.add(TimePeriod("12:00", "13:00", isSlotEnabled("12:00")))
        periods.add(TimePeriod("13:00", "14:00", isSlotEnabled("13:00")))
        periods.add(TimePeriod("14:00", "15:00", isSlotEnabled("14:00")))
        periods.add(TimePeriod("15:00", "16:00", isSlotEnabled("15:00")))
        periods.add(TimePeriod("16:00", "17:00", isSlotEnabled("16:00")))
        periods.add(TimePeriod("17:00", "18:00", isSlotEnabled("17:00")))
        return periods
    }
}
