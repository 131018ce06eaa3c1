/*
 * Shows one receipt and its consignments. onCreate reads the consignment value from the intent,
 * shows a progress dialog and asks the presenter to load the receipt. The presenter answers
 * through showReceipt or showError, and both of these dismiss the dialog. showReceipt fills the
 * header fields and builds the adapter, which the search field's text listener then filters.
 * Tapping a consignment opens the tracking screen for that number.
 */
package kerry.express.th.mobile.tracking.ui.tnt.receipt

import android.content.Intent
import android.os.Bundle
import android.view.View

import app.tracking.receipt.ConsignmentAdapter
import app.binding3.MainScreenBinding2
import app.util.DateFormatter.isoToDisplayDate
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.extension.init

import com.dalsarel.express.th.mobile.track_and_trace.presentation.TrackAndTraceActivity

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.ConsignmentItem
import kerry.express.th.mobile.tracking.api.pojo.tracking.receipt.TrackReceiptResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

import receipt.ReceiptPresenter
import receipt.ReceiptPresenterImpl
import receipt.ReceiptView

class TrackReceiptActivity :
    BaseMvpActivity<MainScreenBinding2, ReceiptView, ReceiptPresenter>(MainScreenBinding2::inflate),
    ReceiptView,
    ConsignmentAdapter.OnConsignmentClickListener, View.OnClickListener {

    private val presenter: ReceiptPresenter = ReceiptPresenterImpl()
    override fun createPresenter(): ReceiptPresenter = presenter

    /**
     * Holds the consignment value from the intent with any leading "R=" removed, and is null when
     * the extra is missing.
     */
    private var consignmentNo: String? = ""

    private var progressDialog = ProgressDialog.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        binding.recyclerView.init()

        consignmentNo = intent.getStringExtra("consignment")?.removePrefix("R=")
        binding.emptyState.searchField.setOnClickListener(this)

        // The load request is sent only inside this block, so it runs only when create() returned
        // a dialog.
        progressDialog?.let {
            it.show(supportFragmentManager, "Loading")
            createPresenter().loadReceipt(consignmentNo!!)
        }

        binding.emptyState.searchField.addAfterTextChanged { filterConsignments(it) }
    }

    override fun dismissDialog() {
        // no-op
    }

    override fun showReceipt(res: TrackReceiptResponse) {
        binding.statusText.text = res.info?.receiptNo
        binding.titleText.text = res.info?.receiptDate?.isoToDisplayDate()
        // The date field shows the number of consignments in the response.
        binding.dateText.text = res.consignment?.size.toString()
        progressDialog?.dismissAllowingStateLoss()

        adapter = ConsignmentAdapter(res.consignment as ArrayList<ConsignmentItem>, this)
        binding.recyclerView.adapter = adapter
    }

    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
    }

    private var adapter: ConsignmentAdapter? = null

    private fun filterConsignments(filter: String) {
        adapter?.filter(filter)
    }

    /**
     * Opens the tracking screen with the tapped number as the comma-joined "data" extra, and a
     * null number becomes an empty string. The activity's own intent property is replaced by the
     * new intent here.
     */
    override fun onConsignmentClick(cs: String?) {
        val cons = arrayListOf<String>()
        cons.add(cs.orEmpty())
        intent = Intent(this, TrackAndTraceActivity::class.java)
        intent.putExtra("data", cons.joinToString(","))
        startActivity(intent)
        overridePendingTransition(2130772063, 2130772064)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only taps on the view with id autoCompleteInput make the search field's cursor
            // visible, and other ids are ignored.
            R.id.autoCompleteInput -> binding.emptyState.searchField.isCursorVisible = true
        }
    }

}
