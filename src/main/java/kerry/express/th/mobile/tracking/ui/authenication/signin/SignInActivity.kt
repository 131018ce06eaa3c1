/*
 * Collects a mobile number or email and a password, enables sign-in only when both pass local
 * checks, then steps the presenter through sign-in, member lookup and a reward-account check.
 * onCheckIsMember either asks for the reward check or opens mobile verification.
 * onCheckRabbitAccount either marks the user logged in and returns RESULT_OK or opens the reward
 * web view.
 */
package kerry.express.th.mobile.tracking.ui.authenication.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.ForgetPwdActivity
import kerry.express.th.mobile.tracking.ui.authenication.register.verifynumber.VerifyMobileActivity
import kerry.express.th.mobile.tracking.ui.webview.RabbitWebViewActivity
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.utils.MemberCenter

import kotlinx.android.synthetic.main.activity_sign_in.*

import mehdi.sakout.fancybuttons.FancyButton

class SignInActivity : BaseMvpActivity<SignInContact.View, SignInContact.Presenter>(),
    SignInContact.View, View.OnClickListener {

    /**
     * Request codes let onActivityResult tell launched screens apart; only REQUEST_RABBIT is acted
     * on there.
     */
    private val REQUEST_VERIFY = 1
    private val REQUEST_RABBIT = 3
    override var mPresenter: SignInContact.Presenter = SignInPresenter()
    var emailPattern = "[a-zA-Z0-9._-]+@[a-z]+(\\.+[a-z]+)+"

    private val progDialog = ProgressDialog.shared()

    fun initView() {
        btnSkip.setOnClickListener(this)
        btnSignIn.setOnClickListener(this)
        btnRegister.setOnClickListener(this)
        btnForgetPwd.setOnClickListener(this)
        // Stays disabled until validateData, which runs after each edit of either field, finds
        // both inputs acceptable.
        btnSignIn.isEnabled = false
        // Check valid data change
        edtMobileNo.addAfterTextChanged {
            validateData()
        }
        edtPassword.addAfterTextChanged {
            validateData()
        }
    }

    private fun validateData() {
        // Any 10-character entry counts as a mobile number without checking that it is digits,
        // e.g. 0812345678; other lengths must match emailPattern after trimming.
        val validUsername = if (edtMobileNo.text.length == 10){ true }else {
            val cEmail =  edtMobileNo.text.trim()
            cEmail.matches(emailPattern.toRegex())
        }
        // The password must be exactly 6 characters; 12345 or 1234567 keeps the button off.
        val validPassword = edtPassword.text.length == 6
        btnSignIn.isEnabled = validUsername.and(validPassword)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_in)
        initView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSkip -> {
                finish()
                overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
            }
            R.id.btnSignIn -> {
                // The dialog stays up across sign-in and the member lookup; onCheckIsMember or
                // onError dismisses it.
                progDialog?.show(supportFragmentManager,"Loading")
                val cEmail =  edtMobileNo.text.trim()
                // The same pattern used in validation picks the endpoint, so a 10-character number
                // goes to signInWithMobile.
                if (cEmail.matches(emailPattern.toRegex())) {
                    mPresenter.signInWithEmail(edtMobileNo.text.toString(), edtPassword.text.toString())
                }else {
                    mPresenter.signInWithMobile(edtMobileNo.text.toString(), edtPassword.text.toString())
                }
            }
            R.id.btnForgetPwd -> {
                startActivityForResult(Intent(this, ForgetPwdActivity::class.java), 222)
                overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
            }
            R.id.btnRegister -> goToRabbitReward()
        }
    }

    /**
     * Reached only from the email path; the mobile path runs the member lookup inside the
     * presenter.
     */
    override fun onSignInSuccess(mobileNo: String) {
        mPresenter.memberInfo(mobileNo)
    }

    override fun onCheckRabbitAccount(isAccount: Boolean) {
        if (isAccount) {
            MemberCenter.setLogin(true)
            TopicSubscriber.subScribeUserInfo(true)
            // The result is sent with a fresh empty Intent flagged SINGLE_TOP, which also becomes
            // this activity's own intent.
            setIntent(Intent())
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
        } else {
            goToRabbitReward()
        }
    }

    override fun onCheckIsMember(isVerify: Boolean, mobile: String) {
        // The dialog closes before branching, so neither the reward check nor the verification
        // screen runs under it.
        progDialog?.dismissAllowingStateLoss()
        if (isVerify) {
            mPresenter.checkRabbitAccount()
        } else {
            // setIntent makes intent refer to the new verification Intent, which carries
            // isVerify=false and the entered username as data.
            setIntent(Intent(this, VerifyMobileActivity::class.java))
            intent.putExtra("isVerify", false)
            intent.putExtra("data", mobile)
            startActivityForResult(intent, REQUEST_VERIFY)
            overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
        }
    }

    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the reward web view closes this screen; other results are left to
        // the superclass.
        if (requestCode == REQUEST_RABBIT && resultCode == Activity.RESULT_OK) {
            finish()
            overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
        }
    }

    override fun showInternetNoConnection() {
    }

    fun goToRabbitReward() {
        val intent = Intent(this@SignInActivity, RabbitWebViewActivity::class.java)
        // The mobile number and member ID are read from MemberCenter when this runs and are
        // appended to the URL as they are.
        intent.putExtra(
                "url",
                "https://rewardsxkk-sender.rabbit.co.th/&kerry_phone=" + MemberCenter.mobileNo() + "&kerry_id=" + MemberCenter.memberID()
        )
        startActivityForResult(intent,REQUEST_RABBIT)
    }
}
