/*
 * Shows COD detail for one ParcelSpec in a bottom sheet with a three-slice pie chart. One shared
 * object is reached through the companion's instance property. setupSheet must run first to
 * inflate the layout, build the dialog and look up the views; bindDetail then fills them, and it
 * changes nothing visible if called earlier because every view field is still null. When the
 * Activity given to setupSheet is destroyed, the shared object is cleared so the next read builds
 * a fresh one.
 */
package cod.dialog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chart.PercentValueFormatter
import app.ui.schedule.ParcelSpec
import app.util3.formatDecimal1
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.NewKerryDashBoardActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CodDetailDialog {
    /**
     * Replaced on each setupSheet call and null until the first one; getBottomSheet returns it as
     * is.
     */
    private var bottomSheet: BottomSheetDialog? = null
    private var chart: PieChart? = null
    /**
     * This and the other view fields are looked up in setupSheet and written only by bindDetail.
     */
    private var deliveryDate: TextView? = null
    private var deliveryDay: TextView? = null
    private var codAmount: TextView? = null
    private var deliveryFee: TextView? = null
    private var surchargeFee: TextView? = null
    private var totalAmount: TextView? = null
    private var percentA: TextView? = null
    private var percentB: TextView? = null
    private var percentC: TextView? = null
    /**
     * Bound to the custom_ca_blank view, which bindDetail shows only when no slice value is above
     * zero.
     */
    private var insuranceFee: TextView? = null

    /**
     * Parses a yyyyMMdd label as local midnight and divides its distance from now by one day, and
     * Long division truncates toward zero. Read at 10:00, today's label gives -10h/24h = 0 (today)
     * and yesterday's gives -34h/24h = -1 (yesterday). Two days back gives -58h, which is -2 and
     * so an empty string. A parse failure, including an empty label, also gives an empty string.
     */
    private fun getDayFormatted(context: Context, dateString: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        return try {

            val formattedDate = simpleDateFormat.parse(dateString)
            val currentDate = Date()
            val diff = (formattedDate.time - currentDate.time) / (24 * 60 * 60 * 1000)
            when (diff) {
                0L -> context.getString(R.string.today)
                -1L -> context.getString(R.string.yesterday)
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For the th language code, it builds the day name, a fixed Thai word, then day and month,
     * then the year plus 543. Otherwise it formats the full date and upper-cases it. Names follow
     * the default locale because no Locale is passed. On a parse failure the label is returned
     * unchanged.
     */
    private fun getDateFormat(date: String): String {
        var formatted = date
        try {
            if (NewKerryDashBoardActivity.getLanguageCode() == "th") {
                val simpleDateFormatFormat = SimpleDateFormat("yyyyMMdd")
                val simpleDateFormatDay = SimpleDateFormat("EEEE")
                val simpleDateFormatDate = SimpleDateFormat("d MMMM")
                val simpleDateFormatMonth = SimpleDateFormat("yyyy")
                val currentDate = simpleDateFormatFormat.parse(date)
                val currentDay = simpleDateFormatDay.format(currentDate)
                val currentDateString = simpleDateFormatDate.format(currentDate)
                val currentMonth = simpleDateFormatMonth.format(currentDate)
                formatted = "${currentDay}ที่ $currentDateString ${(currentMonth.toInt() + 543)}"
            } else {
                val simpleDateFormatFormat = SimpleDateFormat("yyyyMMdd")
                val simpleDateFormat = SimpleDateFormat("EEEE d MMMM yyyy")
                val currentDate = simpleDateFormatFormat.parse(date)
                formatted = simpleDateFormat.format(currentDate)
                formatted = formatted.uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
        }
        return formatted;
    }

    fun getBottomSheet(): BottomSheetDialog? {
        return bottomSheet
    }

    /**
     * Each call replaces the dialog and every view field, so a sheet built earlier is no longer
     * reachable through this object.
     */
    fun setupSheet(mContext: Context) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(
            R.layout.bottom_sheet_cod_detail,
            null
        )
        bottomSheet = BottomSheetDialog(mContext, R.style.CACustomBottomSheetDialogTheme)
        // Captures this call's sheet so the callback can tell whether a later setupSheet has
        // replaced it.
        val sheet = bottomSheet
        (mContext as? Activity)?.application?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    // The callbacks fire for every Activity in the app, so only the one that built
                    // this sheet is handled, and the callback then unregisters itself.
                    if (activity !== mContext) return
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                    // Drops the shared instance once the screen that built the current sheet is gone.
                    if (bottomSheet === sheet && _instance === this@CodDetailDialog) _instance = null
                }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            }
        )
        bottomSheet!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        bottomSheet?.setContentView(view)
        // After setContentView the inflated view sits inside the dialog's sheet container. The
        // behavior is taken from that parent and set to expanded, so the sheet opens at full
        // height.
        val vwParentRow = view?.parent as View
        val behavior = BottomSheetBehavior.from(vwParentRow)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        chart = view.findViewById(R.id.custom_ca_chart)
        // With percent values on, slices are scaled to their share of the sum. For example, values
        // of 30, 10 and 0 are drawn as 75%, 25% and 0%.
        chart?.setUsePercentValues(true)
        chart?.description?.isEnabled = false
        chart?.legend?.isEnabled = false
        chart?.dragDecelerationFrictionCoef = 0.95f
        chart?.isDrawHoleEnabled = false
        chart?.isRotationEnabled = false
        deliveryDate = view.findViewById(R.id.custom_ca_delivery_date)
        deliveryDay = view.findViewById(R.id.custom_ca_day)
        codAmount = view.findViewById(R.id.custom_cod_amount)
        deliveryFee = view.findViewById(R.id.custom_ca_delivery_fee)
        surchargeFee = view.findViewById(R.id.custom_ca_surcharge_fee)
        totalAmount = view.findViewById(R.id.custom_ca_delivery_total)
        percentA = view.findViewById(R.id.custom_ca_percentA)
        percentB = view.findViewById(R.id.custom_ca_percentB)
        percentC = view.findViewById(R.id.custom_ca_percentC)
        insuranceFee = view.findViewById(R.id.custom_ca_blank)
    }

    /**
     * The label feeds both date texts, and the totalAmount view shows discount. price, tax and
     * discount fall back to "0" when null, while total is formatted with no null check. The
     * shipping, surcharge and insurance texts read like "(12.5%)", or "(0%)" when null.
     */
    fun bindDetail(mContext: Context, itemCodDetail: ParcelSpec) {
        deliveryDate?.setText(getDateFormat(itemCodDetail?.label ?: ""))
        deliveryDay?.setText(getDayFormatted(mContext,itemCodDetail?.label ?: ""))
        codAmount?.setText(itemCodDetail.total.formatDecimal1())
        deliveryFee?.setText(itemCodDetail?.price?.formatDecimal1() ?: "0")
        surchargeFee?.setText(itemCodDetail?.tax?.formatDecimal1() ?: "0")
        totalAmount?.setText(itemCodDetail?.discount?.formatDecimal1() ?: "0")
        percentA?.setText("(${itemCodDetail?.shipping ?: 0}%)")
        percentB?.setText("(${itemCodDetail?.surcharge ?: 0}%)")
        percentC?.setText("(${itemCodDetail?.insurance ?: 0}%)")

        // Entries are added only when at least one of shipping, surcharge or insurance is above
        // zero. Otherwise an empty data set is still assigned, so the chart draws no slices.
        var isShowChart = true
        val entries: MutableList<PieEntry> = ArrayList<PieEntry>()
        var hasValue = false
        if ((itemCodDetail?.shipping ?: 0.0) > 0.0 || (itemCodDetail?.surcharge
                ?: 0.0) > 0.0 || (itemCodDetail?.insurance ?: 0.0) > 0.0
        ) {
            hasValue = true
        }
        if (hasValue) {
            isShowChart = true
            insuranceFee?.visibility = View.GONE
        } else {
            insuranceFee?.visibility = View.VISIBLE
            isShowChart = false
        }

        if (isShowChart) {
            // The order shipping, surcharge, insurance must match the order of the piChartA,
            // piChartB and piChartC colors below, which are applied by index. A zero value still
            // adds its entry.
            entries.add(PieEntry(itemCodDetail?.shipping?.toFloat() ?: 0f))
            entries.add(PieEntry(itemCodDetail?.surcharge?.toFloat() ?: 0f))
            entries.add(PieEntry(itemCodDetail?.insurance?.toFloat() ?: 0f))
        }
        val dataSet = PieDataSet(entries, null)

        val colors: MutableList<Int> = ArrayList()
        colors.add(
            ContextCompat.getColor(
                mContext,
                R.color.piChartA
            )
        )
        colors.add(
            ContextCompat.getColor(
                mContext,
                R.color.piChartB
            )
        )
        colors.add(
            ContextCompat.getColor(
                mContext,
                R.color.piChartC
            )
        )
        dataSet.colors = colors
        dataSet.sliceSpace = 0f
        val data = PieData(dataSet)
        data.setValueFormatter(PercentValueFormatter(chart, true))
        data.setValueTextSize(14f)
        data.setValueTextColor(Color.WHITE)
        chart?.data = data
        chart?.highlightValues(null)
        chart?.invalidate()
    }

    companion object {
        /**
         * Backing field for instance, which the lifecycle callback in setupSheet clears.
         */
        private var _instance: CodDetailDialog? = null
        @JvmStatic
        var instance: CodDetailDialog
            get() {
                // Builds a new dialog on the first read and after the field is cleared, through
                // the private setter.
                if (_instance == null) {
                    instance = CodDetailDialog()
                }
                return _instance!!
            }
            private set(instance) {
                _instance = instance
            }
    }
}
