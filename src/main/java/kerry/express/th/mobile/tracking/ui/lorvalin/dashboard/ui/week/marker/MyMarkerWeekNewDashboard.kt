/*
 * Shows the popup for a highlighted point on a weekly COD chart. When the user highlights a point,
 * refreshContent fills two TextViews before the base view lays itself out, and getOffset then
 * positions that popup relative to the point. Candle entries show their x and low values. Any
 * other entry is matched to the Result at its x position in data, which supplies a date written in
 * the app's language.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.marker

import android.content.Context
import android.widget.TextView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse.Result
import app.util3.DateUtils
import app.util3.LocaleHelper
import app.util3.formatDecimal1
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import kerry.express.th.mobile.tracking.R

class MyMarkerWeekNewDashboard(
    context: Context,
    layoutResource: Int,
    val data: ArrayList<Result>
) : MarkerView(context, layoutResource) {

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {
            val ce: CandleEntry = e
            findViewById<TextView>(R.id.tvHigh).text = Utils.formatNumber(ce.x, 0, true)
            findViewById<TextView>(R.id.tvLow).text = Utils.formatNumber(ce.low, 0, true)
        } else {
            // The x value is used directly as an index into data, so x must be a whole 0-based
            // position within the list. A null transDate throws here. If isoToCompactDate returns
            // null, an empty string is passed on.
            val dateStr = DateUtils.isoToCompactDate(data[e.x.toInt()].transDate!!) ?: ""
            // The y value is turned into text and back into a Double before being formatted to one
            // decimal place.
            findViewById<TextView>(R.id.tvLow).text = "${context.getString(R.string.cod)} : ${e.y.toString().toDouble().formatDecimal1()}"
            // Thai locale shows the Buddhist-era date
            findViewById<TextView>(R.id.tvHigh).text = if (LocaleHelper.currentLanguage().startsWith("th")) {
                DateUtils.compactToBuddhistDate(dateStr)
            } else {
                DateUtils.compactToSlashDate(dateStr)
            }
        }
        // The text is set before this call because MarkerView measures and lays out the view here,
        // so the popup size follows the new text.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The popup is moved left by half its width and up by its full height, so its bottom
        // centre sits on the point. For a 200×80 view the offset is (-100, -80). Integer division
        // happens first, so a width of 201 also gives -100.
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
