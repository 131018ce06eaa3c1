/*
 * Shows one day's shipment summary in a bottom sheet: delivered, ongoing and returned counts with
 * their percentages, a three-slice pie chart, and buttons that open the export screen for ongoing
 * or returned shipments. initialView must run first, because it inflates the layout, builds the
 * BottomSheetDialog and caches the view references that setData later fills from a daily response.
 * Callers get the object through newInstance, which returns one shared instance, so a later
 * initialView replaces the dialog and views set up by an earlier call. Two private helpers turn
 * the transaction date into a heading and a today or yesterday label.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day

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
import kerry.express.th.mobile.tracking.extension.doOnDestroy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.day.chartformater.MyPercentFormatter
import kerry.express.th.mobile.tracking.utils.DatetimeUtils
import kerry.express.th.mobile.tracking.utils.toFormatString

/**
 * Holds no data of its own, only view references, so setData can be called again on the same views
 * to show another day's result.
 */
class DayBottomSheetDialog {

    /**
     * All view fields stay null until initialView assigns them, and setData reaches them only
     * through safe calls, so a view missing from the layout is skipped rather than causing a
     * crash.
     */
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

    private var buttonViewOnGoing: Button? = null
    private var buttonViewUnSuccess: Button? = null

    private var pieChart: PieChart? = null

    private var textViewChartNoData: TextView? = null

    /**
     * Public so the caller can show or dismiss the dialog; nothing in this class calls show.
     */
    var builder: BottomSheetDialog? = null

