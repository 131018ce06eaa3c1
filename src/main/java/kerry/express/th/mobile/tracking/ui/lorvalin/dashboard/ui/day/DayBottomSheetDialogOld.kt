/*
 * Shows a bottom-sheet dialog that summarizes one day's shipment report with counts, percentages
 * and a pie chart, plus two buttons that open the export screen for that day. newInstance returns
 * one shared object. initialView must run first: it inflates the layout, builds the dialog and
 * binds the view fields. setData then fills those fields from a DashboardReportResponse.Result.
 * Showing the dialog is left to whoever reads builder.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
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
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater.MyPercentFormatter
import kerry.express.th.mobile.tracking.utils.toFormatString

class DayBottomSheetDialogOld {

    /**
     * Public so code outside this class can reach the dialog. It is null until initialView runs
     * and is replaced on each later call.
     */
    var builder : BottomSheetDialog? = null

    private var textViewDate: TextView? = null
    private var textViewDateDiffWithCurrentDate: TextView? = null
    private var textViewValueTotalShipment: TextView? = null
    private var textViewNounShipment: TextView? = null
    private var textViewShipmentDelivered: TextView? = null
    private var textViewShipmentOnGoing: TextView? = null
    private var textViewShipmentReturn: TextView? = null
    private var textViewShipmentDeliveredPercent: TextView? = null
    private var textViewShipmentOnGoingPercent: TextView? = null
    private var textViewShipmentReturnPercent: TextView? = null

    private var textViewChartNoData: TextView? = null
    private var pieChart: PieChart? = null

    private var buttonViewOnGoing: Button? = null
    private var buttonViewUnSuccess: Button? = null

    companion object {
        @JvmStatic
        private var instance: DayBottomSheetDialogOld? = null
        @JvmStatic
        fun newInstance(): DayBottomSheetDialogOld {
            // The first call creates the object and later calls return the same one, so views
            // bound by an earlier initialView stay in use until initialView runs again.
            if (instance == null) {
                instance = DayBottomSheetDialogOld()
            }
            return instance!!
        }
    }

    fun initialView(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.bottom_sheet_dashboard_day, null)

        builder = BottomSheetDialog(mContext,R.style.AppBottomSheetDialogTheme)
        builder?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Captures the dialog built now so the block passed to doOnDestroy clears the shared
        // instance only if neither it nor its dialog has been replaced since. Without this check,
        // destroying an older context could wipe a newer setup.
        val dialog = builder
        mContext.doOnDestroy { if (instance === this && builder === dialog) instance = null }
        builder?.setContentView(view)
        // This must come after setContentView, because view.parent is the container the dialog
        // wraps the content in and is null before that. Expanding shows the whole sheet at once
        // instead of a peek height.
        BottomSheetBehavior.from(view.parent as View).state = BottomSheetBehavior.STATE_EXPANDED


        pieChart = view.findViewById(R.id.pieChart)
        // With percent mode on, each slice is drawn as its share of the entry total. Since the
        // entries are already percentages, values such as 60/30/10 keep the same shares.
        pieChart?.setUsePercentValues(true)
        pieChart?.description?.isEnabled = false

        pieChart?.legend?.isEnabled = false
        pieChart?.setDragDecelerationFrictionCoef(0.95f)
        pieChart?.setDrawHoleEnabled(false)
        pieChart?.setRotationEnabled(false)

        textViewDate = view.findViewById(R.id.textViewDate)
        textViewDateDiffWithCurrentDate = view.findViewById(R.id.textViewDataDateWithCurrentDate)
        textViewValueTotalShipment = view.findViewById(R.id.textViewValueTotalShipment)
        textViewNounShipment = view.findViewById(R.id.textViewNounShipment)
        textViewShipmentDelivered = view.findViewById(R.id.textViewShipmentDelivered)
        textViewShipmentOnGoing = view.findViewById(R.id.textViewShipmentOnGoing)
        textViewShipmentReturn = view.findViewById(R.id.textViewShipmentReturn)
        textViewChartNoData = view.findViewById(R.id.textViewChartNoData)
        textViewShipmentDeliveredPercent = view.findViewById(R.id.textViewShipmentDeliveredPercent)
        textViewShipmentOnGoingPercent = view.findViewById(R.id.textViewShipmentOnGoingPercent)
        textViewShipmentReturnPercent = view.findViewById(R.id.textViewShipmentReturnPercent)

        buttonViewOnGoing = view.findViewById(R.id.buttonViewOnGoing)
        buttonViewUnSuccess = view.findViewById(R.id.buttonViewUnSuccess)
    }

    /**
     * mContext must be an Activity, because it is cast to one for the button handlers and a plain
     * Context makes the cast throw. A missing transactionDate is passed on as an empty string, and
     * each date helper's catch decides what is shown then.
     */
    @SuppressLint("SetTextI18n")
    fun setData(mContext: Context, result: DashboardReportResponse.Result) {
        textViewDate?.text = stringToFullDate(result.transactionDate ?: "")
        textViewDateDiffWithCurrentDate?.text = getDayDashboardDateDiffWithCurrentDate(mContext,result.transactionDate ?: "")
        textViewValueTotalShipment?.text = result.totalShipment?.toFormatString() ?: "0"
        // The plural noun is used only when the total is above 1. Zero, one and null all take the
        // singular.
        textViewNounShipment?.text = if (result.totalShipment != null && result.totalShipment!! > 1) mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipments) else mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipment)
        textViewShipmentDelivered?.text = result.consignmentPOD?.toFormatString() ?: "0"
        textViewShipmentOnGoing?.text = result.consignmentPUP?.toFormatString() ?: "0"
        textViewShipmentReturn?.text = result.consignmentRTN?.toFormatString() ?: "0"

        // Percentages are shown through toString with no rounding, so the digits depend on the
        // field's own type and value.
        val percentPOD = result.percentPOD?.toString() ?: "0"
        val percentPUP = result.percentPUP?.toString() ?: "0"
        val percentRTN = result.percentRTN?.toString() ?: "0"

        textViewShipmentDeliveredPercent?.text = "($percentPOD%)"
        textViewShipmentOnGoingPercent?.text = "($percentPUP%)"
        textViewShipmentReturnPercent?.text = "($percentRTN%)"

        //set intent menu event in bottom sheet
        val activity = mContext as Activity

        // A button is full opacity with a click handler only when its count is above zero.
        // Otherwise it is dimmed to 0.3 alpha here.
        if ((result.consignmentPUP ?: 0) > 0) {
            buttonViewOnGoing?.alpha = 1f
            buttonViewOnGoing?.setOnClickListener {
                val intentExportExcel = Intent(mContext,ExportExcelShipmentActivity::class.java)
                // Start and end are the same transactionDate, so the export covers exactly that
                // one day.
                intentExportExcel.putExtra("startDate",result.transactionDate)
                intentExportExcel.putExtra("endDate",result.transactionDate)
                // The total passed on is the formatted text already on screen, not the raw number.
                intentExportExcel.putExtra("totalShipment","${textViewShipmentOnGoing?.text}")
                intentExportExcel.putExtra("typeExport","ongoing")
                activity.startActivity(intentExportExcel)
                activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            }
        } else {
            buttonViewOnGoing?.alpha = 0.3f
        }

        if ((result.consignmentRTN ?: 0) > 0) {
            buttonViewUnSuccess?.alpha = 1f
            buttonViewUnSuccess?.setOnClickListener{
                val intentExportExcel = Intent(mContext,ExportExcelShipmentActivity::class.java)
                intentExportExcel.putExtra("startDate",result.transactionDate)
                intentExportExcel.putExtra("endDate",result.transactionDate)
                intentExportExcel.putExtra("totalShipment","${textViewShipmentReturn?.text}")
                intentExportExcel.putExtra("typeExport","return")
                activity.startActivity(intentExportExcel)
                activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            }
        } else {
            buttonViewUnSuccess?.alpha = 0.3f
        }

        val entries: ArrayList<PieEntry> = ArrayList()
        // Entries are added only if at least one percentage is above zero. For example, 0/0/0
        // leaves the list empty and shows the no-data label. 50/0/50 adds all three entries, with
        // the on-going slice having zero size.
        if (result.percentPOD != null && result.percentPOD!! > 0 || result.percentPUP != null && result.percentPUP!! > 0 || result.percentRTN != null && result.percentRTN!! > 0) {

            textViewChartNoData?.visibility = View.GONE

            // The entry order POD, PUP, RTN must match the color order below (delivered, ongoing,
            // unsuccessful), because colors are matched to entries by position.
            entries.add(PieEntry(result.percentPOD?.toFloat() ?: 0f))
            entries.add(PieEntry(result.percentPUP?.toFloat() ?: 0f))
            entries.add(PieEntry(result.percentRTN?.toFloat() ?: 0f))
        } else {
            textViewChartNoData?.visibility = View.VISIBLE
        }

        //Chart
        val dataSet = PieDataSet(entries, null)
        val colors: ArrayList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(mContext, R.color.delivered_graph_circle))
        colors.add(ContextCompat.getColor(mContext, R.color.ongoing_graph_circle))
        colors.add(ContextCompat.getColor(mContext, R.color.unsuccessful_graph_circle))
        dataSet.colors = colors
        // A zero shift keeps a tapped slice from moving outward.
        dataSet.selectionShift = 0f
        val data = PieData(dataSet)
        data.setValueFormatter(MyPercentFormatter(pieChart, true))
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        pieChart?.setData(data)
        // Clears any highlight left from earlier data before redrawing.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()
    }

    /**
     * Parses a yyyyMMdd string and builds a full date. For "20240115" with an English default
     * locale, the non-Thai branch gives "MONDAY 15 JANUARY 2024". If parsing or formatting throws,
     * the input string is returned unchanged.
     */
    private fun stringToFullDate(stringDate: String) : String {
        try {

            val fullDateFormat: String

            // The Thai branch joins weekday, "ที่ ", day and month, and the year plus 543. For
            // example, 2024 becomes 2567. Month and weekday names follow the default locale, not
            // the language code checked here.
            if(NewKerryDashBoardActivity.getLanguageCode() == "th"){
                val date = SimpleDateFormat("yyyyMMdd").parse(stringDate)
                val dayOfTheWeekFormat = SimpleDateFormat("EEEE").format(date)
                val dayOfMonthFormat = SimpleDateFormat("d MMMM").format(date)
                val yearFormatTH = SimpleDateFormat("yyyy").format(date)

                // Buddhist Era year
                val  d = yearFormatTH.toInt() + 543

                fullDateFormat = "$dayOfTheWeekFormat"+"ที่ "+"$dayOfMonthFormat "+"$d"
            } else {
                val date = SimpleDateFormat("yyyyMMdd").parse(stringDate)
                fullDateFormat = SimpleDateFormat("EEEE d MMMM yyyy").format(date).uppercase(Locale.getDefault())
            }

            return fullDateFormat

        } catch (e : Exception) {
            return stringDate
        }
    }

    /**
     * Returns the today label, the yesterday label, or an empty string for any other day or for an
     * unparsable date.
     */
    private fun getDayDashboardDateDiffWithCurrentDate(mContext: Context,dataDate : String) : String{
        val formatter =  SimpleDateFormat("yyyyMMdd")
        val oldDate = dataDate
        var oldDateCompare: Date
        var diffInDays: Long = -3

        return try {

            // The parsed date is local midnight of that day, while currentDate includes the
            // current time of day.
            oldDateCompare= formatter.parse(oldDate)
            val currentDate = Date()

            // Integer division truncates toward zero. On the same day the gap lies between 0 and
            // minus one day, which gives 0. Data from 00:00 yesterday seen at 15:00 today is a
            // 39-hour gap, which gives -1. A gap of 49 hours gives -2, so no label is shown.
            diffInDays = ( oldDateCompare.time - currentDate.time) / (1000 * 60 * 60 * 24)

            if (diffInDays == 0L) mContext.getString(R.string.day_bottom_sheet_dialog_today) else if (diffInDays == -1L) mContext.getString(R.string.day_bottom_sheet_dialog_yesterday) else {
                ""
            }

        } catch (e: Exception) {
            ""
        }
    }
}
