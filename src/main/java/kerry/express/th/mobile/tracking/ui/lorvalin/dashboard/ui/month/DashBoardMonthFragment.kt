/*
 * Shows one calendar month of dashboard figures from DashboardReportStore: a consignment total,
 * COD-C and COD-R sums, a percent-change badge against the month before, and two daily line
 * charts. Control starts in onViewCreated. It fills the three month and year codes, then draws the
 * current month. The month selector redraws the screen for one of the last three months. Each
 * updateReport call stores the filtered records in currentItems and previousItems, and both chart
 * builders read those fields afterwards. The COD tab click handlers are bound again on each
 * report, so they always redraw the lower chart for the month on screen.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse.Result
import databinding.FragmentKerryDashBoardMonthBinding
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.dialog.CODInfoDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.marker.MyMarkerView
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.month.pojo.MarkerData
import kotlin.jvm.JvmStatic
import app.mvp.MvpView
import presenter.DashBoardWeekPresenter
import presenter.DashBoardWeekPresenterImpl
import app.util3.DashboardReportStore
import app.util3.LocaleHelper
import app.util3.formatDecimal1
import app.util3.formatInteger
import app.util3.getFragmentDrawable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the MVP view and as the value-selection listener for both charts. All month, tab and
 * click state lives in instance fields, so it resets when a new fragment is created.
 */
