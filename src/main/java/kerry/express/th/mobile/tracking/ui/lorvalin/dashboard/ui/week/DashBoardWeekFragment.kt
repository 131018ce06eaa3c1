/*
 * Shows a weekly parcel and cash-on-delivery dashboard from report rows held in
 * DashboardReportStore. On view creation it builds fourteen weeks counting back from the current
 * one, loads the stored rows into records, and lists the weeks in a horizontal RecyclerView.
 * Picking a week sets selectedWeekIndex and runs updateSummary, which rebuilds weekRecords for
 * that week's seven days, fills the totals and the change against the week before, then redraws
 * the stacked consignment chart and the amount bar chart. The two tabs switch chartMode between
 * COD and revenue amounts and redraw only the bar chart. Tapping a stacked bar opens a summary
 * sheet for that day.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dashboard.WeekAdapter
import dashboard.WeekDateGroup
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import app.binding3.FragmentKerryDashBoardWeekBinding
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.dialog.CODInfoDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.marker.MyMarkerWeekView
import app.mvp.MvpView
import presenter.DashBoardWeekPresenter
import presenter.DashBoardWeekPresenterImpl
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import dashboard.summary.DashboardSummarySheet
import app.util3.DashboardReportStore
import app.util3.formatDecimal1
import app.util3.formatInteger
import app.util3.getFragmentDrawable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves as the MvpView for its presenter, as the value-selection listener for the stacked chart,
 * and as the click listener for the week list adapter.
 */
