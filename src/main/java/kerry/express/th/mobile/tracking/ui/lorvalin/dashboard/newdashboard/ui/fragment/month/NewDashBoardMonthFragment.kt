/*
 * Drives a monthly dashboard whose date range is one of three months picked on a segment control.
 * It fills trend badges, a benefit amount, region and top-province lists, a total-customer pie
 * chart and two calendar grids from presenter callbacks. Setup runs one second after the view is
 * created, and after every range change the MonthSelectedListener gets the new startDate and
 * endDate one second later. Four result callbacks fill their section, set its loading flag and ask
 * the presenter for another load with the same range (three of them only when logged in), so
 * requests follow one another. The loading flags let setLoadingState(false) pick which sections
 * fall back to dashes or no-data text. When not logged in, the two customer sections are covered
 * with a blur over fixed sample data.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.PercentValueFormatter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendMonthlyResponse
import app.profile2.LoginPrefs
import app.tracking.presenter.TrackingPresenter
import app.tracking.presenter.TrackingPresenterContract
import app.tracking.presenter.TrackingView
import app.ui.schedule.WeekDashBoardAdapter
import app.ui.schedule.ParcelSpec
import app.ui.schedule.ProvinceAdapter
import app.ui.schedule.RegionAdapter
import app.ui.schedule.DayDashBoardAdapter
import app.ui.schedule.WeekAdapter
import app.util.RecyclerViewUtils
import app.util.hideView
import app.util.showView
import app.util3.DateUtils
import app.util3.LocaleHelper
import app.util3.formatInteger
import app.util.DimensionUtils.formatInteger
import app.util3.formatNumberSmart
import app.cod.info.RegionDetailDialog
import cod.dialog.CodDetailDialog
import cod.dialog.ShipmentDetailBottomSheet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import eightbitlab.com.blurview.RenderScriptBlur
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.FragmentNewKerryDashBoardMonthBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

/**
 * Besides the presenter's view callbacks, it receives region taps, calendar and shipment taps, and
 * the progress dialog's cancel.
 */
