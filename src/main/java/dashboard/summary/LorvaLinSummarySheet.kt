/*
 * Builds a bottom sheet dialog that summarises one day's shipment counts and percentages. It shows
 * them with a pie chart and two buttons that open an Excel export screen. A caller gets the shared
 * sheet from getInstance, then calls createBottomSheet to inflate the layout and store the views
 * in fields. After that, bindSummary writes a Result into those views, and the caller shows the
 * dialog through bottomSheetDialog. Binding before creating sets no text, because the view fields
 * are still null. A lifecycle callback clears the shared instance when the activity that created
 * the dialog is destroyed.
 */
package dashboard.summary

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import app.chart.PercentValueFormatter
import app.util3.DateUtils
import app.util.DimensionUtils.formatInteger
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

class LorvaLinSummarySheet {

    /**
     * Stays null until createBottomSheet assigns it; callers read it to show or dismiss the
     * dialog.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
        private set

    /**
     * Set up with percent values and with no legend, description, hole or rotation; each
     * bindSummary call replaces its data.
     */
    private var pieChart: PieChart? = null
    private var tvDateRange: TextView? = null
    private var tvDayLabel: TextView? = null
    private var tvSuccessCount: TextView? = null
    private var tvPassengerLabel: TextView? = null
    private var tvPendingCount: TextView? = null
    private var tvShipmentTotal: TextView? = null
    private var tvReturnCount: TextView? = null
    /**
     * Looked up as a TextView; bindSummary shows it only when every percentage is null or zero.
     */
    private var layoutNoData: TextView? = null
    private var tvOngoingPercent: TextView? = null
    private var tvReturnPercent: TextView? = null
    private var tvOtherPercent: TextView? = null
    private var btnOngoingExport: Button? = null
    private var btnReturnExport: Button? = null

    /**
     * Must run before bindSummary, because it fills every view field; calling it again replaces
     * the dialog and all view references.
     */
    fun createBottomSheet(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        // Inflated with no parent, because the dialog supplies its own container once
        // setContentView runs.
        val view = inflater.inflate(R.layout.layout_kerry_club_summary_bottom_sheet, null)

        bottomSheetDialog = BottomSheetDialog(mContext, R.style.WrapHeightBottomSheetDialog)
        val window = bottomSheetDialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        bottomSheetDialog?.setContentView(view)
        // Runs after the dialog is assigned, so the callback captures this dialog and not an
        // earlier one.
        releaseOnDestroy(mContext)

        // Only valid after setContentView, which makes the dialog's sheet container the parent
        // that BottomSheetBehavior is read from; before that the parent is null and the cast
        // throws.
        val bottomSheet = view.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        pieChart = view.findViewById(R.id.sheetPieChart)
        pieChart?.setUsePercentValues(true)
        pieChart?.description?.isEnabled = false
        pieChart?.legend?.isEnabled = false
        pieChart?.dragDecelerationFrictionCoef = 0.95f
        pieChart?.isDrawHoleEnabled = false
        pieChart?.isRotationEnabled = false

        tvDateRange = view.findViewById(R.id.tvDateRange)
        tvDayLabel = view.findViewById(R.id.tvDayLabel)
        tvSuccessCount = view.findViewById(R.id.tvSuccessCount)
        tvPassengerLabel = view.findViewById(R.id.tvPassengerLabel)
        tvPendingCount = view.findViewById(R.id.tvPendingCount)
        tvShipmentTotal = view.findViewById(R.id.tvShipmentTotal)
        tvReturnCount = view.findViewById(R.id.tvReturnCount)
        layoutNoData = view.findViewById(R.id.layoutNoData)

        tvOngoingPercent = view.findViewById(R.id.tvOngoingPercent)
        tvReturnPercent = view.findViewById(R.id.tvReturnPercent)
        tvOtherPercent = view.findViewById(R.id.tvOtherPercent)
        btnOngoingExport = view.findViewById(R.id.btnOngoingExport)
        btnReturnExport = view.findViewById(R.id.btnReturnExport)
    }

