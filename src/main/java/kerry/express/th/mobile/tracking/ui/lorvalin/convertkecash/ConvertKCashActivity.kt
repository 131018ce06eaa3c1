/*
 * Shows the member's stored cash balance and expiring amounts, and converts the member's points
 * through the presenter. onCreate calls loadLorvaLinModel, which reads the saved info from
 * LoginPrefs and hands it to displayLorvaLinData to fill the views and set cashAmount. The convert
 * button only opens the PIN screen. When the activity restarts with the shared pendingTransfer
 * flag set, it shows a waiting dialog and calls briroRel. The presenter answers through
 * showTransferSuccess or showError, and confirming the success dialog reloads the stored info.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityConvertKcashBinding
import app.profile2.LoginPrefs
import app.shared.presentation.common.dialog.ErrorDialog
import app.util.NumberUtils
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PreferenceHelper
import app.util3.formatDecimal1
import app.util3.formatNumberSmart
import co.th.domain.entities.profile.LorvaLinResponseModel
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.transferkerrycash.Response.TransferKerryCashResponse
import kerry.express.th.mobile.tracking.dialog.ConvertSuccessDialog
import kerry.express.th.mobile.tracking.dialog.LorvaLinEarnPointDialog
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.dialog.WaitingConvertDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.keypincode.KeyPincodeActivity
import brirorel.BriroRelPresenter
import brirorel.BriroRelPresenterImpl
import brirorel.BriroRelView

/**
 * The presenter reports back through the BriroRelView overrides, and the two dialog listener
 * interfaces route the success confirmation and the no-internet retry back into this activity.
 */
