/*
 * Shows in a RecyclerView the ship-from-home bookings that are still in progress, and lets the
 * user cancel one or view its QR code. The list last received is cached in resInProgress. The
 * first load runs only while that cache is null or empty, and a successful cancel removes the
 * booking from the cache locally instead of reloading. Every request first shows the shared
 * progress dialog, and every presenter callback dismisses it. The adapter's Listener callbacks
 * open the cancel confirmation or the QR dialog.
 */
package kerry.express.th.mobile.tracking.ui.booking.inprogress.shipfromhome

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.adapter.booking.shipfromhome.ShipFromHomeInProgressAdapter
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.inprogress.ShipFromHomeInProgressResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.QrCodeShipFromHomeDialog
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.init
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ShipFromHomeInProgressFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class ShipFromHomeInProgressFragment : BaseMvpFragment<ShipFromHomeInProgressContact.View, ShipFromHomeInProgressContact.Presenter>(), ShipFromHomeInProgressContact.View, ShipFromHomeInProgressAdapter.Listener {

    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null
    var adapter: ShipFromHomeInProgressAdapter? = null
    override var mPresenter: ShipFromHomeInProgressContact.Presenter = ShipFromHomeInProgressPresenter()
    private var resInProgress: List<ShipFromHomeInProgressResponse>? = null
    /**
     * One shared instance is shown with an empty tag and dismissed with dismissAllowingStateLoss,
     * so dismissing after the state is saved does not throw.
     */
    private var progDialog: ProgressDialog? = ProgressDialog.shared()
    private var qrDialog: QrCodeShipFromHomeDialog? = null

    override fun onBookingInProgressSuccess(res: List<ShipFromHomeInProgressResponse>) {
        resInProgress = res
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        progDialog?.dismissAllowingStateLoss()
        // res was just assigned, so the !! holds; an empty list shows the no-data view and gives
        // the adapter null rather than an empty list.
        if (resInProgress!!.isNotEmpty()) {
            requireView().findViewById<View>(R.id.nodataView).hide()
            adapter?.updateView(resInProgress)
        } else {
            requireView().findViewById<View>(R.id.nodataView).show()
            adapter?.updateView(null)
        }
    }

    override fun onItemCancel(bookingNo: String, orderNo: String) {
        showCancelDialog(bookingNo, orderNo)
    }

    override fun onDeleteBatchSuccess(bookingNo: String) {
        progDialog?.dismissAllowingStateLoss()
        // Example: with cached bookings A, B and C and bookingNo B, filter keeps A and C, which
        // replace the cache and go to the adapter; a null or empty cache leaves the adapter
        // untouched.
        resInProgress?.let { list ->
            if (list.isNotEmpty()) {
                list.filter {
                    it.bookingNo != bookingNo
                }.also {
                    resInProgress = it
                }
                resInProgress?.let {
                    adapter?.updateView(it)
                }
            }
        }
    }

    /**
     * Any failure clears the shown list and shows the no-data view; msg is not displayed here.
     */
    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        requireView().findViewById<View>(R.id.nodataView).show()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        adapter?.updateView(null)
    }

    override fun onItemShowQR(booking: String, address: String) {
        FirebaseAnalyticsManager.analytics("booking_ship_from_home_qrcode_tapped")
        // Each tap builds a new dialog, replacing the previous reference, and adds it to the child
        // fragment manager under the tag QR.
        qrDialog = QrCodeShipFromHomeDialog.shared(booking = booking, address = address)
        qrDialog?.show(childFragmentManager, "QR")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ship_from_home_in_progress, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).init()

        adapter = ShipFromHomeInProgressAdapter(null, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // If the view is recreated while this instance still holds a non-empty cache, the cached
        // list shows at once and the call below skips the network load.
        resInProgress?.let { adapter?.updateView(it) }
        getShipFromHomeInProgress()
        // Pull-to-refresh always reloads, whatever the cache holds; the success and error
        // callbacks turn the spinner off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            progDialog!!.show(childFragmentManager, "")
            mPresenter.bookingInProgress()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements OnFragmentInteractionListener,
        // and onDetach clears it.
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Builds a yes/no confirmation whose body is a centred TextView with the description string,
     * and the booking number on its own line; only Yes shows the progress dialog and sends
     * deleteBatch with both numbers.
     */
    private fun showCancelDialog(bookingNo: String, orderNo: String) {
        val builder = AlertDialog.Builder(requireContext())
        val msg = resources.getString(R.string.txt_booking_cancel_desc_booking)
        val builderTxt = TextView(requireContext())
        builderTxt.text = "$msg\n$bookingNo"
        builderTxt.gravity = Gravity.CENTER
        // setPadding takes pixels, so the top padding of 30 is not scaled by screen density.
        builderTxt.setPadding(0, 30, 0, 0)
        builderTxt.textSize = 16f
        builder.setView(builderTxt)
        builder.setPositiveButton(R.string.txt_yes) { _, _ ->
            progDialog!!.show(childFragmentManager, "")
            mPresenter.deleteBatch(bookingNo, orderNo)
            FirebaseAnalyticsManager.analytics("booking_ship_from_home_canceled")
        }
        builder.setNegativeButton(R.string.txt_no) { _, _ ->  }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Nothing happens while resInProgress holds items; for example, a cached list of 3 bookings
     * suppresses both the dialog and the request.
     */
    fun getShipFromHomeInProgress() {
        if (resInProgress.isNullOrEmpty()) {
            progDialog!!.show(childFragmentManager, "")
            mPresenter.bookingInProgress()
        }
    }

    interface OnFragmentInteractionListener {
        fun onShipFromHomeInProgress()
    }

    companion object {

        /**
         * The two strings travel in the arguments Bundle under ARG_PARAM1 and ARG_PARAM2, which
         * onCreate reads back, also when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                ShipFromHomeInProgressFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