class DashBoardWeekFragment : BaseMvpFragment<FragmentKerryDashBoardWeekBinding, Any, DashBoardWeekPresenter>(
    FragmentKerryDashBoardWeekBinding::inflate), MvpView, OnChartValueSelectedListener,
    WeekAdapter.WeekClickListener {
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WeekAdapter
    /**
     * Index into weeks, where 0 is the current week and larger indexes are older weeks.
     * updateSummary reads weeks at this index and at the next one.
     */
    private var selectedWeekIndex: Int = 0
    /**
     * 0 charts amountCODC on the COD tab and 1 charts amountCODR on the revenue tab. Any other
     * value matches no branch in updateTabStyles or renderBarChart.
     */
    private var chartMode: Int = 0
    private val presenter: DashBoardWeekPresenter = DashBoardWeekPresenterImpl()
    /**
     * Empty until onViewCreated replaces it with buildWeeks(). Any render or updateSummary call
     * before that would index an empty list and throw.
     */
    private var weeks = ArrayList<WeekDateGroup>()

    companion object {
        // Stores param1 in the arguments bundle under the key "param1".
        @JvmStatic
        fun create(param1: String) = DashBoardWeekFragment().apply {
            arguments = Bundle().apply {
                putString("param1", param1)
            }
        }
    }

    /**
     * Every non-null row from DashboardReportStore. It is cleared before each load, so a
     * re-created view does not hold duplicate rows.
     */
    private var records = ArrayList<DashboardReportResponse.Result>()
    /**
     * Rows for the selected week in day order, refilled in place by updateSummary. The charts use
     * a row's position as its bar's x value, and onValueSelected maps x back to a row the same
     * way.
     */
    private var weekRecords = ArrayList<DashboardReportResponse.Result>()

    /**
     * Restyles both tabs. 0 highlights COD and dims revenue, and 1 does the reverse. The revenue
     * icon keeps the revenue_active drawable in both states and is greyed only through a color
     * filter, which the selected state clears.
     */
    private fun updateTabStyles(selected: Int) {
        when (selected) {
            0 -> {
                // COD tab selected
                binding.tab0Icon.setImageDrawable(getFragmentDrawable(R.drawable.cod_active))
                binding.tab0Title.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.tab0Amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.tab0Subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_subtitle))
                binding.tab0Indicator.visibility = View.VISIBLE
                // The header string is passed through HtmlCompat.fromHtml, so any markup in the
                // resource is rendered rather than shown as text.
                val h = resources.getString(R.string.kerry_club_cod_total_text)
                binding.tabTitleText.text = HtmlCompat.fromHtml(h, 0)

                // Revenue tab dimmed
                binding.tab1Indicator.visibility = View.INVISIBLE
                binding.tab1Icon.setImageDrawable(getFragmentDrawable(R.drawable.revenue_active))
                binding.tab1Icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_hint_text))
                binding.tab1Title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_hint_text))
                binding.tab1Amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_hint_text))
                binding.tab1Subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_hint_text))

                // Divider tint for the COD tab
                binding.dividerView.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAccent)
                )
            }

            1 -> {
                // COD tab dimmed
                binding.tab0Icon.setImageDrawable(getFragmentDrawable(R.drawable.cod_inactive))
                binding.tab0Title.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_hint_text
                    )
                )
                binding.tab0Amount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_hint_text
                    )
                )
                binding.tab0Subtitle.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_hint_text
                    )
                )
                binding.tab0Indicator.visibility = View.INVISIBLE
                val h = resources.getString(R.string.kerry_club_cod_total_text_hint)
                binding.tabTitleText.text = HtmlCompat.fromHtml(h, 0)

                // Revenue tab selected
                binding.tab1Indicator.visibility = View.VISIBLE
                binding.tab1Icon.setImageDrawable(getFragmentDrawable(R.drawable.revenue_active))
                binding.tab1Icon.clearColorFilter()
                binding.tab1Title.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.tab1Amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                binding.tab1Subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_subtitle))

                // Divider tint for the revenue tab
                binding.dividerView.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.color_divider)
                )

            }
        }
    }

    /**
     * Created once with the fragment and reused for every show call.
     */
    private var codDialog: CODInfoDialog? = CODInfoDialog.newInstance()
    /**
     * Starts at 1, so the first COD-tab tap raises it to 2 and shows codDialog. onSecondTabClick
     * sets it to 0, so after a visit to revenue the first COD tap only switches tabs (count 1) and
     * the next one shows the dialog. The count is then held at 2, so each later COD tap shows it
     * again.
     */
    private var clickCount: Int = 1

    override fun createPresenter() = presenter

    /**
     * Configures the bar chart and fills it from weekRecords for the given mode. It must run after
     * updateSummary has rebuilt weekRecords, or the bars describe the previously selected week.
     */
    private fun renderBarChart(chartMode: Int) {
        binding.barChart.description.isEnabled = false
        binding.barChart.setPinchZoom(false)
        binding.barChart.setScaleEnabled(false)
        binding.barChart.setDoubleTapToZoomEnabled(false)
        binding.barChart.setDrawGridBackground(false)
        binding.barChart.setDrawBarShadow(false)
        binding.barChart.setDrawValueAboveBar(false)
        binding.barChart.setHighlightFullBarEnabled(true)
        binding.barChart.axisRight.isEnabled = false
        binding.barChart.setMaxVisibleValueCount(100)
        binding.barChart.setDrawMarkers(true)

        binding.barChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.barChart.xAxis.textSize = 8f
        binding.barChart.xAxis.setDrawGridLines(false)
        binding.barChart.axisLeft.textSize = 8f
        binding.barChart.axisLeft.axisMinimum = 0f
        binding.barChart.axisLeft.mDecimals = 0
        binding.barChart.axisLeft.setDrawLabels(true)
        binding.barChart.legend.isEnabled = false

        val values = ArrayList<BarEntry>()
        // Labels come from the selected week's dateTitles. Granularity 1 keeps one label per
        // integer x, so bar i gets dateTitles[i].
        binding.barChart.xAxis.valueFormatter = IndexAxisValueFormatter(weeks[selectedWeekIndex].dateTitles)
        binding.barChart.xAxis.granularity = 1f

        when (chartMode) {
            0 -> {
                // COD: cod_active icon, #1EBCA6
                val count = weekRecords.size
                var sum = 0.0
                for (i in 0 until count) {
                    val value = (weekRecords[i].amountCODC ?: 0.0).toFloat()
                    values.add(
                        BarEntry(
                            i.toFloat(), value,
                            ContextCompat.getDrawable(requireContext(), R.drawable.cod_active)
                        )
                    )
                    sum += value
                }
                val dataSet = BarDataSet(values, "")
                dataSet.setDrawIcons(false)
                dataSet.setColors(parseHexColor("#1EBCA6"))
                dataSet.setDrawValues(false)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(dataSet)
                val data = BarData(dataSets)
                binding.barChart.data = data
                // With every amount 0 or null (sum 0.0), the empty text stays visible above the
                // zero-height bars.
                if (sum != 0.0) binding.emptyChartText.visibility = View.GONE
                else binding.emptyChartText.visibility = View.VISIBLE
            }

            1 -> {
                // Revenue: revenue_active icon, #E57343
                val count = weekRecords.size
                var sum = 0.0
                for (i in 0 until count) {
                    val value = (weekRecords[i].amountCODR ?: 0.0).toFloat()
                    values.add(
                        BarEntry(
                            i.toFloat(), value,
                            ContextCompat.getDrawable(requireContext(), R.drawable.revenue_active)
                        )
                    )
                    sum += value
                }
                val dataSet = BarDataSet(values, "")
                dataSet.setDrawIcons(false)
                dataSet.setColors(parseHexColor("#E57343"))
                dataSet.setDrawValues(false)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(dataSet)
                val data = BarData(dataSets)
                binding.barChart.data = data
                if (sum != 0.0) binding.emptyChartText.visibility = View.GONE
                else binding.emptyChartText.visibility = View.VISIBLE
            }
        }

        // The marker is built with the weekRecords list, so bar x values and the marker's data
        // share the same positions.
        val marker = MyMarkerWeekView(requireContext(), R.layout.custom_marker_view_donut, weekRecords)
        marker.chartView = binding.barChart
        binding.barChart.marker = marker
        binding.barChart.setTouchEnabled(true)
        binding.barChart.setFitBars(true)
        binding.barChart.invalidate()
    }


    /**
     * Rebuilds weekRecords from records for each day of the selected week, then updates the
     * counts, amounts, week-over-week percentage and both charts.
     */
    private fun updateSummary() {
        weekRecords.clear()
        // Day keys are formatted as yyyyMMdd and matched by substring against transactionDate, so
        // a row matches whenever its date string contains that key.
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        val weekGroup = weeks[selectedWeekIndex]
        for (_date in weekGroup.dates) {
            val s = dateFormat.format(_date)
            // Every matching row is appended. A day with no match still gets one placeholder,
            // built from zero and null values with the day key as its transactionDate, so the day
            // keeps a position in the charts.
            if (records.any { it.transactionDate?.contains(s) == true }) {
                // has data
                weekRecords.addAll(records.filter { it.transactionDate?.contains(s) == true })
            } else {
                // no data
                weekRecords.add(
                    DashboardReportResponse.Result(
                        0.0, 0.0, 0, 0, 0, 0,
                        0.0, 0.0, 0.0, 0.0, 0.0, null,
                        transactionDate = s
                    )
                )
            }
        }

        // The totals add up every row of the week, treating null fields as 0.
        val all = weekRecords.sumOf { it.consignmentALL ?: 0 }
        val pod = weekRecords.sumOf { it.consignmentPOD ?: 0 }
        val pup = weekRecords.sumOf { it.consignmentPUP ?: 0 }
        val rtn = weekRecords.sumOf { it.consignmentRTN ?: 0 }
        val codRTotal = weekRecords.sumOf { it.amountCODR ?: 0.0 }
        val codCTotal = weekRecords.sumOf { it.amountCODC ?: 0.0 }

        binding.totalCountText.text = all.formatInteger()
        binding.podCountText.text = pod.formatInteger()
        binding.pupCountText.text = pup.formatInteger()
        binding.rtnCountText.text = rtn.formatInteger()
        binding.tab0Amount.text = codCTotal.formatDecimal1()
        binding.tab1Amount.text = codRTotal.formatDecimal1()

        // Because weeks runs backwards in time, index + 1 is the week before the selected one. The
        // oldest week has none, so its comparison list stays empty.
        val lastWeek = selectedWeekIndex + 1
        val compareWeekList = ArrayList<DashboardReportResponse.Result>()
        if (lastWeek < weeks.size) {
            for (_date in weeks[lastWeek].dates) {
                val s = dateFormat.format(_date)
                compareWeekList.addAll(records.filter { it.transactionDate?.contains(s) == true })
            }
        }
        val sum = compareWeekList.sumOf { it.consignmentALL ?: 0 }
        if (sum != 0) {
            // Integer percentage change against the older week. For example, 130 parcels against
            // 100 gives 13000/100 = 130, shown as "30%" in blue. 75 against 100 gives -25, shown
            // as "25%" in green. 200 against 199 gives 20000/199 = 100, so 0 and the badge is
            // hidden.
            val val1 = all * 100 / sum
            val val2 = val1 - 100
            if (val2 > 0) {
                binding.percentText.text = "$val2%"
                binding.percentContainer.visibility = View.VISIBLE
                binding.percentLabel.visibility = View.VISIBLE
                binding.percentIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.percent_cat))
                binding.percentContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_kerry_blue_radius_60)
            } else if (val2 < 0) {
                // Only the size of the drop is shown. The green icon and background carry the
                // direction.
                val nVal2 = val2.toString().replace("-", "")
                binding.percentText.text = "$nVal2%"
                binding.percentContainer.visibility = View.VISIBLE
                binding.percentLabel.visibility = View.VISIBLE
                binding.percentIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.percent_green))
                binding.percentContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_kerry_green_radius_60)
            } else {
                binding.percentContainer.visibility = View.INVISIBLE
                binding.percentLabel.visibility = View.INVISIBLE
            }
        } else {
            // nothing to compare with: show 100% when this week has parcels
            if (all != 0) {
                binding.percentContainer.visibility = View.VISIBLE
                binding.percentLabel.visibility = View.VISIBLE
                binding.percentText.text = "100%"
                binding.percentIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.percent_cat))
                binding.percentContainer.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_kerry_blue_radius_60)
            } else {
                binding.percentContainer.visibility = View.INVISIBLE
                binding.percentLabel.visibility = View.INVISIBLE
            }
        }

        // The empty view depends only on the consignment total, not on the amounts.
        binding.emptyView.visibility = if (all == 0) View.VISIBLE else View.GONE

        // Both charts read the weekRecords just rebuilt above, so they must be called after it.
        renderStackedChart()
        renderBarChart(chartMode)
    }

    /**
     * Render StackedBar chart
     */
    private fun renderStackedChart() {
        // Markers are off here. A tap reaches onValueSelected through the listener set in
        // onViewCreated, and full-bar highlighting selects the whole stack.
        binding.stackedChart.description.isEnabled = false
        binding.stackedChart.setPinchZoom(false)
        binding.stackedChart.setScaleEnabled(false)
        binding.stackedChart.setDoubleTapToZoomEnabled(false)
        binding.stackedChart.setDrawGridBackground(false)
        binding.stackedChart.setDrawBarShadow(false)
        binding.stackedChart.setDrawValueAboveBar(false)
        binding.stackedChart.setHighlightFullBarEnabled(true)
        binding.stackedChart.axisRight.isEnabled = false
        binding.stackedChart.setMaxVisibleValueCount(100)
        binding.stackedChart.setDrawMarkers(false)

        binding.stackedChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.stackedChart.xAxis.textSize = 8f
        binding.stackedChart.xAxis.setDrawGridLines(false)
        binding.stackedChart.axisLeft.textSize = 8f
        binding.stackedChart.axisLeft.axisMinimum = 0f
        binding.stackedChart.axisLeft.mDecimals = 0
        binding.stackedChart.axisLeft.setDrawLabels(true)
        binding.stackedChart.legend.isEnabled = false

        val yVals = ArrayList<BarEntry>()
        val count = weekRecords.size
        for (i in 0 until count) {
            // Each day's bar stacks POD, PUP and RTN in this order. The three colors set below
            // follow the same order.
            val val1 = (weekRecords[i].consignmentPOD ?: 0).toFloat()
            val val2 = (weekRecords[i].consignmentPUP ?: 0).toFloat()
            val val3 = (weekRecords[i].consignmentRTN ?: 0).toFloat()
            yVals.add(
                BarEntry(
                    i.toFloat(), floatArrayOf(val1, val2, val3),
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.kerry_club_star
                    )
                )
            )
        }
        binding.stackedChart.xAxis.valueFormatter = IndexAxisValueFormatter(weeks[selectedWeekIndex].dateTitles)
        binding.stackedChart.xAxis.granularity = 1f

        val dataSet = BarDataSet(yVals, "")
        dataSet.setDrawIcons(false)
        dataSet.setColors(parseHexColor("#1EBB47"), parseHexColor("#FD7202"), parseHexColor("#656565"))
        dataSet.setDrawValues(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        data.setValueTextColor(Color.WHITE)
        binding.stackedChart.data = data
        binding.stackedChart.setFitBars(true)
        binding.stackedChart.invalidate()
    }

    /**
     * Switches to COD and redraws only the bar chart. The stacked chart and totals do not depend
     * on the mode. See clickCount for when codDialog appears.
     */
    @SensorsDataInstrumented
    private fun onFirstTabClick(view: View) {
        chartMode = 0
        updateTabStyles(chartMode)
        renderBarChart(chartMode)
        clickCount += 1
        if (clickCount > 1) {
            codDialog?.show(childFragmentManager, "codDialog")
            clickCount = 2
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Switches to revenue and resets clickCount to 0, so the next COD tap does not open codDialog.
     */
    @SensorsDataInstrumented
    private fun onSecondTabClick(view: View) {
        chartMode = 1
        updateTabStyles(chartMode)
        renderBarChart(chartMode)
        clickCount = 0
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Parses the hex digits and keeps only the low 24 bits as RGB, always opaque. For example,
     * "#1EBCA6" gives red 0x1E = 30, green 0xBC = 188 and blue 0xA6 = 166. Alpha digits in an
     * eight-digit string are dropped, and a string that is not hex throws NumberFormatException.
     */
    private fun parseHexColor(hexColor: String): Int {
        val colorStr = hexColor.replace("#", "").toLong(16).toInt()
        val red = (colorStr shr 16) and 0xFF
        val green = (colorStr shr 8) and 0xFF
        val blue = colorStr and 0xFF
        return Color.rgb(red, green, blue)
    }

    /**
     * Builds 14 week groups from newest to oldest. Index 0 is the current week and each later
     * index is one week earlier. Each group has seven dates, short per-day axis titles and a list
     * title, all formatted in the app's chosen language.
     */
    private fun buildWeeks(): ArrayList<WeekDateGroup> {
        val today = Calendar.getInstance()
        // Day 1 is Calendar.SUNDAY, so the calendar moves to the Sunday within the current week.
        today.set(Calendar.DAY_OF_WEEK, 1)
        var year = today.get(Calendar.YEAR)
        var weekOfYear = today.get(Calendar.WEEK_OF_YEAR)
        val result = ArrayList<WeekDateGroup>()
        val locale = LanguageSetting.getLanguage(requireContext())
        val dateFormat = SimpleDateFormat("d MMM", locale) as DateFormat
        val dateTitleFormat = SimpleDateFormat("EEE d", locale) as DateFormat
        for (i in 0 until 14) {
            today.set(Calendar.YEAR, year)
            today.set(Calendar.WEEK_OF_YEAR, weekOfYear)

            // When the week counter counts down into a value that Calendar resolves to an earlier
            // year, the counters jump to that year and its getMaximum(WEEK_OF_YEAR). The date is
            // then set again, so later weeks continue back from the end of that year.
            if (today.get(Calendar.YEAR) < year) {
                year = today.get(Calendar.YEAR)
                weekOfYear = today.getMaximum(Calendar.WEEK_OF_YEAR)
                today.set(Calendar.YEAR, year)
                today.set(Calendar.WEEK_OF_YEAR, weekOfYear)
            }
            val currentWeek = today.get(Calendar.WEEK_OF_YEAR)
            val currentYear = today.get(Calendar.YEAR)

            // seven consecutive days starting on Sunday
            val dates: Array<Date?> = arrayOfNulls<Date?>(7)
            val dateTitles = Array(7) { "" }

            for (o in 0 until 7) {
                // Seven one-day steps fill the dates and titles and leave today on the same
                // weekday a week later. The next pass resets the year and week number anyway.
                dates[o] = today.time
                dateTitles[o] = dateTitleFormat.format(today.time)
                today.add(Calendar.DATE, 1)
            }

            // The current week uses the string resource. Older weeks show their first and last day
            // as a "d MMM - d MMM" range.
            val title = if (i == 0) getString(R.string.kerry_club_current_week) else "${dateFormat.format(
                dates[0]
            )} - ${dateFormat.format(
                dates[6]
            )}"
            // weekIndex receives the week number and monthIndex receives the year. All seven dates
            // are filled, so filterNotNull keeps every one.
            result.add(
                WeekDateGroup(
                    title = title,
                    weekIndex = currentWeek,
                    monthIndex = currentYear,
                    dates = dates.filterNotNull().toTypedArray(),
                    dateTitles = dateTitles
                )
            )
            // Steps back one week. The next pass turns this into a calendar date, handling the
            // year rollover above.
            weekOfYear -= 1
        }
        return result
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun dismissDialog() {}

    override fun onNothingSelected() {

    }

    /**
     * A tap on a week makes it the selected index, recomputes everything for it, and scrolls the
     * list so it is visible.
     */
    override fun onItemClick(itemView: View, weekModel: WeekDateGroup, position: Int) {
        this.selectedWeekIndex = position
        updateSummary()
        binding.weekList.smoothScrollToPosition(selectedWeekIndex)
    }

    /**
     * e is cast unchecked to BarEntry, and its x is used as the index into weekRecords. The sheet
     * opens only when that row's consignmentALL is not 0. It is shown, bound to the row, and then
     * its sheet is shown, in that order.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val entry = e as BarEntry
        val data = weekRecords[entry.x.toInt()]
        if (data.consignmentALL != 0) {
            val dashboardSummarySheet = DashboardSummarySheet.getInstance()
            dashboardSummarySheet.show(requireContext())
            dashboardSummarySheet.bindResult(requireContext(), data)
            dashboardSummarySheet.getSheet()?.show()
        }
    }

    /**
     * The order matters. weeks and records must be filled before the adapter is built and before
     * updateSummary reads them. The listeners are attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabTitleText.text = HtmlCompat.fromHtml(
            resources.getString(R.string.kerry_club_cod_total_text), 0
        )
        records.clear()
        weeks = buildWeeks()
        records.addAll(DashboardReportStore.getReport(requireContext()).orEmpty().filterNotNull())
        adapter = WeekAdapter(weeks, this)
        // reverseLayout is true, so index 0 (the current week) sits at the start edge and older
        // weeks extend away from it.
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            true
        )
        binding.weekList.layoutManager = layoutManager
        binding.weekList.adapter = adapter

        updateSummary()

        // Each tab button is bound directly to its handler, which also reports the click to
        // SensorsDataAutoTrackHelper.
        binding.tab0Button.setOnClickListener(::onFirstTabClick)
        binding.tab1Button.setOnClickListener(::onSecondTabClick)
        binding.stackedChart.setOnChartValueSelectedListener(this)
    }

}
