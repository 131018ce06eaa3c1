/*
 * Lists the logged-in user's in-progress ship-from-home bookings and lets each be cancelled or
 * shown as a QR code. Pull-to-refresh and the header refresh button both go through
 * refreshBookings, which asks the presenter to load. The presenter answers through showBookings,
 * showError and showBookingCancelled. The bookings field mirrors the adapter's items, so a
 * cancelled booking can be filtered out locally without a reload. A cancel runs through a confirm
 * dialog, then the shared progressDialog, then presenter.cancelBooking, and the error and
 * cancelled callbacks dismiss that dialog.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.mybooking

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import app.profile2.LoginPrefs
import app.util.setupNoAnimation
import app.ui.extensions.hide
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import databinding.FragmentMyBookingBinding
import ui.shipfromhome.ShipFromHomeInProgressAdapter
import features.ship_from_home.in_progress.ShipFromHomeInProgressPresenter
import features.ship_from_home.in_progress.ShipFromHomeInProgressPresenterImpl
import features.ship_from_home.in_progress.ShipFromHomeInProgressView

import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.QrCodeShipFromHomeDialog

/**
 * Acts as its own MVP view and as the adapter's click listener, so row taps come back to
 * onOrderClick and onSenderClick.
 */
class MyBookingFragment : BaseMvpFragment<FragmentMyBookingBinding, ShipFromHomeInProgressView, ShipFromHomeInProgressPresenter>(FragmentMyBookingBinding::inflate),
    ShipFromHomeInProgressView, ShipFromHomeInProgressAdapter.ClickListener {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: BookingListener? = null
    private var adapter: ShipFromHomeInProgressAdapter? = null
    private var qrCodeDialog: QrCodeShipFromHomeDialog? = null
    private var bookings: List<ShipFromHomeInProgressResponse>? = null
    /**
     * One presenter is created with the fragment, and createPresenter returns this same object, so
     * calls from here and from the base class reach one instance.
     */
    private val presenter = ShipFromHomeInProgressPresenterImpl()

    /**
     * A single progress dialog is shared by loading and cancelling; it is created once and shown
     * again for each operation.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()


    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements BookingListener, otherwise it stays
        // null; onDetach clears it again.
        if (context is BookingListener) {
            this.listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setupNoAnimation()
        // The adapter starts without items, and rows appear only after showBookings passes a list.
        adapter = ShipFromHomeInProgressAdapter(null, this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { refreshBookings() }
        binding.headerLayout.refreshButton.setOnClickListener { refreshBookings() }
    }

    // Reloads only for a logged-in user; without a connection the header layout is shown instead of the list.
    private fun refreshBookings() {
        requireContext().also {
            if (LoginPrefs(it).login) {
                // Offline, the header with its refresh button replaces the list, and the spinner
                // is stopped so the user can try again.
                if (AndroidConfig.checkInternetConnection(context)) {
                    binding.refreshLayout.isRefreshing = true
                    binding.headerLayout.root.hide()
                    binding.recyclerView.show()
                    presenter.loadInProgressBookings()
                } else {
                    binding.headerLayout.root.show()
                    binding.recyclerView.hide()
                    binding.refreshLayout.isRefreshing = false
                }
            } else {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun showBookingCancelled(bookingNo: String) {
        if (progressDialog?.isAdded!!) {
            progressDialog?.dismissAllowingStateLoss()
        }
        // Drops the cancelled booking from the cached list: three bookings with one matching
        // bookingNo leave two. A null or empty cache is left as it is, and nothing is handed to
        // the adapter.
        bookings?.takeIf { it.isNotEmpty() }?.let { originalList ->
            val updatedList = originalList.filter { it.bookingNo != bookingNo }
            bookings = updatedList
            adapter?.setItems(updatedList)
        }
        // When the filter removes the last booking, the empty-state layout is shown.
        if (bookings?.isNotEmpty() == true) {
            binding.recyclerView.show()
        } else {
            binding.emptyStateLayout.root.show()
        }
    }


    override fun onOrderClick(bookingNo: String, orderNo: String) {
        showCancelConfirm(bookingNo, orderNo)
    }

    override fun showError(msg: String) {
        if (progressDialog?.isAdded!!) {
            progressDialog?.dismissAllowingStateLoss()
        }
        binding.recyclerView.hide()
        binding.emptyStateLayout.root.show()
        binding.refreshLayout.isRefreshing = false
        // Clears the adapter so no stale rows remain behind the empty state.
        adapter?.setItems(null)
    }


    override fun createPresenter(): ShipFromHomeInProgressPresenter {
        return presenter
    }

    private fun showCancelConfirm(bookingNo: String, orderNo: String) {
        val builder = AlertDialog.Builder(context)

        builder.apply {
            setView(TextView(context).also {
                // Puts the message and the booking number on separate lines, centred, with 30 px
                // of top padding.
                val space = "\n"
                it.text =
                    resources.getString(R.string.msg_confirm_cancel_booking) + space + bookingNo
                it.gravity = Gravity.CENTER
                it.setPadding(0, 30, 0, 0)
                it.textSize = 16f
            })
            setPositiveButton(R.string.general_confirm) { _, _ ->
                progressDialog!!.show(childFragmentManager, "")
                presenter.cancelBooking(bookingNo, orderNo)

            }
            setNegativeButton(R.string.general_cancel) { _, _ -> }
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onSenderClick(booking: String, address: String) {
        // Each tap replaces the stored QR dialog with a new instance for that booking and address.
        qrCodeDialog = QrCodeShipFromHomeDialog.newInstance(booking, address)
        qrCodeDialog?.show(childFragmentManager, "QR")
    }

    override fun showBookings(res: List<ShipFromHomeInProgressResponse>) {
        this.bookings = res
        binding.refreshLayout.isRefreshing = false
        if (bookings?.isNotEmpty() == true) {
            binding.emptyStateLayout.root.hide()
            binding.recyclerView.show()
        } else {
            binding.emptyStateLayout.root.show()
            binding.recyclerView.hide()
        }


        // The adapter is given the list in both branches, including an empty one, so it stays in
        // step with the cached bookings field.
        adapter?.setItems(bookings)

    }

    override fun showLoading() {
        // Shown under the tag "Loading"; hideLoading and dismissDialog both close this same shared
        // instance.
        progressDialog?.show(childFragmentManager, "Loading")
    }

    override fun hideLoading() {
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun dismissDialog() {
        progressDialog?.dismissAllowingStateLoss()
    }

    interface BookingListener {

    }


}
