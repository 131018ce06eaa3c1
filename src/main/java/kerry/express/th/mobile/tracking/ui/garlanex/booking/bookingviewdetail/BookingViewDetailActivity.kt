/*
 * Shows a booking's recipient details and its price breakdown, read from the "booking" parcelable
 * extra. loadBookingDetails runs from onCreate. It sets up the toolbar and status bar, fills the
 * RecyclerView through BookingDetailAdapter, and adds the delivery fee to the freight and
 * remote-area charges summed over the detail entries. That total goes into an HTML caption.
 * Together with the single charges, it also goes into SummaryItem rows that addSummaryRows
 * inflates into secondRow. Each tap on backIcon flips detailExpanded, which rotates the arrow and
 * shows or hides the total-due layout.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingviewdetail

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.mvp.MvpView
import app.util.hideView
import app.util.initLayout
import app.util.showView
import app.util.DimensionUtils.formatInteger
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingviewdetail.BookingViewDetailPresenter
import garlanex.ui.BookingDetailAdapter
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.databinding.ActivityBookingViewDetailBinding
import app.binding3.SummaryBinding
import summary.SummaryItem

class BookingViewDetailActivity :
    BaseMvpActivity<ActivityBookingViewDetailBinding, Any, BookingViewDetailPresenter>(
        ActivityBookingViewDetailBinding::inflate
    ), MvpView {

    private val presenter: BookingViewDetailPresenter = BookingViewDetailPresenter()
    private var bookingResult: GetBookingGarlaNexResponse.Result? = null
    private var bookingType = ""
    /**
     * Starts true, and onDetailToggleClicked flips it on each backIcon tap.
     */
    private var detailExpanded = true
    private var detailAdapter: BookingDetailAdapter? = null

    // Clears the light status bar flag for light icons, otherwise sets it
    private fun setLightStatusBar(useLightIcons: Boolean) {
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility
        flags = if (useLightIcons) {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decorView.systemUiVisibility = flags
    }

    @Suppress("DEPRECATION")
    private fun applyStatusBar(colorId: Int, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, colorId)
            setLightStatusBar(isLight)
        }
    }

    /**
     * From true, it sets false, turns the arrow 180 degrees and shows the total-due layout; from
     * false, it goes back to true, gives firstRow the orange chip background, hides the layout and
     * resets the arrow to 0.
     */
    private fun onDetailToggleClicked() {
        if (detailExpanded) {
            detailExpanded = false
            binding.backIcon.rotation = 180F
            binding.layoutDetailTotalDue.showView()
        } else {
            detailExpanded = true
            binding.firstRow.background = ContextCompat.getDrawable(this, R.drawable.chip_orange6_3)
            binding.layoutDetailTotalDue.hideView()
            binding.backIcon.rotation = 0F
        }
    }

    fun loadBookingDetails() {
        bookingResult = intent.extras?.getParcelable("booking")
        // A missing extra becomes an empty string.
        bookingType = intent.extras?.getString("bookingtype") ?: ""

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        applyStatusBar(R.color.color_neutrals_100, false)

        binding.recyclerRecipentDetail.initLayout()

        // A null or empty detail list still produces an adapter over an empty list, so the
        // RecyclerView always gets one.
        bookingResult?.bookingDetail?.let {
            detailAdapter = if(it.isNotEmpty()) {
                BookingDetailAdapter(it)
            }else {
                BookingDetailAdapter(ArrayList())
            }
        } ?: run {
            detailAdapter = BookingDetailAdapter(ArrayList())
        }


        binding.recyclerRecipentDetail.adapter = detailAdapter

        var freightCharge = 0
        var remoteArea = 0
        var deliveryFee = 0
        val summaryList = ArrayList<SummaryItem>()

        // Null entries and null charge fields count as 0. For example, freight 100 and 50, remote
        // 0 and 30, and delivery fee 40 give a total of 220; the remote-area row appears because
        // 30 is above 0.
        bookingResult?.bookingDetail?.forEach {
            freightCharge += it?.freightCharge ?: 0
        }
        bookingResult?.bookingDetail?.forEach {
            remoteArea += it?.remoteArea ?: 0
        }
        deliveryFee = bookingResult?.deliveryFee ?: 0
        val totalPrice = formatInteger(freightCharge + remoteArea + deliveryFee)
        // Separate font tags colour the amount and the currency label; FROM_HTML_MODE_LEGACY
        // parses them into styled text.
        val captionText = "<font color=#F37024>${totalPrice}</font> <font color=#262626>" +
                "${getString(R.string.label_baht)}</font>"

        binding.captionText.text = HtmlCompat.fromHtml(captionText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Rows go in this order: the highlighted total, then freight, then remote area only when
        // above zero, then delivery.
        summaryList.add(SummaryItem(getString(R.string.label_deposit_and_total), totalPrice, true))
        summaryList.add(
            SummaryItem(
                getString(R.string.label_freight_charge), formatInteger(freightCharge), false
            )
        )
        if (remoteArea > 0) {
            summaryList.add(
                SummaryItem(
                    getString(R.string.label_remote_area_charge), formatInteger(remoteArea), false
                )
            )
        }
        summaryList.add(
            SummaryItem(
                getString(R.string.label_delivery_charge), formatInteger(deliveryFee), false
            )
        )

        addSummaryRows(summaryList)
        binding.backIcon.setOnClickListener { onDetailToggleClicked() }
    }

    // The highlighted row is the total; the rows after it are the single charges
    private fun addSummaryRows(list: List<SummaryItem>) {
        val context = this

        // Clearing first stops repeated calls from stacking duplicate rows.
        binding.secondRow.removeAllViews()

        // Each row is inflated with no parent, so it gets explicit ConstraintLayout params before
        // it is added.
        list.forEachIndexed { index, summaryItem ->
            val itemView = SummaryBinding.inflate(LayoutInflater.from(context), null, false)

            val subtitleTextColor: Int
            val valueTextColor: Int
            // Any value other than true takes the plain branch.
            if (summaryItem.highlight == true) {
                val layoutParams: ViewGroup.MarginLayoutParams
                if (index > 0) {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // A highlighted row after the first gets a 20-pixel top margin; at index 0 it
                    // sits flush.
                    layoutParams.setMargins(0, 20, 0, 0)
                } else {
                    layoutParams = ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                itemView.root.layoutParams = layoutParams
                // Highlighted rows hide the list marker and use the brand colour; plain rows show
                // the marker with neutral text.
                itemView.viewListIndex.hideView()

                subtitleTextColor = ContextCompat.getColor(this, R.color.color_brand_secondary_500)
                valueTextColor = ContextCompat.getColor(this, R.color.color_brand_secondary_500)
            } else {
                val layoutParams: ViewGroup.MarginLayoutParams =
                    ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.setMargins(0, 0, 0, 0)
                itemView.root.layoutParams = layoutParams
                itemView.viewListIndex.showView()
                subtitleTextColor = ContextCompat.getColor(this, R.color.color_neutrals_400)
                valueTextColor = ContextCompat.getColor(this, R.color.color_neutrals_400)
            }

            itemView.subtitleText.setTextColor(subtitleTextColor)
            itemView.valueText.setTextColor(valueTextColor)
            itemView.subtitleText.text = summaryItem.title
            // The amount is the already formatted string stored in SummaryItem, followed by the
            // baht label.
            itemView.valueText.text = "${summaryItem.amount} ${getString(R.string.label_baht)}"
            binding.secondRow.addView(itemView.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All screen setup happens here, once each time the activity is created.
        loadBookingDetails()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Returns the field, so the base class gets the same presenter instance this activity holds.
     */
    override fun createPresenter() = presenter

    /**
     * Does nothing on this screen.
     */
    override fun dismissDialog() {}
}
