/*
 * Shows the billing details and selected accounts passed in through the intent, and sends them as
 * one edit request once the user ticks the consent checkbox. The request goes through the
 * presenter, which calls back showBillingInfo or showError. Both of those callbacks close the
 * progress dialog that was opened before the call. If any response item reports failure, a dialog
 * offers to resend the same request; otherwise a preference flag is set and the success screen is
 * opened for a result. When that screen returns RESULT_OK, this activity returns RESULT_OK to its
 * own caller and finishes, so the whole flow closes together.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod.summarybillingcod

import kerry.express.th.mobile.tracking.ui.easymde.adapter.SummaryBridaNorEasyMdeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.binding3.ContentLayoutBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util3.PreferenceHelper
import app.zalnevio.edit.BillingWithCodPresenter
import app.zalnevio.edit.BillingWithCodPresenterContract
import app.zalnevio.edit.BillingWithCodView
import app.util.TaxIdFormatter.formatNationalId
import kerry.express.th.mobile.tracking.extension.init

class SummaryZalneVioEasyMdeActivity :
    BaseMvpActivity<ContentLayoutBinding, BillingWithCodView, BillingWithCodPresenterContract>(
        ContentLayoutBinding::inflate
    ), BillingWithCodView {

    /**
     * The same instance is given to the base class through createPresenter and is also called
     * directly when submitting.
     */
    private val presenter = BillingWithCodPresenter()
    /**
     * Read from the "BILLING" extra; when it is missing, every billing field in the request is
     * null.
     */
    private var billing: Billing? = null
    /**
     * Falls back to an empty list when the extra is absent, so the request then carries no member
     * numbers.
     */
    private var selectedAccounts: ArrayList<BridaNorBillingItem> = arrayListOf()
    /**
     * Checked in onActivityResult to recognise the result coming back from the success screen.
     */
    private val requestCode = 1
    /**
     * Created once and reused for the first submit and every retry.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.create()

    override fun createPresenter(): BillingWithCodPresenterContract {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // The non-null assertion relies on setSupportActionBar on the line above having installed
        // the toolbar.
        supportActionBar!!.title = ""
        billing = intent.extras?.getParcelable("BILLING")
        selectedAccounts = intent.extras?.getParcelableArrayList("SelectBridaNorList") ?: arrayListOf()
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupViews() {
        binding.recyclerView.init()
        // The adapter gets the list once; later changes to selectedAccounts are not shown.
        binding.recyclerView.adapter = SummaryBridaNorEasyMdeAdapter(selectedAccounts)
        bindBilling(billing)

        binding.button.setOnClickListener {
            submitBillingInfo()
        }
        // The button starts enabled only if the checkbox is already ticked, then follows it, so
        // submitting needs consent.
        binding.button.isEnabled = binding.checkBox.isChecked

        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            binding.button.isEnabled = checked
        }
        // Toggling the checkbox here also fires the listener above, which keeps the button state
        // in step.
        binding.textThird.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        binding.textFourth.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
        // Both texts visible collapses them and turns the arrow to 270 degrees; any other
        // combination shows both and turns it to 90.
        binding.imageView.setOnClickListener {
            if ((binding.textFourth.visibility == View.VISIBLE) && (binding.textFifth.visibility == View.VISIBLE)) {
                binding.textFourth.visibility = View.GONE
                binding.textFifth.visibility = View.GONE
                binding.imageView.rotation = 270f
            } else {
                binding.textFourth.visibility = View.VISIBLE
                binding.textFifth.visibility = View.VISIBLE
                binding.imageView.rotation = 90f
            }

        }

    }

    /**
     * Member numbers keep the order of selectedAccounts, so two selected accounts give a two-item
     * memberNoList.
     */
    private fun submitBillingInfo() {
        progressDialog?.show(supportFragmentManager, "Loading")
        val memberNoList: ArrayList<String> = arrayListOf()
        selectedAccounts.forEach {
            memberNoList.add(it.memberNo)
        }
        presenter.submitEditBilling(
            EditBillingInfoRequest(
                billing?.address,
                billing?.branchCode,
                billing?.email,
                billing?.name,
                billing?.phoneNo,
                billing?.taxID,
                billing?.taxType,
                billing?.zipCode,
                memberNoList
            )
        )
    }

    /**
     * Left empty; the progress dialog is closed in showBillingInfo and showError instead.
     */
    override fun dismissDialog() {

    }

    override fun showBillingInfo(editBillingInfoResponse: ArrayList<EditBillingInfoResponse>) {
        progressDialog?.dismissAllowingStateLoss()
        val preference = PreferenceHelper(applicationContext)
        // One failed item is enough to treat the whole submission as failed. An empty list, or
        // items whose isSuccess is null, count as success.
        if (editBillingInfoResponse.find { it.isSuccess == false } != null) {
            AlertDialog.Builder(this)
                .setTitle(R.string.edit_account_fail_popup_title)
                .setMessage(getString(R.string.edit_account_fail_popup_message))
                .setPositiveButton(R.string.btn_try_again) { _, _ ->
                    progressDialog?.show(supportFragmentManager, "Loading")
                    // Rebuilds the same request as submitBillingInfo from the current billing and
                    // selected accounts; Cancel just leaves the screen open.
                    val memberNoList: ArrayList<String> = arrayListOf()
                    selectedAccounts.forEach {
                        memberNoList.add(it.memberNo)
                    }
                    presenter.submitEditBilling(
                        EditBillingInfoRequest(
                            billing?.address,
                            billing?.branchCode,
                            billing?.email,
                            billing?.name,
                            billing?.phoneNo,
                            billing?.taxID,
                            billing?.taxType,
                            billing?.zipCode,
                            memberNoList
                        )
                    )
                }.setNegativeButton(R.string.btn_cancel, null).show()
        } else {
            //go to success
            preference.putBoolean("hasZalneVio", true)
            // Opened for a result so that onActivityResult can close this screen after the success
            // screen's button is pressed.
            startActivityForResult(
                Intent(this, SummaryEasyMdeBillingCodSuccessActivity::class.java),
                requestCode
            )
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * The checkbox and button are left as they are, so the user can submit again after the toast.
     */
    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Without a tax ID, the tax lines are hidden and textFirst shows the email instead of the
     * address.
     */
    private fun bindBilling(billing: Billing?) {
        this.billing = billing
        // A null billing also takes the else branch, because a null taxID counts as empty.
        if (!billing?.taxID.isNullOrEmpty()) {
            binding.linearContainer.visibility = View.VISIBLE
            binding.textEighth.visibility = View.VISIBLE
            binding.textNinth.visibility = View.VISIBLE
            binding.textSeventh.text = billing?.name
            // This is the default text for the ID line, which the NIDN branch replaces; textEighth
            // is given text only for TXID and NIDN.
            binding.textNinth.text = getString(R.string.taxID) + " : " + billing?.taxID!!.formatNationalId()
            binding.textFirst.text = (billing.address + " " + billing.zipCode)
            if (billing.taxType == "TXID") {
                // A branch code of 00000 (case ignored) is labelled head office; any other code,
                // e.g. 00012, is shown as a branch with that code.
                if (billing.branchCode.equals("00000", true)) {
                    binding.textEighth.text = getString(R.string.head_office) + " (" + "00000" + ")"
                } else {
                    binding.textEighth.text = getString(R.string.branch_office) + " (" + billing.branchCode + ")"
                }
            } else if (billing.taxType == "NIDN") {
                binding.textEighth.text = getString(R.string.txt_billing_type_idcard)
                binding.textNinth.text = getString(R.string.id_card_number) + " : " + billing.taxID?.formatNationalId()
            }
        } else {
            binding.linearContainer.visibility = View.VISIBLE
            binding.textEighth.visibility = View.GONE
            binding.textNinth.visibility = View.GONE
            binding.textSeventh.text = billing?.name
            binding.textFirst.text = billing?.email
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the success screen's RESULT_OK closes this screen; any other result leaves it open.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same reverse slide animation as the toolbar home button.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

}
