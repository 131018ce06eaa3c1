/*
 * Shows the dashboard tabs in a ViewPager fed by a report cached through DashboardReportStore. On
 * create it reads the date of the last saved report from PreferenceHelper. If the helper reports
 * zero or fewer days since then, the pager is built from the cache. Otherwise, or if no date is
 * stored, the presenter fetches a report for the last two months and answers through showReport.
 * showReport saves the result and the current date before building the pager, so a later launch
 * that the helper counts as zero days away uses the cache.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import databinding.ActivityKerryDashBoardBinding
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashboardReportResponse
import app.report.range.DateRangeContract
import app.report.range.ReportPresenter
import app.report.range.ReportView
import app.util3.DashboardReportStore
import app.util3.DateUtils
import app.util3.PreferenceHelper
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dashboard.DashBoardPagerAdapter
import androidx.viewpager.widget.ViewPager
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R

/**
 * Dashboard activity of the club section.
 */
class KerryDashBoardActivity : BaseMvpActivity<ActivityKerryDashBoardBinding, ReportView, DateRangeContract>(ActivityKerryDashBoardBinding::inflate), ReportView {
    companion object {
        const val OFFSCREEN_PAGE_LIMIT = 8
        /**
         * Overwritten in each onCreate with the language of the current locale.
         */
        private var currentLanguage = "th"

    }

    /**
     * Single instance returned by createPresenter, so every fetch in this activity goes through
     * the same object.
     */
    private val presenter: DateRangeContract = ReportPresenter()

    /**
     * Attaches a new DashBoardPagerAdapter to the pager and links the tab strip to it, so the tabs
     * follow the adapter's pages; used on the cached path in onCreate.
     */
    private fun setupViewPager(context: KerryDashBoardActivity) {
        val fragmentManager = context.supportFragmentManager
        val adapter = DashBoardPagerAdapter(context, fragmentManager)

        val viewPager = context.findViewById<ViewPager>(R.id.containerView)
        viewPager.adapter = adapter

        val tabLayout = context.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)
    }

    /**
     * Builds the pager the same way as setupViewPager; called from showReport only after the
     * fetched report has been stored.
     */
    private fun setupViewPagerDelayed(context: KerryDashBoardActivity) {
        val fragmentManager = context.supportFragmentManager
        val adapter = DashBoardPagerAdapter(context, fragmentManager)

        val viewPager = context.findViewById<ViewPager>(R.id.containerView)
        viewPager.adapter = adapter

        val tabLayout = context.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun createPresenter(): DateRangeContract {
        return presenter
    }

    /**
     * Acts only when the English status message is exactly "Success"; a null message or any other
     * text matches no branch and leaves the screen without a pager.
     */
    override fun showReport(report: DashboardReportResponse) {
        val statusUpdate = report.message?.en

        statusUpdate.let {
            when (statusUpdate) {
                "Success" -> {
                    // Both the result and today's date are stored before the pager is built,
                    // because onCreate compares that date on the next launch to choose between the
                    // cache and a new fetch.
                    DashboardReportStore.saveReport(this, report.result)

                    val preferenceHelper = PreferenceHelper(this)
                    preferenceHelper.setDashboardDate(DateUtils.currentDateTimeSlash())

                    val context = this
                    // Pager setup is posted to the main looper with a 500 ms delay rather than run
                    // inline.
                    Handler(Looper.getMainLooper()).postDelayed({
                        setupViewPagerDelayed(context)
                    }, 500)
                }
            }
        }
    }

    override fun dismissDialog() {

    }

    override fun showError(error: String) {

    }

    /**
     * Back navigation plays the same exit animation as the toolbar home button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.cycle_0_out, R.anim.slide_out_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KerryDashBoardActivity.currentLanguage = getCurrentLanguage().language
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""

        val preferenceHelper = PreferenceHelper(this)
        val preReportDateTime = preferenceHelper.getDashboardDate()
        // An empty stored date means no report has been saved yet, so the else branch fetches one.
        if (preReportDateTime != "") {
            val differenceDate = DateUtils.daysBetweenSlashDates(
                DateUtils.currentDateTimeSlash(),
                preReportDateTime
            )

            // A result of 0 or below takes the cached path; 1 or more triggers a new fetch.
            if (differenceDate <= 0) {

                val context = this
                Handler(Looper.getMainLooper()).postDelayed({
                    setupViewPager(context)
                }, 500)
            } else {
                val presenter = createPresenter()

                // The fetch window runs from the first day of the month two months back up to
                // today; the response arrives in showReport.
                presenter.fetchByDateRange(DateUtils.firstDayOfTwoMonthsAgo(), DateUtils.getDateNow())
            }
        } else {
            val presenter = createPresenter()

            presenter.fetchByDateRange(DateUtils.firstDayOfTwoMonthsAgo(), DateUtils.getDateNow())
        }
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home item is handled here, finishing with the slide-down animation;
        // every item, handled or not, is then reported to analytics.
        val supResult = if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.cycle_0_out, R.anim.slide_out_down)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return supResult
    }

}
