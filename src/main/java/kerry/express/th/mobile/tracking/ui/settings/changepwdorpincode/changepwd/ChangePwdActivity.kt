/*
 * Lets the user set a new password, confirmed by a one-time code. The submit button turns on only
 * when both password fields hold the same non-empty text. Tapping it opens OtpActivity for a
 * result. When that result is OK, the returned code, reference and token are combined with both
 * password texts into a ChangePwdRequest for the presenter, and a progress dialog shows. The
 * presenter answers through navigateToSuccess or showError, and both of them dismiss that dialog.
 * A no-internet dialog, which calls back into this activity on retry, appears whenever the screen
 * resumes without a connection.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepwd

import kerry.express.th.mobile.tracking.databinding.ActivityChangePwdBinding
import kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepwd.ChangePwdPresenter
import changepwd.ChangePwdView
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.profile2.LoginPrefs
import app.util.addAfterTextChanged

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.authen.ChangePwdRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.authen.success.AuthenSuccessActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

class ChangePwdActivity :
    BaseMvpActivity<ActivityChangePwdBinding, ChangePwdView, ChangePwdPresenter>(ActivityChangePwdBinding::inflate),
    ChangePwdView,
    NoInternetConnectionDialog.OnRetryListener {

    /**
     * createPresenter returns this field, so the base class and submitChangePassword work with the
     * same presenter object.
     */
    private val presenter: ChangePwdPresenter = ChangePwdPresenter()
    /**
     * onActivityResult compares against this value to recognise the result coming back from the
     * OTP screen.
     */
    private var requestCode: Int = 99
    /**
     * Passed to the OTP screen as the "frompage" extra.
     */
    private val fromPage = "ChangePassworActivity"
    private var progressDialog: ProgressDialog? = ProgressDialog.create()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.create()

    init {
        // Runs at construction, before onCreate, so the retry listener is set before the dialog
        // can be shown.
        noInternetDialog?.setRetryListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = null
        binding.submitButton.isEnabled = false
        // Both fields feed the same check, because editing either one can make the pair match or
        // stop matching.
        binding.edtNewPwd.addAfterTextChanged(::onNewPasswordTextChanged)
        binding.edtNewPwdConfirm.addAfterTextChanged(::onConfirmPasswordTextChanged)
        // Submitting does not send the request yet; it first sends the user through OTP
        // verification.
        binding.submitButton.setOnClickListener(::openOtpPage)
    }

    private fun onNewPasswordTextChanged(text: String) {
        updateSubmitButtonState()
    }

    private fun onConfirmPasswordTextChanged(text: String) {
        updateSubmitButtonState()
    }

    private fun openOtpPage(view: View) {
        val intent = Intent(this, OtpActivity::class.java)
        // If no member info is stored, an empty mobile number is sent.
        intent.putExtra("MobileNo", LoginPrefs(this).getMemberInfo()?.mobileNo ?: "")
        intent.putExtra("frompage", fromPage)
        intent.putExtra("isChangePassword", true)
        // The outcome arrives in onActivityResult under this request code.
        startActivityForResult(intent, requestCode)
    }

    private fun submitChangePassword(otpCode: String, otpReference: String, otpToken: String) {
        // The fields are read only when the OTP result returns, so the request carries whatever
        // text they hold at that moment.
        val request = ChangePwdRequest(binding.edtNewPwd.text.toString(), binding.edtNewPwdConfirm.text.toString(), otpToken, otpReference, otpCode)
        // The dialog stays up until navigateToSuccess or showError dismisses it.
        progressDialog?.show(supportFragmentManager, "Loading")
        createPresenter().changePassword(request)
    }

    override fun createPresenter(): ChangePwdPresenter {
        return presenter
    }

    fun updateSubmitButtonState() {
        // The button stays enabled only while both password fields hold the same non-empty text, so any edit
        // to either field must recheck this.
        binding.submitButton.isEnabled = binding.edtNewPwd.text.toString().isNotEmpty() && binding.edtNewPwd.text.toString() == binding.edtNewPwdConfirm.text.toString()
    }

    override fun dismissDialog() {
        try {
            // The dialog is shown only if it is not already added; any exception is logged rather
            // than rethrown.
            if (!(noInternetDialog?.isAdded!!)) noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun navigateToSuccess() {
        progressDialog?.dismissAllowingStateLoss()
        // Assigns to the activity's intent property before starting the success screen.
        intent = Intent(this, AuthenSuccessActivity::class.java)
        intent.putExtra("type", "ResetPassword")
        startActivity(intent)
        // Finishing removes this screen, so going back from the success screen does not return
        // here.
        finish()
    }

    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun dismissNoInternetDialog() {
        // The no-internet dialog closes only once the connection check passes; otherwise it stays
        // open.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, or an OTP screen closed without RESULT_OK, leave the
        // form untouched.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // Missing data or missing extras become empty strings, so the non-null assertions
                // below cannot fail.
                val otpCode: String? = data?.getStringExtra("otpCode") ?: ""
                val otpReference: String? = data?.getStringExtra("otpReference") ?: ""
                val otpToken: String? = data?.getStringExtra("otpToken") ?: ""
                submitChangePassword(otpCode!!, otpReference!!, otpToken!!)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back navigation plays the same transition pair as the toolbar home button.
        overridePendingTransition(2130772061, 2130772062)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(2130772061, 2130772062)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the OTP screen.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!(noInternetDialog?.isAdded!!)) noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }
}
