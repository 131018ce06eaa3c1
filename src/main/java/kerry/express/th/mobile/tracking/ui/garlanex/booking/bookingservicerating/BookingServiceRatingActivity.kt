/*
 * Lets the user rate a booking on a five-step scale and send the rating with typed text. The
 * booking comes in as a parcelable extra. Its number labels the screen, and its number and driver
 * ID are sent with the rating. Each face tap handled in onClick sets selectedRating, redraws all
 * five icons and rechecks whether submit is enabled. Submit passes the values to the presenter.
 * When onRatingSuccess is called, it returns RESULT_OK to the caller and closes the screen.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingservicerating

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.garlanex.mybooking.getbooking.GetBookingGarlaNexResponse
import kerry.express.th.mobile.tracking.databinding.ActivityBookingServiceRatingBinding
import booking.rating.BookingServiceRatingPresenter
import booking.rating.BookingServiceRatingPresenterImpl
import booking.rating.BookingServiceRatingView

class BookingServiceRatingActivity :
    BaseMvpActivity<ActivityBookingServiceRatingBinding, BookingServiceRatingView, BookingServiceRatingPresenter>(
        ActivityBookingServiceRatingBinding::inflate
    ), BookingServiceRatingView, View.OnClickListener {

    /**
     * Held here and also returned by createPresenter, so the base class and onClick work with one
     * presenter object.
     */
    private val presenter: BookingServiceRatingPresenter = BookingServiceRatingPresenterImpl()
    /**
     * 0 means nothing chosen yet, and onClick sets 1 to 5; the value is both what gets submitted
     * and what decides whether the submit button is enabled.
     */
    private var selectedRating: Int = 0
    /**
     * Null when the launching intent has no "booking" extra; every read of it is null-safe and
     * falls back to empty text.
     */
    private var bookingResult: GetBookingGarlaNexResponse.Result? = null

    // Clears the light status bar flag for light icons, otherwise sets it
    private fun setLightStatusBar(useLightIcons: Boolean) {
        val decorView = window.decorView
        // Starts from the current flags so only the light-status-bar bit changes and the other
        // visibility flags are kept.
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
        // Below API 23 nothing is changed, so the status bar keeps whatever the theme gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // statusBarColor only takes effect when the window draws system bar backgrounds and
            // the status bar is not translucent, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, colorId)
            setLightStatusBar(isLight)
        }
    }

    // Submitting is only possible once a rating has been chosen
    private fun updateSubmitButton() {
        binding.button.isEnabled = selectedRating != 0
    }

    private fun initViews() {
        // Read first because the title and the submit branch of onClick both depend on it.
        bookingResult = intent.extras?.getParcelable("booking")

        // Passing false sets the light-status-bar flag, which gives dark icons on the neutral
        // background.
        applyStatusBar(R.color.color_neutrals_100, false)
        setSupportActionBar(binding.toolbar)
        // Non-null here because setSupportActionBar has just installed the toolbar; the empty
        // title leaves titleText as the visible heading.
        supportActionBar!!.title = ""
        binding.titleText.text = bookingResult?.bookingNo

        // All six views send taps to onClick, which acts only on the ids its when lists; any other
        // id matches no branch and nothing happens.
        binding.contentFrame.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.bodyLayout.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.sidePanel.setOnClickListener(this)
        binding.button.setOnClickListener(this)

        // With selectedRating still 0, the submit button starts disabled.
        updateSubmitButton()
    }

    /**
     * Required by the view interface; does nothing on this screen.
     */
    override fun dismissDialog() {
    }

    override fun onRatingSuccess() {
        // A fresh Intent replaces the launching one, so the result carries only the single-top
        // flag and no extras, together with RESULT_OK.
        intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(RESULT_OK, intent)
        finish()
        // Called after finish so the screen closes with the slide-right animation instead of the
        // default transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            // The flag is set on this activity's own intent just before it finishes; returning
            // true marks the home tap as handled.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun createPresenter() = presenter

    /**
     * Each face button sets the rating to its number and shows that many ic_open_rate icons,
     * counted in the order leftIcon, centerIcon, rightIcon, closeIcon, menuIcon; the rest get
     * ic_close_rate. For example, face 3 gives open, open, open, closed, closed. Every icon is
     * reset on each tap, so choosing a lower rating after a higher one clears the extra icons.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.face_1_button -> {
                selectedRating = 1
                binding.leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.centerIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                binding.rightIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                binding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                // Rechecked after each choice; any value from 1 to 5 enables submit.
                updateSubmitButton()
            }
            R.id.face_2_button -> {
                selectedRating = 2
                binding.leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.centerIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.rightIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                binding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                updateSubmitButton()
            }
            R.id.face_3_button -> {
                selectedRating = 3
                binding.leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.centerIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.rightIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                binding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                updateSubmitButton()
            }
            R.id.face_4_button -> {
                selectedRating = 4
                binding.leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.centerIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.rightIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_close_rate
                    )
                )
                updateSubmitButton()
            }
            R.id.face_5_button -> {
                selectedRating = 5
                binding.leftIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.centerIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.rightIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.closeIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                binding.menuIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this, R.drawable.ic_open_rate
                    )
                )
                updateSubmitButton()
            }
            // A disabled button receives no clicks, so this runs only after a rating is chosen; a
            // missing booking number or driver ID is sent as an empty string and does not block
            // the call.
            R.id.button -> {
                val bookingNo = bookingResult?.bookingNo ?: ""
                val driverId = bookingResult?.dcInfoModel?.driverID ?: ""
                // The last argument is whatever text is in searchInput, sent along with the
                // rating.
                presenter.submitRating(
                    bookingNo, driverId, selectedRating, binding.searchInput.text.toString()
                )
            }
        }
    }
}
