/*
 * Fills a bottom-sheet dialog with one day's cash-on-delivery figures: a localized date, a today
 * or yesterday label, the total, the transferred, in-progress and declined amounts with their
 * percentages, and a pie chart of those three percentages. Callers get the shared object from
 * newInstance, call initialView with a Context to inflate the layout and cache its views in the
 * fields, then call setData to write a result into them. setData relies on those cached views, so
 * calling it before initialView updates nothing on screen. The companion keeps one instance alive,
 * and a destroy callback on the Context clears it.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day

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

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater.MyPercentFormatter
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.toFormatString

class DayCodBottomSheetDialog {

    private var pieChart: PieChart? = null

    private var textViewDate: TextView? = null
    private var textViewDateDiffWithCurrentDate: TextView? = null

    private var textViewValueTotalCod: TextView? = null
    private var textViewNounCod: TextView? = null

    private var textViewTransferred: TextView? = null
    private var textViewTransferredPercent: TextView? = null

    private var textViewInProgress: TextView? = null
    private var textViewInProgressPercent: TextView? = null

    private var textViewDeclined: TextView? = null
    private var textViewDeclinedPercent: TextView? = null

    // No data
    private var textViewChartNoData: TextView? = null

    /**
     * Recreated on every initialView call. The destroy callback compares against the value held at
     * that moment, so a later initialView is not undone by an earlier Context's destruction.
     */
    var builder: BottomSheetDialog? = null

    fun initialView(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.bottom_sheet_dashboard_day_cod, null)
        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        builder?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder?.setContentView(view)
        val dialog = builder
        // Clears the shared instance only when it is still this object and builder is still the
        // dialog made by this call. If initialView has since run again, the older Context's
        // destruction leaves the newer dialog in place.
        mContext.doOnDestroy { if (instance === this && builder === dialog) instance = null }

        // The parent only exists after setContentView. Forcing STATE_EXPANDED opens the sheet at
        // full height.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        pieChart = view.findViewById(R.id.pieChart)
        pieChart?.setUsePercentValues(true)
        pieChart?.description?.isEnabled = false
        pieChart?.legend?.isEnabled = false
        pieChart?.setDragDecelerationFrictionCoef(0.95f)
        pieChart?.isDrawHoleEnabled = false
        pieChart?.isRotationEnabled = false

        textViewDate = view.findViewById(R.id.textViewDate)
        textViewValueTotalCod = view.findViewById(R.id.textViewValueTotalCod)
        textViewTransferred = view.findViewById(R.id.textViewTransferred)
        textViewTransferredPercent = view.findViewById(R.id.textViewTransferredPercent)
        textViewInProgress = view.findViewById(R.id.textViewInProgress)
        textViewInProgressPercent = view.findViewById(R.id.textViewInProgressPercent)
        textViewDeclined = view.findViewById(R.id.textViewDeclined)
        textViewDeclinedPercent = view.findViewById(R.id.textViewDeclinedPercent)
        textViewNounCod = view.findViewById(R.id.textViewNounCod)
        // No data
        textViewChartNoData = view.findViewById(R.id.textViewChartNoData)
        textViewDateDiffWithCurrentDate =
            view.findViewById(R.id.textViewDateDiffWithCurrentDate)
    }

    fun setData(mContext: Context, result: DashBoardShipmentCodDailyResponse.Result) {

        // transDate must be non-null or the !! throws. If the converter returns null, the empty
        // string fails to parse in stringToFullDate and comes back unchanged, so the date text is
        // blank.
        textViewDate?.text =
            stringToFullDate(DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!) ?: "")
        textViewDateDiffWithCurrentDate?.text =
            getDayDashboardDateDiffWithCurrentDate(
                mContext,
                DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!) ?: ""
            )
        // toInt truncates before formatting, so 1234.9 is shown from 1234. A missing total shows
        // "0", while missing split amounts below show "-".
        textViewValueTotalCod?.text = result.totalCOD?.toInt()?.toFormatString() ?: "0"
        textViewNounCod?.text = result.totalCOD?.let {
            if (it > 1) mContext.getString(R.string.day_bottom_sheet_dialog_noun_cod) else mContext.getString(
                R.string.day_bottom_sheet_dialog_noun_cod
            )
        } ?: mContext.getString(R.string.day_bottom_sheet_dialog_noun_cod)
        textViewTransferred?.text = result.amtCODTransferred?.toInt()?.toFormatString() ?: "-"
        textViewInProgress?.text = result.amtCODInprogress?.toInt()?.toFormatString() ?: "-"
        textViewDeclined?.text = result.amtCODDeclined?.toInt()?.toFormatString() ?: "-"

        // Each percentage is shown in its own string form, so 33.5 becomes "(33.5%)". A null value
        // becomes "(0%)".
        val rateTransferred = result.percentCODTransferred?.toString() ?: "0"
        val rateInProgress = result.percentCODInprogress?.toString() ?: "0"
        val rateDeclined = result.percentCODDeclined?.toString() ?: "0"

        textViewTransferredPercent?.text = "($rateTransferred%)"
        textViewInProgressPercent?.text = "($rateInProgress%)"
        textViewDeclinedPercent?.text = "($rateDeclined%)"

        /**
         *PieChart
         **/

        val entries: MutableList<PieEntry> = ArrayList()

        // The chart is drawn only if at least one percentage is above zero. For example, 0, null
        // and 0 shows the no-data label and hands the chart an empty data set.
        val hasPositive = listOf(
            result.percentCODTransferred,
            result.percentCODInprogress,
            result.percentCODDeclined
        ).any { it != null && it > 0 }

        if (!hasPositive) {
            textViewChartNoData?.setVisibility(View.VISIBLE)
        } else {
            textViewChartNoData?.setVisibility(View.GONE)
            // The entry order (transferred, in progress, declined) must match the colour order
            // below, because colours are applied by index.
            entries.add(PieEntry(result.percentCODTransferred?.toFloat() ?: 0f))
            entries.add(PieEntry(result.percentCODInprogress?.toFloat() ?: 0f))
            entries.add(PieEntry(result.percentCODDeclined?.toFloat() ?: 0f))
        }


        val dataSet = PieDataSet(entries, null)

        val colours = ArrayList<Int>()
        colours.add(ContextCompat.getColor(mContext, R.color.delivered_graph_circle))
        colours.add(ContextCompat.getColor(mContext, R.color.ongoing_graph_circle))
        colours.add(ContextCompat.getColor(mContext, R.color.unsuccessful_graph_circle))

        dataSet.setColors(colours)
        dataSet.selectionShift = 0f

        val data = PieData(dataSet)
        data.setValueFormatter(MyPercentFormatter(pieChart, true))
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)

        pieChart?.setData(data)
        // The same object is reused across calls, so any slice highlighted from earlier data is
        // cleared before redrawing.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()

    }

    /**
     * Parses a yyyyMMdd string and formats it with SimpleDateFormat's default locale. Any parse
     * failure returns the input unchanged.
     */
    private fun stringToFullDate(stringDate: String): String {

        return try {
            // The Thai layout is the weekday, a fixed Thai suffix, day and month, then the year
            // plus 543. For example, 20240115 yields year 2567.
            val df = if (NewKerryDashBoardActivity.getLanguageCode() == "th") {
                val date = SimpleDateFormat("yyyyMMdd").parse(stringDate)
                val dfEnglishDay: DateFormat = SimpleDateFormat("EEEE")
                val dfEnglishMonth: DateFormat = SimpleDateFormat("d MMMM")
                val dfEnglishYear: DateFormat = SimpleDateFormat("yyyy")
                dfEnglishDay.format(date) + "ที่ " + dfEnglishMonth.format(date) + " " + (dfEnglishYear.format(
                    date
                ).toInt() + 543)
            } else {
                val date = SimpleDateFormat("yyyyMMdd").parse(stringDate)
                val dfEnglish: DateFormat = SimpleDateFormat("EEEE d MMMM yyyy")
                // The English form is uppercased in the default locale, for example "MONDAY 15
                // JANUARY 2024".
                dfEnglish.format(date).uppercase(Locale.getDefault())
            }

            df

        } catch (e: Exception) {
            stringDate
        }
    }

    /**
     * Returns the today string, the yesterday string, or an empty string for any other distance.
     */
    private fun getDayDashboardDateDiffWithCurrentDate(
        mContext: Context,
        dataDate: String
    ): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        // Stays at -3 if parsing throws, so the catch branch falls through to the empty string.
        var dayDiff = (-3).toLong()
        return try {
            val date1 = dateFormat.parse(dataDate)
            val date2 = Date()
            // whole days between the data date and now
            dayDiff = (date1.time - date2.time) / 86400000

            when (dayDiff) {
                (0).toLong() -> mContext.getString(R.string.day_bottom_sheet_dialog_today)
                (-1).toLong() -> mContext.getString(R.string.day_bottom_sheet_dialog_yesterday)
                else -> ""
            }
        } catch (e: Exception) {
            when (dayDiff) {
                (0).toLong() -> mContext.getString(R.string.day_bottom_sheet_dialog_today)
                (-1).toLong() -> mContext.getString(R.string.day_bottom_sheet_dialog_yesterday)
                else -> ""
            }
        }
    }

    companion object {

        /**
         * A single shared dialog holder. Whichever Context first builds the views in initialView
         * is retained until initialView runs again or that Context's lifecycle is destroyed.
         */
        private var instance: DayCodBottomSheetDialog? = null

        /**
         * Lazily creates the shared object. The same object is returned until the destroy callback
         * in initialView sets instance back to null.
         */
        @JvmStatic
        fun newInstance(): DayCodBottomSheetDialog {
            if (instance == null) {
                instance = DayCodBottomSheetDialog()
            }
            return instance!!
        }

    }


}
