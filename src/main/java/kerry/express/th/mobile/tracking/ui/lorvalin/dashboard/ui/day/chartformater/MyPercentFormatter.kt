/*
 * Formats pie-chart values, either with two decimals and digit grouping or as grouped whole
 * numbers. getPieLabel adds a percent sign only when the attached chart is showing percent values,
 * and otherwise prints the raw number.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class MyPercentFormatter(var pieChart: PieChart?,var hasDecimal: Boolean) : ValueFormatter()
{
    /**
     * For example, 1234.56 becomes "1,234.56" with decimals and "1,235" without.
     */
    private var mFormat: DecimalFormat = if (hasDecimal){
        DecimalFormat("###,###,##0.00")
    } else{
        DecimalFormat("###,###,###")
    }

    override fun getFormattedValue(value: Float): String
    {
        // Zero and negative values give an empty label, so those slices show no text.
        return if (value > 0)
        {
            mFormat.format(value) + " %"
        } else
        {
            ""
        }
    }

    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        return if (pieChart?.isUsePercentValuesEnabled == true)
        {
            // Converted to percent
            getFormattedValue(value)
        } else
        {
            // raw value, skip percent sign
            mFormat.format(value)
        }
    }
}
