/*
 * Fills a single shared bottom-sheet dialog with one day's COD figures and a three-slice pie
 * chart. show inflates the layout, opens the sheet fully expanded and caches its chart and text
 * views in fields. bindResult then writes counts, percentages, dates and chart data into those
 * cached views, so it only has an effect after show. The one instance from getInstance keeps these
 * fields between calls, and they are cleared when the shown view detaches from its window. The
 * date helpers expect a compact yyyyMMdd string and fall back quietly when it cannot be parsed.
 */
package dashboard.summary

import app.chart.PercentValueFormatter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import app.util3.DateUtils
import app.util.DimensionUtils.formatInteger
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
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

class DashboardDetailSheet {
    /**
     * Null before show and again after the shown view detaches; getSheet hands out this same
     * reference.
     */
    private var sheet:BottomSheetDialog?=null
    private var chart: PieChart?=null
    private var dateText: TextView?=null
    private var hintText: TextView?=null
    private var relativeDayText: TextView?=null
    private var emptyView: TextView?=null
    private var firstCountText: TextView?=null
    private var secondCountText: TextView?=null
    private var thirdCountText: TextView?=null
    private var fourthCountText: TextView?=null
    private var firstPercentText: TextView?=null
    private var secondPercentText: TextView?=null
    private var thirdPercentText: TextView?=null

    companion object {
        private var instance: DashboardDetailSheet?=null
        @JvmStatic
        fun getInstance(): DashboardDetailSheet {
            if (instance==null) {
                instance= DashboardDetailSheet()
            }
            return instance!!
        }
    }

    fun getSheet(): BottomSheetDialog? {
        return sheet
    }

    /**
     * Drops every view reference so the singleton no longer holds the dismissed dialog; later
     * bindResult calls then do nothing, because each write goes through a safe call.
     */
    private fun releaseViews() {
        sheet=null; chart=null; dateText=null; hintText=null; relativeDayText=null; emptyView=null
        firstCountText=null; secondCountText=null; thirdCountText=null; fourthCountText=null
        firstPercentText=null; secondPercentText=null; thirdPercentText=null
    }

