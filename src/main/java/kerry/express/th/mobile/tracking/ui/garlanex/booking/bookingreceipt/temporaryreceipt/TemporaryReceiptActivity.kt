/*
 * Shows a booking's billing details with a label saying whether its receipt is temporary, then
 * sends the user to the receipt viewer or to the billing edit screen. onCreate reads the billing,
 * booking number and estimated date from the launching intent and passes the billing to
 * showBilling. showBilling sets up the toolbar, starts observing the BillingViewModel flags and
 * asks the presenter for the receipt. The ReceiptView callback showReceipt stores the URL and
 * temporary flag that the loading-flag observer later forwards. The error-flag observer opens the
 * edit screen for a result, and onActivityResult merges the returned fields into the intent's
 * billing and redraws through showBilling.
 */
package kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.temporaryreceipt

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.util.toggleLoadingDialog
import app.util.DateFormatter
import booking.receipt.BillingViewModel
import booking.receipt.ReceiptPresenter
import booking.receipt.ReceiptPresenterImpl
import booking.receipt.ReceiptView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.updatebilling.UpdateBillingRequest
import app.binding3.ItemActionsBinding
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.BookingReceiptActivity
import kerry.express.th.mobile.tracking.ui.garlanex.booking.bookingreceipt.edit.EditReceiptActivity

