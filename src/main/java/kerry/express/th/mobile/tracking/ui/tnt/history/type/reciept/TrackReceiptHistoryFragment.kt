/*
 * Lists the signed-in user's receipt history through a ReceiptPresenter and filters it from a
 * search box. A tapped or scanned receipt is tracked, and other scanned text is passed on as a
 * consignment number. A load starts from onViewCreated through showLoadingOrEmpty, and again on
 * swipe-refresh. The presenter answers through the ReceiptView callbacks, which dismiss the
 * progress dialog. Received results are kept whole in mList, while the adapter may show a filtered
 * subset. showConsignmentNumbers opens TrackAndTraceActivity, and non-receipt scans go to the
 * ScanResultListener.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept

import app.receipt.ReceiptPresenter
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity
import app.binding3.SwipeRefreshListBinding
import app.util.addAfterTextChanged
import app.util.hideView
import extensions.orFalse
import kerry.express.th.mobile.tracking.extension.init
import app.util.showView
import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipthistory.ReceiptHistoryResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.tnt.history.scanqrcode.ScanQRCodeActivity
import kerry.express.th.mobile.tracking.ui.tnt.history.type.reciept.ReceiptHistoryAdapter.ReceiptSelectionListener
import app.receipt.ReceiptPresenterImpl
import app.receipt.ReceiptView
import app.util3.DateUtils
import kerry.express.th.mobile.tracking.utils.AndroidConfig

class TrackReceiptHistoryFragment : BaseMvpFragment<SwipeRefreshListBinding, ReceiptView, ReceiptPresenter>(
    SwipeRefreshListBinding::inflate
), ReceiptView, ReceiptSelectionListener {

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) = TrackReceiptHistoryFragment().apply {
            // The arguments Bundle is kept when the fragment is recreated, and onCreate reads both
            // values back from it.
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    private var param1: String? = null
    private var param2: String? = null
    /**
     * This is set in onAttach when the host implements the interface, or through setListener, and
     * it is cleared in onDetach.
     */
    private var listener: ScanResultListener? = null
    private var adapter: ReceiptHistoryAdapter? = null
    /**
     * This holds the full list last received, which is the base for filterReceipts and for the
     * empty check in showLoadingOrEmpty.
     */
    private var mList: List<ReceiptHistoryResponse>? = null
    /**
     * createPresenter returns this same instance, so every call reaches one presenter.
     */
    private val presenter: ReceiptPresenter = ReceiptPresenterImpl()
    /**
     * Tags the scanner launch so that onActivityResult can ignore results from other requests.
     */
    private val requestCode = 0x11
    /**
     * One dialog instance is reused for every load and dismissed by each callback.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.create()

    override fun showLoading() {
        progressDialog?.show(childFragmentManager, "Loading")
    }

    override fun hideLoading() {
        // dismissAllowingStateLoss avoids an exception if the callback arrives after the
        // fragment's state is saved.
        progressDialog?.dismissAllowingStateLoss()
    }

    override fun dismissDialog() {
        progressDialog?.dismissAllowingStateLoss()
    }

    /**
     * Display error when receipt are not found.
     */
    override fun showReceiptNotFound() {
        progressDialog?.dismissAllowingStateLoss()
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage(getString(R.string.R_not_found))
            .setPositiveButton(R.string.yes) { _, _ ->
            }.show()
    }

    override fun showConsignmentNumbers(listConsignment: ArrayList<String>) {
        progressDialog?.dismissAllowingStateLoss()
        val intent = Intent(activity, TrackAndTraceActivity::class.java)
        // For example, ["A1", "B2"] becomes "A1,B2" under the extra "data".
        val textData: String = listConsignment.joinToString(",") { it }
        intent.putExtra("data", textData)
        startActivity(intent)
        this.activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Display the loaded receipt list.
     */
    override fun showReceiptHistory(res: List<ReceiptHistoryResponse>) {
        // Stops the swipe spinner, because results from a refresh also end here.
        binding.swipeRefreshLayout?.isRefreshing = false
        mList = res
        progressDialog?.dismissAllowingStateLoss()
        // An empty result shows the footer and clears the adapter.
        if (res.isNotEmpty()) {
            binding.footer.root.hideView()
            adapter?.setReceipt(res)
        } else {
            binding.footer.root.showView()
            adapter?.setReceipt(null)
        }
    }

    /**
     * Display error when errors are found.
     */
    override fun showReceiptError(error: String) {
        binding.swipeRefreshLayout?.isRefreshing = false
        progressDialog?.dismissAllowingStateLoss()
        // An error is shown like an empty list, and the error text is not displayed.
        binding.footer.root.showView()
        adapter?.setReceipt(null)
    }

    override fun createPresenter() = presenter

    fun showLoadingOrEmpty() {
        // Loads only when nothing is held yet, so a view recreated with data keeps its list
        // without a new request.
        if (mList.isNullOrEmpty()) {
            if (loginPrefs?.login.orFalse()) {
                if (AndroidConfig.checkInternetConnection(context)) {
                    binding.progressHeader.root.hideView()
                    binding.recyclerView.showView()
                    // Unlike onRefresh, this shows the dialog, because no swipe spinner is running
                    // on the first load.
                    progressDialog!!.show(childFragmentManager, "Loading")
                    createPresenter().loadReceiptHistory()
                    // Clears the search, because the new list replaces any earlier filter.
                    binding.emptyView.edtSearch.text?.clear()
                } else {
                    // When offline, the progress header is shown in place of the list.
                    binding.progressHeader.root.showView()
                    binding.recyclerView.hideView()
                    binding.swipeRefreshLayout?.isRefreshing = false
                }
            }
        }
    }

    override fun onReceiptSelected(receiptNo: String?) {
        // The ReceiptView callbacks dismiss this dialog when the presenter answers.
        progressDialog!!.show(childFragmentManager, "Loading")
        val receiptNumber = receiptNo?.removePrefix("R=")
        createPresenter().trackReceipt(receiptNo!!)
    }

    fun setListener(listener: ScanResultListener?) {
        this.listener = listener
    }

    /**
     * Handles the scan result.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK answers to this fragment's scan request are handled, and a missing extra
        // becomes "".
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val result = data?.getStringExtra("scanResult") ?: ""
            // Any result containing "R=" counts as a receipt, and only the text after "R=" is kept.
            if (result.contains("R=")) {
                // substringAfter splits at the first "R=", so "R=1R=2" yields "1R=2".
                val receiptNumber = result.substringAfter("R=")
                progressDialog!!.show(childFragmentManager, "Loading")
                createPresenter().trackReceipt(receiptNumber)
            } else {
                val consignmentNumber = result.replace(" ", "").replace(" ", "")
                // A non-receipt scan is sent as a one-item list, and nothing happens if no
                // listener is set.
                val listConsignment = ArrayList<String>()
                listConsignment.add(consignmentNumber)
                listener?.onConsignmentsSelected(listConsignment)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface needs setListener instead.
        if (context is ScanResultListener) {
            listener = context
        }
    }

    /**
     * Reads the fragment arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Clears the listener when detached.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first load when no list is held and the user is signed in.
        showLoadingOrEmpty()
        binding.recyclerView.init()
        // The adapter starts with a null list, so it shows no rows until results arrive.
        adapter = ReceiptHistoryAdapter(null, this)
        binding.recyclerView.adapter = adapter
        binding.emptyView.edtSearch.hint = getString(R.string.search_receipt)
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.emptyView.btnSearch.visibility = View.INVISIBLE
        // Every text change filters the full mList again.
        binding.emptyView.edtSearch.addAfterTextChanged { filterReceipts(it) }
        binding.emptyView.edtSearch.setOnClickListener { binding.emptyView.edtSearch.isCursorVisible = true }
        binding.swipeRefreshLayout?.setOnRefreshListener { onRefresh() }
        binding.emptyView.btnScanQr.setOnClickListener {
            val scanIntent = Intent(activity, ScanQRCodeActivity::class.java)
            // The result comes back through onActivityResult under requestCode.
            startActivityForResult(scanIntent, requestCode)
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * When refresh receipt list, you have to clear all text on search box.
     */
    private fun onRefresh() {
        // Hides the empty footer while refreshing, and showReceiptHistory or showReceiptError
        // shows it again if needed.
        binding.footer.root.hideView()
        if (loginPrefs?.login.orFalse()) {
            if (AndroidConfig.checkInternetConnection(context)) {
                binding.progressHeader.root.hideView()
                binding.recyclerView.showView()
                createPresenter().loadReceiptHistory()
                binding.emptyView.edtSearch.text?.clear()
            } else {
                binding.progressHeader.root.showView()
                binding.recyclerView.hideView()
                binding.swipeRefreshLayout?.isRefreshing = false
            }
        } else {
            // A signed-out user only gets the spinner stopped, and no load is made.
            binding.swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * Filter receipts by receipt no or date.
     */
    private fun filterReceipts(query: String) {
        // Typing does nothing until a list has been received.
        if (mList == null) return
        val listFiltered = mList!!.filter {
            // This is a case-sensitive substring match, and an empty query matches every item,
            // restoring the full list. A null receiptNo becomes the text "null", and a null
            // timestamp throws.
            it.receiptNo.toString().contains(query) ||
                DateUtils.formatDayMonthYear(it.receiptTimestamp!!).contains(query)
        }
        adapter?.setReceipt(listFiltered)
    }

    /**
     * The host receives scanned text that is not a receipt as a consignment list.
     */
    interface ScanResultListener {
        fun onConsignmentsSelected(consignments: ArrayList<String>)
    }
}
