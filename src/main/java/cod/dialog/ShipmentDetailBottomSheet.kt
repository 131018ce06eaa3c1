/*
 * Builds a bottom-sheet dialog that shows one day's shipment summary. It holds a formatted date, a
 * today or yesterday tag, a total, three status counts with percentages, a pie chart of those
 * percentages and two export buttons. Callers get the shared object from getInstance, call
 * initViews to inflate the layout and cache its views, then call bindData to fill them from a
 * ParcelSpec. The dialog is never shown here, so callers show bottomSheetDialog themselves. Both
 * date helpers read the spec's label as a yyyyMMdd string.
 */
package cod.dialog

import app.chart.PercentValueFormatter
import app.ui.schedule.ParcelSpec
import app.util.DimensionUtils.formatInteger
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
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.github.mikephil.charting.data.PieData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity

class ShipmentDetailBottomSheet {


    /**
     * Created by initViews and readable by callers, who show it; it is null until initViews runs.
     */
    var bottomSheetDialog : BottomSheetDialog? = null
        private set

    /**
     * Every view below stays null until initViews runs, and bindData's safe calls then write
     * nothing to them.
     */
    private var pieChart: PieChart? = null
    private var dateText: TextView? = null
    private var relativeDayText: TextView? = null
    private var countText: TextView? = null
    private var itemsLabelText: TextView? = null
    private var successCountText: TextView? = null
    private var failCountText: TextView? = null
    private var pendingCountText: TextView? = null
    private var pendingPercentText: TextView? = null
    private var failPercentText: TextView? = null
    private var successPercentText: TextView? = null
    private var emptyStateView: TextView? = null
    private var exportOngoingButton: Button? = null
    private var exportReturnButton: Button? = null


    /**
     * Returns the today or yesterday string for a yyyyMMdd label, or an empty string for any other
     * day or for a label that fails to parse.
     */
    private fun formatRelativeDay(context: Context, dateString: String): String {
        val sdf = SimpleDateFormat("yyyyMMdd")
        // Stays outside 0 and -1 when the date cannot be parsed
        var diffInDays = -3L
        try {
            val date = sdf.parse(dateString)
            // Today is formatted and parsed again so it also becomes midnight in the default time
            // zone. Rounding rather than truncating keeps a 23- or 25-hour day across a
            // daylight-saving change counted as one day.
            val currentDate = sdf.parse(sdf.format(Date()))
            // Both dates are midnights, so rounding the difference gives whole calendar days,
            // with 0 for today and -1 for yesterday.
            diffInDays = Math.round((date!!.time - currentDate!!.time) / (24.0 * 60 * 60 * 1000))
        } catch (e: Exception) {
        }

        return when (diffInDays) {
            0L -> context.getString(R.string.today)
            -1L -> context.getString(R.string.yesterday)
            else -> ""
        }
    }

    /**
     * Formats a yyyyMMdd label for display and returns the label unchanged if parsing throws. Day
     * and month names follow the default locale, since no locale is passed to the formats.
     */
    private fun formatThaiDate(dateString: String): String {
        return try {
            // Thai output is the weekday plus a fixed Thai word, then day and month, then the year
            // moved to the Buddhist era by adding 543, so a year Y prints as Y+543.
            if(NewKerryDashBoardActivity.getLanguageCode() == "th"){
                val sdf = SimpleDateFormat("yyyyMMdd")
                val date = sdf.parse(dateString)

                val dayOfWeekFormat = SimpleDateFormat("EEEE")
                val dayMonthFormat = SimpleDateFormat("d MMMM")
                val yearFormat = SimpleDateFormat("yyyy")

                var dayOfWeek = dayOfWeekFormat.format(date)
                var dayMonth = dayMonthFormat.format(date)
                var year = yearFormat.format(date)
                year = ((year.toInt()) + 543).toString()
                // This return leaves the function straight from inside try, so the outer return
                // only receives the else branch's value.
                return "${dayOfWeek}ที่ ${dayMonth} $year"
            }else{
                val sdf = SimpleDateFormat("yyyyMMdd")
                val date = sdf.parse(dateString)
                var dayOfWeekMonthyear = SimpleDateFormat("EEEE d MMMM yyyy")
                // Other languages get the weekday, day, month and year as one upper-cased string.
                dayOfWeekMonthyear.format(date).uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
            dateString
        }
    }

    /**
     * Must run before bindData, because it creates the dialog and caches every view that bindData
     * writes to.
     */
    fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, because setContentView below places it inside the sheet's
        // container.
        val view = inflater.inflate(R.layout.dialog_shipping_detail, null)
        bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogRoundedTheme)

        bottomSheetDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        bottomSheetDialog?.setContentView(view)

        // This only works after setContentView, which gives the view the sheet container as its
        // parent, and BottomSheetBehavior.from needs that container. Setting STATE_EXPANDED opens
        // the sheet fully rather than at peek height.
        val bottomSheet = view.parent as View
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED


        pieChart = view.findViewById(R.id.pie_chart)
        // Configure Pie Chart
        pieChart?.apply {
            // Percent mode makes the chart show each slice as its share of the entries' sum rather
            // than as the raw value.
            setUsePercentValues(true)
            description?.isEnabled = false
            legend?.isEnabled = false
            setDragDecelerationFrictionCoef(0.95f)
            setDrawHoleEnabled(false)
            setRotationEnabled(false)
        }

        // Get views
        dateText = view.findViewById(R.id.date_text)
        relativeDayText = view.findViewById(R.id.relative_day_text)
        countText = view.findViewById(R.id.count_text)
        itemsLabelText = view.findViewById(R.id.items_label_text)
        successCountText = view.findViewById(R.id.success_count_text)
        failCountText = view.findViewById(R.id.fail_count_text)
        pendingCountText = view.findViewById(R.id.pending_count_text)

        successPercentText = view.findViewById(R.id.success_percent_text)
        failPercentText = view.findViewById(R.id.fail_percent_text)
        pendingPercentText = view.findViewById(R.id.pending_percent_text)
        exportOngoingButton = view.findViewById(R.id.export_ongoing_button)
        exportReturnButton = view.findViewById(R.id.export_return_button)
        emptyStateView = view.findViewById(R.id.empty_state)



    }

    /**
     * Fills the cached views from one ParcelSpec. count, quantity and rank are shown as the
     * success, fail and pending counts, and width, height and depth as their percentages. context
     * must be an Activity, because the cast below throws otherwise.
     */
    fun bindData(context: Context,itemShipmentDetail : ParcelSpec){
        dateText?.text = formatThaiDate(itemShipmentDetail!!.label ?: "")

        // Format and set relative day
        relativeDayText?.text = formatRelativeDay(context, itemShipmentDetail?.label ?: "")

        // Set total count
        countText?.text = formatInteger(itemShipmentDetail.level)

        // Update items label based on count
        itemsLabelText?.text = context.getString(
            if (itemShipmentDetail.level > 1) R.string.shipping_items else R.string.shipping_item
        )

        // A missing count shows as 0 rather than as blank text.
        successCountText?.text = itemShipmentDetail?.count?.let { formatInteger(it) } ?: "0"
        failCountText?.text =  itemShipmentDetail?.quantity?.let { formatInteger(it) } ?: "0"
        pendingCountText?.text =itemShipmentDetail?.rank?.let { formatInteger(it) } ?: "0"

        // Percentages are printed in parentheses as given, so a width of 40 shows (40%) and a null
        // shows (0%).
        successPercentText?.text = "(${itemShipmentDetail.width ?: 0}%)"
        failPercentText?.text = "(${itemShipmentDetail.height ?: 0}%)"
        pendingPercentText?.text = "(${itemShipmentDetail.depth ?: 0}%)"
        val context = context as Activity
        // The ongoing export is offered only when quantity, the fail count, is above zero.
        // Otherwise the button is dimmed to 0.3 alpha and made unclickable.
        if (itemShipmentDetail.quantity ?: 0 > 0) {
            exportOngoingButton?.apply {
                alpha = 1f
                isClickable = true
                setOnClickListener {
                    // Handle export ongoing click
                    val intent = Intent(context, ExportExcelShipmentActivity::class.java)

                    // Start and end date are the same label, so the export covers that single day.
                    // totalShipment carries the fail count's displayed text, already formatted.
                    intent.putExtra("startDate", itemShipmentDetail.label)
                    intent.putExtra(
                        "endDate", itemShipmentDetail.label)
                    intent.putExtra("totalShipment", failCountText?.text.toString())
                    intent.putExtra("typeExport", "ongoing")
                    context.startActivity(intent)
                    // This call needs the Activity cast, since overridePendingTransition is an
                    // Activity method.
                    context.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)

                }
            }
        } else {
            exportOngoingButton?.apply {
                alpha = 0.3f
                isClickable = false
            }
        }
        // The return export mirrors the ongoing one but depends on rank, the pending count, and
        // sends that count's text.
        if (itemShipmentDetail.rank ?: 0 > 0) {
            exportReturnButton?.apply {
                alpha = 1f
                isClickable = true
                setOnClickListener {
                    val intent = Intent(context, ExportExcelShipmentActivity::class.java)

                    intent.putExtra("startDate", itemShipmentDetail.label)
                    intent.putExtra(
                        "endDate", itemShipmentDetail.label)
                    intent.putExtra("totalShipment", pendingCountText?.text.toString())
                    intent.putExtra("typeExport", "return")
                    context.startActivity(intent)
                    context.overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)

                }
            }
        } else {
            exportReturnButton?.apply {
                isClickable = false
                alpha = 0.3f
            }
        }


        val entries = ArrayList<PieEntry>()

        // Check if all values are null or 0
        val hasData = listOf(
            itemShipmentDetail?.width,
            itemShipmentDetail?.height,
            itemShipmentDetail?.depth
        ).any { it != null && it > 0 }

        // When width, height and depth are all null or zero, the empty-state view shows and
        // entries stays empty, so the chart gets a data set with no slices.
        if (!hasData) {
            emptyStateView?.visibility = View.VISIBLE
        } else {
            emptyStateView?.visibility = View.GONE
            // Entry order matches the color list below: width is blue, height orange and depth
            // red. With percent mode on, values 50, 30 and 20 draw as 50%, 30% and 20% slices, and
            // a null among non-zero values adds a zero slice.
            entries.add(PieEntry(itemShipmentDetail?.width?.toFloat() ?: 0f))
            entries.add(PieEntry(itemShipmentDetail?.height?.toFloat() ?: 0f))
            entries.add(PieEntry(itemShipmentDetail?.depth?.toFloat() ?: 0f))

        }



        val dataSet = PieDataSet(entries, null).apply {
            colors = arrayListOf(
                ContextCompat.getColor(context, R.color.chart_blue),
                ContextCompat.getColor(context, R.color.chart_orange),
                ContextCompat.getColor(context, R.color.chart_red)
            )
            sliceSpace = 0f // Remove space between segments
        }

        val data = PieData(dataSet).apply {
            setValueFormatter(PercentValueFormatter(pieChart,true))
            setValueTextSize(14f)
            setValueTextColor(Color.WHITE)
        }


        pieChart?.apply {
            this.data = data
            // Clears any slice highlight left from earlier data, then invalidate redraws the chart
            // with the new data.
            highlightValues(null)
            invalidate()
        }
    }


    companion object {
        /**
         * A single shared instance, created on the first getInstance call. Its dialog and views
         * are whatever the latest initViews call created.
         */
        private var instance: ShipmentDetailBottomSheet? = null

        @JvmStatic
        fun getInstance(): ShipmentDetailBottomSheet {
            if (instance == null) {
                instance = ShipmentDetailBottomSheet()
            }
            return instance!!
        }
    }
}
