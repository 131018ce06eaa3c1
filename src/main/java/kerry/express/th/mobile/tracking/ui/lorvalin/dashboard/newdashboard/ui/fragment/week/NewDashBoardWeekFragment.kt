/*
 * Shows one week of a member's shipment and COD figures: a week strip, stacked daily bar charts
 * for shipment counts and COD amounts, trend badges, a benefit amount and, in detail mode, region
 * and province demographics plus a new-versus-repeated customer pie. The host activity, reached
 * through WeekListener, supplies the week list and each week's daily entries and is asked to load
 * a week; the public render and bind methods take that week's entries and date labels from
 * outside. Presenter results arrive through the HistoryView callbacks, and most callbacks issue
 * the next presenter request themselves, so the sections fill one after another rather than at
 * once. Five loaded flags, reset on every week tap, decide which skeletons stop and which sections
 * are blanked when loading is cancelled. Outside detail mode the demographics and customer panels
 * sit under blur views drawn over fixed values built in code.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chart.PercentValueFormatter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardDemographicTopProvinceResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse.Result as CodDailyEntry
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardBenefitResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardByRegionDetailResponse
import app.dashboard.DashBoardDemographicRegionResponse
import app.dashboard.DashBoardDemographicRegionResponse.Result as DemographicRegionResult
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardTotalCustomerResponse
import app.dashboard.DashBoardTrendWeeklyResponse
import app.history.presenter.HistoryContract
import app.history.presenter.HistoryPresenter
import app.history.presenter.HistoryView
import app.profile2.LoginPrefs
import app.ui.schedule.ProvinceAdapter
import app.ui.schedule.RegionAdapter
import app.util.RecyclerViewUtils
import app.util.hideView
import app.util.showView
import app.util3.formatCompactNumber
import app.util3.formatInteger
import app.util3.formatNumberSmart
import dashboard.WeekAdapter
import dashboard.WeekDateGroup
import dashboard.summary.DashboardDetailSheet
import dashboard.summary.LorvaLinSummarySheet
import app.cod.info.RegionDetailDialog
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import eightbitlab.com.blurview.RenderScriptBlur
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.FragmentNewKerryDashBoardWeekBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.ExportExcelShipmentActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.ui.week.marker.MyMarkerWeekNewDashboard

/**
 * Acts as the HistoryView for its own presenter and also as the week strip's click listener, the
 * progress dialog's cancel listener and the region list's row listener, so taps, cancels and
 * presenter results all land on this one object and share its fields.
 */
class NewDashBoardWeekFragment : BaseMvpFragment<FragmentNewKerryDashBoardWeekBinding, HistoryView, HistoryContract>(FragmentNewKerryDashBoardWeekBinding::inflate), HistoryView, WeekAdapter.WeekClickListener , ProgressDialog.CancelListener, RegionAdapter.RegionAdapterListener {
    /**
     * Position in the week strip; the same index is passed to WeekListener.loadWeek and
     * WeekListener.getDataInWeek, so chart taps read the entries of the week that was last chosen.
     * Starts at 0, the first week model.
     */
    private var selectedWeek = 0
    /**
     * Written by both bar charts' selection listeners, so a selection made on one chart is what
     * the other chart's onNothingSelected reads next.
     */
    private var selectedHighlight: Highlight? = null
    private var selectedEntry: Entry? = null
    /**
     * True from a region row tap until that region's detail result, an error or a cancel arrives;
     * showError and onCancelled check it to tell a region detail request apart from the week's
     * section requests.
     */
    private var regionLoading = false

    /**
     * Built eagerly and handed back by createPresenter, so the base class and this fragment talk
     * to the same presenter instance.
     */
    private val presenter     : HistoryContract                   = HistoryPresenter()
    private var weekAdapter   : WeekAdapter?                      = null
    /**
     * Assigned in onAttach only when the host activity implements WeekListener and cleared in
     * onDetach; initViews and the chart listeners dereference it with !!, so the host must
     * implement it.
     */
    var weekListener  : WeekListener?                     = null
    /**
     * Date range for every presenter request sent from the response handlers and the region tap;
     * bindWeekSummary takes its own range as parameters, which shadow these fields inside it.
     */
    var firstWeek   : String = ""
    var lastWeek    : String = ""

    /**
     * The adapters built in updateTabContent receive these same list objects, so clearing or
     * refilling them changes what a recycler shows on its next bind.
     */
    private var provinceItems: ArrayList<DashBoardDemographicTopProvinceResponse.Result> = ArrayList()
    private var regionItems : ArrayList<DemographicRegionResult> = ArrayList()
    /**
     * Created together with the fragment, passing this fragment, which implements
     * ProgressDialog.CancelListener; showLoading4 and hideLoading5 guard on isAdded so it is never
     * shown twice or dismissed while not shown.
     */
    private var loadingDialog: ProgressDialog = ProgressDialog.create(this)

    /**
     * Read from the "param1" argument in initViews; it decides whether the demographics tabs and
     * the customer pie take part in the request chain or are drawn under blur views.
     */
    private var detailMode = false
    /**
     * Both blur roots are set in initViews before setupBlurViews runs, which dereferences them
     * with !!.
     */
    private var demographicsBlurRoot: ViewGroup? = null
    private var totalCustomerBlurRoot: ViewGroup? = null

    /**
     * One flag per section, set true by that section's response handler and reset together in
     * onItemClick(week); toggleShimmer(false) blanks only the sections whose flag is still false.
     */
    private var trendLoaded = false
    private var benefitLoaded = false
    private var regionLoaded = false
    private var provinceLoaded = false
    private var totalCustomerLoaded = false

    /**
     * Contract the host activity must meet: weekModels feeds the week strip, loadWeek(position)
     * starts loading a week, and getDataInWeek(position) returns that week's daily entries indexed
     * by day, the same order the charts use for their x values.
     */
    interface WeekListener {
        val weekModels: ArrayList<WeekDateGroup>
        fun loadWeek(position: Int)
        fun getDataInWeek(position: Int): ArrayList<CodDailyEntry>
    }