class NewDashBoardMonthFragment : BaseMvpFragment<FragmentNewKerryDashBoardMonthBinding, TrackingView, TrackingPresenterContract>(
    FragmentNewKerryDashBoardMonthBinding::inflate
), TrackingView, RegionAdapter.RegionAdapterListener, DayDashBoardAdapter.ShipmentAdapterListener, ProgressDialog.CancelListener,
    WeekDashBoardAdapter.CalendarAdapterListener {
    /**
     * Set in onAttach when the attach context implements the interface, or through
     * setMonthListener; cleared in onDetach. Every notify checks it for null before calling.
     */
    private var monthListener: MonthSelectedListener? = null
    /**
     * One presenter instance; createPresenter returns this same object, so direct calls here and
     * the base class's use go to one presenter.
     */
    private val presenter: TrackingPresenterContract = TrackingPresenter()
    /**
     * Built with this fragment, which is also the dialog's CancelListener, so cancelling the
     * dialog runs onCancelled.
     */
    private val loadingDialog: ProgressDialog = ProgressDialog.FACTORY.create(this)
    /**
     * Filled by showDemographicRegion, or with five sample entries by applyBlur;
     * updateRegionAdapter hands this list to the adapter.
     */
    private var regions = ArrayList<DashBoardDemographicRegionResponse.Result>()
    /**
     * Containers the blur views draw from; initViews assigns both, and applyBlur dereferences them
     * with !!, so initViews must set them before applyBlur runs.
     */
    private var customerBlurGroup: ViewGroup? = null
    private var totalCustomerBlurGroup: ViewGroup? = null
    private var topProvinces = ArrayList<DashBoardDemographicTopProvinceResponse.Result>()
    /**
     * Login flag read from the arguments; it gates skeletons three and five, the tab listener, the
     * sample blur and the follow-up presenter loads.
     */
    private var wasLogin = false
    /**
     * True from a region tap until its detail arrives, an error comes or a cancel happens; while
     * true, onCancelled and showError take their region-detail branches.
     */
    private var handledRegionDetail = false
    /**
     * Current range as produced by DateUtils; rewritten on each segment change and passed to every
     * presenter load and listener call.
     */
    private var startDate=""
    private var endDate=""
    /**
     * Each flag turns true when its section's result arrives and is reset to false on every range
     * change; setLoadingState(false) applies fallbacks only to sections whose flag is still false.
     */
    private var loadingTrend = false
    private var loadingBenefit = false
    private var loadingRegion = false
    private var loadingTopProvince = false
    private var loadingTotalCustomer = false

    override fun createPresenter(): TrackingPresenterContract = presenter

    interface MonthSelectedListener {
        fun onMonthSelected(startDate: String, endDate: String, type: String?)
    }

    /**
     * Only an attach context that implements MonthSelectedListener is taken here; otherwise a host
     * must call setMonthListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MonthSelectedListener) {
            monthListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        monthListener = null
    }

    /**
     * With true it shows skeletons one, two and four, plus three and five when logged in. With
     * false, each section whose flag is still false gets its fallback: hidden trend badges, a dash
     * for the benefit, emptied lists, and dashes plus no-data text for customer totals.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            // เริ่มโหลดทุกตัว: show skeleton
            binding.skeletonFour.show()
            binding.skeletonTwo.show()
            binding.skeletonOne.show()
            if (wasLogin) {
                binding.skeletonThree.show()
                binding.skeletonFive.show()
            }
        } else {
            // โหลดเสร็จ: hide skeleton ของตัวที่ยังไม่ได้โหลด + แสดง fallback
            if (!loadingTrend) {
                binding.placeholderSection.changeContainer.visibility = View.INVISIBLE
                binding.searchSection.changeContainer.visibility = View.INVISIBLE
                binding.searchSection.changeLabel.visibility = View.INVISIBLE
                binding.placeholderSection.changeLabel.visibility = View.INVISIBLE
                binding.skeletonFour.hide()
                binding.skeletonTwo.hide()
            }
            if (!loadingBenefit) {
                binding.toolbarSection.benefitAmountText.text = "-"
                binding.skeletonOne.hide()
            }
            if (wasLogin) {
                // Emptying the backing lists keeps a later updateRegionAdapter from showing rows
                // of the previous range.
                if (!loadingRegion) regions.clear()
                if (!loadingTopProvince) topProvinces.clear()
                showView(binding.filterSection.noDataCustomerText)
                hideView(binding.filterSection.regionRecycler)
                binding.skeletonThree.hide()
                if (!loadingTotalCustomer) {
                    binding.skeletonFive.hide()
                    binding.footerSection.totalCustomerText.text = "-"
                    binding.footerSection.newCustomerText.text = "-"
                    binding.footerSection.repeatedCustomerText.text = "-"
                    showView(binding.footerSection.noDataTotalCustomerText)
                    binding.footerSection.totalCustomerPieChart.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Tab index 1 shows top provinces; any other index, including -1 when no tab is selected,
     * shows regions. An empty list swaps the recycler for the no-data text; a non-empty one gets a
     * fresh adapter, and only the region adapter gets this fragment as click listener.
     */
    private fun updateRegionAdapter() {
        val selectedTabIndex = binding.filterSection.regionTabLayout.selectedTabPosition
        if (selectedTabIndex == 1) {
            if (topProvinces.isNotEmpty()) {
                hideView(binding.filterSection.noDataCustomerText)
                showView(binding.filterSection.regionRecycler)
                binding.filterSection.regionRecycler.adapter = ProvinceAdapter(topProvinces)
            } else {
                hideView(binding.filterSection.regionRecycler)
                showView(binding.filterSection.noDataCustomerText)
            }
        } else {
            if (regions.isNotEmpty()) {
                hideView(binding.filterSection.noDataCustomerText)
                showView(binding.filterSection.regionRecycler)
                binding.filterSection.regionRecycler.adapter = RegionAdapter(regions, this)
            } else {
                hideView(binding.filterSection.regionRecycler)
                showView(binding.filterSection.noDataCustomerText)
            }
        }
    }

    /**
     * Four seven-column grids: both week recyclers get the weekday header labels now, while both
     * calendar recyclers get their adapters only in updateCalendar. Fixed size off with
     * auto-measure lets each grid grow with its row count.
     */
    private fun setupRecyclerViews() {
        val layoutManager = GridLayoutManager(context, 7).apply { orientation = RecyclerView.VERTICAL }
        binding.placeholderSection.weekRecycler.layoutManager = layoutManager
        binding.placeholderSection.weekRecycler.setHasFixedSize(false)
        binding.placeholderSection.weekRecycler.setItemViewCacheSize(10)
        binding.placeholderSection.weekRecycler.layoutManager?.isAutoMeasureEnabled = true
        binding.placeholderSection.weekRecycler.adapter = WeekAdapter(getMonthNames())

        val searchLayoutManager = GridLayoutManager(context, 7).apply { orientation = RecyclerView.VERTICAL }
        binding.searchSection.weekRecycler.layoutManager = searchLayoutManager
        binding.searchSection.weekRecycler.setHasFixedSize(false)
        binding.searchSection.weekRecycler.setItemViewCacheSize(10)
        binding.searchSection.weekRecycler.layoutManager?.isAutoMeasureEnabled = true
        binding.searchSection.weekRecycler.adapter = WeekAdapter(getMonthNames())

        val calendarLayoutManager = GridLayoutManager(context, 7).apply { orientation = RecyclerView.VERTICAL }
        binding.placeholderSection.calendarRecycler.layoutManager = calendarLayoutManager
        binding.placeholderSection.calendarRecycler.setHasFixedSize(false)
        binding.placeholderSection.calendarRecycler.setItemViewCacheSize(30)
        binding.placeholderSection.calendarRecycler.layoutManager?.isAutoMeasureEnabled = true

        val searchCalendarLayoutManager = GridLayoutManager(context, 7).apply { orientation = RecyclerView.VERTICAL }
        binding.searchSection.calendarRecycler.layoutManager = searchCalendarLayoutManager
        binding.searchSection.calendarRecycler.setHasFixedSize(false)
        binding.searchSection.calendarRecycler.setItemViewCacheSize(30)
        binding.searchSection.calendarRecycler.layoutManager?.isAutoMeasureEnabled = true
    }

    /**
     * tabThree gets the current month, tabOne the previous one and tabTwo the one before. The loop
     * runs offset 0, -1, -2, parses currentMonth + offset as a month number and formats it as the
     * full month name in US English or the default locale.
     */
    private fun setupMonthButtons() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        var currentMonth = calendar.get(Calendar.MONTH) + 1
        Log.e("GGWP", calendar.get(Calendar.YEAR).toString())

        val monthFormat2: DateFormat
        val monthFormat3: DateFormat = if (LocaleHelper.currentLanguage().startsWith("en")) {
            monthFormat2 = SimpleDateFormat("MM", Locale.US)
            SimpleDateFormat("MMMM", Locale.US)
        } else {
            monthFormat2 = SimpleDateFormat("MM", Locale.getDefault())
            SimpleDateFormat("MMMM", Locale.getDefault())
        }

        var offset = 0
        while (-3 < offset) {
            val monthOffset = currentMonth + offset
            // Shift the base month so that months before January map to the previous year's months
            if (monthOffset == -1) {
                currentMonth = 12
            } else if (monthOffset == 0) {
                currentMonth = if (currentMonth == 2) 14 else 13
            }
            try {
                // The "MM" pattern accepts a one-digit number, so 1 to 12 map to January to
                // December.
                val date = monthFormat2.parse((currentMonth + offset).toString())
                when (offset) {
                    -2 -> binding.tabTwo.text = monthFormat3.format(date)
                    -1 -> binding.tabOne.text = monthFormat3.format(date)
                    0 -> binding.tabThree.text = monthFormat3.format(date)
                }
                // offset moves on only after a successful parse; the loop stops once it reaches
                // -3.
                offset--
            } catch (e: ParseException) {
                e.printStackTrace()
                Log.e("ParseError", e.message.toString())
                // A parse failure ends the method, so tabs for the offsets not yet reached keep
                // their earlier text.
                return
            }
        }
    }

    /**
     * Sets up each BlurView over its customer container, cleared with the window background and
     * updated automatically, then puts fixed sample values behind the blur: five region rows and
     * one total-customer result. Each sample row takes the member's mobile number from LoginPrefs,
     * or an empty string when there is none.
     */
    private fun applyBlur() {
        val decorView = requireActivity().window.decorView
        val rootBackground = decorView.background

        showView(binding.filterSection.customerBlurView)
        // Throws if initViews has not assigned customerBlurGroup yet.
        binding.filterSection.customerBlurView.setupWith(customerBlurGroup!!)
            .setFrameClearDrawable(rootBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(3.0f)
            .setBlurAutoUpdate(true)

        showView(binding.footerSection.totalCustomerBlurView)
        binding.footerSection.totalCustomerBlurView.setupWith(totalCustomerBlurGroup!!)
            .setFrameClearDrawable(rootBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(3.0f)
            .setBlurAutoUpdate(true)

        // Sample data shown behind the blur when the user is not logged in
        val customerResult = DashBoardTotalCustomerResponse.Result(
            70,
            70.0,
            30.0,
            LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
            30,
            100,
            ""
        )
        val dummyCustomerResponse = DashBoardTotalCustomerResponse(listOf(customerResult), "200", "Success")
        val region1 = DashBoardDemographicRegionResponse.Result(
            70,
            30.0,
            LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
            1,
            "Central",
            100,
            ""
        )
        val region2 = DashBoardDemographicRegionResponse.Result(
            20,
            20.25,
            LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
            2,
            "South",
            50,
            ""
        )
        val region3 = DashBoardDemographicRegionResponse.Result(
            300,
            55.0,
            LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
            3,
            "Bangkok",
            1000,
            ""
        )
        val region4 = DashBoardDemographicRegionResponse.Result(
            20,
            10.32,
            LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
            4,
            "Northeast",
            50,
            ""
        )
        val region5 = DashBoardDemographicRegionResponse.Result(
            25,
            31.97,
            LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
            5,
            "North",
            20,
            ""
        )
        regions.addAll(listOf(region1, region2, region3, region4, region5))
        // Built with the one-argument constructor, so unlike updateRegionAdapter this adapter gets
        // no click listener.
        binding.filterSection.regionRecycler.adapter = RegionAdapter(regions)
        // The sample response has status "200" and one result, so showTotalCustomer draws the
        // chart; with wasLogin false it leaves loadingTotalCustomer and skeleton five untouched.
        showTotalCustomer(dummyCustomerResponse)
    }

    /**
     * Returns seven compact weekday labels, Sunday first, used as the header row of the
     * seven-column grids.
     */
    private fun getMonthNames(): List<String> {
        val monthNames: MutableList<String> = ArrayList()
        monthNames.add(getString(R.string.sunday_compact))
        monthNames.add(getString(R.string.monday_compact))
        monthNames.add(getString(R.string.tuesday_compact))
        monthNames.add(getString(R.string.wednesday_compact))
        monthNames.add(getString(R.string.thursday_compact))
        monthNames.add(getString(R.string.friday_compact))
        monthNames.add(getString(R.string.saturday_compact))
        return monthNames
    }

    // -------------------------------------------------------------------------
    // View lifecycle
    // -------------------------------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Starts on the current month, from its first day to today, the same range segment
        // position 2 sets.
        startDate = DateUtils.firstDayOfMonthCompact()
        endDate = DateUtils.getDateNow()
        wasLogin = args?.getBoolean(ARG_PARAM1) ?: false

        // The one-second post on the main looper is not removed when the view goes away, so
        // initViews checks isViewDetached before touching views.
        Handler(Looper.getMainLooper()).postDelayed({ initViews(this) }, 1000)
    }

    /**
     * Does nothing when isViewDetached reports true. Otherwise it labels the tabs, sets up the
     * grids, announces the current month to the listener as "ThisMonth", stores the blur
     * containers, then adds the tab listener when logged in or applies the sample blur when not,
     * and finally hooks the segment control.
     */
    private fun initViews(fragment: NewDashBoardMonthFragment) {
        if (!fragment.isViewDetached()) {
            fragment.setupMonthButtons()
            fragment.setupRecyclerViews()

            if (fragment.monthListener != null) {
                fragment.monthListener!!.onMonthSelected(fragment.startDate, fragment.endDate, "ThisMonth")
            }

            // Adapter swaps from updateRegionAdapter then happen without item animations.
            RecyclerViewUtils.disableItemAnimator(fragment.binding.filterSection.regionRecycler)
            fragment.binding.toolbarSection.subtitleText.setText(
                HtmlCompat.fromHtml(fragment.getString(R.string.dashboard_benefit_amount_description), 0)
            )
            // Must be assigned before applyBlur below, which dereferences both with !!.
            fragment.customerBlurGroup = fragment.binding.filterSection.customerBlurContainer
            fragment.totalCustomerBlurGroup = fragment.binding.footerSection.totalCustomerBlurContainer

            // Only logged-in users can switch between regions and provinces; the blurred sample
            // keeps the list applyBlur set.
            if (fragment.wasLogin) {
                fragment.binding.filterSection.regionTabLayout.addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            updateRegionAdapter(fragment)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {
                        }
                    }
                )
            } else {
                fragment.applyBlur()
            }

            fragment.binding.segmentGroup.setOnPositionChangedListener { position ->
                onMonthPositionChanged(fragment, position)
            }
        }
    }

    private fun updateRegionAdapter(fragment: NewDashBoardMonthFragment) {
        fragment.updateRegionAdapter()
    }

    /**
     * Position 0 is two months ago, 1 the previous month and 2 the current month up to today. Each
     * branch first cancels through onCancelled, whose fallback acts on the flags of the range
     * being left, then resets every flag, shows skeletons, stores the new range and, after one
     * second, passes the range to the listener with a label.
     */
    private fun onMonthPositionChanged(fragment: NewDashBoardMonthFragment, position: Int) {
        when (position) {
            0 -> {
                fragment.onCancelled()
                fragment.loadingTrend = false
                fragment.loadingBenefit = false
                fragment.loadingRegion = false
                fragment.loadingTopProvince = false
                fragment.loadingTotalCustomer = false
                fragment.setLoadingState(true)
                fragment.startDate = DateUtils.firstDayOfTwoMonthsAgo()
                fragment.endDate = DateUtils.lastDayOfTwoMonthsAgo()
                // The delayed call reads startDate and endDate from the fragment when it runs, not
                // when it is posted.
                Handler(Looper.getMainLooper()).postDelayed({ notifyPreviousLastMonth(fragment) }, 1000)
            }
            1 -> {
                fragment.onCancelled()
                fragment.loadingTrend = false
                fragment.loadingBenefit = false
                fragment.loadingRegion = false
                fragment.loadingTopProvince = false
                fragment.loadingTotalCustomer = false
                fragment.setLoadingState(true)
                fragment.startDate = DateUtils.firstDayOfPreviousMonth()
                fragment.endDate = DateUtils.lastDayOfPreviousMonth()
                Handler(Looper.getMainLooper()).postDelayed({ notifyLastMonth(fragment) }, 1000)
            }
            2 -> {
                fragment.onCancelled()
                fragment.loadingTrend = false
                fragment.loadingBenefit = false
                fragment.loadingRegion = false
                fragment.loadingTopProvince = false
                fragment.loadingTotalCustomer = false
                fragment.setLoadingState(true)
                fragment.startDate = DateUtils.firstDayOfMonthCompact()
                fragment.endDate = DateUtils.getDateNow()
                Handler(Looper.getMainLooper()).postDelayed({ notifyThisMonth(fragment) }, 1000)
            }
        }
    }

    /**
     * Passes the stored range with the "PreviousLastMonth" label; with no listener nothing
     * happens, and the two methods below do the same with their own labels.
     */
    private fun notifyPreviousLastMonth(fragment: NewDashBoardMonthFragment) {
        if (fragment.monthListener != null) {
            fragment.monthListener!!.onMonthSelected(fragment.startDate, fragment.endDate, "PreviousLastMonth")
        }
    }

    private fun notifyLastMonth(fragment: NewDashBoardMonthFragment) {
        if (fragment.monthListener != null) {
            fragment.monthListener!!.onMonthSelected(fragment.startDate, fragment.endDate, "LastMonth")
        }
    }

    private fun notifyThisMonth(fragment: NewDashBoardMonthFragment) {
        if (fragment.monthListener != null) {
            fragment.monthListener!!.onMonthSelected(fragment.startDate, fragment.endDate, "ThisMonth")
        }
    }

    /**
     * Runs when the progress dialog is cancelled and at the start of each range change. It drops
     * presenter requests; if a region detail is pending it only clears that flag and leaves the
     * skeletons alone, otherwise it applies the fallbacks of setLoadingState(false).
     */
    override fun onCancelled() {
        presenter.clearRequests()
        // เมื่อ Region Detail ยัง process อยู่ กด cancel ของ loading ทั่วไป ไม่ควร hide skeleton
        if (!handledRegionDetail) {
            setLoadingState(false)
        } else {
            handledRegionDetail = false
        }
    }

    // -------------------------------------------------------------------------
    // View callbacks
    // -------------------------------------------------------------------------
    override fun showDemographicRegion(dashBoardDemographicRegionResponse: DashBoardDemographicRegionResponse) {
        // Clearing first means a failed or empty response leaves no rows from the previous range.
        regions.clear()
        if (dashBoardDemographicRegionResponse.statusCode == "200") {
            val result = dashBoardDemographicRegionResponse.result
            if (result != null && result.isNotEmpty()) {
                regions.addAll(result)
            }
        }
        // Set even on a non-"200" response, so a later setLoadingState(false) will not clear this
        // list.
        loadingRegion = true
        // Redraws whichever list the selected tab picks, so a region result redraws the province
        // list while tab 1 is selected.
        updateRegionAdapter()
        binding.skeletonThree.hide()
        // Chains the next presenter load with the same range, only when logged in.
        if (wasLogin) presenter.loadTrackingDetail(startDate, endDate)
    }

    /**
     * Keeps only rows whose recipientRegion equals the tapped region's: rows for North, South and
     * North with North tapped give two rows in the dialog. Null rows are skipped, and no dialog
     * opens when the status is not "200" or nothing matches.
     */
    override fun showRegionDetail(
        customerDemographicRegionDetailResponse: DashBoardByRegionDetailResponse,
        selectedRegion: DashBoardDemographicRegionResponse.Result
    ) {
        // Cleared before the response is checked, so later cancels and errors take their normal
        // branches.
        handledRegionDetail = false
        if (customerDemographicRegionDetailResponse.statusCode == "200") {
            val allDetails = customerDemographicRegionDetailResponse.result
            if (allDetails != null && allDetails.isNotEmpty()) {
                val filteredDetails: MutableList<DashBoardByRegionDetailResponse.Result> = ArrayList()
                for (detail in allDetails) {
                    if (detail?.recipientRegion == selectedRegion.recipientRegion) {
                        detail?.let { filteredDetails.add(it) }
                    }
                }
                if (filteredDetails.isNotEmpty()) {
                    val dialog = RegionDetailDialog.getInstance()
                    dialog.createDialog(requireContext())
                    dialog.bind(requireContext(), filteredDetails, selectedRegion)
                    dialog.getDialog()?.show()
                }
            }
        }
    }

    /**
     * Opens the COD detail sheet for a tapped item only when its total is not zero.
     */
    override fun showShipmentDetail(itemShipmentDetail: ParcelSpec) {
        if (itemShipmentDetail.total != 0.0) {
            val sheet = CodDetailDialog.instance
            sheet.setupSheet(requireContext())
            sheet.bindDetail(requireContext(), itemShipmentDetail)
            sheet.getBottomSheet()?.show()
        }
    }

    /**
     * Uses only the first result: three formatted counts plus a pie of new versus repeated
     * percentages. For 70.0 and 30.0 the slices are colored legendTotalCustomerOne then
     * metricOrange and labelled as percentages. A non-"200" or empty response shows "0" for all
     * three counts and hides the chart.
     */
    override fun showTotalCustomer(responseTotalCustomer: DashBoardTotalCustomerResponse) {
        val customerResult = responseTotalCustomer.result
        if (responseTotalCustomer.statusCode == "200"
            && customerResult != null
            && customerResult.isNotEmpty()
        ) {
            showView(binding.footerSection.totalCustomerPieChart)
            binding.footerSection.totalCustomerPieChart.setUsePercentValues(true)
            val description = binding.footerSection.totalCustomerPieChart.description
            if (description != null) {
                description.isEnabled = false
            }
            val legend = binding.footerSection.totalCustomerPieChart.legend
            if (legend != null) {
                legend.isEnabled = false
            }
            binding.footerSection.totalCustomerPieChart.dragDecelerationFrictionCoef = 0.95f
            binding.footerSection.totalCustomerPieChart.isDrawHoleEnabled = false
            binding.footerSection.totalCustomerPieChart.setRotationEnabled(false)
            binding.footerSection.totalCustomerText.text =
                formatInteger(customerResult[0]?.totalCustomer ?: 0)
            binding.footerSection.newCustomerText.text =
                formatInteger(customerResult[0]?.newCustomer ?: 0)
            binding.footerSection.repeatedCustomerText.text =
                formatInteger(customerResult[0]?.repeatedCustomer ?: 0)
            val entries: MutableList<PieEntry?> = ArrayList()
            val percentNew = customerResult[0]?.percentNewCustomer ?: 0.0
            val percentRepeated = customerResult[0]?.percentRepeatedCustomer ?: 0.0
            // Both entries are added together, in new-then-repeated order, so the two colors below
            // line up with them; when neither share is above zero the entry list stays empty and
            // the chart is hidden.
            if (percentNew > 0 || percentRepeated > 0) {
                hideView(binding.footerSection.noDataTotalCustomerText)
                showView(binding.footerSection.totalCustomerPieChart)
                entries.add(PieEntry(percentNew.toFloat()))
                entries.add(PieEntry(percentRepeated.toFloat()))
            } else {
                showView(binding.footerSection.noDataTotalCustomerText)
                binding.footerSection.totalCustomerPieChart.visibility = View.INVISIBLE
            }
            val dataSet = PieDataSet(entries, null)
            val colors: MutableList<Int?> = ArrayList()
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.legendTotalCustomerOne
                )
            )
            colors.add(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.metricOrange
                )
            )
            dataSet.colors = colors
            dataSet.setSliceSpace(0f)
            val pieData = PieData(dataSet)
            pieData.setValueFormatter(
                PercentValueFormatter(
                    binding.footerSection.totalCustomerPieChart,
                    true
                )
            )
            pieData.setValueTextSize(14f)
            pieData.setValueTextColor(Color.WHITE)
            binding.footerSection.totalCustomerPieChart.data = pieData
            binding.footerSection.totalCustomerPieChart.highlightValues(null)
            binding.footerSection.totalCustomerPieChart.invalidate()
        } else {
            binding.footerSection.totalCustomerPieChart.visibility = View.INVISIBLE
            showView(binding.footerSection.noDataTotalCustomerText)
            binding.footerSection.totalCustomerText.text = "0"
            binding.footerSection.newCustomerText.text = "0"
            binding.footerSection.repeatedCustomerText.text = "0"
        }

        // Only logged-in responses mark the section loaded and hide its skeleton, so the sample
        // call from applyBlur does neither.
        if (wasLogin) {
            loadingTotalCustomer = true
            binding.skeletonFive.hide()
        }
    }

    /**
     * The first result's shipment trend goes to placeholderSection and its COD trend to
     * searchSection. A positive value such as 4.5 shows "4.5%" on green with a rising arrow; a
     * negative one such as -3.2 shows "3.2%" on red with a falling arrow; zero or a missing result
     * hides the badge.
     */
    override fun showTrendMonthly(trendMonthlyResponse: DashBoardTrendMonthlyResponse) {
        val trendResult = trendMonthlyResponse.result
        if (trendResult != null && trendResult.isNotEmpty()) {
            val shipmentTrend = trendResult[0]?.trendShipmentMonthly ?: 0.0
            val codTrend = trendResult[0]?.trendCODMonthly ?: 0.0

            // area 1
            if (shipmentTrend != 0.0) {
                if (shipmentTrend > 0) {
                    binding.placeholderSection.changePercent.text = "$shipmentTrend%"
                    binding.placeholderSection.changeContainer.visibility = View.VISIBLE
                    binding.placeholderSection.changeLabel.visibility = View.VISIBLE
                    binding.placeholderSection.changeArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_row_grow
                        )
                    )
                    binding.placeholderSection.changeContainer.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_green)
                } else if (shipmentTrend < 0) {
                    // Removes the sign from the text, so the badge shows the magnitude and the
                    // arrow and color carry the direction.
                    val trendAbs = shipmentTrend.toString().replace("-", "")
                    binding.placeholderSection.changePercent.text = "$trendAbs%"
                    binding.placeholderSection.changeContainer.visibility = View.VISIBLE
                    binding.placeholderSection.changeLabel.visibility = View.VISIBLE
                    binding.placeholderSection.changeArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_row_decline
                        )
                    )
                    binding.placeholderSection.changeContainer.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_red)
                } else {
                    // Only NaN gets here, since zero is filtered out above and NaN is neither
                    // above nor below zero.
                    binding.placeholderSection.changeContainer.visibility = View.INVISIBLE
                    binding.placeholderSection.changeLabel.visibility = View.INVISIBLE
                }
            } else {
                binding.placeholderSection.changeContainer.visibility = View.INVISIBLE
                binding.placeholderSection.changeLabel.visibility = View.INVISIBLE
            }

            // area 2
            if (codTrend != 0.0) {
                if (codTrend > 0) {
                    binding.searchSection.changePercent.text = "$codTrend%"
                    binding.searchSection.changeContainer.visibility = View.VISIBLE
                    binding.searchSection.changeLabel.visibility = View.VISIBLE
                    binding.searchSection.changeArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_row_grow
                        )
                    )
                    binding.searchSection.changeContainer.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_green)
                } else if (codTrend < 0) {
                    val trendAbs = codTrend.toString().replace("-", "")
                    binding.searchSection.changePercent.text = "$trendAbs%"
                    binding.searchSection.changeContainer.visibility = View.VISIBLE
                    binding.searchSection.changeLabel.visibility = View.VISIBLE
                    binding.searchSection.changeArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_arrow_row_decline
                        )
                    )
                    binding.searchSection.changeContainer.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_red)
                } else {
                    // As for the shipment badge, only a NaN COD trend reaches this branch.
                    binding.searchSection.changeContainer.visibility = View.INVISIBLE
                    binding.searchSection.changeLabel.visibility = View.INVISIBLE
                }
            } else {
                binding.searchSection.changeContainer.visibility = View.INVISIBLE
                binding.searchSection.changeLabel.visibility = View.INVISIBLE
            }
        } else {
            binding.placeholderSection.changeContainer.visibility = View.INVISIBLE
            binding.placeholderSection.changeLabel.visibility = View.INVISIBLE
            binding.searchSection.changeContainer.visibility = View.INVISIBLE
            binding.searchSection.changeLabel.visibility = View.INVISIBLE
        }

        // Marks the trend loaded and always chains the next presenter load, whether logged in or
        // not.
        loadingTrend = true
        binding.skeletonFour.hide()
        binding.skeletonTwo.hide()
        presenter.loadTrackingList(startDate, endDate)
    }

    /**
     * Shows the first result's kEDollar through formatNumberSmart, or "0" on a non-"200" or empty
     * response, then marks the section loaded and, when logged in, chains the next load.
     */
    override fun showBenefit(lorvaLinBenefitResponse: DashBoardBenefitResponse) {
        val benefitResult = lorvaLinBenefitResponse.result
        if (lorvaLinBenefitResponse.statusCode == "200" && benefitResult != null && benefitResult.isNotEmpty()) {
            binding.toolbarSection.benefitAmountText.text =
                benefitResult[0]?.kEDollar?.formatNumberSmart()
        } else {
            binding.toolbarSection.benefitAmountText.text = "0"
        }
        loadingBenefit = true
        binding.skeletonOne.hide()

        if (wasLogin) presenter.loadTrackingStatus(startDate, endDate)
    }

    /**
     * During a pending region detail an error closes the progress dialog and clears that flag. Any
     * other error hides all five skeletons without setting loading flags, so a later
     * setLoadingState(false) still applies fallbacks.
     */
    override fun showError(message: String?) {
        Log.e("check", message.toString())
        if (handledRegionDetail) {
            hideLoading3()
            handledRegionDetail = false
        } else {
            binding.skeletonFour.hide(); binding.skeletonTwo.hide()
            binding.skeletonOne.hide(); binding.skeletonThree.hide()
            binding.skeletonFive.hide()
        }
    }

    /**
     * All three presenter-facing loading hooks route to showLoading3 and hideLoading3, which share
     * one dialog instance.
     */
    override fun showLoading() {
        showLoading3()
    }

    override fun hideLoading() {
        hideLoading3()
    }

    override fun dismissDialog() {
        hideLoading3()
    }

    override fun hideLoading3() {
        // Dismisses only a dialog that is added; dismissAllowingStateLoss lets it close even after
        // the fragment's state was saved.
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    override fun showLoading3() {
        // Showing an already added DialogFragment again would throw, hence the isAdded check.
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "Loading")
        }
    }

    /**
     * Works like showDemographicRegion for provinces. Skeleton three is shared with the region
     * section, so whichever result arrives first hides it.
     */
    override fun showTopProvince(dashBoardDemographicTopProvinceResponse: DashBoardDemographicTopProvinceResponse) {
        topProvinces.clear()
        if (dashBoardDemographicTopProvinceResponse.statusCode == "200") {
            val result = dashBoardDemographicTopProvinceResponse.result
            if (result != null && result.isNotEmpty()){
                topProvinces.addAll(result)
            }
        }
        updateRegionAdapter()

        loadingTopProvince = true
        binding.skeletonThree.hide()

        if (wasLogin) presenter.loadTrackingSummary(startDate, endDate)
    }

    override fun onItemClick(itemRegionDetail: DashBoardDemographicRegionResponse.Result) {
        // Loads the tapped region's detail over the current range and marks it pending, so a
        // cancel or error meanwhile is handled as a region-detail event.
        presenter.loadRegionDetail(startDate, endDate, itemRegionDetail)
        handledRegionDetail = true
    }

    // -------------------------------------------------------------------------
    // Calendar / month detail
    // -------------------------------------------------------------------------
    fun updateCalendar(listCalendar: ArrayList<ParcelSpec>) {
        // calendar total
        val filterMonth: MutableList<ParcelSpec> = ArrayList()
        // Only entries whose description equals the month taken from startDate count toward the
        // two totals; the adapters below still get the whole list.
        val checkMonth = DateUtils.monthFromCompact(startDate)
        for (parcel in listCalendar) {
            if (parcel.description == checkMonth) {
                filterMonth.add(parcel)
            }
        }
        // Sums level over the matching entries: levels 2, 0 and 5 give a count of 7.
        var total = 0
        for (parcel in filterMonth) {
            total += parcel.level
        }
        binding.placeholderSection.totalCountText.text = formatInteger(total)

        // shipment amount
        val filterMonth2: MutableList<ParcelSpec> = ArrayList()
        for (parcel2 in listCalendar) {
            if (parcel2.description == checkMonth) {
                filterMonth2.add(parcel2)
            }
        }
        // Sums total as a Double over the same entries, shown through formatNumberSmart.
        var amount = 0.0
        for (parcel3 in filterMonth2) {
            amount += parcel3.total
        }
        binding.searchSection.amountText.text = amount.formatNumberSmart()

        // render calendar + shipment
        binding.placeholderSection.calendarRecycler.adapter = WeekDashBoardAdapter(listCalendar, this)
        // Both grids get the full list with this fragment as listener, after which the next
        // presenter load is chained.
        binding.searchSection.calendarRecycler.adapter = DayDashBoardAdapter(listCalendar, this)
        presenter.loadTrackHistory(startDate, endDate)
    }

    /**
     * Lets a host other than the attach context supply the listener; passing null clears it.
     */
    fun setMonthListener(listener: MonthSelectedListener?) {
        monthListener = listener
    }

    override fun showCalendarShipment(itemShipmentDetail: ParcelSpec) {
        // Opens the shipment sheet for a tapped calendar day only when its level is not zero.
        if (itemShipmentDetail.level != 0) {
            val sheet = ShipmentDetailBottomSheet.getInstance()
            sheet.initViews(requireContext())
            sheet.bindData(requireContext(), itemShipmentDetail)
            sheet.bottomSheetDialog?.show()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(hasLoggedIn: Boolean): NewDashBoardMonthFragment {
            val fragment = NewDashBoardMonthFragment()
            val args = Bundle()
            // onViewCreated reads this flag back and treats missing arguments as not logged in.
            args.putBoolean(ARG_PARAM1, hasLoggedIn)
            fragment.arguments = args
            return fragment
        }
    }
}
