/*
 * Shows a COD member's billing details and lets the user edit them in EditZalneVioActivity, then
 * sends the edited values through the presenter. onCreate reads a Billing and a
 * BridaNorBillingItem from the launching intent, renders them, and wires the edit button to
 * openEditZalneVio. That method prefills the tax fields and starts the editor under
 * editRequestCode. When the editor returns RESULT_OK, onActivityResult builds an
 * EditBillingInfoRequest, hands it to the presenter, and copies the edited fields into the held
 * Billing before re-rendering. The presenter's success callback shows a confirmation dialog, and
 * tapping it sets edited, which decides whether leaving the screen returns RESULT_OK.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.editbilling

import features.billing.editcod.EditBillingInfoPresenter
import features.billing.editcod.EditBillingInfoPresenterImpl
import features.billing.editcod.EditBillingInfoView

import app.util.TaxIdFormatter
import app.util3.showToast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import java.util.ArrayList

import kerry.express.th.mobile.tracking.databinding.ActivityEditBillingInfoBinding
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.billing.editbilling.EditBillingRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.editbillingcod.EditBillingInfoResponse
import kerry.express.th.mobile.tracking.dialog.MessageSuccessDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog

/**
 * Acts as its own EditBillingInfoView, so the presenter reports back through
 * showBillingInfo(ArrayList) and showError.
 */
