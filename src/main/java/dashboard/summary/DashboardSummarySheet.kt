/*
 * Fills a single shared bottom-sheet dialog with one day's shipment total, delivered, ongoing and
 * return counts and a three-slice pie chart. It also wires two buttons that open the export screen
 * for that day's ongoing or return shipments. show inflates the layout, expands the sheet and
 * caches the chart, text views and buttons, and bindResult writes into those cached views, so it
 * only has an effect after show on the same instance. The references are kept by the getInstance
 * singleton and cleared when the shown view detaches. Dates are expected as yyyyMMdd strings.
 */
package dashboard.summary

import app.chart.PercentValueFormatter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import app.util3.formatInteger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity

class DashboardSummarySheet {

    /**
     * Null before show and after the shown view detaches; getSheet returns this same reference.
     */
    private var sheet:BottomSheetDialog?=null
    private var chart: PieChart?=null
    private var dateText: TextView?=null
    private var relativeDayText: TextView?=null
    private var totalText: TextView?=null
    private var countLabelText: TextView?=null
    private var completedText: TextView?=null
    private var ongoingText: TextView?=null
    private var returnText: TextView?=null
    private var emptyView: TextView?=null
    private var firstPercentText: TextView?=null
    private var secondPercentText: TextView?=null
    private var thirdPercentText: TextView?=null
    private var ongoingButton: Button?=null
    private var returnButton: Button?=null

    companion object {
        private var instance: DashboardSummarySheet?=null
        @JvmStatic
        fun getInstance(): DashboardSummarySheet {
            if (instance==null) {
                instance= DashboardSummarySheet()
            }
            return instance!!
        }
    }

    fun getSheet(): BottomSheetDialog? {
        return sheet
    }

    /**
     * Same whole-day rule as the detail sheet: the negative gap from the parsed midnight to now,
     * truncated toward zero, gives 0 for today and -1 for yesterday. Any other value, including
     * the -3 kept when parsing fails, yields an empty string.
     */
    private fun formatRelativeDay(context:Context,value:String):String {
        val dateFormat=SimpleDateFormat("yyyyMMdd")
        var dateDiff=-3L
        try {
            val date=dateFormat.parse(value)
            val today=Date()
            val dateDiffInMillis=(date.time-today.time)
            dateDiff=dateDiffInMillis/(1000*60*60*24)
        }
        catch (ex:Exception) {}
        return when(dateDiff) {
            0L -> {
                context.getString(R.string.date_today)
            }
            -1L -> {
                context.getString(R.string.date_yesterday)
            }
            else -> {
                ""
            }
        }
    }

