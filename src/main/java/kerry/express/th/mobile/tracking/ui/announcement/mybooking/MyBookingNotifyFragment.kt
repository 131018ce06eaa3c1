/*
 * Loads booking statuses and shows them in a list. When no bookings come back or the load fails,
 * it shows the included empty item instead. onViewCreated shows one ProgressDialog under the
 * "Loading" tag and asks the presenter to load, and both showBookingStatus and onError dismiss
 * that dialog. showLoading, hideLoading and dismissDialog reuse the same dialog instance. A host
 * context that implements Listener is kept from onAttach until onDetach.
 */
package kerry.express.th.mobile.tracking.ui.announcement.mybooking

import notification.BookingStatusAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import app.booking.BookingStatusPresenter
import app.booking.BookingStatusPresenterImpl
import app.bookingstatus.notify.BookingStatusView
import databinding.FragmentMyBookingNotifyBinding
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.api.pojo.announcement.bookingstatus.NotifyBookingStatusResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util.hideView
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView

class MyBookingNotifyFragment :
    BaseMvpFragment<FragmentMyBookingNotifyBinding, BookingStatusView, BookingStatusPresenter>(
        FragmentMyBookingNotifyBinding::inflate
    ),
    BookingStatusView {

    private var bookings: List<NotifyBookingStatusResponse>? = null
    private var listener: Listener? = null
    private val presenter: BookingStatusPresenter = BookingStatusPresenterImpl()
    private var adapter: BookingStatusAdapter? = null
    private var loadingDialog2: ProgressDialog? = ProgressDialog.FACTORY.newInstance()

    override fun createPresenter(): BookingStatusPresenter {
        return presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is stored only when the host implements Listener; otherwise it stays null.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvNotify.apply { init() }

        (childFragmentManager.findFragmentByTag("Loading") as? ProgressDialog)?.dismissAllowingStateLoss()
        loadingDialog2!!.show(childFragmentManager, "Loading")
        createPresenter().loadBookingStatus()
    }

    override fun showBookingStatus(res: List<NotifyBookingStatusResponse>) {
        loadingDialog2!!.dismissAllowingStateLoss()

        bookings = res
        // A non-empty result builds a new adapter holding the full list. An empty result keeps any
        // earlier adapter and only shows the empty item.
        if (res.size > 0) {
            binding.includedItem.root.hideView()
            adapter = BookingStatusAdapter(bookings)
            binding.rvNotify.adapter = adapter
        } else {
            binding.includedItem.root.showView()
        }
    }

    override fun onError() {
        loadingDialog2!!.dismissAllowingStateLoss()
        binding.includedItem.root.showView()
    }

    override fun showLoading() {
        loadingDialog2?.show(childFragmentManager, "Loading")
    }

    override fun hideLoading() {
        loadingDialog2?.dismissAllowingStateLoss()
    }

    override fun dismissDialog() {
        loadingDialog2?.dismissAllowingStateLoss()
    }

    interface Listener

    companion object
}