    fun initialView(mContext: Context) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.bottom_sheet_dashboard_day, null)
        builder = BottomSheetDialog(mContext, R.style.AppBottomSheetDialogTheme)
        builder?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        builder?.setContentView(view)
        val dialog = builder
        // The dialog is captured here, so the destroy callback clears the shared instance only if
        // it is still this object and still holds this same dialog, not one created by a later
        // initialView with another context.
        mContext.doOnDestroy { if (instance === this && builder === dialog) instance = null }

        // The parent exists only after setContentView has placed the view inside the sheet
        // container, and BottomSheetBehavior.from throws if that parent carries no bottom sheet
        // behavior. Setting it to expanded opens the sheet at full height instead of the peek
        // height.
        val parent: View = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        pieChart = view.findViewById(R.id.pieChart)
        // With percent values on, each slice is drawn as its share of the three entries' sum, so
        // entries of 50, 30 and 20 keep their own values, while 40, 20 and 20 become 50, 25 and
        // 25.
        pieChart?.setUsePercentValues(true)
        pieChart?.description?.isEnabled = false
        pieChart?.legend?.isEnabled = false
        pieChart?.dragDecelerationFrictionCoef = 0.95f
        pieChart?.isDrawHoleEnabled = false
        pieChart?.isRotationEnabled = false

        this.textViewDate = view.findViewById(R.id.textViewDate)
        this.textViewDateDiffWithCurrentDate = view.findViewById(R.id.textViewDataDateWithCurrentDate)

        this.textViewValueTotalShipment = view.findViewById(R.id.textViewValueTotalShipment)
        this.textViewNounShipment = view.findViewById(R.id.textViewNounShipment)

        this.textViewShipmentDelivered = view.findViewById(R.id.textViewShipmentDelivered)
        this.textViewShipmentOnGoing = view.findViewById(R.id.textViewShipmentOnGoing)
        this.textViewShipmentReturn = view.findViewById(R.id.textViewShipmentReturn)
        this.textViewChartNoData = view.findViewById(R.id.textViewChartNoData)
        this.textViewShipmentDeliveredPercent = view.findViewById(R.id.textViewShipmentDeliveredPercent)
        this.textViewShipmentOnGoingPercent = view.findViewById(R.id.textViewShipmentOnGoingPercent)
        this.textViewShipmentReturnPercent = view.findViewById(R.id.textViewShipmentReturnPercent)

        this.buttonViewOnGoing = view.findViewById(R.id.buttonViewOnGoing)
        this.buttonViewUnSuccess = view.findViewById(R.id.buttonViewUnSuccess)
    }

    /**
     * mContext must be an Activity, because the later cast throws otherwise. result.transDate is
     * force-unwrapped, so a null date throws as soon as either date view exists.
     */
    fun setData(mContext: Context, result: DashBoardShipmentCodDailyResponse.Result) {

        this.textViewDate?.let {
            val convertNewTransactionDate = DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!)
            // A null conversion result is passed on as an empty string, which fails to parse, so
            // stringToFullDate returns it unchanged.
            it.text = stringToFullDate(convertNewTransactionDate ?: "")
        }

        this.textViewDateDiffWithCurrentDate?.let {
            val convertNewTransactionDate = DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!)
            it.text = getDayDashboardDateDiffWithCurrentDate(mContext, convertNewTransactionDate ?: "")
        }

        this.textViewValueTotalShipment?.let {
            // A null total is shown as the literal "0" without going through toFormatString.
            it.text = result.totalShipment?.let { total -> total.toFormatString() } ?: "0"
        }

        this.textViewNounShipment?.let {
            val totalShipment = result.totalShipment
            it.text = if (totalShipment != null) {
                // Only counts above one take the plural noun, so 0, 1 and null all show the
                // singular.
                if (totalShipment > 1) {
                    mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipments)
                } else {
                    mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipment)
                }
            } else {
                mContext.getString(R.string.day_bottom_sheet_dialog_noun_shipment)
            }
        }

        this.textViewShipmentDelivered?.text = result.conPOD?.let { it.toFormatString() } ?: "0"
        this.textViewShipmentOnGoing?.text = result.conPUP?.let { it.toFormatString() } ?: "0"
        this.textViewShipmentReturn?.text = result.conRTN?.let { it.toFormatString() } ?: "0"

        // The raw toString of each percentage is shown without rounding, so 12.5 becomes "(12.5%)"
        // and null becomes "(0%)".
        val percentDelivered = result.percentPOD?.toString() ?: "0"
        val percentOnGoing = result.percentPUP?.toString() ?: "0"
        val percentReturn = result.percentRTN?.toString() ?: "0"

        this.textViewShipmentDeliveredPercent?.text = "($percentDelivered%)"
        this.textViewShipmentOnGoingPercent?.text = "($percentOnGoing%)"
        this.textViewShipmentReturnPercent?.text = "($percentReturn%)"

        val activity = mContext as Activity
        // The button is dimmed to 0.3 alpha when there are no ongoing shipments, and only then is
        // it left without a new listener. Any listener attached by an earlier setData call on the
        // same view stays in place.
        if ((result.conPUP ?: 0) > 0) {
            this.buttonViewOnGoing?.alpha = 1.0f
            this.buttonViewOnGoing?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(mContext, ExportExcelShipmentActivity::class.java)
                    // Start and end are the same converted day, so the export covers exactly this
                    // one date.
                    intent.putExtra("startDate", DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!))
                    intent.putExtra("endDate", DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!))
                    // Reads the view's text when clicked, so the export screen receives the
                    // formatted count shown on screen, not the raw number.
                    intent.putExtra("totalShipment", "${this@DayBottomSheetDialog.textViewShipmentOnGoing?.text}")
                    intent.putExtra("typeExport", "ongoing")
                    activity.startActivity(intent)
                    // Must follow startActivity to replace the default transition with the
                    // slide-up animation.
                    activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                }

            })
        } else {
            this.buttonViewOnGoing?.alpha = 0.3f
        }

        // Same enablement rule as the ongoing button, applied to returned shipments with the
        // "return" export type.
        if ((result.conRTN ?: 0) > 0) {
            this.buttonViewUnSuccess?.alpha = 1.0f
            this.buttonViewUnSuccess?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(mContext, ExportExcelShipmentActivity::class.java)
                    intent.putExtra("startDate", DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!))
                    intent.putExtra("endDate", DatetimeUtils.convertNewTransactionDateDashBoard(result.transDate!!))
                    intent.putExtra("totalShipment", "${this@DayBottomSheetDialog.textViewShipmentReturn?.text}")
                    intent.putExtra("typeExport", "return")
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
                }

            })
        } else {
            this.buttonViewUnSuccess?.alpha = 0.3f
        }

        // pieChart
        val pieEntries = ArrayList<PieEntry>()
        // The chart gets no entries when all three percentages are null or not positive; the
        // no-data text is shown, and the chart then renders an empty data set.
        if (!((result.percentPOD ?: 0.0) > 0.0 || (result.percentPUP ?: 0.0) > 0.0 || (result.percentRTN ?: 0.0) > 0.0)) {
            this.textViewChartNoData?.visibility = View.VISIBLE
        } else {
            this.textViewChartNoData?.visibility = View.GONE
            // Entry order is delivered, ongoing, returned, which must match the order of the three
            // colours added below.
            pieEntries.add(PieEntry(result.percentPOD?.toFloat() ?: 0f))
            pieEntries.add(PieEntry(result.percentPUP?.toFloat() ?: 0f))
            pieEntries.add(PieEntry(result.percentRTN?.toFloat() ?: 0f))
        }

        val pieDataSet = PieDataSet(pieEntries, null)
        val arrayListColor = ArrayList<Int>()
        arrayListColor.add(ContextCompat.getColor(mContext, R.color.delivered_graph_circle))
        arrayListColor.add(ContextCompat.getColor(mContext, R.color.ongoing_graph_circle))
        arrayListColor.add(ContextCompat.getColor(mContext, R.color.unsuccessful_graph_circle))
        pieDataSet.colors = arrayListColor
        // A zero shift keeps a touched slice from sliding outward.
        pieDataSet.selectionShift = 0f

        val pieChartData = PieData(pieDataSet)
        pieChartData.setValueFormatter(MyPercentFormatter(pieChart, true))
        pieChartData.setValueTextSize(14f)
        pieChartData.setValueTextColor(Color.WHITE)
        pieChart?.data = pieChartData
        // Clears any highlight left from the previous data before the redraw.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()

    }

    /**
     * Parses a yyyyMMdd string. A Thai language code gives the weekday, a Thai connector, the day
     * and month, and a Buddhist-era year. Other languages give "EEEE d MMMM yyyy" in upper case.
     * Month and day names follow the device's default locale, since no Locale is passed. Any parse
     * failure returns the input string as is.
     */
    private fun stringToFullDate(stringDate: String): String {
        return try {
            if (NewKerryDashBoardActivity.getLanguageCode() == "th") {
                val incomingFormat = SimpleDateFormat("yyyyMMdd")
                val dateData = incomingFormat.parse(stringDate)

                val nameOfDay = SimpleDateFormat("EEEE").format(dateData)
                // Thai dates use the Buddhist era year (Gregorian + 543)
                return "$nameOfDay" + "ที่ ${SimpleDateFormat("d MMMM").format(dateData)} ${SimpleDateFormat("yyyy").format(dateData).toInt() + 543}"
            } else {
                val incomingFormat = SimpleDateFormat("yyyyMMdd")
                val dateData = incomingFormat.parse(stringDate)
                val dateText = SimpleDateFormat("EEEE d MMMM yyyy").format(dateData)

                return "${dateText.uppercase(Locale.getDefault())}"
            }
        } catch (e: Exception) {
            stringDate
        }
    }

    /**
     * Returns the "today" or "yesterday" label, or an empty string. The value -3 is a sentinel
     * that matches neither label and is kept when parsing fails.
     */
    private fun getDayDashboardDateDiffWithCurrentDate(context: Context, dataDate: String): String {
        var between = -3L
        try {
            val startDate = SimpleDateFormat("yyyyMMdd").parse(dataDate)
            val endDate = Date()

            // Caluclate difference in milliseconds
            val diff = startDate.time - endDate.time

            // Calculate difference in days
            val diffDays = diff / (24 * 60 * 60 * 1000)
            // The day count truncates toward zero. The parsed date is midnight, so for today's
            // date the difference is between 0 and minus one day and becomes 0. For yesterday it
            // is between minus one and minus two days and becomes -1.
            between = diffDays

        } catch (e: Exception) {
            between = -3
        }

        return if (between == 0L) {
            return context.getString(R.string.day_bottom_sheet_dialog_today)
        } else if (between == -1L) {
            return context.getString(R.string.day_bottom_sheet_dialog_yesterday)
        } else {
            ""
        }
    }

    /**
     * Every caller shares one instance until an activity it was initialised with is destroyed,
     * so its view references point at whichever layout
     * initialView inflated most recently.
     */
    companion object {
        /**
         * Cleared only by the destroy callback registered in initialView.
         */
        private var instance: DayBottomSheetDialog? = null
        @JvmStatic
        fun newInstance(): DayBottomSheetDialog {
            // Creates the object only when none exists, so every call in between returns the same
            // object and its most recently inflated views.
            if (instance == null) {
                instance = DayBottomSheetDialog()
            }
            return instance!!
        }
    }

}