    /**
     * Needs createBottomSheet to have run and mContext to be an Activity; transDate must be
     * non-null, because every use of it asserts that.
     */
    fun bindSummary(
        mContext: Context,
        result: DashBoardShipmentCodDailyResponse.Result
    ) {
        // If DateUtils yields null, the empty string fails to parse in formatDateRange and is
        // shown unchanged; formatDayLabel likewise returns an empty label.
        tvDateRange?.text = formatDateRange(DateUtils.isoToCompactDate(result.transDate!!) ?: "")
        tvDayLabel?.text = formatDayLabel(mContext, DateUtils.isoToCompactDate(result.transDate!!) ?: "")
        tvSuccessCount?.text = result.totalShipment?.let { formatInteger(it) } ?: "0"
        // Uses the plural label only for more than one shipment: null, 0 and 1 all take the parcel
        // label.
        tvPassengerLabel?.text = mContext.getString(
            if ((result.totalShipment ?: 0) > 1) R.string.lorvaLinPackagesLabel
            else R.string.lorvaLinParcelLabel
        )
        tvPendingCount?.text = result.conPOD?.let { formatInteger(it) } ?: "0"
        tvShipmentTotal?.text = result.conPUP?.let { formatInteger(it) } ?: "0"
        tvReturnCount?.text = result.conRTN?.let { formatInteger(it) } ?: "0"

        // Percentages are shown as Kotlin prints the number, without rounding; for example 50.0
        // appears as (50.0%), and null appears as (0%).
        val successPercent = result.percentPOD?.toString() ?: "0"
        val pendingPercent = result.percentPUP?.toString() ?: "0"
        val returnPercent = result.percentRTN?.toString() ?: "0"

        tvOngoingPercent?.text = "($successPercent%)"
        // These views show percentPUP and percentRTN under the ongoing and return names, matching
        // the export buttons below.
        tvReturnPercent?.text = "($pendingPercent%)"
        tvOtherPercent?.text = "($returnPercent%)"

        // Throws ClassCastException if mContext is not an Activity; the export buttons need an
        // Activity to start the next screen with a transition.
        val activity = mContext as Activity
        // Depends on conPUP, the same count that tvShipmentTotal shows and that is sent as
        // totalShipment below.
        if ((result.conPUP ?: 0) > 0) {
            btnOngoingExport?.alpha = 1f
            btnOngoingExport?.setOnClickListener {
                val intent = Intent(mContext, ExportExcelShipmentActivity::class.java)
                // Start and end are the same value, so the export covers only this summary's day.
                intent.putExtra("startDate", DateUtils.isoToCompactDate(result.transDate!!))
                intent.putExtra("endDate", DateUtils.isoToCompactDate(result.transDate!!))
                // Sends the text as displayed, not the raw count.
                intent.putExtra("totalShipment", tvShipmentTotal?.text.toString())
                intent.putExtra("typeExport", "ongoing")
                activity.startActivity(intent)
                // Follows startActivity so the slide animation applies to that transition.
                activity.overridePendingTransition(R.anim.layout_slide_from_right, R.anim.layout_slide_to_left)
            }
        } else {
            // Dimmed to show there is nothing to export; this branch attaches no listener.
            btnOngoingExport?.alpha = 0.3f
        }

        // Mirrors the ongoing button, but depends on the return count conRTN, sends
        // tvReturnCount's text and sets typeExport to return.
        if ((result.conRTN ?: 0) > 0) {
            btnReturnExport?.alpha = 1f
            btnReturnExport?.setOnClickListener {
                val intent = Intent(mContext, ExportExcelShipmentActivity::class.java)
                intent.putExtra("startDate", DateUtils.isoToCompactDate(result.transDate!!))
                intent.putExtra("endDate", DateUtils.isoToCompactDate(result.transDate!!))
                intent.putExtra("totalShipment", tvReturnCount?.text.toString())
                intent.putExtra("typeExport", "return")
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.layout_slide_from_right, R.anim.layout_slide_to_left)
            }
        } else {
            btnReturnExport?.alpha = 0.3f
        }

        val linkedValue = ArrayList<PieEntry>()
        val percentPOD = result.percentPOD
        val percentPUP = result.percentPUP
        val percentRTN = result.percentRTN

        // Draws slices only if at least one percentage is positive; for example null, 0.0 and 0.0
        // add no entries and show the no-data view.
        val hasData = listOf(percentPOD, percentPUP, percentRTN).any { it != null && it > 0 }

        if (!hasData) {
            layoutNoData?.visibility = android.view.View.VISIBLE
        } else {
            layoutNoData?.visibility = android.view.View.GONE
            // Entries stay in POD, PUP, RTN order so they pair with the success, pending and
            // return colours below; a null percentage becomes a zero-sized slice.
            linkedValue.add(PieEntry((percentPOD ?: 0.0).toFloat()))
            linkedValue.add(PieEntry((percentPUP ?: 0.0).toFloat()))
            linkedValue.add(PieEntry((percentRTN ?: 0.0).toFloat()))
        }

