/*
 * Shows booking status notifications in a list and returns RESULT_OK to the caller when it closes.
 * onCreate sets up the toolbar, the header click, an empty BookingStatusAdapter and the progress
 * bar, then asks the presenter for notify booking status. The presenter answers through the
 * BookingStatusView callbacks: showBookingStatus passes the list to the adapter, and onError only
 * hides the progress bar. Back and the toolbar home button both leave through finishWithResult.
 */
package kerry.express.th.mobile.tracking.ui.announcement.announce

import notification.BookingStatusAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.booking.BookingStatusPresenter
import app.bookingstatus.notify.BookingStatusPresenterImpl
import app.bookingstatus.notify.BookingStatusView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import databinding.ActivityAnnounceBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse
import kerry.express.th.mobile.tracking.ui.announcement.notify.NotificationActivity
import app.util.hideView
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView

class AnnounceActivity :
    BaseMvpActivity<ActivityAnnounceBinding, BookingStatusView, BookingStatusPresenter>(
        ActivityAnnounceBinding::inflate
    ),
    BookingStatusView,
    View.OnClickListener {

    /**
     * Built once with the activity, and createPresenter returns this same instance on every call,
     * so all callers share one presenter and its state.
     */
    private val presenter: BookingStatusPresenter = BookingStatusPresenterImpl()

    override fun createPresenter(): BookingStatusPresenter {
        return presenter
    }

    private var adapter: BookingStatusAdapter? = null

    /**
     * Replaces the activity's own intent with a fresh one and sends it as the RESULT_OK data, so
     * the caller gets no extras back. The transition override comes after finish so that it
     * applies to this closing.
     */
    private fun finishWithResult() {
        intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        finish()
        overridePendingTransition(
            2130772064,
            2130772058
        )
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes with a result, message_send is consumed with no action, and any other item
        // goes to the default handling. The analytics call below runs on every branch before the
        // flag is returned.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                finishWithResult()
                true
            }

            R.id.message_send -> {
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return handled
    }

    fun setupClickListeners() {
        binding.layoutHeader.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)

        setupClickListeners()

        binding.rvBookingStatus.apply {
            init()
        }

        // Starts with no data (a null list). Rows arrive later through showBookingStatus, which
        // calls updateBookings on this same adapter instead of replacing it.
        adapter = BookingStatusAdapter(null)
        binding.rvBookingStatus.adapter = adapter
        // Stays visible until showBookingStatus or onError hides it, and both of them always do.
        binding.pbLoading.showView()
        createPresenter().loadNotifyBookingStatus()
    }

    override fun dismissDialog() {
//        Nothing to do
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Only the header has an action. Other views, or a null view, fall through and are still
        // reported to analytics.
        when (view?.id) {
            R.id.layout_header -> {
                startActivity(Intent(this, NotificationActivity::class.java))
                overridePendingTransition(
                    2130772012, 2130772013
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun showBookingStatus(res: List<NotifyBookingStatusResponse>) {
        binding.pbLoading.hideView()
        adapter?.updateBookings(res)
    }

    override fun onError() {
        binding.pbLoading.hideView()
    }
}
