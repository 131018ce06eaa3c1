/*
 * Turns a week chart's x value into a short day label such as "Mon 3" by reading the matching date
 * string from dateList.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat

class WeekChartAxisFormatter(var dateList : ArrayList<String>) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        try {
            // X values start at 1, so value 1 reads dateList[0]. A bad index or a date that cannot
            // be parsed falls back to the plain number.
            val dateOnly = SimpleDateFormat("yyyy-MM-dd").parse(dateList[index - 1])
            return SimpleDateFormat("EEE d").format(dateOnly)
        } catch (ex: Exception) {
            return super.getFormattedValue(value)
        }
    }
}