@AndroidEntryPoint
class TemporaryReceiptActivity :
    Hilt_TemporaryReceiptActivity<ItemActionsBinding, ReceiptView, ReceiptPresenter>(
        ItemActionsBinding::inflate
    ), ReceiptView {
    /**
     * Assigned in onCreate, so every method that touches views needs onCreate to have run first.
     */
    private lateinit var dataBinding: ItemActionsBinding
    private val receiptViewModel: BillingViewModel by viewModels()
    override fun createPresenter() = presenter
    override fun dismissDialog() {
    }

    /**
     * Set by showReceipt and forwarded to BookingReceiptActivity together with receiptUrl.
     */
    private var isTemp = false
    override fun showLoading(isShowing: Boolean) {
        val dialog = loadingDialog
        toggleLoadingDialog(dialog, supportFragmentManager, isShowing)
    }

    private val presenter: ReceiptPresenter = ReceiptPresenterImpl()
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * These start empty and are filled from intent extras in onCreate, with empty strings when an
     * extra is absent.
     */
    private var bookingNo: String = ""
    private var receiptUrl: String = ""
    private var estimateDate: String = ""
    /**
     * When not temporary the label reads receipt_screen_preceipt, and when temporary it reads
     * receipt_screen_temp.
     */
    override fun showReceipt(receiptURL: String, isTemp: Boolean) {
        this.isTemp = isTemp
        this.receiptUrl = receiptURL

        var text = if (!isTemp) R.string.receipt_screen_preceipt else R.string.receipt_screen_temp

        dataBinding.secondTextView.text = resources.getText(text)

    }

    @SuppressLint("SetTextI18n")
    private fun showBilling(billings: Billing?) {
        setSupportActionBar(dataBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        observeViewModel()
        // The receipt request runs before the null check below, so it is sent even when no billing
        // is given.
        createPresenter().requestReceipt(bookingNo ?: "")

        billings?.let {

            dataBinding.setViewModel(receiptViewModel)

            // Putting the billing into the view model makes it available to the layout binding
            // and, later, to the extras of the edit intent.
            receiptViewModel.getBilling().value = billings

            // TXID with a branch code starting "00000" (for example "00000") gets the head office
            // label, while "00001" or a null code gets the branch label. NIDN gets the ID card
            // label, and any other or null type shows "-".
            dataBinding.thirdTextView.text = when (billings.taxType) {
                "TXID" -> {
                    if (billings.branchCode?.startsWith("00000", ignoreCase = true) == true)
                        resources.getText(R.string.receipt_screen_head_office_code)
                    else
                        resources.getText(R.string.receipt_screen_branch_code)
                }

                "NIDN" -> {
                    resources.getText(R.string.receipt_screen_id_card)
                }
                else -> "-"
            }
            dataBinding.titleView.text = it.address + " " + it.zipCode
        }


    }

    /**
     * Ties the edit launch in the error observer to the check in onActivityResult.
     */
    private val editRequestCode = 100
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == editRequestCode && resultCode == RESULT_OK) {
            // The base is always the billing from the launching intent, so each edit starts from
            // those values rather than from an earlier edit.
            val oldBilling = intent.getParcelableExtra<Billing?>("billing")
            val updatBilling = data?.getParcelableExtra<UpdateBillingRequest>("updateBilling")
            // Each listed field is overwritten, and it becomes null wherever the result has no
            // updateBilling extra. Fields that are not listed keep their original values.
            val newBilling = oldBilling?.copy(
                id = updatBilling?.billingId,
                name = updatBilling?.billingName,
                email = updatBilling?.billingEmail,
                phoneNo = updatBilling?.billingPhoneNo,
                address = updatBilling?.billingAddress,
                zipCode = updatBilling?.billingZipcode,
                branchCode = updatBilling?.billingBranchCode,
                taxType = updatBilling?.billingTaxType,
                taxID = updatBilling?.billingTaxId,
            )

            // Redrawing through showBilling also sends the receipt request again.
            newBilling?.let { it1 -> showBilling(it1) }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_receipt)
        val billings = intent.getParcelableExtra<Billing>("billing")
        bookingNo = intent.getStringExtra("booking_no") ?: ""
        estimateDate = intent.getStringExtra("estimatedate") ?: ""

        // Without a billing extra, showBilling is skipped, so no observers are set and no receipt
        // is requested.
        if (billings != null) {
            showBilling(billings)
        }

    }

    private fun observeViewModel() {

        receiptViewModel.getLoadingFlag().observe(this) {
            if (it == true) {
                // Resetting the flag to false consumes each true once, and navigation happens only
                // after showReceipt has stored a non-empty URL.
                receiptViewModel.getLoadingFlag().value = false
                if (receiptUrl.isNotEmpty()) {
                    val intent = Intent(this, BookingReceiptActivity::class.java)

                    intent.putExtra("receiptURL", receiptUrl)
                    intent.putExtra("isTemp", isTemp)
                    startActivity(intent)
                }
            }
        }

        receiptViewModel.getErrorFlag().observe(this) {
            if (it == true) {
                receiptViewModel.getErrorFlag().value = false
                val timeNow = Calendar.getInstance().time
                // The window is built from the estimated date in yyyy-MM-dd form; an empty or
                // malformed date makes the parse return null and the edit screen opens.
                val timeStart = with(DateFormatter) {
                    "$estimateDate 21:00:00".parseDate("yyyy-MM-dd HH:mm:ss")
                }
                val timeEnd = with(DateFormatter) {
                    "$estimateDate 22:00:00".parseDate("yyyy-MM-dd HH:mm:ss")
                }
                // Between 21:00 and 22:00 of the estimated date only the dialog is shown instead of the edit screen
                if (timeStart != null && timeEnd != null && timeNow > timeStart && timeNow < timeEnd) {
                        var mDialog = DialogAvailableReceipt()
                        var fm = supportFragmentManager
                        mDialog.show(fm,"dialogreceipt")
                } else {
                    val intent = Intent(this, EditReceiptActivity::class.java)
                    intent.putExtra("booking_no", bookingNo)
                    intent.putExtra("BillingType", receiptViewModel.getBilling().value?.taxType)
                    intent.putExtra("Billing", receiptViewModel.getBilling().value)
                    // Launching for a result with editRequestCode lets a RESULT_OK return reach
                    // the merge in onActivityResult.
                    startActivityForResult(intent, editRequestCode)
                }
            }
        }
    }


}