    override fun createPresenter(): HistoryContract {
        return presenter
    }
    /**
     * Used only outside detail mode: attaches the blur views over the demographics and total
     * customer layouts, then renders fixed region rows and a fixed 70/30 customer split through
     * the same paths that real responses use, so the blurred panels have content beneath them.
     */
    private fun setupBlurViews() {
        // The window's background is given as the frame clear drawable, so each blurred frame is
        // painted over the window background rather than over an empty buffer.
        val rootDecorView = requireActivity().window.decorView
        val windowBackground = rootDecorView.background
        binding.bodySection.blurViewCustomerDemographics.apply {
            showView(this)
            setupWith(demographicsBlurRoot!!)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(requireContext()))
                .setBlurRadius(3f)
                .setBlurAutoUpdate(true)
        }
        binding.bottomSection.blurViewTotalCustomer.apply {
            showView(this)
            setupWith(totalCustomerBlurRoot!!)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(requireContext()))
                .setBlurRadius(3f)
                .setBlurAutoUpdate(true)
        }
        // Built in code and passed straight to showReturnHistory; since detailMode is false on
        // this path, showReturnHistory does not set totalCustomerLoaded or touch skeletonLine3.
        val sampleTotalCustomer = DashBoardTotalCustomerResponse(
            result = listOf(
                DashBoardTotalCustomerResponse.Result(
                    newCustomer = 70,
                    percentNewCustomer = 70.00,
                    percentRepeatedCustomer = 30.00,
                    transDate = "",
                    repeatedCustomer = 30,
                    totalCustomer = 100,
                    phoneNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: ""
                )
            ),
            statusCode = "200",
            statusDesc = "Success"
        )
        // addAll appends to whatever regionItems already holds, and each row reads the member's
        // mobile number from LoginPrefs, falling back to an empty string when no member info is
        // stored.
        regionItems.addAll(
            listOf(
                DemographicRegionResult(
                    customerByRegion = 70,
                    percentShipment = 30.00,
                    phoneNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
                    ranking = 1,
                    recipientRegion = "Central",
                    shipmentByRegion = 100,
                    transDate = ""
                ),
                DemographicRegionResult(
                    customerByRegion = 20,
                    percentShipment = 20.25,
                    phoneNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
                    ranking = 2,
                    recipientRegion = "South",
                    shipmentByRegion = 50,
                    transDate = ""
                ),
                DemographicRegionResult(
                    customerByRegion = 300,
                    percentShipment = 55.00,
                    phoneNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
                    ranking = 3,
                    recipientRegion = "Bangkok",
                    shipmentByRegion = 1000,
                    transDate = ""
                ),
                DemographicRegionResult(
                    customerByRegion = 20,
                    percentShipment = 10.32,
                    phoneNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
                    ranking = 4,
                    recipientRegion = "Northeast",
                    shipmentByRegion = 50,
                    transDate = ""
                ),
                DemographicRegionResult(
                    customerByRegion = 25,
                    percentShipment = 31.97,
                    phoneNo = LoginPrefs(requireContext()).getMemberInfo()?.mobileNo ?: "",
                    ranking = 5,
                    recipientRegion = "North",
                    shipmentByRegion = 20,
                    transDate = ""
                )
            )
        )
        // This adapter gets no listener argument, unlike the one in updateTabContent, so these
        // rows are not wired to onItemClick(itemRegionDetail) by this code.
        binding.bodySection.recyclerViewRegionAndProvince.adapter = RegionAdapter(regionItems)
        showReturnHistory(sampleTotalCustomer)
    }
    /**
     * Runs from the delayed post in onItemClick(week), after selectedWeek already holds the tapped
     * position.
     */
    private fun loadSelectedWeek() {
        weekListener?.loadWeek(selectedWeek)
    }
    /**
     * With true it starts the skeletons of every section about to load, the two demographic and
     * customer skeletons only in detail mode; with false it stops and blanks just the sections
     * whose loaded flag is still false, leaving sections that already arrived untouched.
     */
    private fun toggleShimmer(isShow: Boolean ){
        if(isShow){
            binding.skeletonLine2.startShimmer()
            binding.skeletonSubtitle.startShimmer()
            binding.skeletonTitle.startShimmer()
            if(detailMode) {
                binding.skeletonLine1.startShimmer()
                binding.skeletonLine3.startShimmer()
            }
        }else{
            // A trend result that never arrived leaves both trend badges hidden instead of showing
            // the previous week's figures.
            if(!trendLoaded) {
                binding.skeletonLine2.stopShimmer()
                binding.skeletonSubtitle.stopShimmer()
                binding.cardSection.trendArrowBg.visibility = View.INVISIBLE
                binding.footerSection.trendArrowBg.visibility = View.INVISIBLE
                binding.footerSection.trendLabel.visibility = View.INVISIBLE
                binding.cardSection.trendLabel.visibility = View.INVISIBLE
            }
            // A missing benefit result shows "-" in place of an amount.
            if(!benefitLoaded) {
                binding.skeletonTitle.stopShimmer()
                binding.headerSection.headerAmountText.text = "-"
            }
            // In detail mode an unloaded region or province list is emptied, and the demographics
            // area switches to its no-data view.
            if(detailMode) {
                if(!regionLoaded)regionItems.clear()
                if(!provinceLoaded)provinceItems.clear()
                showView(binding.bodySection.nodataCustomerDemographics)
                hideView(binding.bodySection.recyclerViewRegionAndProvince)
                binding.skeletonLine1.stopShimmer()
                // The customer section falls back to "-" texts and the no-data view only when its
                // own result has not arrived.
                if(!totalCustomerLoaded) {
                    binding.skeletonLine3.stopShimmer()

                    binding.bottomSection.totalCustomerText.text = "-"
                    binding.bottomSection.newCustomerText.text = "-"
                    binding.bottomSection.repeatedCustomerText.text = "-"

                    showView(binding.bottomSection.nodataTotalCustomer)
                    binding.bottomSection.piechartTopCustomer.visibility = View.INVISIBLE
                }
            }
        }
    }
    /**
     * Runs one second after onViewCreated through a delayed post, so it returns at once when
     * isViewDetached() reports true. It wires the week strip, asks the host to load the current
     * week, then sets up either the demographics tab listener (detail mode) or the blur views
     * (otherwise), and finally the two chart listeners.
     */
    private fun initViews() {
        if (isViewDetached()) return
        binding.footerSection.pendingPlaceholder.visibility = View.GONE
        binding.footerSection.pendingChartContainer.visibility = View.GONE
         RecyclerViewUtils.disableItemAnimator(binding.bodySection.recyclerViewRegionAndProvince)

        // A missing argument bundle or key gives false, the blur layout.
        detailMode = arguments?.getBoolean("param1") ?: false
        demographicsBlurRoot = binding.bodySection.demographicsBlurLayout
        totalCustomerBlurRoot = binding.bottomSection.totalCustomerBlurLayout
        binding.headerSection.headerTitleText.text =HtmlCompat.fromHtml(getString(R.string.lorvalin_benefit_txt_1), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // The adapter shares the host's weekModels list; a host that does not implement
        // WeekListener fails here on the !!.
        weekAdapter = WeekAdapter(weekListener!!.weekModels,this)
        // The third argument reverses the layout, so position 0 sits at the right end of the
        // horizontal strip.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = weekAdapter

        // Starts the first load for selectedWeek (0 on a new fragment) without the one-second
        // delay used after a week tap.
        weekListener!!.loadWeek(selectedWeek)

        if (detailMode) {
            // Each tab switch rebuilds the list from provinceItems or regionItems already in
            // memory; no request is made.
            binding.bodySection.demographicsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) { updateTabContent() }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        } else {
            setupBlurViews()
        }

        // Count chart listener: a stored selection plus a nothing-selected callback opens the
        // day's shipment summary sheet.
        binding.cardSection.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Both casts throw if the chart reports a null entry or highlight.
                selectedEntry = e as BarEntry
                selectedHighlight = h as Highlight
            }

            override fun onNothingSelected(){
                // selectedEntry is set only in onValueSelected, so nothing opens unless a bar was
                // selected before; the data set index 0 matches the single data set each chart holds.
                if (selectedEntry == null) return
                // The entry's x is the day index set by renderCountBarChart, so x.toInt() picks
                // the same day back out of getDataInWeek(selectedWeek); that list must match the
                // one the chart was drawn from, or the index can fall outside it.
                val highlight = Highlight(selectedEntry!!.x, selectedEntry!!.y, 0)
                val listData : ArrayList<CodDailyEntry> = weekListener!!.getDataInWeek(selectedWeek)
                // Days with no shipments open no sheet, but the highlight is still reapplied
                // below.
                if(listData[selectedEntry!!.x.toInt()].totalShipment!=0) {
                    val summarySheet = LorvaLinSummarySheet.getInstance()
                    summarySheet.createBottomSheet(requireContext())
                    summarySheet.bindSummary(requireContext(), listData[selectedEntry!!.x.toInt()])
                    summarySheet.bottomSheetDialog?.show()
                }
                // highlightValues sets the highlight without going through this listener again,
                // and with markers enabled the chart draws the marker for that bar.
                binding.cardSection.barChart.highlightValues(arrayOf(highlight))
            }
        })
        // COD chart listener, same flow as the count chart but gated on the day's totalCOD and
        // opening the detail sheet.
        binding.footerSection.barChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                selectedEntry = e as BarEntry
                selectedHighlight = h as Highlight
            }

            override fun onNothingSelected(){
                if (selectedEntry == null) return
                val highlight = Highlight(selectedEntry!!.x, selectedEntry!!.y, 0)
                val listData : ArrayList<CodDailyEntry> = weekListener!!.getDataInWeek(selectedWeek)
                // A day whose totalCOD is exactly 0.0 or null-free zero opens nothing; any nonzero
                // amount, negative included, opens the sheet.
                if(listData[selectedEntry!!.x.toInt()].totalCOD!=0.0) {
                    val detailSheet = DashboardDetailSheet.getInstance()
                    detailSheet.show(requireContext())
                    detailSheet.bindResult(requireContext(),listData[selectedEntry!!.x.toInt()])
                    detailSheet.getSheet()?.show()
                }
                binding.footerSection.barChart.highlightValues(arrayOf(highlight))
            }
        })
    }

    /**
     * Tab 1 shows provinces and any other tab shows regions; an empty list for the chosen tab
     * falls through to the no-data view. A new adapter is built on each call around the shared
     * list.
     */
    private fun updateTabContent() {
        val position = binding.bodySection.demographicsTabLayout.selectedTabPosition
        if (position == 1) {
            if (provinceItems.isNotEmpty()) {
                hideView(binding.bodySection.nodataCustomerDemographics)
                showView(binding.bodySection.recyclerViewRegionAndProvince)
                binding.bodySection.recyclerViewRegionAndProvince.adapter = ProvinceAdapter(provinceItems)
                return
            }
        } else {
            if (regionItems.isNotEmpty()) {
                hideView(binding.bodySection.nodataCustomerDemographics)
                showView(binding.bodySection.recyclerViewRegionAndProvince)
                // Passing this fragment as the RegionAdapterListener is what routes region row
                // taps to onItemClick(itemRegionDetail).
                binding.bodySection.recyclerViewRegionAndProvince.adapter = RegionAdapter(regionItems, this)
                return
            }
        }
        hideView(binding.bodySection.recyclerViewRegionAndProvince)
        showView(binding.bodySection.nodataCustomerDemographics)
    }
    /**
     * Cancelling while a region detail request is pending leaves the shimmer state alone and ends
     * that request's regionLoading;
     * otherwise toggleShimmer(false) replaces every section that has not reported loaded with its
     * empty or "-" state.
     */
    override fun onCancelled() {
        // Pending presenter requests are dropped before the shimmer state is settled.
        presenter.clearRequests()
        if(!regionLoading)toggleShimmer(false) else regionLoading = false
    }

    /**
     * Order matters: onCancelled runs first, so sections of the previous week that never arrived
     * are blanked with the old flags; only then are the flags reset and the skeletons restarted
     * for the new week.
     */
    override fun onItemClick(itemView: View, weekModel: WeekDateGroup, position: Int) {
        onCancelled()
        trendLoaded = false
        benefitLoaded = false
        regionLoaded = false
        provinceLoaded = false
        totalCustomerLoaded = false
        toggleShimmer(true)
        selectedWeek = position
        // The load is posted one second later on the main thread, while the strip scrolls to the
        // tapped week.
        Handler(Looper.getMainLooper()).postDelayed({
            // เรียก loadSelectedWeek ของ fragment เรียก callback ไป activity ทำ fetch
            loadSelectedWeek()
        }, 1000)
        // Scrolls the reversed strip so the tapped week comes into view.
        binding.recyclerView.smoothScrollToPosition(position)
    }
    /**
     * showLoading and hideLoading delegate to showLoading4 and hideLoading5, and dismissDialog
     * does the same as hideLoading.
     */
    override fun showLoading() {
        showLoading4()
    }

    override fun hideLoading() {
        hideLoading5()
    }

    override fun dismissDialog() {
        hideLoading5()
    }

    override fun hideLoading5() {
        if (loadingDialog.isAdded) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
            // fragment's state has been saved.
            loadingDialog.dismissAllowingStateLoss()
        }
    }
    override fun showLoading4() {
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "Loading")
        }
    }
    /**
     * Trend handler: reads the first result's weekly shipment and COD trend, shows each as a green
     * up badge when positive or an orange down badge when negative, and hides the badge when zero
     * or absent. It marks the trend loaded and requests the next section whether or not a result
     * came back.
     */
    override fun showCancelledHistory(trendWeeklyResponse: DashBoardTrendWeeklyResponse) {
        if (!trendWeeklyResponse.result.isNullOrEmpty()) {
            // Only element 0 is read; a null element or null field counts as 0.0, which hides that
            // badge.
            val trendCountValue = trendWeeklyResponse.result!![0]?.trendShipmentWeekly ?: 0.0
            val trendCodValue = trendWeeklyResponse.result!![0]?.trendCODWeekly ?: 0.0
            if (trendCountValue != 0.0) {
                if (trendCountValue > 0) {
                    binding.cardSection.trendValueText.text = "${trendCountValue}%"
                    binding.cardSection.trendArrowBg.visibility = View.VISIBLE
                    binding.cardSection.trendLabel.visibility = View.VISIBLE
                    binding.cardSection.trendArrowIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_dash_arrow_up_white))
                    binding.cardSection.trendArrowBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.green_circle_new_dashboard_bg)
                } else if (trendCountValue < 0) {
                    // The sign is dropped from the text form, e.g. -12.5 becomes "12.5" and is
                    // shown as "12.5%" beside the down arrow.
                    val newTrendCountValue = "$trendCountValue".replace("-", "")
                    binding.cardSection.trendValueText.text = "${newTrendCountValue}%"
                    binding.cardSection.trendArrowBg.visibility = View.VISIBLE
                    binding.cardSection.trendLabel.visibility = View.VISIBLE
                    binding.cardSection.trendArrowIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_dash_arrow_down_white))
                    binding.cardSection.trendArrowBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_fa6923_hex_circle_bg)
                } else {
                    binding.cardSection.trendArrowBg.visibility = View.INVISIBLE
                    binding.cardSection.trendLabel.visibility = View.INVISIBLE
                }
            } else {
                binding.cardSection.trendArrowBg.visibility = View.INVISIBLE
                binding.cardSection.trendLabel.visibility = View.INVISIBLE
            }
            if (trendCodValue != 0.0) {
                if (trendCodValue > 0) {
                    binding.footerSection.trendValueText.text = "${trendCodValue}%"
                    binding.footerSection.trendArrowBg.visibility = View.VISIBLE
                    binding.footerSection.trendLabel.visibility = View.VISIBLE
                    binding.footerSection.trendArrowIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_dash_arrow_up_white))
                    binding.footerSection.trendArrowBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.green_circle_new_dashboard_bg)
                } else if (trendCodValue < 0) {
                    val newTrendCodValue = "$trendCodValue".replace("-", "")
                    binding.footerSection.trendValueText.text = "${newTrendCodValue}%"
                    binding.footerSection.trendArrowBg.visibility = View.VISIBLE
                    binding.footerSection.trendLabel.visibility = View.VISIBLE
                    binding.footerSection.trendArrowIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_new_dash_arrow_down_white))
                    binding.footerSection.trendArrowBg.background = ContextCompat.getDrawable(requireContext(), R.drawable.orange_fa6923_hex_circle_bg)
                } else {
                    binding.footerSection.trendArrowBg.visibility = View.INVISIBLE
                    binding.footerSection.trendLabel.visibility = View.INVISIBLE
                }
            } else {
                binding.footerSection.trendArrowBg.visibility = View.INVISIBLE
                binding.footerSection.trendLabel.visibility = View.INVISIBLE
            }
        }
        // Set even for an empty result, so a later cancel does not blank the trend badges set
        // here.
        trendLoaded = true
        binding.skeletonLine2.stopShimmer()
        binding.skeletonSubtitle.stopShimmer()
        // Next step of the chain, started with the fragment's firstWeek and lastWeek fields.
        presenter.loadPendingHistory(firstWeek,lastWeek)
    }

    /**
     * Province handler: refills provinceItems only from a "200" response with a non-empty result,
     * so any failure leaves the province tab on its no-data view; in detail mode it then issues
     * the next request.
     */
    override fun showDeliveredHistory(dashBoardDemographicTopProvinceResponse: DashBoardDemographicTopProvinceResponse) {
        provinceItems.clear()
        if (dashBoardDemographicTopProvinceResponse.statusCode == "200" &&
            !dashBoardDemographicTopProvinceResponse.result.isNullOrEmpty()
        ) {
            dashBoardDemographicTopProvinceResponse.result!!.let { provinceItems.addAll(it) }
        }
        updateTabContent()
        binding.skeletonLine1.stopShimmer()
        provinceLoaded = true
        // Outside detail mode the chain stops here.
        if (detailMode) presenter.loadCancelledHistory(firstWeek,lastWeek)
    }

    /**
     * Region detail handler: keeps only the non-null detail rows whose recipientRegion equals the
     * tapped region's and opens the dialog when at least one matches.
     */
    override fun showRegionHistory(customerDemographicRegionDetailResponse: DashBoardByRegionDetailResponse,selectedRegion : DemographicRegionResult) {
        // Cleared before the status check, so a failed or empty response also ends the pending
        // region request.
        regionLoading = false
        if (customerDemographicRegionDetailResponse.statusCode == "200" &&
            !customerDemographicRegionDetailResponse.result.isNullOrEmpty()
        ) {
            val selectedFiltered =
                customerDemographicRegionDetailResponse.result!!
                    .filterNotNull()
                    .filter { it.recipientRegion == selectedRegion.recipientRegion }
                    .let { ArrayList(it) }
            if(selectedFiltered.isNotEmpty()) {
                val regionDetailDialog = RegionDetailDialog.getInstance()
                regionDetailDialog.createDialog(requireContext())
                regionDetailDialog.bind(requireContext(), selectedFiltered, selectedRegion)
                regionDetailDialog.getDialog()?.show()
            }
        }

    }

    /**
     * Region handler: refills regionItems from a "200" response with a non-empty result, redraws
     * the current tab and, in detail mode, requests the next section.
     */
    override fun showRegions(dashBoardDemographicRegionResponse: DashBoardDemographicRegionResponse) {
        regionItems.clear()
        if (dashBoardDemographicRegionResponse.statusCode == "200" &&
            !dashBoardDemographicRegionResponse.result.isNullOrEmpty()
        ) {
            dashBoardDemographicRegionResponse.result!!.let { regionItems.addAll(it) }
        }
        updateTabContent()
        regionLoaded = true
        binding.skeletonLine1.stopShimmer()
        if (detailMode) presenter.loadDeliveredHistory(firstWeek,lastWeek)
    }

    /**
     * Row tap from the region list: asks for the detail rows of the tapped region over the current
     * week range; the row object is passed along so showRegionHistory can filter by it.
     */
    override fun onItemClick(itemRegionDetail : DemographicRegionResult) {
        presenter.loadRegionHistory(firstWeek,lastWeek,itemRegionDetail)
        regionLoading = true
    }

    /**
     * Customer handler: for a "200" response with a non-empty result it fills the three counts
     * from element 0 and draws a two-slice pie of the new and repeated percentages; otherwise the
     * pie is hidden and the counts read "0". Only in detail mode does it mark the section loaded.
     */
    override fun showReturnHistory(responseTotalCustomer: DashBoardTotalCustomerResponse) {
        if (responseTotalCustomer.statusCode == "200") {
            if (!responseTotalCustomer.result.isNullOrEmpty()) {
                // Pie options are set on every call, before the data is replaced.
                binding.bottomSection.piechartTopCustomer.let { showView(it) }
                binding.bottomSection.piechartTopCustomer.setUsePercentValues(true)
                binding.bottomSection.piechartTopCustomer.description.isEnabled = false
                binding.bottomSection.piechartTopCustomer.legend.isEnabled = false
                binding.bottomSection.piechartTopCustomer.dragDecelerationFrictionCoef = 0.95f
                binding.bottomSection.piechartTopCustomer.isDrawHoleEnabled = false
                binding.bottomSection.piechartTopCustomer.isRotationEnabled = false

                // formatInteger is applied to the value or to 0 when element 0 or its field is
                // null.
                binding.bottomSection.totalCustomerText.text = (responseTotalCustomer.result!![0]?.totalCustomer ?: 0).formatInteger()
                binding.bottomSection.newCustomerText.text = (responseTotalCustomer.result!![0]?.newCustomer ?: 0).formatInteger()
                binding.bottomSection.repeatedCustomerText.text = (responseTotalCustomer.result!![0]?.repeatedCustomer ?: 0).formatInteger()

                val entries: ArrayList<PieEntry> = ArrayList()
                val percentNewCustomer = responseTotalCustomer.result!![0]?.percentNewCustomer?:0.0
                // Despite its name this variable holds percentRepeatedCustomer, the second slice.
                val percentTotalCustomer = responseTotalCustomer.result!![0]?.percentRepeatedCustomer?:0.0
                val nodataMember = binding.bottomSection.nodataTotalCustomer

                // One positive percentage is enough to draw the pie; two zeros show the no-data
                // view, and the data set below is then built with no entries.
                if(percentNewCustomer > 0.0 || percentTotalCustomer > 0.0){
                    hideView(nodataMember)
                    binding.bottomSection.piechartTopCustomer.let { showView(it) }
                    // Entry order matches the color order below: the first color goes to the new
                    // customer slice, the second to the repeated one.
                    entries.add(PieEntry(percentNewCustomer.toFloat()))
                    entries.add(PieEntry(percentTotalCustomer.toFloat()))
                }else{
                    showView(nodataMember)
                    binding.bottomSection.piechartTopCustomer.visibility = View.INVISIBLE
                }

                val dataSet = PieDataSet(entries, null)
                val colors: ArrayList<Int> = ArrayList()
                colors.add(ContextCompat.getColor(this.requireContext(), R.color.color_FF9339))
                colors.add(ContextCompat.getColor(this.requireContext(), R.color.blue_2196f3))
                dataSet.colors = colors
                dataSet.sliceSpace = 0f
                val data = PieData(dataSet)
                // With setUsePercentValues(true) each slice is labelled by its share of the sum,
                // e.g. 70 and 30 become 70% and 30%.
                data.setValueFormatter(
                    PercentValueFormatter(
                        binding.bottomSection.piechartTopCustomer,
                        true
                    )
                )
                data.setValueTextSize(14f)
                data.setValueTextColor(Color.WHITE)
                binding.bottomSection.piechartTopCustomer.data = data
                // Clears any highlight left from earlier data before redrawing.
                binding.bottomSection.piechartTopCustomer.highlightValues(null)
                binding.bottomSection.piechartTopCustomer.invalidate()
            } else {
                binding.bottomSection.piechartTopCustomer.visibility = View.INVISIBLE
                binding.bottomSection.nodataTotalCustomer.let { showView(it) }
                binding.bottomSection.totalCustomerText.text = "0"
                binding.bottomSection.newCustomerText.text = "0"
                binding.bottomSection.repeatedCustomerText.text = "0"
            }
        } else {
            binding.bottomSection.piechartTopCustomer.visibility = View.INVISIBLE
            binding.bottomSection.nodataTotalCustomer.let { showView(it) }
            binding.bottomSection.totalCustomerText.text = "0"
            binding.bottomSection.newCustomerText.text = "0"
            binding.bottomSection.repeatedCustomerText.text = "0"
        }
        if (detailMode){
            totalCustomerLoaded = true
            binding.skeletonLine3.stopShimmer()
        }
    }
    /**
     * Benefit handler: shows the first result's kEDollar through formatNumberSmart, "0" on a
     * non-"200" or empty response, marks the section loaded and, in detail mode, requests the
     * shipment summary.
     */
    override fun showPendingHistory(lorvaLinBenefitResponse: DashBoardBenefitResponse) {
        if (lorvaLinBenefitResponse.statusCode == "200" &&
            !lorvaLinBenefitResponse.result.isNullOrEmpty()
        ) {
            // When element 0 or its kEDollar is null the whole expression is null, and the
            // TextView shows empty text.
            binding.headerSection.headerAmountText.text = lorvaLinBenefitResponse.result!![0]?.kEDollar?.formatNumberSmart()
        } else {
            binding.headerSection.headerAmountText.text = "0"
        }
        benefitLoaded = true
        binding.skeletonTitle.stopShimmer()
        if (detailMode) presenter.loadShipmentSummary(firstWeek,lastWeek)
    }

    /**
     * During a region detail request an error closes the progress dialog and ends that request;
     * otherwise every skeleton is stopped but no section text is replaced and no loaded flag
     * changes.
     */
    override fun showError(errorBody: String?) {
        Log.e("check", errorBody.toString())
        if(regionLoading){
            hideLoading5()
            regionLoading = false
        }else{
            binding.skeletonLine2.stopShimmer()
            binding.skeletonSubtitle.stopShimmer()
            binding.skeletonTitle.stopShimmer()
            binding.skeletonLine1.stopShimmer()
            binding.skeletonLine3.stopShimmer()
        }
    }


    /**
     * Strips "#", parses the rest as base 16 and keeps the low three bytes as red, green and blue
     * with full opacity, e.g. "#102030" gives r 16, g 32, b 48; any higher byte is dropped, and
     * non-hex text throws NumberFormatException.
     */
    private fun parseHexColor(hex: String): Int {
        var colorStr = hex.replace("#", "").toLong(16).toInt()
        val r = (colorStr shr 16) and 0xFF
        val g = (colorStr shr 8) and 0xFF
        val b = colorStr and 0xFF
        return Color.rgb(r, g, b)
    }
    /**
     * Draws the COD chart: one stacked bar per day with transferred, in-progress and declined
     * amounts, x labels taken from arrayDateTitle by index, and a marker that reads the same day
     * list. The day list and the title array are expected to line up index by index.
     */
    fun renderPercentBarChart(listDataInWeek : ArrayList<CodDailyEntry> , arrayDateTitle:Array<String>) {
        val barChart = binding.footerSection.barChart
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setScaleEnabled(false)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setDrawGridBackground(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(false)
        barChart.setHighlightFullBarEnabled(true)
        barChart.axisRight.isEnabled = false
        // Values are still not drawn, because setDrawValues(false) is set on the data set below.
        barChart.setMaxVisibleValueCount(100)
        barChart.setDrawMarkers(true)

        barChart.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 8f
            setDrawGridLines(false)
        }

        barChart.axisLeft .run {
            textSize = 8f
            axisMinimum = 0f
            // Left axis labels are produced by the formatter below through formatCompactNumber,
            // starting from 0.
            mDecimals = 0
            setDrawLabels(true)
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toDouble().formatCompactNumber()
                }
            }
        }

        barChart.legend.isEnabled = false
        val valueEntries = ArrayList<BarEntry>()
        // The empty state depends on the summed totalCOD, not on the stacked amounts, so a day
        // with amounts but a zero total still counts as empty.
        var total = 0.0
        for (i in listDataInWeek.indices) {
            val transferred = listDataInWeek.get(i).amtCODTransferred?:0.0
            val inprogress = listDataInWeek.get(i).amtCODInprogress?:0.0
            val declined = listDataInWeek.get(i).amtCODDeclined?:0.0
            // x is the day's position in listDataInWeek; the chart listeners turn it back into a
            // list index. Null amounts stack as 0.
            valueEntries.add(BarEntry(i.toFloat(), floatArrayOf(transferred.toFloat(), inprogress.toFloat(), declined.toFloat())))
            total += listDataInWeek.get(i).totalCOD?:0.0
        }
        // Granularity 1 keeps one x label per integer position, so each bar gets its own date
        // title.
        barChart.xAxis.valueFormatter = IndexAxisValueFormatter(arrayDateTitle)
        barChart.xAxis.granularity = 1f
        val set = BarDataSet(valueEntries, "")
        set.setDrawValues(false)
        // The three colors apply in stack order: transferred, in progress, declined.
        set.setColors(
            parseHexColor("#ED6D00"),
            parseHexColor("#FF9339"),
            parseHexColor("#B95600")
        )
        // Highlighting is turned off on the data set, so a touch on a bar is not kept as a
        // highlighted value by the chart.
        set.isHighlightEnabled = false
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        data.setValueTextColor(Color.WHITE)
        barChart.data = data

        val emptyStateView = binding.footerSection.emptyStateView
        if(total == 0.0) emptyStateView.visibility = View.VISIBLE
        else emptyStateView.visibility = View.GONE
        // The marker gets the full day list, so its tooltip can look up the day under the bar.
        val markerView = MyMarkerWeekNewDashboard(requireContext(), R.layout.tooltip_chart,listDataInWeek)
        markerView.chartView = barChart
        barChart.marker = markerView
        barChart.setTouchEnabled(true)
        barChart.setFitBars(true)
        barChart.invalidate()
    }
    /**
     * Sums a week's daily entries into shipment counts and COD amounts, writes counts and shares
     * for both cards, toggles the empty views and export buttons, then requests the customer
     * section with the given range.
     */
    fun bindWeekSummary(listDataInWeek: ArrayList<CodDailyEntry>, firstWeek: String, lastWeek: String) {

        var mPUP = 0
        var mPoD = 0
        var mTotalShipment = 0
        var mRTN = 0
        // Null daily counts add 0.
        for (dateData in listDataInWeek) {
            mTotalShipment += dateData.totalShipment?:0
            mPoD += dateData.conPOD?:0
            mPUP += dateData.conPUP?:0
            mRTN += dateData.conRTN?:0
        }

        if(mPoD!=0) {
            // Share of all shipments, e.g. 5 of 20 gives 25.0, shown as "(25.0%)".
            val podPercent: Float = ((mPoD.toDouble() / mTotalShipment) * 100).toFloat()
            if (podPercent == 0f) {
                binding.cardSection.podPercentText.text = "(0)%"
            } else {
                // Formatting to two decimals and then parsing as Float drops trailing zeros, e.g.
                // 12.50 is shown as "12.5"; String.format uses a fixed locale so the parse always
                // sees a dot decimal separator.
                binding.cardSection.podPercentText.text =
                    "(${String.format(Locale.US, "%.2f", podPercent).toFloat()}%)"
            }
        }else{
            binding.cardSection.podPercentText.text = "(0)%"
        }

        // When mTotalShipment is 0 this is 0/0, NaN, but mPUP is then 0 as well and the first test
        // sends it to "(0)%".
        val pupPercent: Float = ((mPUP.toDouble() / mTotalShipment) * 100).toFloat()
        if(mPUP==0 || pupPercent == 0f) {
            binding.cardSection.pupPercentText.text = "(0)%"
        }else{
            // Same rounding as above, e.g. 3 of 8 gives 37.5, formatted "37.50", parsed back to
            // 37.5 and shown as "(37.5%)".
            binding.cardSection.pupPercentText.text = "(${String.format(Locale.US, "%.2f", pupPercent).toFloat()}%)"
        }

        val rtnPercent: Float = ((mRTN.toDouble() / mTotalShipment) * 100).toFloat()
        if(mRTN==0 || rtnPercent == 0f) {
            binding.cardSection.rtnPercentText.text = "(0)%"
        }else{
            binding.cardSection.rtnPercentText.text =
                "(${String.format(Locale.US, "%.2f", rtnPercent).toFloat()}%)"
        }

        binding.cardSection.totalShipmentCountText.text = mTotalShipment.formatInteger()
        binding.cardSection.podCountText.text = mPoD.formatInteger()
        binding.cardSection.pupCountText.text = mPUP.formatInteger()
        binding.cardSection.rtnCountText.text = mRTN.formatInteger()

        var mTotalCOD = 0
        var mTransferred = 0
        var mInprogress = 0
        var mDeclined = 0
        for (dateData in listDataInWeek) {
            // Each day's amount is cut to an Int before summing, e.g. 10.9 and 10.9 add up to 20,
            // not 21; the shares below are computed from these truncated sums.
            mTotalCOD += dateData.totalCOD?.toInt()?:0
            mTransferred += dateData.amtCODTransferred?.toInt()?:0
            mInprogress += dateData.amtCODInprogress?.toInt()?:0
            mDeclined += dateData.amtCODDeclined?.toInt()?:0
        }

        // A zero numerator is caught before its value is used, so a zero COD total never reaches
        // the display.
        val transferredPercent: Float = ((mTransferred.toDouble() /  mTotalCOD) * 100).toFloat()
        if(mTransferred==0 || transferredPercent == 0f) {
            binding.footerSection.transferredPercentText.text = "(0)%"
        }else{
            binding.footerSection.transferredPercentText.text =
                "(${String.format(Locale.US, "%.2f", transferredPercent).toFloat()}%)"
        }

        val inprogressPercent: Float = ((mInprogress.toDouble() / mTotalCOD) * 100).toFloat()
        if(mInprogress==0 || inprogressPercent == 0f) {
            binding.footerSection.inprogressPercentText.text = "(0)%"
        }else{
            binding.footerSection.inprogressPercentText.text =
                "(${String.format(Locale.US, "%.2f", inprogressPercent).toFloat()}%)"
        }

        val declinedPercent: Float = ((mDeclined.toDouble() / mTotalCOD) * 100).toFloat()
        if(mDeclined==0 || declinedPercent == 0f) {
            binding.footerSection.declinedPercentText.text = "(0)%"
        }else{
            binding.footerSection.declinedPercentText.text =
                "(${String.format(Locale.US, "%.2f", declinedPercent).toFloat()}%)"
        }

        binding.footerSection.totalCodText.text = mTotalCOD.formatInteger()
        binding.footerSection.transferredAmountText.text = mTransferred.formatInteger()
        binding.footerSection.inprogressAmountText.text = mInprogress.formatInteger()
        binding.footerSection.declinedAmountText.text = mDeclined.formatInteger()

        val currentCountEmpty = binding.cardSection.emptyStateView
        val currentPercentEmpty = binding.footerSection.emptyStateView
        // The count card's empty view depends on summed shipments and the COD card's on the
        // truncated COD total, so a week whose COD amounts are all under 1 shows as empty.
        if (mTotalShipment == 0)  currentCountEmpty.visibility = View.VISIBLE
        else  currentCountEmpty.visibility = View.GONE
        if(mTotalCOD==0) currentPercentEmpty.visibility = View.VISIBLE
        else currentPercentEmpty.visibility = View.GONE

        // With pending shipments the button gets full opacity and a handler that opens the export
        // screen for this range; otherwise it is dimmed and made unclickable.
        if (mPUP > 0) {
            binding.cardSection.pupExportButton.alpha = 1f
            binding.cardSection.pupExportButton.isClickable = true
            binding.cardSection.pupExportButton.setOnClickListener {
                val intent = Intent(requireContext(), ExportExcelShipmentActivity::class.java)
                intent.putExtra("startDate",firstWeek)
                intent.putExtra("endDate",lastWeek)
                intent.putExtra("typeExport","ongoing")
                // The count is sent as the text already on screen, so it carries the formatting
                // from formatInteger.
                intent.putExtra("totalShipment",binding.cardSection.pupCountText.text.toString())
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
            }
        } else {
            binding.cardSection.pupExportButton.isClickable = false
            binding.cardSection.pupExportButton.alpha = 0.3f
        }

        // Same as the PUP button, with export type "return" and the RTN count.
        if(mRTN > 0){
            binding.cardSection.rtnExportButton.alpha = 1f
            binding.cardSection.rtnExportButton.isClickable = true
            binding.cardSection.rtnExportButton.setOnClickListener {
                val intent = Intent(requireContext(), ExportExcelShipmentActivity::class.java)
                intent.putExtra("startDate",firstWeek)
                intent.putExtra("endDate",lastWeek)
                intent.putExtra("totalShipment",binding.cardSection.rtnCountText.text.toString())
                intent.putExtra("typeExport","return")
                requireActivity().startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
            }
        }else{
            binding.cardSection.rtnExportButton.alpha = 0.3f
            binding.cardSection.rtnExportButton.isClickable = false
        }

        // Uses the method's parameters, not the firstWeek and lastWeek fields.
        presenter.loadReturnHistory(firstWeek,lastWeek)
    }
    /**
     * Draws the shipment count chart: one stacked bar per day with POD, PUP and RTN counts, using
     * the same axis setup, colors and marker as the COD chart. Unlike renderPercentBarChart it
     * does not touch an empty view, which bindWeekSummary handles for this card.
     */
    fun renderCountBarChart(listDataInWeek : ArrayList<CodDailyEntry> , arrayDateTitle:Array<String>){
        val barChart = binding.cardSection.barChart
        barChart.description.isEnabled = false
        barChart.setPinchZoom(false)
        barChart.setScaleEnabled(false)
        barChart.setDoubleTapToZoomEnabled(false)
        barChart.setDrawGridBackground(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(false)
        barChart.setHighlightFullBarEnabled(true)
        barChart.axisRight.isEnabled = false
        barChart.setMaxVisibleValueCount(100)
        barChart.setDrawMarkers(true)

        barChart.xAxis.run {
            position = XAxis.XAxisPosition.BOTTOM
            textSize = 8f
            setDrawGridLines(false)
        }

        barChart.axisLeft .run {
            textSize = 8f
            axisMinimum = 0f
            mDecimals = 0
            setDrawLabels(true)
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toDouble().formatCompactNumber()
                }
            }
        }

        barChart.legend.isEnabled = false
        val valueEntries = ArrayList<BarEntry>()
        for (i in listDataInWeek.indices) {
            // Null counts stack as 0; each entry also carries a drawable as its icon.
            valueEntries.add(
                BarEntry(
                i.toFloat(),
                floatArrayOf(
                    listDataInWeek.get(i).conPOD?.toFloat()?:0.0f,
                    listDataInWeek.get(i).conPUP?.toFloat()?:0.0f,
                    listDataInWeek.get(i).conRTN?.toFloat()?:0.0f),
                        ContextCompat.getDrawable(requireContext(), R.drawable.fade_orange_bg))
            )
        }
        barChart.xAxis.valueFormatter = IndexAxisValueFormatter(arrayDateTitle)
        barChart.xAxis.granularity = 1f
        val set = BarDataSet(valueEntries, "")
        set.setDrawValues(false)
        set.setColors(
            parseHexColor("#ED6D00"),
            parseHexColor("#FF9339"),
            parseHexColor("#B95600")
        )
        set.isHighlightEnabled = false
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)
        val data = BarData(dataSets)
        data.setValueTextColor(Color.WHITE)
        barChart.data = data

        // A new marker is built on every render, so it always holds the current week's list.
        val markerView = MyMarkerWeekNewDashboard(requireContext(), R.layout.tooltip_chart,listDataInWeek)
        markerView.chartView = barChart
        barChart.marker = markerView

        barChart.setTouchEnabled(true)
        barChart.setFitBars(true)
        barChart.invalidate()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves weekListener null, and initViews then fails on its !!.
        if (context is WeekListener) weekListener = context
    }

    override fun onDetach() {
        super.onDetach()
        weekListener = null
    }

    /**
     * initViews is posted one second later on the main thread, not run directly.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Handler(Looper.getMainLooper()).postDelayed({
            initViews()
        }, 1000L)
    }

    companion object {
        /**
         * The flag is stored under "param1", the key initViews reads back into detailMode.
         */
        @JvmStatic fun newInstance(detailMode: Boolean): NewDashBoardWeekFragment {
            val fragment = NewDashBoardWeekFragment()
            val args = Bundle(); args.putBoolean("param1", detailMode); fragment.arguments = args
            return fragment
        }
    }
}