    /**
     * Turns a yyyyMMdd day into a today or yesterday label from the whole-day difference to now.
     * The parsed date is midnight, so the difference is negative and integer division truncates
     * toward zero: today at 9 hours past midnight gives -9 h, which is 0 days; yesterday gives -33
     * h, which is -1; two days back gives -57 h, which is -2 and an empty label.
     */
    private fun formatRelativeDay(context:Context,value:String):String {
        val dateFormat=SimpleDateFormat("yyyyMMdd")
        // Kept when parsing throws, so an unreadable value always lands in the empty-label branch.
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
        val view=LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dashboard_detail, null)
        sheet=BottomSheetDialog(mContext,R.style.BottomSheetTheme)
        sheet?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        sheet?.setContentView(view)
        // The dialog wraps the content view in its own bottom-sheet container, so the parent is
        // the view the behavior belongs to; this only works after setContentView.
        BottomSheetBehavior.from(view?.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        // Captured so the detach handler clears the fields only while no later show has replaced
        // them; otherwise an old sheet detaching late would wipe the new sheet's views.
        val shown=sheet
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (sheet===shown) releaseViews()
            }
        })
        chart=view.findViewById(R.id.chart)
        // Slices are drawn as each entry's share of the sum of all entries, and the percent
        // formatter labels them.
        chart?.setUsePercentValues(true)
        chart?.description?.isEnabled = false
        chart?.legend?.isEnabled = false
        chart?.setDragDecelerationFrictionCoef(0.95f)
        chart?.setDrawHoleEnabled(false)
        chart?.setRotationEnabled(false)
        dateText=view.findViewById(R.id.date)
        relativeDayText=view.findViewById(R.id.cod_date_relative)
        firstCountText=view.findViewById(R.id.first_count)
        secondCountText=view.findViewById(R.id.second_count)
        thirdCountText=view.findViewById(R.id.third_count)
        fourthCountText=view.findViewById(R.id.fourth_count)
        firstPercentText=view.findViewById(R.id.first_percent)
        secondPercentText=view.findViewById(R.id.second_percent)
        thirdPercentText=view.findViewById(R.id.third_percent)
        hintText=view.findViewById(R.id.hint)
        emptyView=view.findViewById(R.id.empty)
    }


    /**
     * Needs a prior show on this instance and a non-null transDate, since the !! throws otherwise.
     * A missing total shows 0, missing part amounts show a dash, and missing percentages show
     * (0%).
     */
    fun bindResult(mContext:Context,result:DashBoardShipmentCodDailyResponse.Result) {
        dateText?.text=formatDate(DateUtils.isoToCompactDate(result.transDate!!) ?: "")
        relativeDayText?.text=formatRelativeDay(mContext,DateUtils.isoToCompactDate(result.transDate!!)?:"")
        // The total is converted with toInt before formatting, so any fractional part is dropped.
        firstCountText?.text=result.totalCOD?.run { formatInteger(this.toInt()) }?:"0"
        hintText?.text=mContext.getString(if ((result.totalCOD ?: 0.0)>1) R.string.total_cod_item else R.string.total_cod_item)
        secondCountText?.text=result.amtCODTransferred?.run { formatInteger(this.toInt()) }?:"-"
        thirdCountText?.text=result.amtCODInprogress?.run { formatInteger(this.toInt()) }?:"-"
        fourthCountText?.text=result.amtCODDeclined?.run { formatInteger(this.toInt()) }?:"-"
        val completedPercent=result.percentCODTransferred?.toString()?:"0"
        val ongoingPercent=result.percentCODInprogress?.toString()?:"0"
        val returnPercent=result.percentCODDeclined?.toString()?:"0"
        firstPercentText?.text="($completedPercent%)"
        secondPercentText?.text="($ongoingPercent%)"
        thirdPercentText?.text="($returnPercent%)"

        val entries=ArrayList<PieEntry>()
        // The chart is filled only when at least one percentage is positive; when all are null or
        // zero it gets an empty data set and the empty message is shown instead.
        if (!listOf(result.percentCODTransferred,result.percentCODInprogress,result.percentCODDeclined).any { it!=null && it>0 }) {
            emptyView?.visibility = View.VISIBLE
        }
        else {
            emptyView?.visibility = View.GONE
            // Entry order must match the color order below: transferred with the theme color, in
            // progress with the processing color, declined with the error color.
            entries.add(PieEntry(result.percentCODTransferred?.toFloat()?:0f))
            entries.add(PieEntry(result.percentCODInprogress?.toFloat()?:0f))
            entries.add(PieEntry(result.percentCODDeclined?.toFloat()?:0f))
        }
        val dataSet=PieDataSet(entries, null)
        val colors=ArrayList<Int>()
        colors.add(ContextCompat.getColor(mContext,R.color.theme))
        colors.add(ContextCompat.getColor(mContext,R.color.color_dashboard_processing))
        colors.add(ContextCompat.getColor(mContext,R.color.color_dashboard_error))
        dataSet.colors = colors
        dataSet.sliceSpace = 0f
        val data= PieData(dataSet)
        data.setValueFormatter(PercentValueFormatter(chart,true))
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        chart?.setData(data)
        // Clears any slice highlighted during an earlier bind before the redraw.
        chart?.highlightValues(null)
        chart?.invalidate()
    }

    /**
     * Builds a long weekday, day, month and year label from a yyyyMMdd string, choosing the Thai
     * form from the dashboard's language code; if parsing or formatting throws, the input string
     * is returned unchanged.
     */
    private fun formatDate(value: String): String {
        var returnValue=value
        try {
            if (NewKerryDashBoardActivity.getLanguageCode()=="th") {
                // In the Thai form the weekday is followed by a fixed Thai word, then day and
                // month, then the yyyy year plus 543.
                val date=SimpleDateFormat("yyyyMMdd").parse(value)
                // Thai Buddhist calendar year
                returnValue="${SimpleDateFormat("EEEE").format(date)}ที่ ${SimpleDateFormat("d MMMM").format(date)} ${SimpleDateFormat("yyyy").format(date).toInt()+543}"
            }
            else {
                val date=SimpleDateFormat("yyyyMMdd").parse(value)
                // Both patterns use the default locale, so the weekday and month names follow the
                // device language before the whole label is upper-cased.
                returnValue=SimpleDateFormat("EEEE d MMMM yyyy").format(date).uppercase(Locale.getDefault())
            }
        }
        catch (ex:Exception) {}
        return returnValue
    }
}
