package app.chart

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import java.text.DecimalFormat
import com.github.mikephil.charting.formatter.ValueFormatter

class PercentValueFormatter(
    private var chart: PieChart?,
    private val showDecimals: Boolean
) : ValueFormatter() {

    private val decimalFormat : DecimalFormat

    init {

        // Decimals mode always prints two places, e.g. 1234.5 becomes "1,234.50"; otherwise it
        // rounds to a whole number.
        decimalFormat = if (showDecimals)
            DecimalFormat("###,###,##0.00")
        else
            DecimalFormat("###,###,###")
    }

    override fun getFormattedValue(value: Float): String {
        // Zero and negative values give an empty string, so those slices show no label.
        return if (value > 0) decimalFormat.format(value) + " %" else ""
    }

    override fun getPieLabel(value: Float, entry: PieEntry?): String {

        // Only when chart is non-null and percent values are enabled does the label get the percent suffix and
        // blank-out rule.
        if (chart != null && chart!!.isUsePercentValuesEnabled) {
            return getFormattedValue(value)
        } else {
            return decimalFormat.format(value)
        }
    }

}
