/*
 * Lets the user set a new password at the end of the forgot-password flow and then logs them in.
 * Text watchers on the two password fields enable the reset button only when both fields match and
 * are non-empty. A click shows a progress dialog and sends the password to ResetPwdPresenter,
 * which answers with onResetPwdSuccess or onError. On success the presenter checks for a Rabbit
 * account. If one exists, the Activity goes straight to NewMainActivity. If not, it first opens a
 * rewards web view and waits for RESULT_OK. The intent extras "data" and "pageType" fill the
 * identifier field and choose its label.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.reset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.ui.newmain.NewMainActivity
import kerry.express.th.mobile.tracking.ui.webview.RabbitWebViewActivity
import app.util3.TopicSubscriber
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.MemberCenter

import mehdi.sakout.fancybuttons.FancyButton

class ResetPwdActivity : BaseMvpActivity<ResetPwdContact.View, ResetPwdContact.Presenter>(),
    ResetPwdContact.View, View.OnClickListener {
    override fun showInternetNoConnection() {
    }

    private fun initView(){
        findViewById<EditText>(R.id.edtPassword).addAfterTextChanged {
            validateData()
        }

        findViewById<EditText>(R.id.edtConfirmPassword).addAfterTextChanged {
            validateData()
        }

        findViewById<FancyButton>(R.id.btnResetPwd).setOnClickListener(this)
        // Both fields start empty, so this first call leaves the reset button disabled.
        validateData()
    }

    private var passData: String? = ""
    private var pageType: String? = ""
    private val REQUEST_RABBIT = 3

    private fun initData(){
        // If the intent has no extras, passData becomes null, and setText(null) shows an empty
        // field.
        passData = intent.extras?.getString("data", "")
        pageType = intent.extras?.getString("pageType", "")

        // For any other pageType, the layout's own label text is left unchanged.
        if(pageType == "ForgetPwdMobileNo"){
            // Only the "th" language code gets the Thai label; every other language gets English.
            if (LanguageUtils.getLanguage() == "th") {
                findViewById<TextView>(R.id.txtTypeData).text = "เบอร์โทรศัพท์"
            } else {
                findViewById<TextView>(R.id.txtTypeData).text = "Your mobile number"
            }
        }else if(pageType == "ForgetPwdEmail"){
            if (LanguageUtils.getLanguage() == "th") {
                findViewById<TextView>(R.id.txtTypeData).text = "อีเมล์"
            } else {
                findViewById<TextView>(R.id.txtTypeData).text = "Email address"

            }
        }

        findViewById<EditText>(R.id.edtDataPass).setText(passData)
    }

    override var mPresenter: ResetPwdContact.Presenter = ResetPwdPresenter()
    private var progDialog : ProgressDialog? = ProgressDialog.shared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pwd)
        initView()
        initData()
    }

    private fun validateData(){
        findViewById<FancyButton>(R.id.btnResetPwd).apply {
            // The button is enabled only when the password is not empty and the two fields match.
            isEnabled = findViewById<EditText>(R.id.edtPassword).text.toString().isNotEmpty() &&
                findViewById<EditText>(R.id.edtPassword).text.toString() == findViewById<EditText>(R.id.edtConfirmPassword).text.toString()
        }
    }


    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.btnResetPwd -> {
                // If the shared dialog is null, no request is sent at all, so the click does
                // nothing.
                progDialog?.let {
                    it.show(supportFragmentManager, "Loading")
                    // validateData guarantees the confirm field equals the password field, so
                    // sending either one gives the same value.
                    mPresenter.resetPwd(findViewById<EditText>(R.id.edtConfirmPassword).text.toString())
                }
            }
        }
    }

    override fun onResetPwdSuccess() {
        // dismissAllowingStateLoss is used because the callback can arrive after the Activity has
        // saved its state, when a plain dismiss would throw.
        progDialog?.dismissAllowingStateLoss()
        mPresenter.checkRabbitAccount()
    }

    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun onCheckRabbitAccount(isAccount: Boolean) {
        // true means the user already has a rewards account and logs in directly; false sends them
        // to the rewards page first.
        if(isAccount){
            resetPwdSuccess()
        }else{
            goToRabbitReward()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK finishes the login. A cancel or back press from the web view leaves the
        // user on this screen, not logged in.
        if(requestCode == REQUEST_RABBIT && resultCode == Activity.RESULT_OK){
            resetPwdSuccess()
        }
    }


    private fun goToRabbitReward(){
        val intent = Intent(this, RabbitWebViewActivity::class.java)
        intent.putExtra(
            "url", "https://rewardsxkk-sender.rabbit.co.th/" + "&kerry_phone=" + MemberCenter.mobileNo() + "&kerry_id=" + MemberCenter.memberID()
        )
        startActivityForResult(
            intent,
            REQUEST_RABBIT
        )
    }

    private fun resetPwdSuccess(){
        // The login flag is set and topics are subscribed before the main screen starts, so the
        // main screen opens in a logged-in state.
        MemberCenter.setLogin(true)
        TopicSubscriber.subscribeTopics(true)
        // This replaces the Activity's own intent property. CLEAR_TASK together with NEW_TASK
        // empties the back stack, so pressing back cannot return to the reset flow.
        intent = Intent(this, NewMainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
