/*
 * Shows a list of selectable BridaNorBillingItem entries and passes the chosen ones, with billing
 * details, on to BillingWithCodSummaryActivity. The list holds either the single item passed in
 * the intent or, when none is passed, items built from the accounts the presenter loads. Selection
 * state lives on the items themselves, which the adapter and this activity share; the select-all
 * button and the adapter's onCodSelected callback keep allSelected, the button's look and the
 * continue button in step. The continue button opens MenuBillingActivity for a result. On
 * RESULT_OK with a BILLING extra and at least one selected item, the billing, the WithVerify flag
 * and the selected items are forwarded.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingselectcodaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util.hideView
import app.util.setupNoAnimation
import app.util.showView
import billingselect.BillingSelectBridaNorContract
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingselectcodaccount.BillingSelectBridaNorPresenter
import billingselect.BillingSelectBridaNorView
import zalnevio.BridaNorBillingAdapter
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.databinding.ActivityBillingSelectBridaNorBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.menubilling.MenuBillingActivity
import kerry.express.th.mobile.tracking.ui.codmanagement.billing.billingsummary.BillingWithCodSummaryActivity

class BillingSelectBridaNorActivity :
    BaseMvpActivity<ActivityBillingSelectBridaNorBinding, BillingSelectBridaNorView, BillingSelectBridaNorContract>(
        ActivityBillingSelectBridaNorBinding::inflate
    ), BillingSelectBridaNorView, BridaNorBillingAdapter.OnCodSelectedListener {

    /**
     * Created here and returned from createPresenter, so the presenter handed to the base class is
     * the same one onCreate calls fetchAccountList on.
     */
    private val presenter = BillingSelectBridaNorPresenter()
    /**
     * Handed to the adapter by reference, so select-all flips isSelected on the same objects the
     * adapter shows; onCodSelected may swap this reference for the adapter's list.
     */
    private var bridaNorList = arrayListOf<BridaNorBillingItem>()
    /**
     * Matched in onActivityResult so that only the reply from MenuBillingActivity is acted on.
     */
    private val requestCode = 555
    private var adapter: BridaNorBillingAdapter? = null
    private var bridaNorInfo: BridaNorBillingItem? = null
    private var billing: Billing? = null
    /**
     * True when every item is selected; it picks which branch the select-all click takes.
     */
    private var allSelected = false
    /**
     * Read from the intent (default false) and passed unchanged to the summary screen.
     */
    private var withVerify = false
    /**
     * Built with the activity, shown only when the list starts empty, and dismissed once the
     * accounts arrive.
     */
    private var loadingDialog6: ProgressDialog? = ProgressDialog.newInstance()


    override fun createPresenter(): BillingSelectBridaNorContract {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        // When an item is passed in, the list holds just that one item and no fetch happens; with
        // no extra the empty list triggers the fetch below.
        bridaNorInfo = intent.getParcelableExtra("BridaNorInfo")
        withVerify = intent.getBooleanExtra("WithVerify", false)
        bridaNorInfo?.let {
            bridaNorList.add(it)
        }

        binding.recyclerViewBridaNorList.setupNoAnimation()
        adapter = BridaNorBillingAdapter(bridaNorList, this)
        binding.recyclerViewBridaNorList.adapter = adapter
        // Stays disabled until select-all or onCodSelected finds at least one selected item.
        binding.fancyButton.isEnabled = false

        // Toggles every item between selected and unselected, then pushes the same list back to
        // the adapter so rows redraw.
        binding.buttonSelectAllBridaNor.setOnClickListener {
            if (allSelected) {
                allSelected = false
                bridaNorList.forEach {
                    it.isSelected = false
                }
                adapter?.updateCodList(bridaNorList)
                binding.buttonSelectAllBridaNor.isClickable = true
                binding.fancyButton.isEnabled = bridaNorList.any { it.isSelected }
                binding.buttonSelectAllBridaNor.background =
                    ContextCompat.getDrawable(this, R.drawable.bg_stroke_rounded)
            } else {
                allSelected = true
                bridaNorList.forEach {
                    it.isSelected = true
                }
                adapter?.updateCodList(bridaNorList)
                // While all items are selected the button is grey and unclickable.
                binding.buttonSelectAllBridaNor.isClickable = false
                binding.buttonSelectAllBridaNor.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_rounded)
                binding.fancyButton.isEnabled = bridaNorList.any { it.isSelected }
            }
        }
        // Select-all is shown only for two or more items; with a single passed-in item it is
        // hidden.
        if (bridaNorList.size > 1) {
            binding.buttonSelectAllBridaNor.showView()
        } else {
            binding.buttonSelectAllBridaNor.hideView()
        }
        if (bridaNorList.isEmpty()) {
            loadingDialog6?.show(supportFragmentManager, "Loading")
            presenter.fetchAccountList()
        }
        // The reply comes back in onActivityResult under requestCode.
        binding.fancyButton.setOnClickListener {
            val intent = Intent(this, MenuBillingActivity::class.java)
            intent.putExtra("page", "SelectBridaNor")
            startActivityForResult(intent, requestCode)
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        }

    }

    /**
     * Plays the reverse slide to match the slide-left used when screens are opened from here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * Nothing to close here; the loading dialog is dismissed in onAccountsLoaded instead.
     */
    override fun dismissDialog() {}

    override fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Adapter callback after a row toggles; adopts the adapter's list so later actions read the
     * current selection. Example: with 3 items and 2 selected, one is unselected, so allSelected
     * becomes false and select-all is clickable with the stroke background. An empty list counts
     * as all selected.
     */
    override fun onCodSelected(bridaNorList: ArrayList<BridaNorBillingItem>) {
        this.bridaNorList = bridaNorList
        binding.fancyButton.isEnabled = bridaNorList.any { it.isSelected }
        allSelected = if (bridaNorList.any { !it.isSelected }) {
            binding.buttonSelectAllBridaNor.isClickable = true
            binding.buttonSelectAllBridaNor.background = ContextCompat.getDrawable(this, R.drawable.bg_stroke_rounded)
            false
        } else {
            binding.buttonSelectAllBridaNor.isClickable = false
            binding.buttonSelectAllBridaNor.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_rounded)
            true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            billing = data?.getParcelableExtra("BILLING")
            // If the result carries no BILLING or nothing is selected, the screen stays as it is.
            billing?.let {
                if (bridaNorList.any { it.isSelected }) {
                    val intent = Intent(this, BillingWithCodSummaryActivity::class.java)
                    intent.putExtra("BILLING", billing)
                    intent.putExtra("WithVerify", withVerify)
                    // Only the selected items are copied into a new ArrayList for the summary
                    // screen.
                    intent.putParcelableArrayListExtra("SelectBridaNorList", ArrayList(bridaNorList.filter { it.isSelected }))
                    startActivity(intent)
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
                }
            }
        }
    }

    /**
     * Replaces the whole list. Only accounts that are OTP-verified and lack a valid billing
     * address are kept; a null accountList leaves the list empty. Example: of 4 accounts, 2
     * OTP-verified without a valid address give 2 rows and a visible select-all.
     */
    override fun onAccountsLoaded(accountList: List<AccountItem>?) {
        loadingDialog6?.dismissAllowingStateLoss()
        bridaNorList.clear()
        accountList?.filter { !it.isValidBillingAddress && it.isOTPVerify }
            ?.forEach {
                // Null billing fields become empty strings so the item always holds non-null text.
                val r = BridaNorBillingItem(
                    it.bankAccountName,
                    it.bankCode,
                    it.bankBranch,
                    it.isDefaultAccount,
                    it.bankAccountNo,
                    it.bankName,
                    it.bankLogo,
                    it.memberNo,
                    it.bankColorCode,
                    it.isRejected,
                    it.isAccountVerify,
                    it.isOTPVerify,
                    it.memberID,
                    it.statusCode,
                    // starts unselected
                    false,
                    isValidBillingAddress = it.isValidBillingAddress,
                    billingName = it.billingName ?: "",
                    billingEmail = it.billingEmail ?: "",
                    billingPhoneNo = it.billingPhoneNo ?: "",
                    billingAddress = it.billingAddress ?: "",
                    billingZipcode = it.billingZipcode ?: "",
                    billingBranchCode = it.billingBranchCode ?: "",
                    billingTaxType = it.billingTaxType ?: "",
                    billingTaxID = it.billingTaxID ?: ""
                )
                bridaNorList.add(r)
            }
        // Checked again because the item count has just changed.
        if (bridaNorList.size > 1) {
            binding.buttonSelectAllBridaNor.showView()
        } else {
            binding.buttonSelectAllBridaNor.hideView()
        }
        adapter?.updateCodList(bridaNorList)
    }

    /**
     * The up arrow finishes with the reverse slide, and the item is still passed on to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
