/*
 * Shows a bottom sheet with one day's COD figures: a formatted date, a relative-day label, the
 * total, the transferred, in-progress and declined amounts with their percentages, and a pie chart
 * of those three percentages. The companion hands out one shared object. initialView must run
 * first, because it inflates the layout, creates the dialog and looks up the views. setData then
 * fills those views from a DashBoardWeekInMonthModel. Every view field is nullable and reached
 * through safe calls, so setData before initialView leaves nothing to show, and showing the dialog
 * is left to whoever reads builder.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.day

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import kerry.express.th.mobile.tracking.extension.doOnDestroy

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.SimpleDateFormat
import java.util.Date

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter.DashBoardWeekInMonthModel
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater.MyPercentFormatter
import kerry.express.th.mobile.tracking.utils.toFormatString
import kerry.express.th.mobile.tracking.utils.toDecimalFormatString

class CodDayBottomSheetDialog {

    companion object {
        /**
         * Holds the object that newInstance returns. The destroy callback set in initialView
         * resets it to null, so the next newInstance after that builds a fresh object.
         */
        private var instance: CodDayBottomSheetDialog? = null

        @JvmStatic
        fun newInstance(): CodDayBottomSheetDialog {
            if (instance == null) {
                instance = CodDayBottomSheetDialog()
            }
            return instance!!
        }
    }

    /**
     * Replaced on every initialView call. It is public so that the caller can show or dismiss the
     * dialog created here.
     */
    var builder: BottomSheetDialog? = null

    private var pieChart: PieChart? = null

    private var textViewDate: TextView? = null
    private var textViewDateDiffWithCurrentDate: TextView? = null
    private var textViewValueTotalCod: TextView? = null
    private var textViewCodTransferred: TextView? = null
    private var textViewCodInProgress: TextView? = null
    private var textViewCodDeclined: TextView? = null


    private var textViewPercentCodTransferred: TextView? = null
    private var textViewPercentCodInProgress: TextView? = null
    private var textViewPercentCodDeclined: TextView? = null

    private var textViewChartNoData: TextView? = null


    /**
     * Each call inflates a new layout and a new dialog and rebinds every view field, so views from
     * an earlier call are no longer updated by setData.
     */
    fun initialView(mContext: Context) {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_monthly_day_cod, null)
        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        // Captured so the destroy callback can tell whether this object has since been
        // re-initialised. If a later initialView replaces builder, the earlier context's destroy
        // leaves instance alone.
        val dialog = builder
        // Drops the shared instance when the activity that owns this dialog is destroyed.
        mContext.doOnDestroy { if (instance === this && builder === dialog) instance = null }
        builder?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder?.setContentView(view)

        // Must come after setContentView, because only then does the inflated view have the sheet
        // container as its parent. The behaviour is taken from that parent so the sheet opens
        // fully expanded.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(view?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


        pieChart = view.findViewById(R.id.pieChartCodDetail)
        // With percent values on, the chart labels each slice with its share of the total rather
        // than its raw entry value.
        pieChart?.setUsePercentValues(true)
        pieChart?.description?.isEnabled = false


        pieChart?.legend?.isEnabled = false
        pieChart?.dragDecelerationFrictionCoef = 0.95f

        pieChart?.isDrawHoleEnabled = false
        pieChart?.isRotationEnabled = false

        textViewDate = view.findViewById(R.id.textViewDate)
        textViewDateDiffWithCurrentDate = view.findViewById(R.id.textViewDataDateWithCurrentDate)
        textViewValueTotalCod = view.findViewById(R.id.textViewValueTotalCod)
        textViewCodTransferred = view.findViewById(R.id.textViewCodTransferred)
        textViewCodInProgress = view.findViewById(R.id.textViewCodInProgress)
        textViewCodDeclined = view.findViewById(R.id.textViewCodDeclined)
        textViewPercentCodTransferred = view.findViewById(R.id.textViewPercentCodTransferred)
        textViewPercentCodInProgress = view.findViewById(R.id.textViewPercentCodInProgress)
        textViewPercentCodDeclined = view.findViewById(R.id.textViewPercentCodDeclined)
        textViewChartNoData = view.findViewById(R.id.textViewChartNoData)

    }

    fun setData(mContext: Context, itemCodDetail: DashBoardWeekInMonthModel) {

        textViewDate?.text = stringToFullDate(itemCodDetail.transactionDate ?: "")
        textViewDateDiffWithCurrentDate?.text = getDayDashboardDateDiffWithCurrentDate(mContext, itemCodDetail.transactionDate ?: "")

        textViewValueTotalCod?.text = itemCodDetail.totalVolumeCod.toDecimalFormatString()

        // A missing amount shows as the literal "0" rather than a formatted zero.
        textViewCodTransferred?.text = (itemCodDetail.amountCODTransferred?.toDecimalFormatString()
                ?: "0")
        textViewCodInProgress?.text = (itemCodDetail.amtCODInprogress?.toDecimalFormatString()
                ?: "0")
        textViewCodDeclined?.text = (itemCodDetail.amountCODDeclined?.toDecimalFormatString()
                ?: "0")

        // A null percentage is shown as "(0%)".
        textViewPercentCodTransferred?.text = "(${itemCodDetail.percentCODTransferred
                ?: 0}%)"
        textViewPercentCodInProgress?.text = "(${itemCodDetail.percentCODInprogress
                ?: 0}%)"
        textViewPercentCodDeclined?.text = "(${itemCodDetail.percentCODDeclined
                ?: 0}%)"

        // Stays empty in the no-data case, so the chart receives an empty data set and draws no
        // slices.
        val entries = mutableListOf<PieEntry>()


        // The chart is only drawn when at least one percentage is positive
        if ((itemCodDetail.percentCODTransferred == null || itemCodDetail.percentCODTransferred!! <= 0) &&
                (itemCodDetail.percentCODInprogress == null || itemCodDetail.percentCODInprogress!! <= 0) &&
                (itemCodDetail.percentCODDeclined == null || itemCodDetail.percentCODDeclined!! <= 0)) {
            textViewChartNoData?.visibility = View.VISIBLE
        } else {
            textViewChartNoData?.visibility = View.GONE
            // Entry order must match the colour order below: transferred, in progress, declined. A
            // null value alongside positive ones still adds a zero-value entry, so positions stay
            // aligned with the colours.
            entries.add(PieEntry(itemCodDetail.percentCODTransferred?.toFloat() ?: 0f))
            entries.add(PieEntry(itemCodDetail.percentCODInprogress?.toFloat() ?: 0f))
            entries.add(PieEntry(itemCodDetail.percentCODDeclined?.toFloat() ?: 0f))
        }

        val pieDataSet = PieDataSet(entries, null)
        val colors = mutableListOf<Int?>()
        colors.add(ContextCompat.getColor(mContext, R.color.orange_del))
        colors.add(ContextCompat.getColor(mContext, R.color.orange_new_ongoing))
        colors.add(ContextCompat.getColor(mContext, R.color.orange_return))

        pieDataSet.colors = colors


        // A zero shift keeps a highlighted slice from being pushed outward.
        pieDataSet.selectionShift = 0f

        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(MyPercentFormatter(pieChart, true))
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.WHITE)
        pieChart?.data = pieData
        // Clears any highlight left from a previous setData before the redraw.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()

    }

    /**
     * Expects yyyyMMdd text. The patterns use the default locale, so day and month names follow
     * the device locale, not the language code checked here. On a parse failure the exception is
     * swallowed and the input is returned unchanged.
     */
    private fun stringToFullDate(stringDate: String): String {
        var dateFormatted = stringDate
        try {

            // Thai output is the weekday name, a fixed Thai word, the day and month, then the year
            // plus 543.
            if (NewKerryDashBoardActivity.getLanguageCode() == "th") {

                val newDate = SimpleDateFormat("yyyyMMdd").parse(stringDate)
                val formatDate = SimpleDateFormat("EEEE")
                val formatDate2 = SimpleDateFormat("d MMMM")
                val formatDate3 = SimpleDateFormat("yyyy")

                // Thai Buddhist era year
                dateFormatted = formatDate.format(newDate) + "ที่ " + formatDate2.format(newDate) + " " + (formatDate3.format(newDate).toInt() + 543)

            } else {
                val newDate = SimpleDateFormat("yyyyMMdd").parse(stringDate)
                // For other languages the weekday, day, month and Gregorian year are combined in
                // one string and upper-cased.
                val formatDate = SimpleDateFormat("EEEE d MMMM yyyy")
                dateFormatted = formatDate.format(newDate).uppercase(java.util.Locale.getDefault())
            }

        } catch (ex: Exception) {

        }
        return dateFormatted
    }

    private fun getDayDashboardDateDiffWithCurrentDate(mContext: Context, dataDate: String): String {
        val greeting: String
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")


        var currentDate: Date? = null
        // -3 is the fallback for an unparsable date. It matches neither case of the when below, so
        // the label comes out empty.
        var dayDiff: Long = -3

        try {
            currentDate = simpleDateFormat.parse(dataDate)

            val nowdate = Date()

            // The parsed date is local midnight and now is later in the day, and integer division
            // truncates toward zero. At 15:00, today gives -54,000,000 / 86,400,000 = -0.625,
            // truncated to 0. Yesterday gives -140,400,000 / 86,400,000 = -1.625, truncated to -1.
            // Two or more days back gives -2 or less.
            dayDiff = ((currentDate!!.time - nowdate.time) / (1000 * 60 * 60 * 24))

        } catch (ex: Exception) {
        }
        // Only differences of 0 and -1 get a label from string resources; any other value yields
        // an empty string.
        greeting = when {
            dayDiff == 0L -> {
                mContext.getString(R.string.day_bottom_sheet_dialog_today)
            }
            dayDiff == -1L -> {
                mContext.getString(R.string.day_bottom_sheet_dialog_yesterday)
            }
            else -> {
                ""
            }
        }

        return greeting

    }

}
