/*
 * Lists the signed-in user's in-progress ship-from-home bookings and lets them refresh the list,
 * cancel a booking after a confirmation, or open its QR code. Every load goes through
 * onCheckInternetBeforeCallApi to mPresenter.bookingInProgress, and the presenter answers with
 * onBookingInProgressSuccess or onError. A cancel goes from the adapter's onItemCancel to a
 * confirm dialog and then to deleteBatch. onDeleteBatchSuccess then drops that booking from the
 * cached resInProgress without reloading. resInProgress is the one state that the load and cancel
 * callbacks both write.
 */
package kerry.express.th.mobile.tracking.ui.booking.history

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.booking.shipfromhome.ShipFromHomeInProgressAdapter
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.QrCodeShipFromHomeDialog
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.init
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager
import kerry.express.th.mobile.tracking.utils.MemberCenter

import kotlinx.android.synthetic.main.activity_booking_history.*

class BookingHistoryActivity : BaseMvpActivity<BookingHistoryContact.View, BookingHistoryContact.Presenter>(), BookingHistoryContact.View, ShipFromHomeInProgressAdapter.Listener {

    override var mPresenter: BookingHistoryContact.Presenter = BookingHistoryPresenter()

    // Last loaded list, later filtered by cancellations; null until the first successful load, and
    // onError leaves it unchanged.
    private var resInProgress: List<ShipFromHomeInProgressResponse>? = null
    var adapter: ShipFromHomeInProgressAdapter? = null
    private var progDialog: ProgressDialog? = ProgressDialog.shared()
    private var qrDialog: QrCodeShipFromHomeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_booking_history)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""

        AndroidConfig.updateStatusBarColor(this, R.color.white, false)
        FirebaseAnalyticsManager.analytics("my_booking")
        recyclerView.init()
        // Starts with no data; this activity receives the adapter's cancel and QR callbacks.
        adapter = ShipFromHomeInProgressAdapter(null, this)
        recyclerView.adapter = adapter

        // On a fresh onCreate resInProgress is still null, so this always triggers a load.
        getShipFromHomeInProgress()

        // Pull-to-refresh and retry skip the cache check in getShipFromHomeInProgress and always
        // reload.
        swipeRefresh.setOnRefreshListener {
            onCheckInternetBeforeCallApi()
        }

        buttonRetryInternet.setOnClickListener {
            onCheckInternetBeforeCallApi()
        }

    }

    private fun getShipFromHomeInProgress() {
        if (resInProgress.isNullOrEmpty()) {
            onCheckInternetBeforeCallApi()
        }
    }

    private fun showCancelDialog(bookingNo: String, orderNo: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        // set message of alert dialog
        var text = resources.getString(R.string.txt_booking_cancel_desc_booking)
        val view = TextView(this)
        // Puts the booking number on its own line below the description, e.g.
        // "<description>\nB123".
        view.text = "$text\n$bookingNo"
        view.gravity = Gravity.CENTER
        view.setPadding(0, 30, 0, 0)
        view.textSize = 16F
        dialogBuilder.setView(view)

        // The progress dialog is shown before the request so that onDeleteBatchSuccess or onError
        // can dismiss it.
        dialogBuilder.setPositiveButton(R.string.txt_yes, { dialogInterface, i ->
            progDialog!!.show(supportFragmentManager, "")
            mPresenter.deleteBatch(bookingNo, orderNo)
            FirebaseAnalyticsManager.analytics("booking_ship_from_home_canceled")
        })

        dialogBuilder.setNegativeButton(R.string.txt_no, { dialogInterface, i ->

        })

        // create dialog box
        val alert = dialogBuilder.create()
        alert.show()
    }

    // Does nothing at all when no member is logged in.
    private fun onCheckInternetBeforeCallApi() {
        if (MemberCenter.isLogIn()) {
            if (AndroidConfig.checkInternetConnection(this)) {
                noWifiView.hide()
                recyclerView.show()
                mPresenter.bookingInProgress()
            } else {
                noWifiView.show()
                recyclerView.hide()
                // No presenter callback follows in this branch, so the refresh spinner has to be
                // stopped here.
                swipeRefresh.isRefreshing = false
            }
        }
    }

    override fun showInternetNoConnection() {
    }

    ////////////// booking in progress //////////////
    override fun onBookingInProgressSuccess(res: List<ShipFromHomeInProgressResponse>) {
        // Caching the result lets cancellations filter it locally.
        this.resInProgress = res
        swipeRefresh.isRefreshing = false

        // An empty or null result shows the no-data view in place of the list.
        if(!resInProgress.isNullOrEmpty()){
            nodataView.hide()
            recyclerView.show()
        }else{
            nodataView.show()
            recyclerView.hide()
        }

        adapter?.updateView(this.resInProgress)
    }

    ///////////// cancel inprogress /////////////
    override fun onItemCancel(bookingNo: String, orderNo: String) {
        showCancelDialog(bookingNo, orderNo)
    }

    override fun onDeleteBatchSuccess(bookingNo: String) {
        // The isAdded check skips dismissing when the dialog is not shown; the state-loss variant
        // still works after state has been saved.
        if(progDialog!!.isAdded){
            progDialog!!.dismissAllowingStateLoss()
        }
        if(!resInProgress.isNullOrEmpty()) {
            val newItems = arrayListOf<ShipFromHomeInProgressResponse>()
            // Removes every entry with this bookingNo, e.g. [A, B, A] after cancelling A leaves
            // [B].
            resInProgress!!.forEach {
                if (it.bookingNo != bookingNo) {
                    newItems.add(it)
                }
            }

            resInProgress = newItems
            adapter?.updateView(resInProgress)
        }

        // Shows the no-data view when the last booking was removed; otherwise the list is shown
        // again.
        if(resInProgress.isNullOrEmpty()){
            nodataView.show()
        }else{
            recyclerView.show()
        }
    }

    // Load and delete failures are handled the same way: the list is cleared and hidden, and the
    // no-data view is shown.
    override fun onError(msg: String) {
        if(progDialog!!.isAdded){
            progDialog!!.dismissAllowingStateLoss()
        }
        recyclerView.hide()
        nodataView.show()
        swipeRefresh.isRefreshing = false
        adapter?.updateView(null)
    }


    ///////////// show qr code /////////////
    override fun onItemShowQR(booking: String, address: String) {
        FirebaseAnalyticsManager.analytics("booking_ship_from_home_qrcode_tapped")
        // Each tap creates a new dialog for that booking and address, replacing the previous
        // reference.
        qrDialog = QrCodeShipFromHomeDialog.shared(booking, address)
        qrDialog?.show(supportFragmentManager, "QR")
    }


    // Back and the toolbar home button both close the screen with the same slide-down transition,
    // applied after finish.
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
