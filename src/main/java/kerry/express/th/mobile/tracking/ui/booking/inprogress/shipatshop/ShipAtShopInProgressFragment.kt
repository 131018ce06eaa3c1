/*
 * Shows the ship-at-shop bookings in progress in a RecyclerView, acting as both the presenter's
 * view and the adapter's item listener. Loads start from first view creation, swipe-to-refresh,
 * refreshView or a finished delete. Each load shows the shared progress dialog, and the success or
 * error callback dismisses it. Cancelling an item goes through a confirmation dialog before
 * deleteBatch, while a QR tap is forwarded to the host through Contact.
 */
package kerry.express.th.mobile.tracking.ui.booking.inprogress.shipatshop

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
import kerry.express.th.mobile.tracking.adapter.booking.shipatshop.ShipAtShopInProgressAdapter
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.inprogress.res.ShipAtShopInProgressResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.ui.extensions.hide
import kerry.express.th.mobile.tracking.extension.init
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.utils.FirebaseAnalyticsManager

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ShipAtShopInProgressFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ShipAtShopInProgressFragment :
    BaseMvpFragment<ShipAtShopInProgressContact.View, ShipAtShopInProgressContact.Presenter>(),
    ShipAtShopInProgressContact.View, ShipAtShopInProgressAdapter.Listener {

    /**
     * Implemented by the hosting context; onAttach keeps it as listener only when the context
     * implements this interface.
     */
    interface Contact {
        fun onShowBatchDetail(batchNo: String, senderName: String, mobile: String)
    }

    private var param1: String? = null
    private var param2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ship_at_shop_in_progress, container, false)
    }

    /**
     * This is the last list loaded successfully, and it stays null until the first success.
     * onError leaves it unchanged.
     */
    private var resInProgress: List<ShipAtShopInProgressResponse>? = null
    var adapter: ShipAtShopInProgressAdapter? = null
    private var listener: Contact? = null
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).init()
        // The adapter starts without data, and the next line fills it with any list the fragment
        // instance already holds from an earlier view.
        adapter = ShipAtShopInProgressAdapter(null, this)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.updateView(resInProgress)

        // This fetches only when no data is held yet.
        getShipAtShopInProgress()

        // Swipe-to-refresh always reloads, whatever is held in resInProgress.
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            progDialog!!.show(childFragmentManager, "")
            mPresenter.bookingInProgress()

        }
    }

    fun getShipAtShopInProgress() {
        // For example, after a load that returned 3 bookings, recreating the view makes no
        // request; a null or empty list triggers a new request.
        if (resInProgress == null || resInProgress!!.isEmpty()) {
            progDialog!!.show(childFragmentManager, "")
            mPresenter.bookingInProgress()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ShipAtShopInProgressFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, QR taps are no longer passed on to the host.
        listener = null
    }

    override var mPresenter: ShipAtShopInProgressContact.Presenter =
        ShipAtShopInProgressPresenter()

    /**
     * This is the shared dialog instance, shown in the child fragment manager with an empty tag
     * before each load or delete.
     */
    private var progDialog: ProgressDialog? = ProgressDialog.shared()

    /**
     * Stops the refresh spinner and closes the dialog, then shows either the list or the no-data
     * view; an empty result hands null to the adapter.
     */
    override fun onBookingInProgressSuccess(res: List<ShipAtShopInProgressResponse>) {
        resInProgress = res
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        progDialog!!.dismissAllowingStateLoss()
        if (resInProgress!!.isNotEmpty()) {
            requireView().findViewById<View>(R.id.nodataView).hide()
            adapter?.updateView(resInProgress)
        } else {
            requireView().findViewById<View>(R.id.nodataView).show()
            adapter?.updateView(null)
        }
    }

    override fun onDeleteBatchSuccess() {
        // The progress dialog shown before deleteBatch stays open through this reload, and that
        // reload's callback dismisses it.
        mPresenter.bookingInProgress()
    }

    override fun onError(msg: String) {
        progDialog!!.dismissAllowingStateLoss()
        // A failure clears the adapter and shows the no-data view, but resInProgress keeps its
        // previous value.
        requireView().findViewById<View>(R.id.nodataView).show()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        adapter?.updateView(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement Contact leaves listener null, so onItemShowQR does
        // nothing.
        when (context) {
            is Contact -> {
                listener = context
            }
        }
    }

    override fun onItemCancel(batchNo: String) {
        // Cancellation is never sent straight away; the user must confirm in a dialog first.
        showCancelDialog(batchNo)
    }

    override fun onItemShowQR(batchNo: String, senderName: String, mobile: String) {
        listener?.onShowBatchDetail(batchNo, senderName, mobile)
    }

    /**
     * Public entry point for the host, which reloads without checking resInProgress.
     */
    fun refreshView() {
        progDialog!!.show(childFragmentManager, "")
        mPresenter.bookingInProgress()
    }

    private fun showCancelDialog(batchNo: String) {
        val dialog = AlertDialog.Builder(requireContext())
        // The message is the cancel description string, then a line break, then the batch number.
        val str = StringBuilder()
        str.append(resources.getString(R.string.txt_booking_cancel_desc_booking))
        str.append("\n")
        str.append(batchNo)
        val textView = TextView(requireContext()).apply {
            text = str.toString()
            gravity = Gravity.CENTER
            // The top padding is in raw pixels, not dp.
            setPadding(0, 30, 0, 0)
            textSize = 16f
        }
        dialog.setView(textView)
        // Confirming shows the progress dialog and asks the presenter to delete, and
        // onDeleteBatchSuccess then triggers the reload.
        dialog.setPositiveButton(R.string.txt_yes) { dialog, which ->
            progDialog!!.show(childFragmentManager, "")
            mPresenter.deleteBatch(batchNo)
            // The analytics event is logged when the delete is requested, before the server has
            // confirmed it.
            FirebaseAnalyticsManager.analytics("booking_ship_at_shop_canceled")
        }
        // Choosing No only closes the dialog.
        dialog.setNegativeButton(R.string.txt_no) { dialog, which -> }

        val alert = dialog.create()
        alert.show()
    }
}
