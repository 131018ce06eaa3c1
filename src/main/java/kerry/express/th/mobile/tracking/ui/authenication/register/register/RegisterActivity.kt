/*
 * Collects a password and its confirmation for the mobile number passed in the launching intent,
 * sends it through the presenter, then moves the user on to the main screen. The register button
 * is enabled only while both fields hold the same text. A click shows the loading dialog and calls
 * register, whose result comes back through onRegisterSuccess or onError. After success,
 * checkRabbitAccount answers through onCheckRabbitAccount: with an account the login finishes at
 * once; otherwise a web view opens for a result, and the login finishes only when it returns
 * RESULT_OK.
 */
package kerry.express.th.mobile.tracking.ui.authenication.register.register

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.ui.newmain.NewMainActivity
import kerry.express.th.mobile.tracking.ui.webview.RabbitWebViewActivity
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity :
    BaseMvpActivity<RegisterContact.View, RegisterContact.Presenter>(),
    RegisterContact.View, View.OnClickListener {
    // Rabbit request
    private val REQUEST_RABBIT = 3
    override var mPresenter: RegisterContact.Presenter = RegisterPresenter()
    // Mobile number from the "data" extra, shown in edtMobileNo; it is null when the activity
    // starts without extras.
    private var passData: String? = ""
    private var pageType: String? = ""
    private val progDialog = ProgressDialog.shared()

    override fun showInternetNoConnection() {
        // This can be ignore
    }

    private fun initView() {
        setSupportActionBar(this.toolbar)
        supportActionBar?.title = null
        btnRegister.setOnClickListener(this)
        // Starts disabled; validateData turns it on after any edit that leaves the two fields
        // matching.
        btnRegister.isEnabled = false
    }

    private fun initData() {
        passData = intent.extras?.getString("data", "")
        pageType = intent.extras?.getString("pageType", "")
        edtMobileNo.setText(passData)

        // Both fields run the same check, so editing either one re-evaluates the match.
        edtPassword.addAfterTextChanged() {
            validateData()
        }

        edtConfirmPassword.addAfterTextChanged() {
            validateData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        initView()
        initData()
    }

    private fun validateData() {
        // Only equality is compared, not length: "123456" against "123456" enables the button, and
        // so do two empty fields.
        val isValidate = edtPassword.text.toString() == edtConfirmPassword.text.toString()
        btnRegister.isEnabled = isValidate
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnRegister) {
            // The match is checked again at click time, and the confirmation text is what gets
            // sent.
            if (edtPassword.text.toString() == edtConfirmPassword.text.toString()) {
                progDialog?.let {
                    it.show(supportFragmentManager, "Loading")
                    mPresenter.register(edtConfirmPassword.text.toString())
                }
            } else if (edtPassword.text.length == 6 && edtConfirmPassword.text.length == 6) {
                Toast.makeText(this, "รหัสของคุณไม่ตรงกัน", Toast.LENGTH_LONG).show()
                edtPassword.text.clear()
                edtConfirmPassword.text.clear()
            } else {
                Toast.makeText(this, "คุณตั้งรหัสผ่านไม่ครบ", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onRegisterSuccess() {
        // Dismissing while allowing state loss lets this callback run after the activity has saved
        // its state.
        progDialog?.dismissAllowingStateLoss()
        mPresenter.checkRabbitAccount()
    }

    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onCheckRabbitAccount(isAccount: Boolean) {
        if (isAccount) {
            registerSuccess()
        } else {
            goToRabbitReward()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the web view started in goToRabbitReward finishes the
        // login; any other result leaves the user on this screen.
        if (requestCode == REQUEST_RABBIT && resultCode == RESULT_OK) {
            registerSuccess()
        }
    }

    private fun goToRabbitReward() {
        val webViewIntent = Intent(this, RabbitWebViewActivity::class.java)
        // The URL carries the stored mobile number and member ID as parameters.
        webViewIntent.putExtra(
            "url",
            "https://rewardsxkk-sender.rabbit.co.th/&kerry_phone=${MemberCenter.mobileNo()}&kerry_id=${MemberCenter.memberID()}"
        )
        startActivityForResult(webViewIntent, REQUEST_RABBIT)
    }

    // Marks the member as logged in and refreshes topic subscriptions for a logged-in user. It
    // then starts the main screen with the old task cleared, so Back does not return here.
    private fun registerSuccess() {
        MemberCenter.setLogin(true)
        TopicSubscriber.subScribeUserInfo(isLoggedIn = true)

        val intent = Intent(this, NewMainActivity::class.java)
        // Replaces this activity's own intent with the new one before the flags are set on it and
        // it is started.
        setIntent(intent)
        getIntent().flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(getIntent())
    }
}