    fun show(mContext:Context) {
        val view=LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dashboard_day, null)
        sheet=BottomSheetDialog(mContext,R.style.BottomSheetTheme)
        sheet?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        sheet?.setContentView(view)
        // Works only after setContentView, because the parent is the dialog's bottom-sheet
        // container that carries the behavior.
        BottomSheetBehavior.from(view?.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        chart=view.findViewById(R.id.pieChart)
        // Each slice is drawn as its share of the sum of all entries.
        chart?.setUsePercentValues(true)
        chart?.description?.isEnabled = false
        chart?.legend?.isEnabled = false
        chart?.setDragDecelerationFrictionCoef(0.95f)
        chart?.setDrawHoleEnabled(false)
        chart?.setRotationEnabled(false)
        dateText=view.findViewById(R.id.textViewDate)
        relativeDayText=view.findViewById(R.id.textViewDataDateWithCurrentDate)
        totalText=view.findViewById(R.id.textViewValueTotalShipment)
        countLabelText=view.findViewById(R.id.textViewNounShipment)
        completedText=view.findViewById(R.id.textViewShipmentDelivered)
        ongoingText=view.findViewById(R.id.textViewShipmentOnGoing)
        returnText=view.findViewById(R.id.textViewShipmentReturn)
        emptyView=view.findViewById(R.id.textViewChartNoData)
        firstPercentText=view.findViewById(R.id.textViewShipmentDeliveredPercent)
        secondPercentText=view.findViewById(R.id.textViewShipmentOnGoingPercent)
        thirdPercentText=view.findViewById(R.id.textViewShipmentReturnPercent)
        ongoingButton=view.findViewById(R.id.buttonViewOnGoing)
        returnButton=view.findViewById(R.id.buttonViewUnSuccess)
        // Captured so the detach handler clears fields only if no newer show has replaced the
        // sheet; otherwise an old sheet detaching late would null the new views.
        val shownSheet=sheet
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (sheet===shownSheet) releaseViews()
            }
        })
    }

    /**
     * Releases every cached view and the dialog; later bindResult calls then skip all writes,
     * because each one uses a safe call.
     */
    private fun releaseViews() {
        sheet=null
        chart=null
        dateText=null
        relativeDayText=null
        totalText=null
        countLabelText=null
        completedText=null
        ongoingText=null
        returnText=null
        emptyView=null
        firstPercentText=null
        secondPercentText=null
        thirdPercentText=null
        ongoingButton=null
        returnButton=null
    }

    /**
     * Needs a prior show and an Activity context, since the cast below throws for any other
     * Context. A null transactionDate becomes an empty string, which formatDate echoes back and
     * formatRelativeDay turns into an empty label.
     */
    fun bindResult(mContext:Context,result:DashboardReportResponse.Result) {
        dateText?.text=formatDate(result.transactionDate?:"")
        relativeDayText?.text=formatRelativeDay(mContext,result.transactionDate?:"")
        totalText?.text=result.totalShipment?.run { this.formatInteger() }?:"0"
        // The singular noun is used when the total is null, zero or one, and the plural only when
        // it is above one.
        countLabelText?.text=mContext.getString(if (result.totalShipment==null||result.totalShipment!!<=1) R.string.day_bottom_sheet_dialog_noun_shipment else R.string.day_bottom_sheet_dialog_noun_shipments)
        completedText?.text=result.consignmentPOD?.run { this.formatInteger() }?:"0"
        ongoingText?.text=result.consignmentPUP?.run { this.formatInteger() }?:"0"
        returnText?.text=result.consignmentRTN?.run { this.formatInteger() }?:"0"
        val completedPercent=result.percentPOD?.toString()?:"0"
        val ongoingPercent=result.percentPUP?.toString()?:"0"
        val returnPercent=result.percentRTN?.toString()?:"0"
        firstPercentText?.text="($completedPercent%)"
        secondPercentText?.text="($ongoingPercent%)"
        thirdPercentText?.text="($returnPercent%)"
        // The Activity is needed both to start the export screen and to set its transition
        // animations.
        val activity=mContext as Activity
        // Only a positive ongoing count makes the button fully opaque and gives it a click
        // handler; a null or zero count dims it to 30% alpha.
        if (result.consignmentPUP!=null && result.consignmentPUP!!>0) {
            ongoingButton?.alpha=1f
            ongoingButton?.setOnClickListener { view ->
                val intent = Intent(mContext,ExportExcelShipmentActivity::class.java).apply {
                    // Start and end are both the sheet's own day, so the export covers only that
                    // date; totalShipment carries the formatted text shown in the ongoing count,
                    // not the raw number.
                    putExtra("startDate", result.transactionDate)
                    putExtra("endDate", result.transactionDate)
                    putExtra("totalShipment", ongoingText?.text.toString())
                    putExtra("typeExport", "ongoing")
                }
                activity.startActivity(intent)
                // Sets the enter and exit animations for this switch; it must come straight after
                // startActivity to apply.
                activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            }
        } else {
            ongoingButton?.alpha=.3f
        }

        // The same rule as for ongoing: a positive return count enables the handler and full
        // opacity, and anything else dims the button.
        if (result.consignmentRTN!=null && result.consignmentRTN!!>0) {
            returnButton?.alpha=1f
            returnButton?.setOnClickListener { view ->
                val intent = Intent(mContext,ExportExcelShipmentActivity::class.java).apply {
                    putExtra("startDate", result.transactionDate)
                    putExtra("endDate", result.transactionDate)
                    // Passes the displayed return count text, so the export screen receives the
                    // formatted string.
                    putExtra("totalShipment", returnText?.text.toString())
                    putExtra("typeExport", "return")
                }
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            }
        } else {
            returnButton?.alpha=.3f
        }
        val entries=ArrayList<PieEntry>()
        // The chart gets entries only if at least one percentage is positive; otherwise the data
        // set stays empty and the no-data message is shown.
        if (!listOf(result.percentPOD,result.percentPUP,result.percentRTN).any { it!=null && it>0 }) {
            emptyView?.visibility = View.VISIBLE
        }
        else {
            emptyView?.visibility = View.GONE
            // Entry order matches the color order below: percentPOD with the theme color,
            // percentPUP with processing, percentRTN with error; a null value becomes a zero
            // slice.
            entries.add(PieEntry(result.percentPOD?.toFloat()?:0f))
            entries.add(PieEntry(result.percentPUP?.toFloat()?:0f))
            entries.add(PieEntry(result.percentRTN?.toFloat()?:0f))
        }
        val dataSet=PieDataSet(entries, null)
        val colors=ArrayList<Int>()
        colors.add(ContextCompat.getColor(mContext,R.color.theme))
        colors.add(ContextCompat.getColor(mContext,R.color.color_dashboard_processing))
        colors.add(ContextCompat.getColor(mContext,R.color.color_dashboard_error))
        dataSet.setColors(colors)
        // A highlighted slice is not pushed outward.
        dataSet.selectionShift = 0f
        val data= PieData(dataSet)
        data.setValueFormatter(PercentValueFormatter(chart,true))
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        chart?.setData(data)
        // Clears any highlight left by a previous bind and forces a redraw with the new data.
        chart?.highlightValues(null)
        chart?.invalidate()
    }

    /**
     * Builds a long weekday, day, month and year label from a yyyyMMdd string, using the Thai form
     * when the dashboard's language code is th; if parsing or formatting throws, the original
     * string is returned unchanged.
     */
    private fun formatDate(value: String): String {
        var returnValue=value
        try {
            if (NewKerryDashBoardActivity.getLanguageCode()=="th") {
                // The Thai label places a fixed Thai word after the weekday, then day and month,
                // then the yyyy year plus 543.
                val date=SimpleDateFormat("yyyyMMdd").parse(value)
                // Thai Buddhist calendar year
                returnValue="${SimpleDateFormat("EEEE").format(date)}ที่ ${SimpleDateFormat("d MMMM").format(date)} ${SimpleDateFormat("yyyy").format(date).toInt()+543}"
            }
            else {
                val date=SimpleDateFormat("yyyyMMdd").parse(value)
                // The patterns use the default locale, so names follow the device language, and
                // the label is upper-cased with that same locale.
                returnValue=SimpleDateFormat("EEEE d MMMM yyyy").format(date).uppercase(Locale.getDefault())
            }
        }
        catch (ex:Exception) {}
        return returnValue
    }
}
