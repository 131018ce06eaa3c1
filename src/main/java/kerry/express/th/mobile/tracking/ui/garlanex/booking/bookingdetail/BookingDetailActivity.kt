/*
 * Shows one booking that arrives through the launching Intent and picks which panels, labels,
 * animations and status text to show from the booking's status code, its pickup service and
 * whether the screen was opened as history. onCreate calls setupViews once, and setupViews reads
 * the "booking" parcelable and the "bookingtype" string into fields that the click handlers read
 * again later. A tracking number tapped in the detail list comes back through onTrackingNoClicked,
 * which opens either a web page screen or the tracking screen with a cleaned, comma-joined list.
 * The receipt button asks the presenter for a receipt, and showReceipt then opens the receipt
 * screen or, when the URL is empty, a bottom sheet. The phone icons open a call sheet that passes
 * the formatted number to the dialer.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity

import app.binding3.ActivityBookingDetailBinding
import app.input.NumberFormatter
import app.ui.extensions.setTextColorRes
import app.util.DimensionUtils
import app.util.NumberUtils
import kerry.express.th.mobile.tracking.extension.init
import app.util.hideView
import app.util.makeGone
import app.util.makeVisible
import app.util.showView
import app.util3.CrashReporter

import receipt2.BookingReceiptPresenter
import receipt2.BookingReceiptPresenterImpl
import receipt2.BookingReceiptView

import adapter.BookingDetailAdapter
import adapter.BookingSummaryAdapter

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse.Result
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse.Result.BookingDetail
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingviewdetail.BookingViewDetailActivity
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity

class BookingDetailActivity : BaseMvpActivity<ActivityBookingDetailBinding, BookingReceiptView, BookingReceiptPresenter>(ActivityBookingDetailBinding::inflate), BookingReceiptView, BookingDetailAdapter.Listener {

    /**
     * Set in setupViews from the Intent extra and null when that extra is missing, in which case
     * the safe calls below skip most bindings.
     */
    private var bookingResult: Result? = null
    private var bookingDetailAdapter: BookingDetailAdapter? = null
    private var bookingSummaryAdapter: BookingSummaryAdapter? = null
    /**
     * Holds the latest call sheet so its close button can dismiss it; each showCallSheet call
     * replaces it with a new dialog.
     */
    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    /**
     * Created once with the activity, and createPresenter returns this same instance, so every
     * createPresenter() call in this class reaches one presenter.
     */
    private val presenter: BookingReceiptPresenter = BookingReceiptPresenterImpl()

    /**
     * Only "history" selects the summary layout; any other value, including this empty default
     * when the extra is absent, takes the active-booking branch.
     */
    private var bookingType: String = ""

    override fun createPresenter(): BookingReceiptPresenter {
        return presenter
    }

    @SuppressLint("SetTextI18n")
    fun setupViews() {
        // These two reads must come first because every branch below reads bookingResult and
        // bookingType.
        bookingResult = intent.extras?.getParcelable("booking")
        bookingType = intent.extras?.getString("bookingtype").orEmpty()

        setSupportActionBar(binding.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.title = ""
        binding.textViewBookingNo.text = getString(R.string.my_booking_detail_reference_no, bookingResult?.bookingNo.orEmpty())
        if (bookingResult?.status == "MPREB") {
            binding.textViewBookingNo.makeGone()
        } else {
            binding.textViewBookingNo.makeVisible()
        }

        binding.recyclerListTracking.init()
        // The adapter starts empty and is filled further down, but only when the booking carries a
        // detail list.
        bookingDetailAdapter = BookingDetailAdapter(mutableListOf(), this)
        binding.recyclerListTracking.adapter = bookingDetailAdapter
        if (bookingType == "history") {
            // In history mode sender info shows only for these five statuses and the tracking row
            // only for "MPUP"; driver, DC and status-image panels are always hidden here.
            binding.layoutSenderInfo.isVisible = listOf("MPUX", "MRTN", "MPUX2", "MPUX5", "MPUX6").contains(bookingResult?.status)
            binding.layoutTrackingNo.isVisible = bookingResult?.status == "MPUP"
            binding.layoutDriverInfo.hideView()
            binding.layoutDcInfo.hideView()
            binding.layoutBookingSummary.showView()
            binding.layoutImageStatus.hideView()
            binding.recyclerViewBookingSummary.init()
            // The total label and the amount share one colour: teal only for "MPUX", grey for
            // every other history status.
            val color = if (bookingResult?.status == "MPUX") R.color.teal_color else R.color.grey_color_671
            binding.textViewTotalLabel.setTextColor(resources.getColor(color))
            binding.textViewTotalDue.setTextColor(resources.getColor(color))
            bookingSummaryAdapter = BookingSummaryAdapter(createPresenter().getPackageItems(bookingResult))
            binding.recyclerViewBookingSummary.adapter = bookingSummaryAdapter
        } else {
            binding.layoutSenderInfo.showView()
            binding.layoutBookingSummary.hideView()

            // Tracking-row visibility depends on the pickup service; a null or unlisted service
            // leaves the row in its layout default.
            when (bookingResult?.pickupService) {
                "EXPRESS" -> {
                    binding.layoutTrackingNo.showView()
                }
                "INSTANT" -> {
                    binding.layoutTrackingNo.showView()
                }
                "SAMEDAY" -> {
                    binding.layoutTrackingNo.hideView()
                }
                "COOL" -> {
                    binding.textViewStatusDriver.setTextColorRes(R.color.red_color)
                    binding.layoutTrackingNo.hideView()
                }
                "ECONOMY" -> {
                    // For "ECONOMY" this tests the booking's own bookingType property, not the
                    // activity's bookingType field.
                    if (bookingResult?.bookingType == "EXPRESS") {
                        binding.layoutTrackingNo.showView()
                    } else {
                        binding.layoutTrackingNo.hideView()
                    }
                }
            }

            // Statuses not listed here leave the status image as the layout defines it, and
            // hideDcInfoLayouts can still hide it later.
            when (bookingResult?.status) {
            // applies for "MTKA" "MPING", "MPINA" status
                "MTKA", "MPING", "MPINA" -> {
                    binding.layoutImageStatus.showView()
                }
                "MDISP", "MPREB", "MPIN", "PIN" -> {
                    binding.layoutImageStatus.hideView()
                }
            }
        }

        bookingResult?.let {
            // The full address is used only when both the name and the full address are present;
            // otherwise bindSenderText uses senderAddress, and nothing is bound when the name is
            // null.
            if (it.senderName != null && it.senderFullAddress != null) {
                binding.textViewSenderInfo.text = "${it.senderName} ${it.senderPhoneNo.orEmpty()}\n${it.senderFullAddress}"
            } else {
                it.senderName?.let { name -> bindSenderText(name, it) }
            }
            // The amount goes through doubleOrZero, one-decimal rounding and decimal padding, in
            // that order, before a space and the currency label are appended.
            binding.textViewTotalDue.text = NumberFormatter.padDecimals(DimensionUtils.roundToOneDecimal(NumberUtils.doubleOrZero(it.totalDue)).toString()) + " ${getString(R.string.my_booking_thb)}"
            // A null package count is shown as 0.
            binding.textViewPackageAmount.text = getString(R.string.my_booking_detail_packages, (it.totalPackageAmount ?: 0).toString())
            if (it.bookingDetail != null) {
                bookingDetailAdapter?.updateItems(bookingResult?.bookingDetail as MutableList<BookingDetail>)
            }

            // The whole driver or DC panel hides when both its name and phone are empty; when only
            // the phone is empty, just the phone icon hides, so its click handler cannot be
            // reached.
            it.dcInfoModel?.let { dc ->
                binding.textViewDriverName.text = getString(R.string.my_booking_detail_dc_info_staff_name, dc.pickupEmpName.orEmpty())
                binding.textViewDriverPhone.text = getString(R.string.my_booking_detail_dc_info_staff_phone, formatPhoneNo(dc.pickupEmpPhone))
                if (dc.pickupEmpName.isNullOrEmpty() && dc.pickupEmpPhone.isNullOrEmpty()) {
                    binding.layoutDriverInfo.hideView()
                } else if (dc.pickupEmpPhone.isNullOrEmpty()) {
                    binding.imageViewIconPhone.hideView()
                }

                binding.textViewDcName.text = getString(R.string.my_booking_detail_dc_info_mh_staff_name, dc.pickupDeptHeadName.orEmpty())
                binding.textViewDcPhone.text = getString(R.string.my_booking_detail_dc_info_staff_phone, formatPhoneNo(dc.pickupDeptHeadPhone))
                if (dc.pickupDeptHeadName.isNullOrEmpty() && dc.pickupDeptHeadPhone.isNullOrEmpty()) {
                    binding.layoutDcInfo.hideView()
                } else if (dc.pickupDeptHeadPhone.isNullOrEmpty()) {
                    binding.ivIconDcPhone.hideView()
                }
            } ?: run {
                // With no DC info, this also hides the status image, even if the status branch
                // above showed it.
                hideDcInfoLayouts()
            }
        }

        // The handler reads the booking again at click time and does nothing when the phone is
        // null.
        binding.imageViewIconPhone.setOnClickListener {
            bookingResult?.dcInfoModel?.pickupEmpPhone?.let { phoneNumber ->
                showCallSheet(phoneNumber)
            }
        }
        binding.ivIconDcPhone.setOnClickListener {
            bookingResult?.dcInfoModel?.pickupDeptHeadPhone?.let { phoneNumber ->
                showCallSheet(phoneNumber)
            }
        }

        // For "MTKA" and "MPING", an economy pickup selects the economy animation; statuses not
        // listed here change neither the animation nor the picture text.
        when (bookingResult?.status) {
            "MPUP" -> {
                binding.layoutPicStatus?.showView()
                binding.textViewPicStatus?.text = getString(R.string.my_booking_detail_pic_success_desktop)
            }
            "MRTN", "MPUX5" -> {
                binding.layoutPicStatus?.showView()
                binding.textViewPicStatus?.text = getString(R.string.my_booking_detail_pic_return_desktop)
            }
            "MTKA", "MPING" -> {
                binding.animationViewStatus.setAnimation(if (bookingResult?.pickupService == "ECONOMY") R.raw.animation_withdrawn_economy else R.raw.animation_withdrawn)
                binding.textViewStatusDriver.text = buildStatusMessage(bookingResult)
            }
            "MPINA" -> {
                binding.animationViewStatus.setAnimation(R.raw.animation_picking_up)
                binding.textViewStatusDriver.text = buildStatusMessage(bookingResult)
            }
        }

        binding.buttonViewDetail.setOnClickListener {
            val intent = Intent(this, BookingViewDetailActivity::class.java)
            // Forwards both values under the same keys this screen reads, so the detail screen
            // receives them unchanged.
            intent.putExtra("booking", bookingResult)
            intent.putExtra("bookingtype", bookingType)
            startActivity(intent)
        }

        binding.buttonReceipt.setOnClickListener {
            // A null booking sends an empty booking number; the receipt is shown through the
            // showReceipt view callback.
            createPresenter().requestReceipt(bookingResult?.bookingNo.orEmpty())
        }
    }

    /**
     * This is the fallback used when the full address is missing: a missing phone or address
     * becomes an empty string, so the name alone gives "Name " followed by a line break.
     */
    private fun bindSenderText(name: String, it: Result) {
        binding.textViewSenderInfo.text =
            name + " " + (it.senderPhoneNo.orEmpty()) + "\n" + (it.senderAddress.orEmpty())
    }

    override fun onTrackingNoClicked(trackingNo: String) {
        // This is a substring test anywhere in the text, not a prefix test, so any number
        // containing "KEC" or "KC" opens the web page screen and returns.
        if (trackingNo.contains("KEC") || trackingNo.contains("KC")) {
            val browserIntent = Intent(this, AboutActivity::class.java)
            browserIntent.putExtra("title", getString(R.string.term_of_service))
            browserIntent.putExtra("url", "https://www.google.com")
            startActivity(browserIntent)
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay)
            return
        }
        // All other input is split, de-duplicated and capped, then passed as one comma-joined
        // "data" extra.
        val trackingNumbers = splitTrackingNumbers(trackingNo)
        val intent = Intent(this, TrackAndTraceActivity::class.java)
        val data = trackingNumbers.joinToString(",") { it.toString() }
        intent.putExtra("data", data)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.stay)
    }

    override fun showReceipt(receiptURL: String, isTemp: Boolean) {
        // An empty URL shows a not-completed bottom sheet instead of opening the receipt screen.
        if (receiptURL.isEmpty()) {
            val dialogView = layoutInflater.inflate(R.layout.dialog_print_receipt_not_completed, null)
            val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            dialog.setContentView(dialogView)
            val behavior = BottomSheetBehavior.from(dialogView.parent as View)
            // Setting the state through the behaviour of the sheet's parent view opens the sheet
            // fully instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val okButton = dialogView.findViewById<Button>(R.id.btnOkay)
            okButton.setOnClickListener{
                dialog.dismiss()
            }
            dialog.show()
        } else {
            val intent = Intent(this, BookingReceiptActivity::class.java)
            intent.putExtra("receiptURL", receiptURL)
            intent.putExtra("isTemp", isTemp)
            startActivity(intent)
        }
    }

    override fun dismissDialog() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
    }

    // Nine-digit numbers get their leading zero back
    private fun formatPhoneNo(phoneNo: String?): String {
        // For example "812345678" becomes "0812345678", "0812345678" stays as it is, and null or
        // empty input returns "".
        var tmpPhone = phoneNo.orEmpty()
        if (tmpPhone.isNotEmpty()) {
            tmpPhone = if (tmpPhone.length == 9) {
                "0$tmpPhone"
            } else {
                tmpPhone
            }
        }
        return tmpPhone
    }

    /**
     * Hides both contact panels and the status image together.
     */
    private fun hideDcInfoLayouts() {
        binding.layoutDriverInfo.hideView()
        binding.layoutDcInfo.hideView()
        binding.layoutImageStatus.hideView()
    }

    private fun buildStatusMessage(result: Result?): SpannableString {
        // A null or unlisted status gives an empty message.
        var message = when (result?.status) {
            "MTKA" -> getString(R.string.my_booking_detail_pickup)
            "MPINA" -> if (result.pickupService == "INSTANT" || result.pickupService == "EXPRESS") "${getString(R.string.my_booking_detail_picking_up_instant)}   )" else getString(R.string.my_booking_detail_picking_up)
            "MPING" -> getString(R.string.my_booking_detail_pickup_success)
            else -> ""
        }
        val spannable = SpannableString(message)
        // Only for "MPINA" with an INSTANT or EXPRESS pickup, an icon replaces the single
        // character at lastIndex - 2; with the instant message ending in three spaces and ")",
        // that is the middle space.
        if ((result?.pickupService == "INSTANT" || result?.pickupService == "EXPRESS") && result?.status == "MPINA") {
            spannable.setSpan(
                ImageSpan(this, R.drawable.ic_flight_animation, ImageSpan.ALIGN_BASELINE),
                spannable.lastIndex - 2,
                spannable.lastIndex - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }
        return spannable
    }

    private fun splitTrackingNumbers(trackingNo: String): ArrayList<String> {
        var trackingNumbers = arrayListOf<String>()
        // Turns every separator into a comma, so "A, B\nB C" becomes "A,B,B,C"; ", " is replaced
        // first, so " , " becomes " ," and then ",".
        val data = trackingNo
            .replace(", ", ",")
            .replace(" ,", ",")
            .replace(" , ", ",")
            .replace("  ", ",")
            .replace(" ", ",")
            .replace("\r\n", ",")
            .replace("\n", ",")
            .replace("\r", ",")
        // Input without a comma is kept as one entry, even when it is empty.
        if (data.contains(",")) {
            trackingNumbers = data
                .split(",")
                .filter { it.isNotEmpty() } as ArrayList<String>
        } else {
            trackingNumbers.add(data)
        }
        // distinct keeps the first occurrence of each number in order, so "A,B,B,C" gives [A, B,
        // C], and take keeps at most 30 of them.
        trackingNumbers = ArrayList(trackingNumbers.distinct())
        trackingNumbers = ArrayList(trackingNumbers.asIterable().take(30))
        return trackingNumbers
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The Up button closes this screen with the stay and slide-out-to-top transition
                // and consumes the event.
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_to_top)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showCallSheet(dialNumber: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_call_department, null)
        // Each call builds a new sheet and stores it in the field that the close button dismisses.
        bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSheetDialog?.setContentView(dialogView)
        val callButton: Button = dialogView.findViewById(R.id.call_button)
        val closeButton: Button = dialogView.findViewById(R.id.cancel_button)
        callButton.text = getString(R.string.my_booking_detail_call_msg, formatPhoneNo(dialNumber))
        callButton.setOnClickListener {
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; if startActivity
                // throws, the error is logged and the sheet stays open.
                val callIntent = Intent(Intent.ACTION_DIAL)
                // The number is formatted again here, so the dialed number matches the button
                // label.
                callIntent.data = Uri.parse("tel:${formatPhoneNo(dialNumber)}")
                startActivity(callIntent)
            } catch (ex: Exception) {
                CrashReporter.logException(ex)
                ex.printStackTrace()
            }
        }
        closeButton.setOnClickListener {
            bottomSheetDialog!!.dismiss()
        }
        bottomSheetDialog!!.show()
    }
}
