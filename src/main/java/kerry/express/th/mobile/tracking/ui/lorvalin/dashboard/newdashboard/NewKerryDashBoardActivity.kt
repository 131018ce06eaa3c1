/*
 * Shows a shipment and cash-on-delivery dashboard with a weekly tab and a monthly calendar tab,
 * fed by a daily report fetched through the presenter and kept in DashboardReportStore. On create,
 * a report already fetched per the date saved in PreferenceHelper is reused; otherwise the
 * presenter loads the range from two months ago to today, and onDashboardLoaded saves it and
 * records the date. loadDashboard then reads the stored report into responseDays, builds up to
 * fourteen Sunday-start week ranges and sets up the pager, whose fragments call back into
 * loadWeek, getDataInWeek and onMonthSelected. Month grids are built once per month and filled
 * from responseDays only when that month is selected.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import app.binding3.TabbedPagerBinding
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse.Result
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardShipmentCodDailyResponse
import app.ui.schedule.ParcelSpec
import app.util3.DateUtils
import app.util3.LocaleHelper
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.DashboardReportStore
import app.util3.PreferenceHelper
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import dashboard.WeekDateGroup
import dashboard.NewDashBoardPagerAdapter
import presenter.DashboardPresenter
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardPresenter
import presenter.DashboardView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.month.NewDashBoardMonthFragment
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.fragment.week.NewDashBoardWeekFragment
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

/**
 * Serves as the presenter's view, the loading dialog's cancel target, the listener for both pager
 * fragments and the no-internet dialog's retry target, so all these callbacks land in this one
 * activity.
 */
class NewKerryDashBoardActivity : BaseMvpActivity<TabbedPagerBinding, DashboardView, DashboardPresenter>(
    TabbedPagerBinding::inflate), DashboardView, ProgressDialog.CancelListener, NewDashBoardWeekFragment.WeekListener,