class ConvertKCashActivity :
    BaseMvpActivity<ActivityConvertKcashBinding, BriroRelView, BriroRelPresenter>(
        ActivityConvertKcashBinding::inflate
    ), BriroRelView,
    ConvertSuccessDialog.DialogOnClickListener, NoInternetConnectionDialog.OnRetryListener {
    /**
     * Every presenter call here goes through createPresenter, which always returns this one
     * BriroRelPresenterImpl instance.
     */
    override fun createPresenter(): BriroRelPresenter = presenter
    private val presenter = BriroRelPresenterImpl()
    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    /**
     * One instance is reused for the whole activity, so callers check isAdded before showing it to
     * avoid adding the same fragment twice.
     */
    private var noInternetDialog: NoInternetConnectionDialog? =
        NoInternetConnectionDialog.create()
    private var convertSuccessDialog: ConvertSuccessDialog? = null
    private var waitingConvertDialog: WaitingConvertDialog? = null
    private var earnPointDialog: LorvaLinEarnPointDialog? = null
    private var lorvaLinModel: LorvaLinResponseModel? = null

    /**
     * This is the amount sent to briroRel and multiplied in the success dialog; it stays 0.0 until
     * displayLorvaLinData runs.
     */
    private var cashAmount = 0.0

    companion object {
        /**
         * The companion flag outlives any one instance of the activity; onRestart reads it with
         * !!, so it must never be set to null.
         */
        var pendingTransfer: Boolean? = false
    }

    /**
     * Runs at construction, before onCreate; convertSuccessDialog and earnPointDialog get
     * placeholder instances here that later code replaces.
     */
    init {
        noInternetDialog?.setRetryListener(this)
        convertSuccessDialog = ConvertSuccessDialog.newInstance("")
        waitingConvertDialog = WaitingConvertDialog.newInstance()
        earnPointDialog = LorvaLinEarnPointDialog.newInstance("", "", "", "", 0)
    }

    /**
     * The data comes only from local prefs; if none is stored, the progress dialog is dismissed
     * here and the views keep their layout defaults.
     */
    fun loadLorvaLinModel() {
        progressDialog?.show(supportFragmentManager, "loading")
        LoginPrefs(this).lorvaLinInfo?.let {
            displayLorvaLinData(it)
        } ?: progressDialog?.dismissAllowingStateLoss()
    }

    private fun showConvertSuccessDialog() {
        // The amount credited is the cash amount times the promo rate. For example, 100 cash at
        // rate 1.5 shows 150. This needs lorvaLinModel and its rate to be loaded, or it throws.
        val convertedKerryCash =
            cashAmount * lorvaLinModel!!.kerryCashPromoRate!!
        val strConvertedKerryCash = convertedKerryCash.formatNumberSmart()
        // A new dialog is built on each success, and committing with state loss allowed lets this
        // run from the delayed handler even after the state has been saved.
        convertSuccessDialog = ConvertSuccessDialog.newInstance(strConvertedKerryCash)
        supportFragmentManager.beginTransaction().add(convertSuccessDialog!!, "Loading").commitAllowingStateLoss()
    }

    private fun startTransferWaiting() {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The waiting dialog is added before the request so that showError or showTransferSuccess
        // can dismiss it when the presenter answers.
        transaction.add(waitingConvertDialog!!, "waitingTranfer")
        transaction.commitAllowingStateLoss()
        createPresenter().briroRel(cashAmount)
    }

    /**
     * Despite its name, this shows the no-internet dialog if it is not already added; any
     * exception is only logged.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * Re-reads the stored info to redraw the balances, then closes the success dialog.
     */
    override fun onConvertConfirmed() {
        loadLorvaLinModel()
        convertSuccessDialog?.dismiss()
    }

    /**
     * Clears both the loading and the waiting dialogs before showing an error dialog that closes
     * itself when its close button is pressed.
     */
    override fun showError(error: String) {
        progressDialog?.dismissAllowingStateLoss()
        if (waitingConvertDialog?.isAdded == true) {
            waitingConvertDialog?.dismissAllowingStateLoss()
        }
        val errorDialog = ErrorDialog().also {
            it.setOnCloseListener {
                it.dismissAllowingStateLoss()
            }
        }
        errorDialog.show(supportFragmentManager, ErrorDialog::class.java.name)
    }

    override fun showTransferSuccess(it: TransferKerryCashResponse) {
        // The response is not read; the 3000 ms delay keeps the waiting dialog on screen before it
        // is swapped for the success dialog.
        Handler(Looper.getMainLooper()).postDelayed({
            waitingConvertDialog!!.dismissAllowingStateLoss()
            showConvertSuccessDialog()
        }, 3000L)
    }

    override fun dismissNoInternetDialog() {
        // The dialog closes only when the connection check passes; otherwise it stays open.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    @SuppressLint("StringFormatMatches")
    fun displayLorvaLinData(it: LorvaLinResponseModel) {
        progressDialog?.dismissAllowingStateLoss()
        this.lorvaLinModel = it
        with(binding) {
            kCashConvertTxtCredit.text =
                NumberUtils.doubleOrZero(it.kerryCash).formatNumberSmart()

            // tier is read with !!, so stored info without a tier throws here.
            PreferenceHelper(this@ConvertKCashActivity).setTierName(it.tier!!)

            val currentKerryCash = NumberUtils.doubleOrZero(it.kerryCash)
            var expiringKerryCashText = ""
            // Each expiry entry becomes one line of amount, the "until" text and the date, so two
            // entries make two lines joined by newlines.
            if (!it.expiringKerryCashDetailList.isNullOrEmpty()) {
                for (expiringKerryCashList in it.expiringKerryCashDetailList!!) {
                    expiringKerryCashText = expiringKerryCashText + expiringKerryCashList.expiringKerryCash!!.formatDecimal1() + " " + resources.getString(R.string.kerry_kerry_club_earn_points_until) +
                            " " + expiringKerryCashList.expiringDate + "\n"
                }
            }
            // Drop the trailing newline
            if (expiringKerryCashText.isNotEmpty()) {
                expiringKerryCashText =
                    expiringKerryCashText.substring(0, expiringKerryCashText.length - 1)
            }

            // Each click builds a new dialog from the balance and expiry text captured during this
            // load.
            kCashConvertViewPoint.setOnClickListener {
                try {
                    earnPointDialog = LorvaLinEarnPointDialog.newInstance(
                        title = resources.getString(R.string.kerry_kerry_club_earn_points),
                        point = currentKerryCash.formatNumberSmart() + " " + resources.getString(
                            R.string.kerry_club_k_cash
                        ),
                        pointExpire = expiringKerryCashText,
                        remark = resources.getString(R.string.close),
                        icon = 2131232812
                    )
                    earnPointDialog!!.show(supportFragmentManager, "Loading")
                } catch (ex: Exception) {
                    Log.e("ConvertKCashActivity", "earn point dialog", ex)
                }
            }

            // The member's points are what converts: the PIN screen of a transfer ("TranferPoint") sets pendingTransfer,
            // and onRestart sends cashAmount.
            cashAmount = NumberUtils.doubleOrZero(it.kerryPoint)
            // The button only opens the PIN screen with fromPage set to "TranferPoint"; the
            // transfer itself starts later in onRestart.
            kCashConvertButton.setOnClickListener {
                startActivity(Intent(this@ConvertKCashActivity, KeyPincodeActivity::class.java).putExtra("fromPage", "TranferPoint"))
            }
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same slide-out animation as the toolbar's home button.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar becomes the action bar with its title cleared, and then the stored data is
        // loaded.
        setSupportActionBar(binding.kydToolbarConvertKerryCash)
        supportActionBar?.title = null
        loadLorvaLinModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow finishes the activity with the same slide animation as back.
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Clearing the flag after starting the transfer keeps a later restart from sending the
        // same amount again.
        if (pendingTransfer!!) {
            startTransferWaiting()
            pendingTransfer = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Connectivity is checked on every resume, so the dialog can reappear each time the
        // activity returns to the foreground while offline.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
