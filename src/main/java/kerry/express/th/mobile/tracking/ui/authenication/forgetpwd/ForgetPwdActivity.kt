/*
 * Runs the forgot-password screen. On first creation it adds the mobile-number OTP fragment to the
 * main frame, and it adds the other fragment whenever one asks to switch between mobile and email.
 * A submitted mobile number or email is passed to VerifyOtpActivity under request code
 * REQUEST_OTP, and this screen closes if that one returns cancelled.
 */
package kerry.express.th.mobile.tracking.ui.authenication.forgetpwd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.extension.addFragmentNonBackStack
import kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.email.ForgetPwdEmailFragment
import kerry.express.th.mobile.tracking.ui.authenication.forgetpwd.otp.ForgetPwdOtpFragment
import kerry.express.th.mobile.tracking.ui.authenication.register.verifyotp.VerifyOtpActivity

class ForgetPwdActivity : BaseMvpActivity<ForgetPwdContact.View, ForgetPwdContact.Presenter>(), ForgetPwdContact.View, ForgetPwdOtpFragment.OnFragmentInteractionListener, ForgetPwdEmailFragment.OnFragmentInteractionListener {
    /**
     * Request code matched in onActivityResult to recognise the verification screen's result.
     */
    val REQUEST_OTP: Int = 4
    override var mPresenter: ForgetPwdContact.Presenter = ForgetPwdPresenter()

    // For initialize element in this view.
    private fun initView(){
        // Set Toolbar
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Clears the toolbar title so the bar shows no text.
        supportActionBar?.setTitle(null)
    }

    private fun forgetPwdEmail(){
        this.supportFragmentManager.addFragmentNonBackStack(
                R.id.mainframe,
                ForgetPwdEmailFragment.newInstance("", ""),
                "ForgetPwdEmail"
        )
    }
    private fun forgetPwdOtp(){
        this.supportFragmentManager.addFragmentNonBackStack(
                R.id.mainframe,
                ForgetPwdOtpFragment.newInstance("", ""),
                "ForgetPwdOtp"
        )
    }

    // implement lifecycle method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pwd)
        initView()
        // On recreation the fragment manager restores the fragments it already holds, so adding
        // again would stack a second copy.
        if (savedInstanceState == null) {
            forgetPwdOtp()
        }
    }

    // Button Pressed
    override fun onSwapToEmail() {
        forgetPwdEmail()
    }
    override fun onSwapToOtp() {
        forgetPwdOtp()
    }
    override fun onRequestOTPByMobileNo(mobileNo : String ) {
        // The value goes under "data", and "pageType" tells the opened screen it came from the
        // mobile-number path; the email method differs only in that tag.
        intent = Intent(this, VerifyOtpActivity::class.java)
        intent.putExtra("data",mobileNo)
        intent.putExtra("pageType","ForgetPwdMobileNo")
        startActivityForResult(intent,REQUEST_OTP)
        // Plays the slide-up entry, which the exit paths below reverse with the slide-down pair.
        overridePendingTransition(R.anim.trans_up_in,R.anim.trans_up_stay)
    }
    override fun onRequestOTPByEmail(email : String){
        intent = Intent(this, VerifyOtpActivity::class.java)
        intent.putExtra("data",email)
        intent.putExtra("pageType","ForgetPwdEmail")
        startActivityForResult(intent,REQUEST_OTP)
        overridePendingTransition(R.anim.trans_up_in,R.anim.trans_up_stay)
    }

    // toolbar event
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home (the up arrow) closes the screen the same way as back, with the matching
                // exit animation.
                finish()
                overridePendingTransition(R.anim.trans_up_stay,R.anim.trans_down_in)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // For back press
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.trans_up_stay,R.anim.trans_down_in)
    }

    // response from activity result.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == REQUEST_OTP){
            // Only a cancelled result closes this screen too. RESULT_OK or any other code leaves
            // it open on the current fragment.
            if(resultCode == Activity.RESULT_CANCELED){
                finish()
                overridePendingTransition(R.anim.trans_up_stay,R.anim.trans_down_in)
            }
        }
    }
    /**
     * Left empty, so a lost connection shows nothing here.
     */
    override fun showInternetNoConnection() {

    }
}
