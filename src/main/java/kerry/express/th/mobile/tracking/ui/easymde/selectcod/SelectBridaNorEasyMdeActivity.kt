/*
 * Lets the user pick one bank account from a list the presenter loads, and returns that account to
 * the caller as this screen's result. onCreate attaches the adapter and requests accounts. The
 * presenter answers through showAccounts or showError. Adapter callbacks either record a
 * selection, which enables the confirm button, or start a billing-address flow:
 * MenuBillingActivity first, then the summary screen, after which the list is reset and reloaded.
 * A no-internet dialog appears when the device is offline on resume, and its retry callback
 * reloads once the connection is back.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.accountlist.AccountItem
import kerry.express.th.mobile.tracking.databinding.ActivitySelectBridaNorEasyMdeBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.booking.createbooking.billingaddress.menubilling.MenuBillingActivity
import kerry.express.th.mobile.tracking.ui.easymde.selectcod.summarybillingcod.SummaryZalneVioEasyMdeActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.easymde.adapter.SelectBridaNorEasyMdeAdapter
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import gw.SelectBridaNorPresenterContract
import kerry.express.th.mobile.tracking.ui.easymde.selectcod.SelectBridaNorEasyMdePresenter
import gw.SelectBridaNorView
import app.util.JsonUtils
import app.util.RecyclerViewUtils.setupLinearList

class SelectBridaNorEasyMdeActivity : BaseMvpActivity<ActivitySelectBridaNorEasyMdeBinding, SelectBridaNorView, SelectBridaNorPresenterContract>(ActivitySelectBridaNorEasyMdeBinding::inflate), SelectBridaNorView, SelectBridaNorEasyMdeAdapter.ClickSelectBridaNorListerner,
    NoInternetConnectionDialog.OnRetryListener{

    // Companion object for constants
    companion object {
        const val NONE = 0
    }

    /**
     * The same list instance is passed to the adapter in onCreate and refilled in place by
     * showAccounts, so the activity and the adapter share it.
     */
    private var accountItems: ArrayList<BridaNorBillingItem> = ArrayList()
    private var adapter: SelectBridaNorEasyMdeAdapter? = null
    /**
     * createPresenter returns this same instance, so the base class and this activity's
     * loadCodAccounts calls use one presenter.
     */
    private val presenter: SelectBridaNorPresenterContract = SelectBridaNorEasyMdePresenter()
    /**
     * These request codes let onActivityResult tell the billing-menu result from the summary
     * result.
     */
    private val REQUEST_BILLING_MENU = 1
    private val REQUEST_SUMMARY = 2
    private var selectedAccount: BridaNorBillingItem = BridaNorBillingItem()
    /**
     * Holds the account whose billing address is being edited across the MenuBillingActivity round
     * trip, because that screen's result carries only the Billing.
     */
    private var pendingAccount: BridaNorBillingItem = BridaNorBillingItem()
    /**
     * Shown before each loadCodAccounts call and dismissed in showAccounts or showError.
     */
    private var loadingDialog8: ProgressDialog? = ProgressDialog.newInstance()
    private var noInternetDialog: NoInternetConnectionDialog? = null

    /**
     * Runs at construction, so the dialog and its retry listener exist before the first onResume.
     */
    init {
        noInternetDialog = NoInternetConnectionDialog.newInstance()
        noInternetDialog?.setOnRetryListener(this)
    }

    override fun createPresenter(): SelectBridaNorPresenterContract = presenter

    override fun showAccounts(accounts: List<AccountItem>?) {
        loadingDialog8?.dismissAllowingStateLoss()
        // Clearing first makes a reload replace the rows instead of appending to them.
        accountItems.clear()

        // Only accounts that are both OTP-verified and have a valid billing address become rows.
        // For example, if there are three accounts and one fails each check, one row is shown.
        // Null billing strings become empty strings, and a null list leaves the adapter with no
        // rows.
        accounts?.filter { it.isOTPVerify && it.isValidBillingAddress }?.forEach { account ->
            accountItems.add(BridaNorBillingItem(
                account.bankAccountName,
                account.bankCode,
                account.bankBranch,
                account.isDefaultAccount,
                account.bankAccountNo,
                account.bankName,
                account.bankLogo,
                account.memberNo,
                account.bankColorCode,
                account.isRejected,
                account.isAccountVerify,
                account.isOTPVerify,
                account.memberID,
                account.statusCode,
                false,
                account.isValidBillingAddress,
                account.billingName ?: "",
                account.billingEmail ?: "",
                account.billingPhoneNo ?: "",
                account.billingAddress ?: "",
                account.billingZipcode ?: "",
                account.billingBranchCode ?: "",
                account.billingTaxType ?: "",
                account.billingTaxID ?: ""
            ))
        }
        adapter?.updateView(accountItems)
    }

    /**
     * The confirm button stays disabled until a row is tapped, so confirming normally follows a
     * selection.
     */
    override fun onClickSelectedBridaNor(bridaNor: BridaNorBillingItem) {
        binding.button.isEnabled = true
        selectedAccount = bridaNor
    }

    override fun onUpdateBillingAddress(bridaNor: BridaNorBillingItem) {
        pendingAccount = bridaNor

        val intent = Intent(this, MenuBillingActivity::class.java).apply {
            putExtra("page", "EasyMde")
        }
        // The result comes back in onActivityResult under REQUEST_BILLING_MENU.
        startActivityForResult(intent, REQUEST_BILLING_MENU)
        overridePendingTransition(2130772012, 2130772013)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_BILLING_MENU -> {
                if (resultCode == RESULT_OK) {
                    // If data is null, billing is null and is still forwarded to the summary
                    // screen.
                    val billing = data?.getParcelableExtra<Billing>("BILLING")

                    // The summary screen receives a one-item list holding only the pending
                    // account.
                    val accounts = ArrayList<BridaNorBillingItem>().apply {
                        add(pendingAccount)
                    }

                    Intent(this, SummaryZalneVioEasyMdeActivity::class.java).also {
                        it.putExtra("BILLING", billing)
                        it.putParcelableArrayListExtra("SelectBridaNorList", accounts)
                        startActivityForResult(it, REQUEST_SUMMARY)
                    }

                    overridePendingTransition(2130772012, 2130772013)
                }
            }
            REQUEST_SUMMARY -> {
                // After a successful summary, the adapter is reset, both selections are cleared
                // and the button is disabled, so the user must pick again from the reloaded list.
                if (resultCode == RESULT_OK) {
                    adapter?.updateViewZalneVio()
                    pendingAccount = BridaNorBillingItem()
                    selectedAccount = BridaNorBillingItem()

                    binding.button.isEnabled = false

                    loadingDialog8?.show(supportFragmentManager, "Loading")
                    presenter.loadCodAccounts()
                }
            }
        }
    }

    override fun showError(msg: String) {
        loadingDialog8?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Despite its name, this shows the no-internet dialog unless it is already added. Any
     * exception thrown while checking or showing the dialog is caught and logged.
     */
    override fun dismissDialog() {
        try {
            val isAdded = noInternetDialog?.isAdded
            if (!isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // The connection is checked on every resume, so returning to the screen while offline
        // brings up the dialog.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                val isAdded = noInternetDialog?.isAdded
                if (!isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(2130772061, 2130772062)
    }

    /**
     * An account counts as chosen only if its memberNo is non-empty. The activity's intent
     * property is replaced with a new Intent that carries the account twice: as a Parcelable, and
     * as a Gson JSON string for callers that read text.
     */
    private fun onConfirmClick(view: View) {
        if (selectedAccount.memberNo.isNotEmpty()) {
            intent = Intent()
            val selectedAccountString = Gson().toJson(selectedAccount)
            intent.putExtra("SelectedBridaNor", selectedAccount)
            intent.putExtra("SelectedBridaNorString", selectedAccountString)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setResult(RESULT_OK, intent)
            finish()
            overridePendingTransition(2130772061, 2130772062)
        } else {
            Toast.makeText(this@SelectBridaNorEasyMdeActivity, "เลือกบัญชีก่อน", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        binding.recyclerViewBridaNor.setupLinearList()

        // The adapter is attached before the load starts, so showAccounts always has an adapter to
        // update.
        adapter = SelectBridaNorEasyMdeAdapter(accountItems, this).also {
            binding.recyclerViewBridaNor.adapter = it
        }

        binding.button.isEnabled = false

        // Accounts are requested only while the shared list is empty.
        if (accountItems.isEmpty()) {
            loadingDialog8?.show(supportFragmentManager, "Loading")
            presenter.loadCodAccounts()
        }

        binding.button.setOnClickListener { view ->
            onConfirmClick(view)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home action finishes the screen with the same transition that onBackPressed
        // uses.
        if (id == android.R.id.home) {
            finish()
            overridePendingTransition(2130772061, 2130772062)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is the retry callback. If the device is still offline, nothing happens and the dialog
     * stays open. Otherwise the dialog is dismissed and the accounts are reloaded behind the
     * loading dialog.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            loadingDialog8?.show(supportFragmentManager, "Loading")
            presenter.loadCodAccounts()
        }
    }
}
