/*
 * Builds a bottom sheet dialog that shows one day's shipments split into delivered (POD), ongoing
 * (PUP) and return (RTN) groups, with counts, percentages, a pie chart and two buttons that open
 * the export screen for that date. initialView inflates the layout, creates the dialog and caches
 * every view in a field. setData then writes a DashBoardWeekInMonthModel into those cached views,
 * so it has an effect only after initialView has run. One instance is shared through the
 * companion, and it is cleared when the context that built its current dialog is destroyed.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.day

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
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.adapter.DashBoardWeekInMonthModel
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater.MyPercentFormatter
import kerry.express.th.mobile.tracking.utils.toFormatString

/**
 * Holds no model data of its own, so each setData call fully overwrites the texts, button states
 * and chart left by the previous day.
 */
class ShipmentDayBottomSheetDialog {

    /**
     * Public so callers can reach the dialog; the destroy callback in initialView also compares
     * against it by identity.
     */
    var builder: BottomSheetDialog? = null
    private var pieChart: PieChart? = null
    private var textViewDate: TextView? = null
    private var textViewDateDiffWithCurrentDate: TextView? = null
    private var textViewValueTotalShipment: TextView? = null
    private var textViewNounShipment: TextView? = null
    private var textViewShipmentDelivered: TextView? = null
    private var textViewShipmentOnGoing: TextView? = null
    private var textViewShipmentReturn: TextView? = null
    private var textViewPercentShipmentDelivered: TextView? = null
    private var textViewPercentShipmentOnGoing: TextView? = null
    private var textViewPercentShipmentReturn: TextView? = null
    private var textViewChartNoData: TextView? = null
    private var buttonViewOnGoing: Button? = null
    private var buttonViewUnSuccess: Button? = null

    /**
     * Replaces builder and every cached view each time it runs, so a second call rebinds the
     * shared instance to the new context's dialog.
     */
    fun initialView(mContext: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        // Inflated with no parent because the dialog supplies one when setContentView is called
        // below.
        val view: View = inflater.inflate(R.layout.bottom_sheet_monthly_day_shipment, null)

        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        // The dialog is captured here so the destroy callback clears the shared instance only
        // while that instance still holds this same dialog, and not after a later initialView has
        // replaced it with one from another context.
        val createdDialog = builder
        mContext.doOnDestroy { if (instance?.builder === createdDialog) instance = null }
        builder?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder?.setContentView(view)
        // view.parent exists only after setContentView has attached the layout, so this lookup
        // must stay after that call.
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view.parent as View)
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        pieChart = view.findViewById(R.id.pieChartShipmentDetail)
        // The chart shows each slice as a share of the slice total, so entries 40, 40 and 0 are
        // drawn as 50%, 50% and 0% even though they do not sum to 100.
        pieChart?.setUsePercentValues(true)
        pieChart?.description?.isEnabled = false
        pieChart?.legend?.isEnabled = false
        pieChart?.dragDecelerationFrictionCoef = 0.95f
        pieChart?.isDrawHoleEnabled = false
        pieChart?.isRotationEnabled = false