        // With no data the entry list is empty, so the chart draws no slices while the no-data
        // view is visible.
        val pieDataSet = PieDataSet(linkedValue, null)
        val colors = ArrayList<Int>().apply {
            add(ContextCompat.getColor(mContext, R.color.chartSuccess))
            add(ContextCompat.getColor(mContext, R.color.chartPending))
            add(ContextCompat.getColor(mContext, R.color.chartReturn))
        }
        pieDataSet.colors = colors
        pieDataSet.sliceSpace = 0f

        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentValueFormatter(pieChart, true))
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.WHITE)
        pieChart?.data = pieData
        // Clears any slice highlight left from an earlier binding, and invalidate then redraws the
        // chart with the new data.
        pieChart?.highlightValues(null)
        pieChart?.invalidate()
    }

    /**
     * Only an Activity context can be tracked; any other context returns without registering, so
     * the shared instance is never cleared.
     */
    private fun releaseOnDestroy(mContext: Context) {
        val owner = mContext as? Activity ?: return
        // Captured now so the destroy callback can tell whether createBottomSheet has since
        // replaced the dialog.
        val dialog = bottomSheetDialog
        owner.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                // The callback is registered on the whole application, so it ignores the
                // destruction of every other activity.
                if (activity !== owner) return
                // Unregistering first stops the callback from firing again and removes the
                // application's reference to it.
                activity.application.unregisterActivityLifecycleCallbacks(this)
                // Clears the singleton only if this sheet still holds the dialog captured at
                // registration and is still the shared instance, so a newer dialog or sheet is
                // kept; getInstance then builds a fresh sheet.
                if (bottomSheetDialog === dialog && instance === this@LorvaLinSummarySheet) {
                    instance = null
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Turns a yyyyMMdd string into a full weekday-and-date heading; on any parse failure the input
     * is returned unchanged.
     */
    private fun formatDateRange(dateText: String): String {
        var str = dateText
        try {
            val englishFormat = SimpleDateFormat("yyyyMMdd")
            val date: Date = englishFormat.parse(str)

            // The dashboard activity's language code chooses the Thai layout, but the day and
            // month names still follow the default locale, because these formatters take no
            // locale.
            str = if (NewKerryDashBoardActivity.getLanguageCode() == "th") {
                val dayName = SimpleDateFormat("EEEE").format(date)
                val monthName = SimpleDateFormat("d MMMM").format(date)
                // Thai Buddhist calendar year
                val year = SimpleDateFormat("yyyy").format(date).toInt() + 543
                "${dayName}ที่ $monthName $year"
            } else {
                // Headings in any language other than Thai are upper-cased with the default locale
                // and use the Gregorian year.
                val fullDate = SimpleDateFormat("EEEE d MMMM yyyy").format(date)
                fullDate.uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
        }
        return str
    }

    /**
     * Returns the today or yesterday label, or an empty string for any other day and for input
     * that cannot be parsed.
     */
    private fun formatDayLabel(context: Context, dateText: String): String {
        var timeString = ""
        // -3 means the date could not be parsed
        var number = -3L
        val format = SimpleDateFormat("yyyyMMdd")
        try {
            val date = format.parse(dateText)
            val now = Date()
            // The parsed date is midnight at the start of that day, and the division truncates
            // toward zero. For example, at 15:00 today's midnight is 15 hours back and gives 0,
            // while yesterday's midnight is 39 hours back and gives -1.
            val diffInMillis = date.time - now.time
            number = diffInMillis / (1000L * 60 * 60 * 24)
        } catch (e: Exception) { }

        return when (number) {
            0L -> context.getString(R.string.shipment_group_today)
            -1L -> context.getString(R.string.shipment_group_yesterday)
            else -> timeString
        }
    }

    companion object {
        /**
         * Holds the sheet that all getInstance callers share; releaseOnDestroy sets it back to
         * null.
         */
        private var instance: LorvaLinSummarySheet? = null

        /**
         * Creates the sheet on first use, or again after releaseOnDestroy has cleared it;
         * otherwise it returns the same object, whose views are the ones from the last
         * createBottomSheet call.
         */
        @JvmStatic
        fun getInstance(): LorvaLinSummarySheet {
            if (instance == null) {
                instance = LorvaLinSummarySheet()
            }
            return instance!!
        }
    }
}