class EditBillingInfoActivity :
    BaseMvpActivity<ActivityEditBillingInfoBinding, EditBillingInfoView, EditBillingInfoPresenter>(
        ActivityEditBillingInfoBinding::inflate),
    EditBillingInfoView {
    /**
     * Every createPresenter call returns this same instance, so the base class and
     * onActivityResult work with one presenter.
     */
    private val presenter: EditBillingInfoPresenter = EditBillingInfoPresenterImpl()
    /**
     * Starts as the intent's BILLING extra and is then changed in place by openEditZalneVio and
     * onActivityResult; it is the object the screen renders.
     */
    private var billing: Billing? = null
    private var bridaNorItem: BridaNorBillingItem? = null
    /**
     * Set only from the success dialog's click; finishWithResult reads it to decide whether the
     * caller receives RESULT_OK.
     */
    private var edited = false
    /**
     * Created up front, shown when an edit request is sent, and dismissed in the presenter's
     * success callback.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    /**
     * Matches the result that comes back from EditZalneVioActivity in onActivityResult.
     */
    private val editRequestCode = 555
    /**
     * A RESULT_OK under this code makes this screen finish with RESULT_OK as well.
     */
    private val finishRequestCode = 550


    /**
     * The tax ID and tax type are always replaced by the COD registration values, even when
     * bridaNorItem is null. The name keeps the billing value and falls back to the registered
     * name only when the billing name is null.
     */
    private fun openEditZalneVio() {
        // If billing is null, no field is set and the editor receives a null EditBillingCod extra.
        if (billing != null) {
            billing!!.taxID = bridaNorItem?.registerCodTaxID
        }
        if (billing != null) {
            billing!!.taxType = bridaNorItem?.registerCodTaxType
        }
        if (billing != null) {
            billing!!.name = billing?.name ?: bridaNorItem?.registerCodName
        }
        val intent = Intent(this, EditZalneVioActivity::class.java)
        intent.putExtra("EditBillingCod", billing)
        startActivityForResult(intent, editRequestCode)
        overridePendingTransition(R.anim.slide_in_up_to_top, R.anim.slide_remine_up_to_top)
    }

    /**
     * Stores the given billing as current and decides which lines appear from whether a tax ID
     * exists; with a null or empty tax ID, only the name and address are shown in the tax
     * container.
     */
    private fun showBillingInfo(billing: Billing?) {
        this.billing = billing
        if (billing?.taxID.isNullOrEmpty()) {
            binding.taxContainer.visibility = View.VISIBLE
            binding.branchCodeText.visibility = View.GONE
            binding.taxIdText.visibility = View.GONE
            binding.nameText.text = billing?.name
            binding.addressText.text = billing?.address + " " + billing?.zipCode
        } else {
            binding.taxContainer.visibility = View.VISIBLE
            binding.branchCodeText.visibility = View.VISIBLE
            binding.taxIdText.visibility = View.VISIBLE
            binding.nameText.text = billing?.name
            binding.taxIdText.text =
                getString(R.string.common_taxpayer_identification_number) + " : " + billing?.taxID?.let {
                    TaxIdFormatter.formatTaxId(it)
                }
            binding.addressText.text = billing?.address + " " + billing?.zipCode

            // A null tax type returns here, after the name, tax ID and address are already set,
            // leaving branchCodeText with its earlier text; any type other than the three below
            // also leaves it unchanged.
            when (billing?.taxType ?: return) {
                "TXID" -> {
                    // Example: a branch code of "00000", null or "" shows the head-office label
                    // with (00000), while "00012" shows the branch label with (00012).
                    if (billing?.branchCode.equals("00000", ignoreCase = true)) {
                        binding.branchCodeText.text = getString(R.string.all_head_office) + " (00000)"
                    } else if (billing?.branchCode.isNullOrEmpty()) {
                        binding.branchCodeText.text = getString(R.string.all_head_office) + " (00000)"
                    } else {
                        binding.branchCodeText.text = getString(R.string.all_branch) + " (${billing?.branchCode})"
                    }
                }
                "NIDN" -> {
                    binding.branchCodeText.text = getString(R.string.all_personal_id)
                    // The ID is formatted only when TaxIdFormatter accepts it; otherwise the raw
                    // ID follows the ID-card label.
                    if (billing?.taxID?.let { TaxIdFormatter.isValidTaxId(it) } == true) {
                        binding.taxIdText.text = getString(R.string.common_id_card_number) + " : " + billing?.taxID?.let {
                            TaxIdFormatter.formatTaxId(it)
                        }
                    } else {
                        binding.taxIdText.text = getString(R.string.common_id_card_number) + " : " + billing?.taxID
                    }
                }
                "CCPT" -> {
                    binding.branchCodeText.text = getString(R.string.all_personal_id)
                    // The passport number is shown exactly as stored, with no formatting.
                    binding.taxIdText.text = getString(R.string.common_passport_no) + " : " + billing?.taxID
                }
            }
        }
    }

    /**
     * Both back and the home arrow end here; when edited is false, no result is set before
     * finishing.
     */
    private fun finishWithResult() {
        if (edited) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    override fun createPresenter(): EditBillingInfoPresenter {
        return presenter
    }


    override fun dismissDialog() {
    }
    fun setEdited(edited: Boolean){
        this.edited = edited
    }
    /**
     * Shows the presenter's message as a long toast.
     */
    override fun showError(msg: String) {
        showToast(msg, Toast.LENGTH_LONG)
    }

    /**
     * Success callback from the presenter: it hides the loading dialog opened in onActivityResult
     * and shows a confirmation. edited becomes true only when the user taps the confirmation, not
     * when it appears.
     */
    override fun showBillingInfo(editBillingInfoResponse: ArrayList<EditBillingInfoResponse>) {
        progressDialog?.dismissAllowingStateLoss()

        val dialog =
            MessageSuccessDialog.newInstance(
                "",
                getString(R.string.billing_information_update_success),
                "")
        dialog.setClickListener(object : MessageSuccessDialog.ClickListener {
            override fun onClick() {
                setEdited(true)
                dialog.dismissAllowingStateLoss()

            }
        })
        dialog.show(supportFragmentManager, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == editRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The editor returns an EditBillingRequest under the EditBillingInfoRequest key;
                // if data or the extra is missing this is null, and every request field below is
                // then null.
                val billing = data?.getParcelableExtra<EditBillingRequest>("EditBillingInfoRequest")

                val member = ArrayList<String>()
                // The request always carries exactly one member number. When bridaNorItem is
                // missing, that number is an empty string.
                member.add(bridaNorItem?.memberNo ?: "")
                progressDialog?.show(supportFragmentManager, "Loading")
                val billInfoRequest = EditBillingInfoRequest(
                    billingAddress = (billing?.address),
                    billingBranchCode = billing?.branchCode,
                    billingEmail = (billing?.email),
                    billingName = billing?.name,
                    billingPhoneNo = billing?.phoneNo,
                    billingTaxID = billing?.taxID,
                    billingTaxType = billing?.taxType,
                    billingZipcode = billing?.zipCode,
                    memberNo = member
                )

                // The request is handed off before the local copy is updated, so the screen shows
                // the edited values right away instead of waiting for the presenter's response.
                createPresenter().editBillingInfo(billInfoRequest)
                // When this.billing is null these assignments are skipped, and the re-render below
                // receives null.
                this.billing?.address = billing?.address
                this.billing?.branchCode = billing?.branchCode
                this.billing?.email = billing?.email
                this.billing?.name = billing?.name
                this.billing?.phoneNo = billing?.phoneNo
                this.billing?.taxType = billing?.taxType
                this.billing?.zipCode = billing?.zipCode
                this.billing?.taxID = billing?.taxID

                showBillingInfo(this.billing)
            }
        } else if (requestCode == finishRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    /**
     * The BILLING and CodInfo extras may be absent, leaving the fields null. The member number is
     * written to two separate views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billing = intent.extras?.getParcelable("BILLING")
        bridaNorItem = intent.extras?.getParcelable("CodInfo")
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        showBillingInfo(billing)
        binding.memberNoText.text = bridaNorItem?.memberNo
        binding.memberNoValueText.text = bridaNorItem?.memberNo
        binding.bankAccountNameText.text = bridaNorItem?.bankAccountName
        binding.bankAccountNoText.text = bridaNorItem?.bankAccountNo
        binding.editButton.setOnClickListener { openEditZalneVio() }
    }

    /**
     * The home arrow finishes through finishWithResult and still falls through to the superclass,
     * whose return value is passed back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishWithResult()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
