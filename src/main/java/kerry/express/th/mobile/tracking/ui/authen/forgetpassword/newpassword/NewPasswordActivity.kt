/*
 * Lets the user type a new password twice and submits it through the presenter, which reports back
 * through showSuccess or showError. Submit stays disabled until both fields match and the password
 * is six characters long. Values arriving in intent extras choose the flow: a mobile number means
 * a reset that also needs the OTP code, reference and token, and no number means a plain
 * set-password call. Each resume without a connection shows a retry dialog that this activity
 * listens to.
 */
package kerry.express.th.mobile.tracking.ui.authen.forgetpassword.newpassword

import app.authen.password.NewPasswordPresenter
import app.authen.password.NewPasswordPresenterImpl
import app.authen.password.NewPasswordView
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import databinding.ActivityNewPasswordBinding
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.authen.success.AuthenSuccessActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

class NewPasswordActivity : BaseMvpActivity<ActivityNewPasswordBinding, NewPasswordView, NewPasswordPresenter>(ActivityNewPasswordBinding::inflate),
    NewPasswordView ,
    NoInternetConnectionDialog.OnRetryListener{

    /**
     * Created once, so every createPresenter call returns this same instance.
     */
    private val presenter: NewPasswordPresenter = NewPasswordPresenterImpl()
    private var mobileNo: String? = null
    private var otpCode: String? = null

    private var otpReference: String? = null
    private var otpToken: String? = null
    private var loadingDialog4: ProgressDialog? = ProgressDialog.newInstance()
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()
    init {
        // Registered in init because the dialog already exists as a field before onCreate runs.
        noInternetDialog?.setRetryListener(this)
    }
    override fun createPresenter(): NewPasswordPresenter {
        return presenter
    }

    override fun dismissDialog() {

    }

    override fun showError(msg: String) {
        loadingDialog4?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun dismissNoInternetDialog() {
        // The retry dialog stays open while there is still no connection.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }
    override fun showSuccess() {
        loadingDialog4?.dismissAllowingStateLoss()
        var intent = Intent(this, AuthenSuccessActivity::class.java)
        // Replacing the activity's own intent makes the following getIntent calls refer to the
        // success-screen intent.
        setIntent(intent)
        getIntent().putExtra("type", "ResetPassword")
        startActivity(getIntent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        setTitle("")
        binding.button.isEnabled = false
        // Each extra is null when it is absent, and mobileNo decides which branch the submit
        // button takes.
        mobileNo = getIntent()?.getExtras()?.getString("MobileNo");
        otpCode = getIntent()?.getExtras()?.getString("otpCode");
        otpReference = getIntent()?.getExtras()?.getString("otpReference");
        otpToken = getIntent()?.getExtras()?.getString("otpToken");

        binding.edtPassword.addAfterTextChanged { text: String ->
            onPasswordChanged(text)
        }

        binding.edtRePassword.addAfterTextChanged { text: String ->
            onRePasswordChanged(text)
        }

        binding.button.setOnClickListener { v: View? ->
            loadingDialog4?.show(supportFragmentManager, "Loading") ;
            if(!mobileNo.isNullOrEmpty() ){
                // On this branch otpCode, otpReference and otpToken must all be present, because
                // !! throws if any of them is null.
                createPresenter().resetPassword(mobileNo?:"", binding.edtPassword.text.toString(),otpCode!!,otpReference!!,otpToken!!)

            }else{
                createPresenter().setPassword(binding.edtPassword.text.toString())
            }
        }
    }

    private fun onPasswordChanged(password: String) {

        updateSubmitEnabled()
    }

    private fun onRePasswordChanged(repassword: String) {

        updateSubmitEnabled()
    }

    private fun updateSubmitEnabled() {
        // Because the two texts must be equal, checking that the first is six characters means the
        // retyped one is six as well.
        binding.button.isEnabled = (
            binding.edtPassword.text.toString() == binding.edtRePassword.text.toString()) && (
            binding.edtPassword.length()==6&& binding.edtPassword.length()==6)
    }
    override fun onResume() {
        super.onResume()
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                // The isAdded check stops a second resume from showing the dialog twice. Any
                // exception from showing it is caught and logged rather than crashing the screen.
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.let { noInternetDialog?.show(supportFragmentManager, "retryinternetdialog") };
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("errornointernet", Unit.toString());
            }
        }
    }
}