        //initInfo
        textViewDate  = view.findViewById(R.id.textViewDate)
        textViewDateDiffWithCurrentDate = view.findViewById(R.id.textViewDataDateWithCurrentDate)
        textViewValueTotalShipment = view.findViewById(R.id.textViewValueTotalShipment)
        textViewNounShipment = view.findViewById(R.id.textViewNounShipment)
        textViewShipmentDelivered = view.findViewById(R.id.textViewShipmentDelivered) //POD
        textViewShipmentOnGoing = view.findViewById(R.id.textViewShipmentOnGoing) //PUP
        textViewShipmentReturn = view.findViewById(R.id.textViewShipmentReturn) //RTN
        textViewPercentShipmentDelivered = view.findViewById(R.id.textViewPercentShipmentDelivered)
        textViewPercentShipmentOnGoing = view.findViewById(R.id.textViewPercentShipmentOnGoing)
        textViewPercentShipmentReturn = view.findViewById(R.id.textViewPercentShipmentReturn)
        buttonViewOnGoing = view.findViewById(R.id.buttonViewOnGoing)
        buttonViewUnSuccess = view.findViewById(R.id.buttonViewUnSuccess)
        textViewChartNoData = view.findViewById(R.id.textViewChartNoData)
    }

    /**
     * Needs initialView to have run first; otherwise every field is null and each safe call here
     * is skipped.
     */
    fun setData(mContext: Context, itemShipmentDetail: DashBoardWeekInMonthModel) {
        //Normal data
        textViewDate?.text = stringToFullDate(itemShipmentDetail.transactionDate ?: "")
        textViewDateDiffWithCurrentDate?.text = getDayDashboardDateDiffWithCurrentDate(mContext,itemShipmentDetail.transactionDate ?: "")
        textViewValueTotalShipment?.text = itemShipmentDetail.totalVolumeShipment.toFormatString()
        // The singular noun is used for both 0 and 1; the plural is used only above 1.
        textViewNounShipment?.text = if(itemShipmentDetail.totalVolumeShipment > 1) mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipments)
                                            else mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipment)
        // Null counts are shown as "0" instead of being left blank.
        textViewShipmentDelivered?.text = itemShipmentDetail.consignmentPOD?.toFormatString() ?: "0"
        textViewShipmentOnGoing?.text = itemShipmentDetail.consignmentPUP?.toFormatString() ?: "0"
        textViewShipmentReturn?.text = itemShipmentDetail.consignmentRTN?.toFormatString() ?: "0"
        // For example, percentPOD 62 gives "(62%)", and null gives "(0%)".
        textViewPercentShipmentDelivered?.text = "(${itemShipmentDetail.percentPOD ?: 0}%)"
        textViewPercentShipmentOnGoing?.text = "(${itemShipmentDetail.percentPUP ?: 0}%)"
        textViewPercentShipmentReturn?.text = "(${itemShipmentDetail.percentRTN ?: 0}%)"
        (mContext as Activity?)?.let { activity ->
            //Update button
            if ((itemShipmentDetail.consignmentPUP ?: 0) > 0){
                buttonViewOnGoing?.alpha = 1.0f
                buttonViewOnGoing?.isClickable = true
                buttonViewOnGoing?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val intent = Intent(mContext, ExportExcelShipmentActivity::class.java)
                        // Start and end are the same transactionDate, so the export covers this
                        // single day.
                        intent.putExtra("startDate", itemShipmentDetail.transactionDate)
                        intent.putExtra("endDate", itemShipmentDetail.transactionDate)
                        intent.putExtra("typeExport", "ongoing")
                        // The displayed, already formatted count text is read when the button is
                        // tapped and passed on as totalShipment.
                        intent.putExtra("totalShipment", textViewShipmentOnGoing?.text.toString())
                        mContext.startActivity(intent)
                        //OVERRIDE TO BOTTOM TO TOP
                        activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    }
                })
            } else {
                buttonViewOnGoing?.alpha = 0.3f
                buttonViewOnGoing?.isClickable = false
            }
            // Same rule as the ongoing button, applied to the RTN count, with typeExport "return".
            if ((itemShipmentDetail.consignmentRTN ?: 0) > 0){
                buttonViewUnSuccess?.alpha = 1.0f
                buttonViewUnSuccess?.isClickable = true
                buttonViewUnSuccess?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val intent = Intent(mContext, ExportExcelShipmentActivity::class.java)
                        intent.putExtra("startDate", itemShipmentDetail.transactionDate)
                        intent.putExtra("endDate", itemShipmentDetail.transactionDate)
                        intent.putExtra("totalShipment", textViewShipmentReturn?.text.toString())
                        intent.putExtra("typeExport", "return")
                        activity.startActivity(intent)
                        //OVERRIDE TO BOTTOM TO TOP
                        activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                    }
                })
            } else {
                buttonViewUnSuccess?.isClickable = false
                buttonViewUnSuccess?.alpha = 0.3f
            }
        }

        //Update Chart
        val values: ArrayList<PieEntry?> = ArrayList()
        // Slices are added only when at least one percent is above zero; otherwise the no-data
        // text is shown and the list stays empty.
        if (listOf(
                itemShipmentDetail.percentPOD,
                itemShipmentDetail.percentPUP,
                itemShipmentDetail.percentRTN).any { it != null && it > 0 }){
            textViewChartNoData?.visibility = View.GONE
            // The order POD, PUP, RTN must match the colour order below, because slices take their
            // colours by position.
            values.add(PieEntry(itemShipmentDetail.percentPOD?.toFloat() ?: 0f)) //POD
            values.add(PieEntry(itemShipmentDetail.percentPUP?.toFloat() ?: 0f)) //PUP
            values.add(PieEntry(itemShipmentDetail.percentRTN?.toFloat() ?: 0f)) //RTN
        } else {
            textViewChartNoData?.visibility = View.VISIBLE
        }
        // The data set is still built from an empty list in the no-data case, which replaces and
        // clears slices left from the previous day. The label is null because the legend is
        // disabled.
        val dataSet: PieDataSet = PieDataSet(values, null)
        val colors: ArrayList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(mContext, R.color.orange_del))
        colors.add(ContextCompat.getColor(mContext, R.color.orange_new_ongoing))
        colors.add(ContextCompat.getColor(mContext, R.color.orange_return))
        dataSet.colors = colors
        // A shift of 0 keeps a touched slice from moving out of the circle.
        dataSet.setSelectionShift(0f)
        val data = PieData(dataSet)
        data.setValueFormatter(MyPercentFormatter(pieChart,true))
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        pieChart?.data = data
        // Clears any highlight left from earlier data before invalidate redraws the chart.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()
    }

    /**
     * Helper function
     * @param stringDate format yyyyMMdd
     * return format For example: SUNDAY 1 AUGUST 2021, or the Thai form with a Buddhist-era year
     */
    private fun stringToFullDate(stringDate: String): String {
        // Any failure in parsing or formatting falls back to the raw input string.
        return try {
            // The formatters are built without a locale, so weekday and month names follow the
            // device's default locale. Only the year is changed for Thai: 2021 is shown as 2021 +
            // 543 = 2564.
            if (NewKerryDashBoardActivity.getLanguageCode() == "th"){
                val dateInput = SimpleDateFormat("yyyyMMdd").parse(stringDate!!)
                val dayOfWeek = SimpleDateFormat("EEEE").format(dateInput)// dayOfWeek
                val day = SimpleDateFormat("d MMMM").format(dateInput)
                val year = SimpleDateFormat("yyyy").format(dateInput) //Normal year
                "${dayOfWeek}ที่ ${day} ${year.toInt() + 543}" //Thai year
            } else {
                val dateInput = SimpleDateFormat("yyyyMMdd").parse(stringDate!!)
                // uppercase uses the default locale, which turns a weekday and month such as
                // "Sunday" and "August" into capitals.
                SimpleDateFormat("EEEE d MMMM yyyy").format(dateInput).uppercase(Locale.getDefault()) //Normal year
            }
        } catch (e: Exception) {
            stringDate
        }
    }

    /**
     * The parsed date is local midnight, and the millisecond difference to now is divided by one
     * day; integer division truncates toward zero. For example, at 10:00 on the data date diff is
     * -10 h, giving 0 (today). At 10:00 the next day diff is -34 h, giving -1 (yesterday).
     */
    private fun getDayDashboardDateDiffWithCurrentDate(mContext: Context, dataDate: String) : String {
        val format: SimpleDateFormat = SimpleDateFormat("yyyyMMdd")
        // -3 is kept when parsing fails, which is neither 0 nor -1, so the label becomes empty.
        var gap: Long = -3
        try {
            val oldDate: Date = format.parse(dataDate)
            //Defualt Current Date
            val currentDate: Date = Date()
            val diff: Long = oldDate.time - currentDate.time
            gap = diff / (1000 * 60 * 60 * 24)
        } catch (e: Exception) {
        }

        // Only gaps of 0 and -1 get a label; every other gap returns an empty string.
        return if (gap == 0L){
            mContext.getString(R.string.day_bottom_sheet_dialog_today)
        } else if (gap == -1L) {
            mContext.getString(R.string.day_bottom_sheet_dialog_yesterday)
        } else {
            ""
        }
    }

    companion object{
        /**
         * Assigned only by newInstance and cleared only by the destroy callback registered in
         * initialView.
         */
        private var instance: ShipmentDayBottomSheetDialog? = null
        @JvmStatic
        fun newInstance(): ShipmentDayBottomSheetDialog {
            // One shared instance, dropped when the screen that last built its dialog is destroyed. initialView must run before setData, or
            // every view field is still null and setData changes nothing on screen. Calling
            // initialView again rebuilds the dialog with the new context.
            if (instance == null){
                instance = ShipmentDayBottomSheetDialog()
            }
            return instance!!
        }
    }
}