class DashBoardMonthFragment :
    BaseMvpFragment<FragmentKerryDashBoardMonthBinding, Any, DashBoardWeekPresenter>(FragmentKerryDashBoardMonthBinding::inflate),
    MvpView, OnChartValueSelectedListener {

    /**
     * Records whose transactionDate month characters equal the shown month. It is set only by
     * updateReport and read by setupMainChart and setupSelectedChart, so a tab click reuses the
     * records from the last report. It is null when the store returned null.
     */
    private var currentItems: List<Result?>? = null
    /**
     * Records of the comparison month, used for the dashed line. The list is empty when no
     * comparison month is passed, because no two-character substring equals "".
     */
    private var previousItems: List<Result?>? = null

    /**
     * 0 selects the COD-C tab and 1 selects COD-R. The value is kept across month changes, so a
     * new month redraws the lower chart for the tab chosen last.
     */
    private var selectedIndex: Int = 0
    /**
     * Month fields hold two-digit codes such as "03", compared against characters 4–5 of
     * transactionDate. Year fields hold Calendar years as text. initMonthLabels sets them once,
     * and they stay "" if a parse fails.
     */
    private var currentMonth = ""
    private var previousMonth = ""
    private var secondPreviousMonth = ""
    private var currentYear = ""
    private var previousYear = ""
    private var secondPreviousYear = ""
    /**
     * Controls when the COD info dialog appears. It starts at 1, so the first COD-C click raises
     * it to 2 and shows the dialog. A COD-R click resets it to 0. After that, the first COD-C
     * click only reaches 1, and a second consecutive click reaches 2 and shows the dialog again.
     */
    private var codClickCount: Int = 1
    /**
     * One dialog instance is created with the fragment and shown again on every qualifying COD-C
     * click.
     */
    private var codInfoDialog: CODInfoDialog? = CODInfoDialog.newInstance()
    private val presenter: DashBoardWeekPresenter = DashBoardWeekPresenterImpl()

    companion object {
        // Puts the given string into the fragment arguments under the key "param1".
        @JvmStatic
        fun newInstance(param1: String): DashBoardMonthFragment {
            return DashBoardMonthFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun dismissDialog() {}

    override fun onNothingSelected() { }

    /**
     * initMonthLabels must run before updateReport. updateReport filters by the month fields and
     * calls toInt on the year, which throws on "". Selector position 2 is the current month
     * compared with last month. Position 1 is last month compared with the month before it.
     * Position 0 is the oldest month, which has no comparison.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMonthLabels()
        updateReport(currentMonth, previousMonth, currentYear, previousYear)
        binding.monthSelector.setOnPositionChangedListener { k ->
            when (k) {
                0 -> updateReport(secondPreviousMonth, "", secondPreviousYear, "")
                1 -> updateReport(previousMonth, secondPreviousMonth, previousYear, secondPreviousYear)
                2 -> updateReport(currentMonth, previousMonth, currentYear, previousYear)
            }
        }
    }

    /**
     * m1 and y1 are the month and year shown, and m2 and y2 are the comparison month and year, or
     * "" for none. The method sums the store's records for the totals and the badge, stores the
     * filtered lists, draws both charts and sets the legends. It then binds the COD tab listeners
     * again for this month. The check label is reset to dashboard_label_check_2, but the tab
     * styling is changed only by updateTabs.
     */
    private fun updateReport(m1: String, m2: String, y1: String, y2: String) {
        val text = resources.getString(R.string.dashboard_label_check_2)
        binding.tvCheckLabel.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // 🔹 ดึงข้อมูลทั้งหมด
        val allReports = DashboardReportStore.getReport(context)

        val currentData: List<Result?>?
        val previousData: List<Result?>?

        var sumAllMonth1 = 0
        var sumAllMonth2 = 0
        var sumCODCMonth1 = 0.0
        var sumCODRMonth1 = 0.0

        // With a null or empty store, every sum stays 0. The empty view then shows, the badge is
        // hidden, and both charts are drawn as flat zero lines. Every report and its
        // transactionDate must be non-null and at least six characters long, because the filters
        // use !! and substring(4, 6).
        if (!allReports.isNullOrEmpty()) {
            // กรองตามเดือน
            val current = allReports.filter { report ->
                report!!.transactionDate!!.substring(4, 6) == m1
            }
            // These sums include every record of the month, even several records on the same day.
            // The charts below plot only the first record for each day.
            current.forEach { item: Result? ->
                sumAllMonth1 += item?.consignmentALL ?: 0
                // ค่าที่อ่านแต่ไม่ได้นำไปใช้
                item?.consignmentPOD
                item?.consignmentPUP
                item?.consignmentRTN
                sumCODCMonth1 += item?.amountCODC ?: 0.0
                sumCODRMonth1 += item?.amountCODR ?: 0.0
            }
            // When m2 is "", nothing matches, so sumAllMonth2 stays 0 and the badge falls to the
            // no-comparison branch.
            val previous = allReports.filter { report ->
                report!!.transactionDate!!.substring(4, 6) == m2
            }
            previous.forEach { item: Result? ->
                sumAllMonth2 += item?.consignmentALL ?: 0
                // ค่าที่อ่านแต่ไม่ได้นำไปใช้
                item?.consignmentPOD
                item?.consignmentPUP
                item?.consignmentRTN
                item?.amountCODC
                item?.amountCODR
            }
        }
        binding.tvConsignmentAll.text = sumAllMonth1.formatInteger()
        binding.tvAmountCodC.text = sumCODCMonth1.formatDecimal1()
        binding.tvAmountCodR.text = sumCODRMonth1.formatDecimal1()

        // โชว์ empty อัตโนมัติ
        if (sumAllMonth1 == 0) {
            // The empty view depends on the consignment count alone, so a month with only COD
            // amounts still counts as empty.
            binding.emptyConsignment.visibility = View.VISIBLE
        } else {
            binding.emptyConsignment.visibility = View.GONE
        }
        // 🔹 แสดง % เปรียบเทียบ Consign_All
        if (sumAllMonth2 != 0) {
            // This is integer arithmetic, so the result is truncated. For example, 150 against 120
            // gives 15000 / 120 = 125, minus 100, which is 25 shown as up. 90 against 120 gives 75
            // - 100 = -25. sumAllMonth1 * 100 is computed as an Int.
            val consignChange = ((sumAllMonth1 * 100) / sumAllMonth2) - 100
            when {
                consignChange > 0 -> {
                    binding.tvPercentChange.text = "$consignChange%"
                    binding.percentChangeBadge.visibility = View.VISIBLE
                    binding.percentChangeCaption.visibility = View.VISIBLE
                    binding.ivPercentChangeArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_caret_up
                        )
                    )
                    binding.percentChangeBadge.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_capsule_green_10_4
                    )
                }
                // The minus sign is removed because the down arrow and red badge already show the
                // direction. So -25 is shown as "25%".
                consignChange < 0 -> {
                    val consignChange2 =
                        consignChange.toString().replace("-",
                            "") // ทำค่าเป็นบวกก่อนแสดงผล
                    binding.tvPercentChange.text = "$consignChange2%"
                    binding.percentChangeBadge.visibility = View.VISIBLE
                    binding.percentChangeCaption.visibility = View.VISIBLE
                    binding.ivPercentChangeArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_caret_down
                        )
                    )
                    binding.percentChangeBadge.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_capsule_red_10_4
                    )
                }
                else -> {
                    // Equal totals, or a change of under 1% after truncation, give 0, and the
                    // badge is hidden but keeps its space.
                    binding.percentChangeBadge.visibility = View.INVISIBLE
                    binding.percentChangeCaption.visibility = View.INVISIBLE
                }
            }
        } else {
            // With no comparison total, a non-zero current month is shown as a fixed "100%"
            // increase. A zero month hides the badge.
            if (sumAllMonth1 == 0) {
                binding.percentChangeBadge.visibility = View.INVISIBLE
                binding.percentChangeCaption.visibility = View.INVISIBLE
            } else {
                binding.percentChangeBadge.visibility = View.VISIBLE
                binding.percentChangeCaption.visibility = View.VISIBLE
                binding.tvPercentChange.text = "100%"
                binding.ivPercentChangeArrow.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_caret_up
                    )
                )
                binding.percentChangeBadge.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_capsule_green_10_4
                )
            }
        }
        // 🔹 กรองข้อมูลกราฟเฉพาะเดือนที่ต้องใช้
         currentData = allReports?.filter { report -> report!!.transactionDate!!.substring(4, 6) == m1 }
         // The same month filter as above is run again here for the charts. With a null store
         // these lists are null, and both chart builders treat null like an empty list.
         previousData = allReports?.filter { report -> report!!.transactionDate!!.substring(4, 6) == m2 }

        // 🔹 ตั้งค่ากราฟ
        currentItems = currentData
        previousItems = previousData

        // The main chart gets both months. The COD chart gets only the shown month and the tab
        // remembered in selectedIndex.
        setupMainChart(m1, m2, y1, y2)
        setupSelectedChart(m1, y1, selectedIndex)
        // An app language starting with "en" uses US formats. Any other language uses the device
        // locale, so month names follow the device rather than the app language.
        val inputFormat: DateFormat?
        val monthFormat: DateFormat?
        if (LocaleHelper.getLanguage().startsWith("en")) {
            inputFormat = SimpleDateFormat("MM", Locale.US)
            monthFormat = SimpleDateFormat("MMMM", Locale.US)
        } else {
            inputFormat = SimpleDateFormat("MM", Locale.getDefault())
            monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        }
        // Parsing "MM" and formatting "MMMM" turns a code such as "03" into a full month name for
        // the legend.
        binding.tvCurrentMonthLegend.text = monthFormat.format(inputFormat.parse(m1))
        // m2 is empty only for selector position 0. In that case the previous-month legend and its
        // dot are removed from the layout.
        if (m2 != "") {
            binding.previousMonthLegendDot.visibility = View.VISIBLE
            binding.tvPreviousMonthLegend.visibility = View.VISIBLE
            binding.tvPreviousMonthLegend.text = monthFormat.format(inputFormat.parse(m2))
        } else {
            binding.previousMonthLegendDot.visibility = View.GONE
            binding.tvPreviousMonthLegend.visibility = View.GONE
            binding.tvPreviousMonthLegend.text = ""
        }
        // The click listeners are replaced on every report update. They redraw the lower chart
        // with the shown month and its year.
        binding.codCTab.setOnClickListener {
            // These lambdas capture this call's m1 and y1, so the tabs always redraw the month
            // currently on screen, not the month from when the fragment started.
            selectedIndex = 0
            updateTabs(selectedIndex)
            setupSelectedChart(m1, y1, selectedIndex)
            // The count is clamped to 2 after showing, so it can't grow without bound. Only a
            // COD-R click can push it below the threshold again.
            codClickCount += 1
            if (codClickCount > 1){
                codInfoDialog?.show(childFragmentManager, "codDialog")
                codClickCount =2
            }
        }

        binding.codRTab.setOnClickListener {
            selectedIndex = 1
            updateTabs(selectedIndex)
            setupSelectedChart(m1, y1, selectedIndex)
            // Resetting the count here means that, after COD-R, the dialog needs two COD-C clicks
            // in a row before it shows.
            codClickCount = 0
        }
    }

    /**
     * Swaps the highlight between the two COD summaries: icon, title, amount and currency colours,
     * indicator, check label and container background. Index 0 highlights COD-C, index 1
     * highlights COD-R, and any other value changes nothing.
     */
    private fun updateTabs(index: Int) {
        if (index == 0){
            binding.ivCodCIcon.setImageDrawable(this.getFragmentDrawable(R.drawable.ic_package_2))
            binding.tvCodCTitle.setTextColor(ContextCompat.getColor(context, R.color.brand))
            binding.tvAmountCodC.setTextColor(ContextCompat.getColor(context, R.color.brand))
            binding.tvCodCCurrency.setTextColor(ContextCompat.getColor(context, R.color.textColorSuccess))
            binding.codCIndicator.visibility = View.VISIBLE
            // The label switches to dashboard_label_check_1 for COD-C and dashboard_label_check_4
            // for COD-R. updateReport later resets it to check_2.
            val text = resources.getString(R.string.dashboard_label_check_1)
            binding.tvCheckLabel.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.codRIndicator.visibility = View.INVISIBLE
            binding.ivCodRIcon.setImageDrawable(this.getFragmentDrawable(R.drawable.ic_money_bill))
            binding.tvCodRTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
            binding.tvAmountCodR.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
            binding.tvCodRCurrency.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
            binding.codContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.brand_bg))
        } else if (index == 1) {
            binding.ivCodCIcon.setImageDrawable(this.getFragmentDrawable(R.drawable.ic_money_bill))
            binding.tvCodCTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
            binding.tvAmountCodC.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
            binding.tvCodCCurrency.setTextColor(ContextCompat.getColor(context, R.color.textColorGray))
            binding.codCIndicator.visibility = View.INVISIBLE
            val text = resources.getString(R.string.dashboard_label_check_4)
            binding.tvCheckLabel.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.codRIndicator.visibility = View.VISIBLE
            binding.ivCodRIcon.setImageDrawable(this.getFragmentDrawable(R.drawable.ic_receive))
            binding.tvCodRTitle.setTextColor(ContextCompat.getColor(context, R.color.brand))
            binding.tvAmountCodR.setTextColor(ContextCompat.getColor(context, R.color.brand))
            binding.tvCodRCurrency.setTextColor(ContextCompat.getColor(context, R.color.textColorSuccess))
            binding.codContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.success_bg))
        }
    }

    /**
     * Builds the lower chart with one point per day of m1. The value is amountCODC when
     * selectedIndex is 0 and amountCODR otherwise. The method rebuilds the chart from scratch on
     * every call, so it can be called again for each tab click.
     */
    private fun setupSelectedChart(m1: String, y1: String, selectedIndex: Int) {
        binding.codChart.setOnChartValueSelectedListener(this)
        binding.codChart.description.isEnabled = false
        binding.codChart.setDrawGridBackground(false)
        binding.codChart.setDrawBorders(false)

        val leftAxis = binding.codChart.axisLeft
        leftAxis.isEnabled = true
        binding.codChart.axisRight.isEnabled = false
        binding.codChart.axisRight.setDrawAxisLine(false)
        binding.codChart.axisRight.setDrawGridLines(false)
        // The y-axis starts at 0 because COD amounts are plotted from 0 upward.
        leftAxis.axisMinimum = 0f
        leftAxis.labelCount = 6
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.textColorDarkGray))

        val xAxis = binding.codChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = 6
        xAxis.axisMinimum = 0f
        // The x-axis is fixed at 0–31 for every month, so shorter months leave space on the right
        // rather than stretching.
        xAxis.axisMaximum = 31f

        binding.codChart.setDragEnabled(false)
        binding.codChart.setScaleEnabled(false)
        binding.codChart.setDoubleTapToZoomEnabled(false)
        binding.codChart.setPinchZoom(false)

        binding.codChart.animateXY(100, 100)
        binding.codChart.legend.isEnabled = false
        // clear drops the previous month's data before the new data set is attached below.
        binding.codChart.clear()

        val dataSets: ArrayList<LineDataSet> = java.util.ArrayList()
        val values = ArrayList<Entry>()
        val dummyList = ArrayList<MarkerData>()

        var totalCOD = 0.0
        // y1 must be a numeric string, otherwise toInt throws. m1 must be a two-digit code, or
        // daysInMonth falls back to 31.
        val daysInMonth = daysInMonth(m1, y1.toInt())

        var i = 1
        while (i <= daysInMonth) {
            // Each marker entry pairs the day number with year + month + two-digit day, so day 5
            // gets a string ending in "05". The list is passed to MyMarkerView below.
            dummyList.add(MarkerData(i, y1 + m1 + String.format("%02d", i)))

            // Days are matched on characters 6–7 of transactionDate, so those dates need at least
            // eight characters.
            val filteredCODItems = currentItems?.takeIf { it.isNotEmpty() }
                ?.filter { report -> report!!.transactionDate!!.substring(6, 8) == String.format("%02d", i) }

            if (!filteredCODItems.isNullOrEmpty()) {
                if (selectedIndex == 0) {
                    // Only the first record of a day is plotted and added to totalCOD. A missing
                    // amount counts as 0, and a day with no record is plotted as 0.
                    values.add(Entry(i.toFloat(), filteredCODItems[0]!!.amountCODC?.toFloat() ?: 0f))
                    totalCOD += filteredCODItems[0]!!.amountCODC ?: 0.0
                } else {
                    values.add(Entry(i.toFloat(), filteredCODItems[0]!!.amountCODR?.toFloat() ?: 0f))
                    totalCOD += filteredCODItems[0]!!.amountCODR ?: 0.0
                }
            } else {
                values.add(Entry(i.toFloat(), 0f))
            }
            i++
        }

        // The empty view depends on the chart's own total. That total uses the first record per
        // day, so it can differ from the summary amount above it.
        if (totalCOD == 0.0) {
            binding.codEmpty.visibility = View.VISIBLE
        } else {
            binding.codEmpty.visibility = View.GONE
        }

        // A new marker is built for each redraw, with the per-day list built above.
        val mv = MyMarkerView(context, R.layout.custom_marker_view, dummyList)
        mv.setChartView(binding.codChart)
        binding.codChart.setMarker(mv)
        binding.codChart.setTouchEnabled(true)

        val lineDataSet = LineDataSet(values, "")

        lineDataSet.setLineWidth(2.5f)
        lineDataSet.setCircleRadius(4f)
        // COD-C draws in the brand background colour and COD-R in the success colour, matching the
        // tab colours set by updateTabs.
        val color: Int = if (selectedIndex == 0) {
            ContextCompat.getColor(context, R.color.brand_bg)
        } else {
            ContextCompat.getColor(context, R.color.success)
        }
        lineDataSet.setColor(color)
        lineDataSet.setCircleColor(color)
        lineDataSet.setDrawHorizontalHighlightIndicator(true)
        lineDataSet.setDrawVerticalHighlightIndicator(true)

        dataSets.add(lineDataSet)
        val dataCurrentMonth = LineData(dataSets)
        binding.codChart.setData(dataCurrentMonth)
        binding.codChart.invalidate()

        // Values and circles are turned off after the data is attached, by going through the
        // chart's own data sets.
        for (set in binding.codChart.data.dataSets) {
            (set as LineDataSet).setDrawValues(false)
            set.setDrawCircles(false)
        }

        val setCurrentMonth = binding.codChart.data.dataSets[0] as LineDataSet
        setCurrentMonth.setDrawFilled(true)

        // Fill drawables are used from API 18 upward. Older versions get a flat fill colour
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setCurrentMonth.setFillDrawable(ContextCompat.getDrawable(context, if (selectedIndex == 0) R.drawable.fade_brand else R.drawable.fade_success))
        } else {
            if (selectedIndex == 0) {
                setCurrentMonth.setFillColor(R.color.brand_bg)
            } else {
                setCurrentMonth.setFillColor(R.color.success)
            }
        }
    }

    /**
     * Draws the upper chart of daily consignmentALL counts. The shown month is a filled solid
     * line. When m2 is given, the comparison month is added as a dashed second line. Both use the
     * same day-of-month x positions, so the two months line up day by day.
     */
    private fun setupMainChart(m1: String, m2: String, y1: String, y2: String) {
        binding.consignmentChart.setOnChartValueSelectedListener(this)
        binding.consignmentChart.description.isEnabled = false
        binding.consignmentChart.setDrawGridBackground(false)
        binding.consignmentChart.setDrawBorders(false)

        val leftAxis = binding.consignmentChart.axisLeft
        leftAxis.isEnabled = true
        binding.consignmentChart.axisRight.isEnabled = false
        binding.consignmentChart.axisRight.setDrawAxisLine(false)
        binding.consignmentChart.axisRight.setDrawGridLines(false)

        leftAxis.axisMinimum = 0f
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.textColorDarkGray))

        val xAxis = binding.consignmentChart.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = 6
        xAxis.axisMinimum = 0f
        xAxis.axisMaximum = 31f

        binding.consignmentChart.setDragEnabled(false)
        binding.consignmentChart.setScaleEnabled(false)
        binding.consignmentChart.setDoubleTapToZoomEnabled(false)
        binding.consignmentChart.setPinchZoom(false)
        binding.consignmentChart.animateXY(100, 100)
        binding.consignmentChart.legend.isEnabled = false
        binding.consignmentChart.clear()

        val dataSets: ArrayList<LineDataSet> = java.util.ArrayList()
        val values = ArrayList<Entry>()
        val dummyList = ArrayList<MarkerData>()

        // This value is the number of points in the current-month line. A missing comparison month
        // leaves y2 as "", which is safe only because that branch is skipped.
        val daysInMonth = daysInMonth(m1, y1.toInt())

        var i = 1
        while (i <= daysInMonth){
            dummyList.add(MarkerData(i, y1+m1+String.format("%02d", i)))
            // A null or empty list gives a zero point for every day, so the line still covers the
            // whole month.
            val item: Entry = if (currentItems == null || currentItems!!.isEmpty()) {
                Entry(i.toFloat(), 0f)

            } else {
                val filteredCurrentItems: List<Result?> = currentItems!!.filter { report: Result? -> report!!.transactionDate!!.substring(6, 8) == String.format("%02d", i) }
                if (filteredCurrentItems.isNotEmpty()) {
                    // As in the COD chart, only the first record of each day is plotted, and a
                    // missing count is shown as 0.
                    Entry(i.toFloat(), filteredCurrentItems[0]!!.consignmentALL?.toFloat() ?: 0f)
                } else {
                    Entry(i.toFloat(), 0f)
                }
            }
            values.add(item)
            i++
        }

        val mv = MyMarkerView(context, R.layout.custom_marker_view, dummyList)
        mv.setChartView(binding.consignmentChart)
        binding.consignmentChart.setMarker(mv)
        binding.consignmentChart.setTouchEnabled(true)

        //Current Month (First Dataset)
        val lineDataSetCurrentMonth = LineDataSet(values, "CurrentMonth ")
        lineDataSetCurrentMonth.setLineWidth(2.5f)
        lineDataSetCurrentMonth.setCircleRadius(4f)
        val colorCurrentMonth = ContextCompat.getColor(context, R.color.success)
        lineDataSetCurrentMonth.setColor(colorCurrentMonth)
        lineDataSetCurrentMonth.setCircleColor(colorCurrentMonth)
        lineDataSetCurrentMonth.setDrawHorizontalHighlightIndicator(true)
        lineDataSetCurrentMonth.setDrawVerticalHighlightIndicator(true)

        dataSets.add(lineDataSetCurrentMonth)

        // Both checks test the same thing. The comparison line is built only when a comparison
        // month exists.
        if (m2.isNotEmpty() && m2 != ""){
            //Last Month (Second Dataset)
            val values2 = ArrayList<Entry>()
            // The comparison month uses its own length, so comparing March with February draws 31
            // current points and 28 or 29 dashed points.
            val daysInMonth2 = daysInMonth(m2, y2.toInt())
            var j = 1
            while (j <= daysInMonth2) {
                val item2: Entry = if (previousItems == null || previousItems!!.isEmpty()) {
                    Entry(j.toFloat(), 0f)
                } else {
                    val filteredCurrentItems: List<Result?> = previousItems!!.filter { report: Result? -> report!!.transactionDate!!.substring(6, 8) == String.format("%02d", j) }
                    if (filteredCurrentItems.isNotEmpty()) {
                        Entry(j.toFloat(), filteredCurrentItems[0]!!.consignmentALL?.toFloat() ?: 0f)
                    } else {
                        Entry(j.toFloat(), 0f)
                    }
                }
                values2.add(item2)
                j++
            }

            val lineDataSetLastMonth = LineDataSet(values2, "LastMonth ")

            lineDataSetLastMonth.setLineWidth(2.5f)
            lineDataSetLastMonth.setCircleRadius(4f)
            val colorLastMonth = ContextCompat.getColor(context, R.color.textColorSuccess)
            lineDataSetLastMonth.setColor(colorLastMonth)
            lineDataSetLastMonth.setCircleColor(colorLastMonth)
            // Highlighting is turned off on the comparison line, so only current-month points can
            // be selected.
            lineDataSetLastMonth.setHighlightEnabled(false)
            dataSets.add(lineDataSetLastMonth)
        }

        val dataCurrentMonth = LineData(dataSets)
        binding.consignmentChart.data = dataCurrentMonth

        binding.consignmentChart.invalidate()

        for (set in binding.consignmentChart.data.dataSets) {
            (set as LineDataSet).setDrawValues(false)
            set.setDrawCircles(false)
        }

        // Index 0 is the current month because it was added to dataSets first.
        val setCurrentMonth = binding.consignmentChart.data.dataSets[0] as LineDataSet
        setCurrentMonth.setDrawFilled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setCurrentMonth.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.fade_success))
        } else {
            setCurrentMonth.setFillColor(R.color.success)
        }

        if (m2.isNotEmpty() && m2 != "") {
            // Index 1 exists only when the comparison line was added, which is why the same m2
            // check guards this access.
            val setLastMonth = binding.consignmentChart.data.dataSets[1] as LineDataSet
            setLastMonth.setDrawFilled(false)
            setLastMonth.enableDashedLine(10f, 5f, 0f)
        }
    }

    /**
     * Works out the current, previous and second-previous month codes, names and years from the
     * device calendar. It writes them into the selector labels and the month and year fields.
     * Calendar months are 0-based, so 1 is added to get 1–12.
     */
    private fun initMonthLabels() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        var month = calendar[Calendar.MONTH] + 1
        var year = calendar[Calendar.YEAR]
        Log.e("GGWP", year.toString())

        val inputFormat: DateFormat?
        val monthFormat: DateFormat?
        if (LocaleHelper.getLanguage().startsWith("en")) {
            inputFormat = SimpleDateFormat("MM", Locale.US)
            monthFormat = SimpleDateFormat("MMMM", Locale.US)
        } else {
            inputFormat = SimpleDateFormat("MM", Locale.getDefault())
            monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
        }

        // Runs for i = 0, -1 and -2, and reads month + i as the month for that step.
        var i = 0
        while (i > -3) {
            if (month + i == -1) {
                year--
                month = 12
            } else if (month + i == 0) {
                // When month + i reaches 0, year is decreased and month is shifted up so that
                // month + i lands on 12 or 11. In January, i = -1 sets month to 13, giving 12. The
                // next step then gives 11 in the same earlier year. In February, i = -2 sets month
                // to 14, giving 12. The decreased year carries into the later steps.
                year--
                month = if (month == 2) { //ถ้ามีการย้อนปีให้เลื่อน สมมติ เดือน 2 i = -2 => 12
                    14
                } else {
                    13
                }
            }
            try {
                // Parsing "1" with "MM" and formatting it back gives "01". This gives the
                // two-digit codes that the transactionDate comparisons and daysInMonth expect.
                val monthDate = inputFormat.parse((month + i).toString())
                when (i) {
                    -2 -> { //Second Previous Month
                        binding.tvSecondPreviousMonth.text = monthFormat.format(monthDate)
                        secondPreviousMonth = inputFormat.format(monthDate)
                        secondPreviousYear = year.toString()
                    }
                    -1 -> { // Previous Month
                        binding.tvPreviousMonth.text = monthFormat.format(monthDate)
                        previousMonth = inputFormat.format(monthDate)
                        previousYear = year.toString()
                    }
                    0 -> { // Current Month
                        binding.tvCurrentMonth.text = monthFormat.format(monthDate)
                        currentMonth = inputFormat.format(monthDate)
                        currentYear = year.toString()
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                Log.e("ParseError", e.message.toString())
                // A parse failure stops the loop, so the remaining months keep "" codes and their
                // labels are left unchanged.
                break
            }
            i--
        }
    }

    override fun createPresenter() = presenter

    /**
     * Both charts report selections here, and a selection is only logged.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        Log.i("VAL SELECTED", "Value: " + e.y + ", xIndex: " + e.x + ", DataSet index: " + h.dataSetIndex)
    }

    /**
     * Returns the number of days for a two-digit month code, with Gregorian leap years for "02".
     * Any other string, such as "2" or "", gets 31.
     */
    fun daysInMonth(month: String, year: Int): Int {
        return when (month) {
            "02" -> {
                // Check for leap year in February
                if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
                    // A year divisible by 4 is a leap year, unless it is divisible by 100 and not
                    // by 400. Such a year gets 28.
                    return 29
                }
                return 28
            }
            "04", "06", "09", "11" -> {
                // Short months (30 days)
                return 30
            }
            else -> {
                // Else, it has 31 days
                return 31
            }
        }
    }
}
