/*
 * Shows a summary of the caller's billing details and selected accounts, then submits an edit of
 * the billing info either through an OTP screen or directly through the presenter. onCreate reads
 * the intent extras into billing, withVerify and selectedAccounts. The confirm bottom sheet and
 * the retry path in showBillingInfo both build the same EditBillingInfoRequest from those fields.
 * Results arrive in two ways: onActivityResult handles the OTP and success screens by request
 * code, and the presenter answers a direct submit through showBillingInfo or showError. Once the
 * success screen returns, the activity finishes with RESULT_OK.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary

import app.zalnevio.edit.BillingWithCodPresenter
import app.zalnevio.edit.BillingWithCodPresenterContract
import app.zalnevio.edit.BillingWithCodView

import app.util.TaxIdFormatter.formatNationalId
import app.util.TaxIdFormatter.isValidNationalId
import app.util.RecyclerViewUtils.setupLinearList

import app.util3.PreferenceHelper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog

import quarator.ZalneVioAdapter

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingcodsuccess.BillingCodSuccessActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.otpverifybilling.OtpVerifyBillingActivity

import kerry.express.th.mobile.tracking.databinding.ActivityBillingWithCodSummaryBinding

import mehdi.sakout.fancybuttons.FancyButton

class BillingWithCodSummaryActivity : BaseMvpActivity<ActivityBillingWithCodSummaryBinding, BillingWithCodView, BillingWithCodPresenterContract>(ActivityBillingWithCodSummaryBinding::inflate), BillingWithCodView {

    /**
     * Created once and returned by createPresenter, so every createPresenter() call in this class
     * reaches the same instance.
     */
    private val presenter: BillingWithCodPresenterContract = BillingWithCodPresenter()

    private var adapter: ZalneVioAdapter? = null

    /**
     * Replaced in onCreate from the "SelectBridaNorList" extra. Each item's memberNo becomes one
     * entry of the request's account list.
     */
    private var selectedAccounts: ArrayList<BridaNorBillingItem> = ArrayList()

    private var billing: Billing? = null

    /**
     * Chooses the confirm path: true opens the OTP screen, false submits straight to the
     * presenter.
     */
    private var withVerify: Boolean = false

    /**
     * These codes let onActivityResult tell the OTP result (555) apart from the success screen's
     * return (666).
     */
    private val otpRequestCode = 555
    private val successRequestCode = 666

    /**
     * A single dialog instance is shown for each direct submit or retry, and is dismissed in
     * showBillingInfo or showError.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.newInstance()

    override fun createPresenter(): BillingWithCodPresenterContract {
        return presenter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so that this animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An OTP result other than RESULT_OK, such as a cancel, does nothing and leaves this
        // summary open.
        if (requestCode == otpRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val preference = PreferenceHelper(this.applicationContext)
                // The direct-submit success branch of showBillingInfo writes the same flag.
                preference.putBoolean("hasZalneVio", true)

                val intent = Intent(this, BillingCodSuccessActivity::class.java)
                // Only the OTP path passes WithVerify; the direct path starts the success screen
                // without this extra.
                intent.putExtra("WithVerify", withVerify)
                startActivityForResult(intent, successRequestCode)
                overridePendingTransition(R.anim.slide_up, R.anim.hold)
            }
        } else if (requestCode == successRequestCode) {
            // The success screen's resultCode is not checked, so this screen finishes with
            // RESULT_OK whatever it returned.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar above having installed the toolbar.
        supportActionBar!!.setTitle("")

        billing = intent?.extras?.getParcelable("BILLING")
        withVerify = intent?.extras?.getBoolean("WithVerify") ?: false
        // Missing extras fall back to a null billing, withVerify false and an empty account list.
        selectedAccounts = intent?.extras?.getParcelableArrayList("SelectBridaNorList") ?: ArrayList()

        binding.recyclerViewBridaNorList.setupLinearList()
        // The adapter receives the same list instance that is later mapped into requests.
        adapter = ZalneVioAdapter(selectedAccounts)
        binding.recyclerViewBridaNorList.setAdapter(adapter)

        // Besides updating the views, this call reassigns this.billing to the value read above.
        bindBillingInfo(billing)

        binding.fancyButton.setOnClickListener {
            showConfirmBottomSheet()
        }
    }

    /**
     * Builds a new sheet on every click. Confirm stays disabled until the checkbox is ticked, and
     * tapping the title text toggles the checkbox as well.
     */
    private fun showConfirmBottomSheet() {
        val view = layoutInflater.inflate(R.layout.bottomsheet_confirm_submit, null)
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(view)

        val checkbox = view.findViewById<androidx.appcompat.widget.AppCompatCheckBox>(R.id.checkbox)
        val textView = view.findViewById<TextView>(R.id.tvTitle)
        val confirmButton = view.findViewById<FancyButton>(R.id.confirmButton)

        // isEnabled สัมพันธ์กับ checkbox.isChecked
        confirmButton.isEnabled = checkbox.isChecked

        // เมื่อ checkbox เปลี่ยน ปรับ state ของ confirmButton
        checkbox.setOnCheckedChangeListener { _, isChecked ->
            confirmButton.isEnabled = isChecked
        }

        // Click on text ให้ toggle checkbox
        textView.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }

        confirmButton.setOnClickListener {
            if (withVerify) {
                // ไปหน้า OTP
                val intent = Intent(this, OtpVerifyBillingActivity::class.java)
                intent.putExtra("BILLING", billing)
                intent.putParcelableArrayListExtra(
                    "SelectBridaNorList",
                    selectedAccounts
                )
                startActivityForResult(intent, otpRequestCode)
                overridePendingTransition(R.anim.slide_up, R.anim.hold)
            } else {
                // ไม่ใช้ OTP --> ส่งคำขอแก้ไขข้อมูลทันที
                progressDialog?.show(supportFragmentManager, "Loading")

                // For example, two selected accounts with memberNo "A" and "B" give an accountList
                // of [A, B].
                val accountList = selectedAccounts.map { it.memberNo }

                createPresenter().submitEditBilling(
                    EditBillingInfoRequest(
                        billing?.address,
                        billing?.branchCode,
                        billing?.email,
                        billing?.name,
                        billing?.phoneNo,
                        billing?.taxID,
                        billing?.taxType,
                        billing?.zipCode,
                        accountList
                    )
                )
            }
            // Runs on both branches: after the OTP screen is launched, or right after the direct
            // submit is handed to the presenter.
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Has two layouts. With no taxID, it shows only the name and email. With a taxID, it also
     * shows the action and status views and uses the address plus zip code as the title. taxType
     * then refines the labels, and any other type keeps the generic tax id line.
     */
    private fun bindBillingInfo(billing: Billing?) {
        this.billing = billing
        // isNullOrEmpty is true on a null receiver, so a null billing also takes this branch.
        if (billing?.taxID.isNullOrEmpty()) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.actionView.visibility = View.GONE
            binding.statusView.visibility = View.GONE
            binding.labelView.text = billing?.name
            binding.titleView.text = billing?.email
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.actionView.visibility = View.VISIBLE
            binding.statusView.visibility = View.VISIBLE
            binding.labelView.text = billing?.name
            binding.statusView.text =
                getString(R.string.txt_tax_id) + " : " + billing?.taxID?.formatNationalId()
            binding.titleView.text = "${billing?.address} " + "${billing?.zipCode}"
            when (billing?.taxType) {
                "CCPT" -> {
                    binding.actionView.text = getString(R.string.txt_billing_personal)
                    binding.statusView.text =
                        getString(R.string.txt_cust_id) + " : " + if (this.billing != null) this.billing!!.taxID else null
                }
                "TXID" -> if (billing.branchCode?.startsWith("00000", true) == true) {
                    binding.actionView.text =
                        getString(R.string.txt_billing_head_company) + " (00000)"
                } else {
                    binding.actionView.text =
                        getString(R.string.txt_billing_company) + " (" + billing?.branchCode + ")"
                }
                "NIDN" -> {
                    binding.actionView.text = getString(R.string.txt_billing_personal)
                    // The raw taxID is shown when the id fails the validity check, and the
                    // formatted form only when it passes.
                    if (billing?.taxID?.isValidNationalId() != true) {
                        binding.statusView.text =
                            getString(R.string.txt_id_card_no) + " : " + billing?.taxID
                    } else {
                        binding.statusView.text = getString(R.string.txt_id_card_no) + " : " + billing?.taxID?.formatNationalId()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // This case still falls through to super's return value below.
                finish()
                overridePendingTransition(R.anim.slide_out_left, R.anim.slide_out_right)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty; the progress dialog is closed in showBillingInfo and showError instead.
     */
    override fun dismissDialog() {
    }

    /**
     * Only an entry whose isSuccess is exactly false counts as a failure. A null isSuccess or an
     * empty list leads to the success branch.
     */
    override fun showBillingInfo(editBillingInfoResponse: ArrayList<EditBillingInfoResponse>) {
        progressDialog?.dismissAllowingStateLoss()

        val preference = PreferenceHelper(this.applicationContext)

        if (editBillingInfoResponse.any { it.isSuccess == false }) {
            AlertDialog.Builder(this)
                .setTitle(R.string.txt_error)
                .setMessage(getString(R.string.txt_error_cannot_update_billing_info))
                .setPositiveButton(R.string.txt_retry) { _, _ ->
                    progressDialog?.show(supportFragmentManager, "Loading")

                    // Retry rebuilds the request from the current fields, exactly as the confirm
                    // path does.
                    val accountList = selectedAccounts.map { it.memberNo }

                    createPresenter().submitEditBilling(
                        EditBillingInfoRequest(
                            billing?.address,
                            billing?.branchCode,
                            billing?.email,
                            billing?.name,
                            billing?.phoneNo,
                            billing?.taxID,
                            billing?.taxType,
                            billing?.zipCode,
                            accountList
                        )
                    )
                }
                .setNegativeButton(R.string.txt_close) { _, _ ->
                    setResult(Activity.RESULT_OK)
                    // Close also finishes with RESULT_OK, even though the update failed.
                    finish()
                }
                .show()
        } else {
            preference.putBoolean("hasZalneVio", true)

            val intent = Intent(this, BillingCodSuccessActivity::class.java)
            // When this screen returns, onActivityResult's successRequestCode branch finishes this
            // activity.
            startActivityForResult(intent, successRequestCode)
            overridePendingTransition(R.anim.slide_up, R.anim.hold)
        }
    }

    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        // After the toast the sheet is already gone, so the user can press the button again to
        // retry.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}