NewDashBoardMonthFragment.MonthSelectedListener, NoInternetConnectionDialog.OnRetryListener {

  /**
   * Both dialogs are created once with the activity and reused; every show and dismiss path checks
   * isAdded first, so repeated calls don't stack a second copy.
   */
  private var loadingDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
  private var noInternetDialog : NoInternetConnectionDialog? = NoInternetConnectionDialog.FACTORY.create()
  /**
   * Daily rows of the last stored report; empty until loadDashboard runs, and while empty
   * applyResponseData leaves month grids untouched.
   */
  private var responseDays   : List<Result> = emptyList()
  /**
   * Weeks from the current one backwards, index 0 being the current week; loadWeek and
   * getDataInWeek index into it with the week fragment's position.
   */
  private var weekRanges     : ArrayList<WeekDateGroup> = ArrayList()

  /**
   * Month grids cached per month; each is built on its first selection in onMonthSelected and
   * reused afterwards.
   */
  private var thisMonthDays        : ArrayList<ParcelSpec> = ArrayList()
  private var lastMonthDays        : ArrayList<ParcelSpec> = ArrayList()
  private var previousLastMonthDays: ArrayList<ParcelSpec> = ArrayList()

    /**
     * Runs after the property initializers above, so noInternetDialog already exists when this
     * activity is attached as its retry listener.
     */
    init {
        noInternetDialog?.setOnRetryListener(this)
    }
  // merge API data ไป correct arraylist ก่อนแสดง calendar
  private fun applyResponseData(list: ArrayList<ParcelSpec>)
    : ArrayList<ParcelSpec> {
    // With no report rows the list comes back unchanged, so its cells keep their visible flags and
    // onMonthSelected tries the merge again on the next selection.
    if (responseDays.isNotEmpty()) {
      // Each day is matched by its yyyyMMdd value against the compacted transDate. A day with no
      // entry gets zeros in every field, yet is still marked visible. The list is changed in
      // place, and the same instance is returned.
      list.forEach { spec ->
        val matched = responseDays.firstOrNull { d ->
            DateUtils.isoToCompactDate(d.transDate!!)  == spec.label
        }
          // Only the first matching row is used. The POD, PUP and RTN counts and total shipments
          // go to count, quantity, rank and level; their percentages to width, height and depth;
          // the COD amounts to weight, price, discount, tax and total; the COD percentages to
          // shipping, insurance and surcharge.
          spec.count = matched?.conPOD ?: 0
          spec.quantity = matched?.conPUP ?: 0
          spec.rank = matched?.conRTN ?: 0
          spec.level = matched?.totalShipment ?: 0

          spec.width = matched?.percentPOD ?: 0.0
          spec.height = matched?.percentPUP ?: 0.0
          spec.depth = matched?.percentRTN ?: 0.0

          spec.weight = matched?.cODALL ?: 0.0
          spec.price = matched?.amtCODTransferred ?: 0.0
          spec.discount = matched?.amtCODDeclined ?: 0.0
          spec.tax = matched?.amtCODInprogress ?: 0.0
          spec.total = matched?.totalCOD ?: 0.0

          spec.shipping = matched?.percentCODTransferred ?: 0.0
          spec.insurance = matched?.percentCODDeclined ?: 0.0
          spec.surcharge = matched?.percentCODInprogress ?: 0.0

          // Marking every cell visible is what stops onMonthSelected from merging this list again.
          spec.visible = true
      }
    }
    return list
  }

    private fun loadDashboard() {
        // isUnlock is handed to the pager adapter and is false when the intent lacks the extra.
        val isUnlock = intent.getBooleanExtra("isUnlock", false)
        responseDays = DashboardReportStore.getNewReport(this@NewKerryDashBoardActivity)
        weekRanges = buildWeekRanges()

        // The pager is built 500 ms later on the main thread from the responseDays and weekRanges
        // assigned just above; each call creates a fresh adapter.
        Handler(Looper.getMainLooper()).postDelayed({
            setupViewPager(isUnlock)
        }, 500L)
    }

    private fun setupViewPager(isUnlock: Boolean) {
        val adapter = NewDashBoardPagerAdapter(
            this@NewKerryDashBoardActivity,
            this@NewKerryDashBoardActivity.supportFragmentManager,
            isUnlock

        )
        val pager: ViewPager = this@NewKerryDashBoardActivity.binding.viewPager
        pager.adapter = adapter
        // A limit of 2 keeps both the week and month pages alive while the other is shown.
        pager.offscreenPageLimit = 2
        this@NewKerryDashBoardActivity.binding.tabLayout.setupWithViewPager(pager)

        // Position 0 must hold the week fragment for this cast; giving it this activity as
        // listener routes its loadWeek and getDataInWeek calls here.
        val weekFragment =  this@NewKerryDashBoardActivity.binding.viewPager.adapter?.instantiateItem(this@NewKerryDashBoardActivity.binding.viewPager, 0) as NewDashBoardWeekFragment
        weekFragment.weekListener = this@NewKerryDashBoardActivity

        // Position 1 must hold the month fragment; its month choices arrive in onMonthSelected.
        val monthFragment = this@NewKerryDashBoardActivity.binding.viewPager.adapter?.instantiateItem(this@NewKerryDashBoardActivity.binding.viewPager, 1) as NewDashBoardMonthFragment
        monthFragment.setMonthListener(this@NewKerryDashBoardActivity)
    }

  /**
   * Returns the rows for week i in day order for the week fragment's summary and charts. A day
   * with report rows adds all of them; a day without adds one zeroed Result whose transDate is the
   * yyyyMMdd key. For example, a week with two rows on Monday and none elsewhere yields 8 items:
   * one Sunday placeholder, both Monday rows, then five placeholders. i must be a valid index into
   * weekRanges.
   */
  private fun buildWeekItems(i: Int): ArrayList<Result> {
    val items = ArrayList<Result>()
    val keyFormat = SimpleDateFormat("yyyyMMdd")

      weekRanges[i].dates.forEach { date ->
          val key = keyFormat.format(date)
          var found: Result? = null

          for (entry in responseDays) {
              val entryDate = DateUtils.isoToCompactDate(entry.transDate!!)

              // A match uses startsWith on the compacted date, so a transDate carrying more than
              // yyyyMMdd still matches. Every entry for that day is added, not only the first, and
              // then the scan stops.
              if (entryDate.startsWith(key)) {
                  found = entry

                  val dayItems = responseDays.filter { d ->
                      DateUtils.isoToCompactDate(d.transDate!!).startsWith(key)
                  }

                  items.addAll(dayItems)
                  break
              }
          }

          // ถ้าไม่มีข้อมูลวันนั้น ใส่ placeholder
          if (found == null) {
              items.add(
                  Result(
                      cODALL = 0.0,
                      totalCOD = 0.0,
                      amtCODTransferred = 0.0,
                      amtCODDeclined = 0.0,
                      conPOD = 0,
                      conPUP = 0,
                      conRTN = 0,
                      percentPOD = 0.0,
                      percentPUP = 0.0,
                      percentRTN = 0.0,
                      percentCODTransferred = 0.0,
                      percentCODDeclined = 0.0,
                      percentCODInprogress = 0.0,
                      phoneNo = null,
                      amtCODInprogress = 0.0,
                      totalShipment = 0,
                      transDate = key
                  )
              )
          }
      }

    return items
  }

  /**
   * Builds last month's calendar grid as whole Sunday-to-Saturday rows covering every week of that
   * month, with cells from neighbouring months marked active false. For a 31-day month starting on
   * a Wednesday, with weeks starting on Sunday, that is 5 rows and 35 cells; the first three and
   * the last one are inactive.
   */
  private fun buildLastMonthDays(): ArrayList<ParcelSpec> {
    val list     = ArrayList<ParcelSpec>()
    val calendar = Calendar.getInstance()
    // Moving back one month keeps the day of month, which Calendar clamps if last month is
    // shorter.
    calendar.add(Calendar.MONTH, -1)

    // Number of week rows needed, counted under the default locale's first day of week.
    val maxWeek = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)

    val dayFormat      = SimpleDateFormat("d",       Locale.US)
    val monthNumFormat = SimpleDateFormat("MM",      Locale.US)
    val yearFormat     = SimpleDateFormat("yyyy",    Locale.US)
    val keyFormat      = SimpleDateFormat("yyyyMMdd", Locale.US)

    for (week in 1..maxWeek) {
      // Jumping to the Sunday of each week row lets the 7-day loop below walk that row from Sunday
      // to Saturday.
      calendar.set(Calendar.WEEK_OF_MONTH, week)
      calendar.set(Calendar.DAY_OF_WEEK, 1)

      for (day in 0 until 7) {
        // active compares month numbers only, so a cell is active when its MM equals last month's
        // MM.
        val today = Calendar.getInstance()
        today.add(Calendar.MONTH, -1)

        // This yyyyMMdd key becomes the cell label that applyResponseData matches against report
        // dates.
        val dateKey  = keyFormat.format(calendar.time)
        val isSameMonth =
          monthNumFormat.format(today.time) == monthNumFormat.format(calendar.time)

        list.add(
          ParcelSpec(
            name         = dayFormat.format(calendar.time),
            code         = yearFormat.format(calendar.time),
            description  = monthNumFormat.format(calendar.time),
            label        = dateKey,
            active = isSameMonth
          )
        )
        calendar.add(Calendar.DATE, 1)
      }

      if (week == maxWeek) break
    }

    return list
  }

  /**
   * Same grid as buildLastMonthDays, built for the month two months back.
   */
  private fun buildPreviousLastMonthDays(): ArrayList<ParcelSpec> {
    val list     = ArrayList<ParcelSpec>()
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.MONTH, -2)

    val maxWeek = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)

    val dayFormat      = SimpleDateFormat("d",       Locale.US)
    val monthNumFormat = SimpleDateFormat("MM",      Locale.US)
    val yearFormat     = SimpleDateFormat("yyyy",    Locale.US)
    val keyFormat      = SimpleDateFormat("yyyyMMdd", Locale.US)

    for (week in 1..maxWeek) {
      calendar.set(Calendar.WEEK_OF_MONTH, week)
      calendar.set(Calendar.DAY_OF_WEEK, 1)

      for (day in 0 until 7) {
        val today = Calendar.getInstance()
        today.add(Calendar.MONTH, -2)

        val dateKey  = keyFormat.format(calendar.time)
        val isSameMonth =
          monthNumFormat.format(today.time) == monthNumFormat.format(calendar.time)

        list.add(
          ParcelSpec(
            name         = dayFormat.format(calendar.time),
            code         = yearFormat.format(calendar.time),
            description  = monthNumFormat.format(calendar.time),
            label        = dateKey,
            active = isSameMonth
          )
        )
        calendar.add(Calendar.DATE, 1)
      }

      if (week == maxWeek) break
    }

    return list
  }

  /**
   * Builds this month's grid the same way, and also flags today's cell as enabled and cells later
   * than the current moment as selected.
   */
  private fun buildThisMonthDays(): ArrayList<ParcelSpec> {
    val list     = ArrayList<ParcelSpec>()
    val calendar = Calendar.getInstance()
    val maxWeek  = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
    val dayFormat      = SimpleDateFormat("d",       Locale.US)
    val monthNumFormat = SimpleDateFormat("MM",      Locale.US)
    val yearFormat     = SimpleDateFormat("yyyy",    Locale.US)
    val keyFormat      = SimpleDateFormat("yyyyMMdd", Locale.US)
    Log.e("thisMonthMaxWeek",maxWeek.toString())
    for (week in 1..maxWeek) {
      calendar.set(Calendar.WEEK_OF_MONTH, week)
      calendar.set(Calendar.DAY_OF_WEEK, 1)

      for (day in 0 until 7) {
        // The grid calendar keeps the time of day it was created with, slightly before this fresh
        // reading, so today's own cell is not after today and gets selected false.
        val today       = Calendar.getInstance()
        val dateKey     = keyFormat.format(calendar.time)
        val isToday     = keyFormat.format(today.time) == dateKey
        val isSameMonth =
          monthNumFormat.format(today.time) == monthNumFormat.format(calendar.time)
        val isAfter =
          calendar.time.after(today.time)

        list.add(
          ParcelSpec(
            name           = dayFormat.format(calendar.time),
            code           = yearFormat.format(calendar.time),
            description    = monthNumFormat.format(calendar.time),
            label          = dateKey,
            enabled        = isToday,
            active = isSameMonth,
            selected       = isAfter
          )
        )
        calendar.add(Calendar.DATE, 1)
      }

      if (week == maxWeek) break
    }

    return list
  }
  /**
   * Builds the week list newest first: Sunday-start weeks stepping back one at a time, at most 14,
   * ending early once a week lies wholly in the month three months before now.
   */
  private fun buildWeekRanges(): ArrayList<WeekDateGroup> {
    val cal   = Calendar.getInstance()
      // Moving to this week's Sunday makes every range start on a Sunday.
      cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
    val week  = cal.get(Calendar.WEEK_OF_YEAR)
    val month = cal.get(Calendar.MONTH)
    // Takes the year the week belongs to: week 1 seen in December counts toward next year, and
    // week 52 or 53 seen in January toward last year.
    val year  = cal.get(Calendar.YEAR) + when {
        week == 1 && month == Calendar.DECEMBER -> 1
        week >= 52 && month == Calendar.JANUARY -> -1
        else -> 0
    }

    var calYear = year;
    var calWeek = week;
    val ranges = ArrayList<WeekDateGroup>()
      val locale     = LocaleHelper.getAppLocale();
      val rangeFmt = SimpleDateFormat("d MMM", locale)
    val tickFmt = SimpleDateFormat("EEE d", locale)
    for (w in 0 until 14) {
     // Setting year and week each pass works because the previous pass left cal on a Sunday after
     // adding 7 days.
     cal.set(Calendar.YEAR , calYear);
     cal.set(Calendar.WEEK_OF_YEAR, calWeek);

      // When calWeek reaches 0, the lenient Calendar rolls into the previous year; counting then
      // restarts from that year's last week.
      if(calWeek < 1 && cal.get(Calendar.YEAR) < calYear){
          calYear = cal.get(Calendar.YEAR);
          calWeek = cal.getActualMaximum(Calendar.WEEK_OF_YEAR);
          cal.set(Calendar.YEAR , calYear);
          cal.set(Calendar.WEEK_OF_YEAR, calWeek);
      }

      // weekIndex receives the week of year and monthIndex receives the year, both read before the
      // day loop moves cal.
      val wDate = cal.get(Calendar.WEEK_OF_YEAR)
      val wMonth = cal.get(Calendar.YEAR)
      val wDates  = arrayOfNulls<Date>(7)
      val wTicks  = Array(7) { "" }

      for (day in 0 until 7) {
        wDates[day] = cal.time
        wTicks[day] = tickFmt.format(cal.time)
        cal.add(Calendar.DATE, 1)
      }

      // The first range shows the current_week string; the rest show their first and last day,
      // such as "3 Mar - 9 Mar".
      val label = if (w == 0) {
          getString(R.string.current_week)
      } else {
        "${rangeFmt.format(wDates[0])} - ${rangeFmt.format(wDates[6])}"
      }

        // From the eighth week on, a week whose first and last days both carry the MMM name of the
        // month three months back ends the list without being added; in June, the first all-March
        // week stops it.
        if(w>6){
            val monthFormat = SimpleDateFormat("MMM")  // "Mar" etc.
            val startMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -3) }
            val maxStartMonth = monthFormat.format(startMonth.time)
            val firstMonth = monthFormat.format(wDates[0])
            val lastMonth =  monthFormat.format(wDates[6])

            if (firstMonth == maxStartMonth && lastMonth == maxStartMonth) {
                return ranges
            }
        }
         ranges.add(WeekDateGroup(title = label, weekIndex = wDate, monthIndex = wMonth ,dates = wDates.requireNoNulls(), dateTitles = wTicks))
        calWeek -= 1
    }
    return ranges
  }

    companion object {
        /**
         * Shared by all instances; holds "th" until an onCreate stores the current language.
         */
        private var currentLanguage: String = "th"

        fun getLanguageCode(): String{
            return currentLanguage
        }
    }
    /**
     * createPresenter returns this single instance, so load and cancel calls all reach the same
     * presenter.
     */
    private val mPresenter : DashboardPresenter = NewKerryDashBoardPresenter()
    override fun createPresenter(): DashboardPresenter = mPresenter

    override fun closeScreen() {
        finish()
    }

    override fun onCancelled() {
        createPresenter().onCancelled()
    }

    /**
     * Fills and shows the month grid for typeMonthly LastMonth, PreviousLastMonth or ThisMonth;
     * any other value returns without updating the fragment.
     */
    override fun onMonthSelected(startDate: String, endDate: String, typeMonthly: String?) {

    val monthFragment = this@NewKerryDashBoardActivity.binding.viewPager.adapter?.instantiateItem(this@NewKerryDashBoardActivity.binding.viewPager, 1) as NewDashBoardMonthFragment
    val list: ArrayList<ParcelSpec>

    when (typeMonthly) {
      "LastMonth" -> {
        if (lastMonthDays.isEmpty()) {
          lastMonthDays = buildLastMonthDays()
        }
          // The merge runs while any cell still has visible false; after a merge with data every
          // cell is visible, so later selections reuse the grid as is.
          var p = lastMonthDays.find { it.visible == false };
          if(p!=null){
              lastMonthDays = applyResponseData(lastMonthDays)
          }
        list = lastMonthDays
      }
      "PreviousLastMonth" -> {
        if (previousLastMonthDays.isEmpty()) {
          previousLastMonthDays = buildPreviousLastMonthDays()
        }
        var p = previousLastMonthDays.find { it.visible == false };
        if(p!=null){
            previousLastMonthDays = applyResponseData(previousLastMonthDays)
        }

        list = previousLastMonthDays
      }
      "ThisMonth" -> {
        if (thisMonthDays.isEmpty()) {
          thisMonthDays = buildThisMonthDays()
        }
        var p = thisMonthDays.find { it.visible == false };
        if(p!=null){
            thisMonthDays = applyResponseData(thisMonthDays)
        }

        list = thisMonthDays
      }
      else -> return
    }

        monthFragment.updateCalendar(list)
    }

    override fun showNoInternetDialog() {
        try {
            // Shows the dialog only when it is not already added; any failure while showing is
            // logged rather than thrown.
            if(!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun dismissDialog() {
        hideLoading()
    }

    override fun onProgressError(error: String) {
        hideLoading()
    }

    override fun hideLoading() {
        // dismissAllowingStateLoss lets this dismiss even after the activity state has been saved.
        if (loadingDialog?.isAdded!!) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    override fun showLoading() {
        if (!loadingDialog?.isAdded!!) {
            loadingDialog?.show(supportFragmentManager, "Loading")
        }
    }

    /**
     * Exposes the current week list through the view contract; it is empty until loadDashboard has
     * run.
     */
    override val weekModels: ArrayList<WeekDateGroup>
        get() = weekRanges

    /**
     * A statusCode other than "200" only hides the loading dialog, so no pager is built. On
     * success, null rows are dropped before saving, and the saved fetch date lets onCreate and
     * dismissNoInternetDialog reuse this report.
     */
    override fun onDashboardLoaded(response: DashBoardShipmentCodDailyResponse) {
        hideLoading()
        if(response.statusCode == "200") {
            DashboardReportStore.saveNewReport(
                this,
                response.result?.filterNotNull()
            )
            val prefManageActivity2 = PreferenceHelper(this@NewKerryDashBoardActivity);
            prefManageActivity2.setNewDashboardDate(DateUtils.currentDateTimeSlash());

            loadDashboard();
        }
    }

    override fun dismissNoInternetDialog() {
        // Acts only once a connection is available, then makes the same choice as onCreate between
        // the stored report and a new request.
        if (AndroidConfig.checkInternetConnection(this@NewKerryDashBoardActivity)) {
            noInternetDialog?.dismissAllowingStateLoss()
            val prefManageActivity = PreferenceHelper(this@NewKerryDashBoardActivity)
            val lastDate = prefManageActivity.getNewDashboardDate();
            if (lastDate != "" && DateUtils.daysBetweenSlashDates(DateUtils.currentDateTimeSlash(), lastDate) <= 0) {
                loadDashboard()
                return;
            }else {
                showLoading();
                createPresenter().loadReport(DateUtils.firstDayOfTwoMonthsAgo(),DateUtils.getDateNow());
            }

        }
    }

    override fun getDataInWeek(i: Int): ArrayList<Result> {
        return buildWeekItems(i);
    }

    /**
     * Shows week i: its first and last dates as yyyyMMdd go to the fragment with the per-day rows,
     * and both bar charts label their bars with the week's day titles.
     */
    override fun loadWeek(i: Int) {
      val items = buildWeekItems(i);
      val weekFragment =  this@NewKerryDashBoardActivity.binding.viewPager.adapter?.instantiateItem(this@NewKerryDashBoardActivity.binding.viewPager, 0) as NewDashBoardWeekFragment
      val keyFormat = SimpleDateFormat("yyyyMMdd");
      var firstWeek = keyFormat.format(weekRanges[i].dates[0]);
      var LastWeek = keyFormat.format(weekRanges[i].dates[6]);
      weekFragment.firstWeek = firstWeek;
      weekFragment.lastWeek = LastWeek;
      weekFragment.bindWeekSummary(items, firstWeek!!, LastWeek!!);
      weekFragment.renderCountBarChart(items, weekRanges[i].dateTitles)
      weekFragment.renderPercentBarChart(items, weekRanges[i].dateTitles)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation slides out with the same animation as the home button.
        this.overridePendingTransition(R.anim.fui_slide_in_right, R.anim.fui_slide_out_left);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in the companion so getLanguageCode can return it without an activity reference.
        NewKerryDashBoardActivity.currentLanguage = getCurrentLanguage().language
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        val prefManageActivity = PreferenceHelper(this@NewKerryDashBoardActivity)
        val lastDate = prefManageActivity.getNewDashboardDate();

        // With a fetch date stored and daysBetweenSlashDates of now and that date at zero or less,
        // the stored report is shown without a request; otherwise the presenter loads from the
        // first day of two months ago to today, and onDashboardLoaded continues from there.
        if (lastDate != "" && DateUtils.daysBetweenSlashDates(DateUtils.currentDateTimeSlash(), lastDate) <= 0) {
            loadDashboard()
            return;
        } else {
            showLoading();
            createPresenter().loadReport(DateUtils.firstDayOfTwoMonthsAgo(),DateUtils.getDateNow());
        }

    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        val result: Boolean

        if (id == android.R.id.home) {
            finish()
            this.overridePendingTransition(R.anim.fui_slide_in_right, R.anim.fui_slide_out_left);
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        // The menu item is tracked on every path, after the result is decided.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    override fun onResume() {
        super.onResume()
        // Each resume without a connection shows the no-internet dialog unless it is already
        // added.
        if (!AndroidConfig.checkInternetConnection(this@NewKerryDashBoardActivity)) {
            try {
                if(!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
