/*
 * Fills the tooltip over a highlighted chart point with a date and a value. These come either from
 * a candle entry or from a dataMonth item matched by index. The tooltip is placed centered above
 * the point.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.marker

import android.content.Context
import android.widget.TextView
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
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.pojo.MarkerData

class MyMarkerView(context: Context?, layoutResource: Int, data: ArrayList<MarkerData>) :
    MarkerView(context, layoutResource) {

    val dataMonth = data

    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e is CandleEntry) {

            val status = findViewById<TextView>(R.id.text_date)
            val value = Utils.formatNumber(e.x, 0, true)
            status.text = value

            val price = findViewById<TextView>(R.id.text_value)
            val pricePoint = Utils.formatNumber(e.low, 0, true)
            price.text = pricePoint

        } else {
            // x is truncated, so 3.7 looks up index 3. dataMonth must hold a match with a non-null
            // label.
            val dataStatus = dataMonth.filter { it?.getIndex() == e.x.toInt() }


            val valueDate = dataStatus[0].getLabel()
            val isEnglish = LocaleHelper.getLanguage().startsWith("en")

            val status = findViewById<TextView>(R.id.text_date)
            val value = if (isEnglish) DateUtils.compactToDayMonthYear(valueDate!!) else DateUtils.compactToThaiLongDate(valueDate!!)
            status.text = value

            val numberValue = findViewById<TextView>(R.id.text_value)
            // Going through the string turns 0.1f into the double 0.1 before it is formatted to
            // one decimal.
            val num1 = e.y.toString().toDouble().formatDecimal1()
            numberValue.text = num1
        }

        // This is called after the text changes, so the marker is laid out with the new content.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // A 200 by 80 marker gets the offset (-100, -80).
        return MPPointF((-(width / 2)).toFloat(), -height.toFloat())
    }
}
