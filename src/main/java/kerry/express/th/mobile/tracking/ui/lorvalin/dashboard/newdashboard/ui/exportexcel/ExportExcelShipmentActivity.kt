/*
 * Lists the user's ongoing or returned shipments for a date range and lets the user export them to
 * an email address. onCreate reads the range, total count and export type from the launching
 * intent, asks the presenter for the matching list, and wires the export button to a dialog that
 * collects the address. The presenter answers through the ExportView callbacks: showData fills the
 * list newest first, while showSuccess and showError close the progress dialog and show an alert.
 * The same presenter instance serves every request and is disposed in onDestroy.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityExportExcelShipmentBinding
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.api.pojo.DashBoardGetOnGoingResponse.Result
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.adapter.ExportExcelDateShipmentAdapter
import app.util.hideView
import app.util.RecyclerViewUtils.setupLinearList
import app.util.showView
import app.util3.DateUtils
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import features.export.presentation.ExportPresenter
import features.export.presentation.ExportPresenterImpl
import features.export.presentation.ExportView
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.newdashboard.ui.exportexcel.dialog.ExportOngoingShipmentDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

class ExportExcelShipmentActivity : BaseMvpActivity<ActivityExportExcelShipmentBinding, ExportView, ExportPresenter>(ActivityExportExcelShipmentBinding::inflate),
    ExportView, NoInternetConnectionDialog.OnRetryListener {

    /**
     * Replaced with a fresh adapter on every successful showData.
     */
    private var resultAdapter: ExportExcelDateShipmentAdapter? = null
    private val presenter: ExportPresenter = ExportPresenterImpl()
    /**
     * The range and the type can be read from outside, but only onCreate sets them, from intent
     * extras; they are sent again with the export request.
     */
    var startDate = ""
        private set
    var endDate = ""
        private set
    /**
     * Total as passed in the intent, possibly with thousands separators such as "1,234".
     */
    private var totalShipment = "0"
    var typeExport = ""
        private set

    /**
     * Accumulates across showData calls and is never cleared, so a second response is appended to
     * the first.
     */
    private val shipments = ArrayList<Result>()

    /**
     * Needs a non-empty local part, an '@', and at least two more characters from the same set; no
     * dot is required. "a@bc" matches, while "a@b" and "a b@cd" do not.
     */
    private val emailRegex: String = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"

    private val progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    private val noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.FACTORY.create()

    // Registers this activity as the retry callback of the no-internet dialog.
    init {
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * Returns true for a matching address after trimming outer spaces. Otherwise it shows a
     * non-cancelable alert and returns false, and the caller keeps its dialog open.
     */
    private fun validateEmail(email: String): Boolean {
        return if (!emailRegex.toRegex().matches(email.trim().toString())
            || email.trim().toString().isBlank()) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(getString(R.string.valid_email_message))
                .setNegativeButton(R.string.accept) { dialog, which ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                }.show()
            false
        } else {
            true
        }
    }

    override fun createPresenter(): ExportPresenter {
        return presenter
    }

    /**
     * Shows the retry dialog only if it is not already attached; any exception while showing is
     * caught and logged instead of propagating.
     */
    fun showNoInternet() {
        try {
            if(!noInternetDialog?.isAdded!!){
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")

            }
        }catch (ex: Exception){
            ex.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }



    /**
     * Closes the progress dialog opened in onSubmit, if it is attached, before confirming the
     * export.
     */
    override fun showSuccess() {
        if(progressDialog?.isAdded!!){
            progressDialog?.dismissAllowingStateLoss()
        }


        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(getString(R.string.export_success_msg))
            .setNegativeButton(R.string.accept) { dialog, which ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }

    override fun showError(error: String) {
        if(progressDialog?.isAdded!!){
            progressDialog?.dismissAllowingStateLoss()
        }
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(error)
            .setNegativeButton(R.string.accept) { dialog, which ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.show()
    }


    override fun dismissDialog() {
        hideLoading()
    }

    /**
     * Leaves the no-internet dialog open while the connection check still fails.
     */
    override fun dismissNoInternetDialog() {
        if(AndroidConfig.checkInternetConnection(this)){
            noInternetDialog?.dismissAllowingStateLoss()

        }
    }


    override fun showData(response: DashBoardGetOnGoingResponse) {

        // Any status other than "200", or a null or empty result, leaves the current list
        // unchanged.
        if (response.statusCode == "200" && !response.result.isNullOrEmpty()) {

            val consignmentNo = arrayListOf<String>()
            // Null entries are skipped.
            response.result!!.forEach {
                it?.let {
                    shipments.add(it)
                }
                it?.consignmentNo?.let { no -> consignmentNo.add(no) }
            }

            shipments.forEachIndexed { index, s ->
                val shipment = shipments.get(index)
                // Each shipment must carry a transDate; its ISO time becomes milliseconds used for
                // sorting, and the two status fields are reset.
                shipment.dateTimeLong = DateUtils.isoToMillis(s.transDate!!)
                shipment.realShipmentStatus = ""
                shipment.isCallStatus = false


            }

            // The sorted copy goes to a new adapter; shipments itself keeps arrival order.
            val sortedList = shipments.sortedWith(ShipmentComparator())
            resultAdapter =
                ExportExcelDateShipmentAdapter(
                    ArrayList(sortedList)
                )
            binding.recyclerViewOnGoingConsignment.adapter = resultAdapter
        }
    }

    /**
     * Orders by dateTimeLong, newest first, because the arguments are swapped: for 2000 and 1000,
     * compareValues(1000, 2000) is negative, so the 2000 entry comes first. compareValues ranks
     * null below any value, so null times go last.
     */
    class ShipmentComparator : Comparator<Result> {
        override fun compare(o1: Result, o2: Result): Int {
            return compareValues(o2.dateTimeLong, o1.dateTimeLong)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""

        startDate = intent.getStringExtra("startDate").orEmpty()
        endDate = intent.getStringExtra("endDate").orEmpty()
        totalShipment = intent.getStringExtra("totalShipment").orEmpty()
        typeExport = intent.getStringExtra("typeExport").orEmpty()

        // The count must parse as an integer once commas are removed, so "1,234" becomes 1234;
        // only counts above 50 show the banner with the total.
        if(totalShipment.replace(",","").toInt () > 50) {
            binding.linearLayoutFound.showView()
            binding.titleText.text = getString(R.string.create_export_shipment_title, totalShipment)
        }else {
            binding.linearLayoutFound.hideView()
        }

        // Ongoing loads through requestSummary and return through requestDetails; any other type
        // makes no request, and the list stays empty.
        if(typeExport == "ongoing") {
            binding.subtitleText.text = getString(R.string.all_of_my_pending_shipment)
            val presenter = createPresenter()
            presenter.requestSummary(startDate, endDate)
        }else if(typeExport == "return") {
            binding.subtitleText.text = getString(R.string.all_of_my_return_shipment)
            val presenter = createPresenter()
            presenter.requestDetails(startDate, endDate)
        }

        binding.recyclerViewOnGoingConsignment.setupLinearList()
        binding.recyclerViewOnGoingConsignment.setHasFixedSize(false)

        // Keeps up to 50 off-screen item views cached and gives the list its own recycled view
        // pool.
        binding.recyclerViewOnGoingConsignment.setItemViewCacheSize(50)
        binding.recyclerViewOnGoingConsignment.setRecycledViewPool(RecyclerView.RecycledViewPool());
        binding.recyclerViewOnGoingConsignment.layoutManager?.isAutoMeasureEnabled = true
        binding.actionButton.setOnClickListener {

            val exportOngoingDialog = ExportOngoingShipmentDialog.newInstance(
                startDate,
                endDate,
                binding.subtitleText.text.toString()
            )
            exportOngoingDialog.show(
                supportFragmentManager,
                "confirmEmailDialog"
            )
            // Cancel closes the dialog; submit closes it only when the address passes
            // validateEmail, after starting the export.
            exportOngoingDialog.setListener(object : ExportOngoingShipmentDialog.ExportActionListener {
                override fun onCancel() {
                    exportOngoingDialog.dismissAllowingStateLoss()
                }
                override fun onSubmit(emailExport: String) {
                    if(validateEmail(emailExport)){
                        // The progress dialog is shown only if not already attached; showSuccess
                        // or showError closes it again.
                        if (!progressDialog?.isAdded!!) {
                            progressDialog?.show(
                                supportFragmentManager,
                                "Loading"
                            )
                        }
                        createPresenter().exportByEmail(
                                startDate,
                                endDate,
                                emailExport,
                                typeExport)
                        exportOngoingDialog.dismissAllowingStateLoss()
                    }
                }
            })
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // createPresenter returns the same field instance, so this disposes the presenter used for
        // every request.
        createPresenter().dispose()
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar home acts like back; every item is reported to analytics.
        val supResult = if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return supResult
    }



}
