/*
 * Shows the popup for a highlighted point on a weekly report chart, drawing its values from
 * DashboardReportResponse results. Candle entries show their x and low values. For any other
 * entry, the x value selects the result whose transactionDate and COD amount appear in the popup.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.marker

import android.content.Context
import android.widget.TextView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import app.util3.DateUtils
import app.util3.formatDecimal1
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import kerry.express.th.mobile.tracking.R

class MyMarkerWeekView(
    context: Context,
    layoutResource: Int,
    val data: ArrayList<DashboardReportResponse.Result>
) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            val ce: CandleEntry = e
            findViewById<TextView>(R.id.tvHigh).text = Utils.formatNumber(ce.x, 0, true)
            findViewById<TextView>(R.id.tvLow).text = Utils.formatNumber(ce.low, 0, true)
        } else {
            // The x value indexes data directly, so it must be a valid 0-based position. A null
            // transactionDate becomes an empty string. The date is always written in slash form,
            // whatever the locale.
            findViewById<TextView>(R.id.tvHigh).text = DateUtils.compactToSlashDate(data[e.x.toInt()].transactionDate ?: "")
            findViewById<TextView>(R.id.tvLow).text = "${context.getString(R.string.cod)} : ${e.y.toString().toDouble().formatDecimal1()}"
        }
        // The base call measures and lays out the view, so it must come after the text is set.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The popup is centred horizontally above the point. A 120×60 view gets an offset of (-60,
        // -60).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
