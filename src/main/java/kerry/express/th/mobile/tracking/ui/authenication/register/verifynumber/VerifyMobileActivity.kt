/*
 * Screen where the user enters a ten-digit mobile number to register and is sent on to OTP
 * verification. The number comes prefilled from the launching intent. When isVerify is true, the
 * presenter first asks whether the number already belongs to a member. On success the screen shows
 * a notice and closes, and on error the OTP screen opens. When isVerify is false, the OTP screen
 * opens directly.
 */
package kerry.express.th.mobile.tracking.ui.authenication.register.verifynumber

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.ui.authenication.register.verifyotp.VerifyOtpActivity
import mehdi.sakout.fancybuttons.FancyButton

class VerifyMobileActivity : BaseMvpActivity<VerifyMobileContact.View, VerifyMobileContact.Presenter>(), VerifyMobileContact.View, View.OnClickListener {

    override var mPresenter: VerifyMobileContact.Presenter = VerifyMobilePresenter()
    private var data = ""
    /**
     * Decides whether the request button checks membership first; onCreate reads it from the
     * intent extras, defaulting to true when the key is absent.
     */
    private var isVerify: Boolean = true
    private var progDialog: ProgressDialog? = ProgressDialog.shared()

    private fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = null
        findViewById<FancyButton>(R.id.btnRequestOTP).setOnClickListener(this)
        findViewById<TextView>(R.id.btnSignIn).setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_mobile)
        initView()
        data = intent.extras?.getString("data", "")!!
        isVerify = intent.extras?.getBoolean("isVerify", true)!!

        findViewById<EditText>(R.id.edtMobileNo).setText(data)
        // Runs once so the button matches the prefilled number, then again after every edit.
        validateData()
        findViewById<EditText>(R.id.edtMobileNo).addAfterTextChanged {
            validateData()
        }
    }

    private fun validateData() {
        // Counts characters, not digits: a 9-character number leaves the button disabled, and
        // typing a tenth character enables it.
        findViewById<FancyButton>(R.id.btnRequestOTP).isEnabled = findViewById<EditText>(R.id.edtMobileNo).text.length == 10
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnClose -> {
                finish()
                overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
            }
            R.id.btnRequestOTP -> {
                if (findViewById<EditText>(R.id.edtMobileNo).text.toString().isEmpty() || findViewById<EditText>(R.id.edtMobileNo).text.length != 10) {
                    Toast.makeText(this, "กรุณาใส่หมายเลขโทรศัพท์ให้ครบ", Toast.LENGTH_LONG).show()
                } else {
                    if (isVerify) {
                        // The presenter's reply dismisses this dialog through either
                        // onCheckIsMemberSuccess or onError.
                        progDialog?.show(supportFragmentManager, "Loading")
                        mPresenter.checkIsMember(findViewById<EditText>(R.id.edtMobileNo).text.toString())
                    } else {
                        verifyMobile()
                    }
                }
            }
        }
    }

    override fun onCheckIsMemberSuccess() {
        progDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, getString(R.string.txt_already_member), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onError() {
        progDialog?.dismissAllowingStateLoss()
        // The OTP screen is opened before the field is cleared, because verifyMobile reads the
        // typed number from the field. Reversing these steps would send an empty number.
        verifyMobile()
        findViewById<EditText>(R.id.edtMobileNo).text.clear()
    }

    private fun verifyMobile() {
        val openActivity = Intent(this, VerifyOtpActivity::class.java)
        // The OTP screen receives the number under "data" and the flow name under "pageType".
        openActivity.putExtra("data", findViewById<EditText>(R.id.edtMobileNo).text.toString())
        openActivity.putExtra("pageType", "Register")
        startActivity(openActivity)
        overridePendingTransition(R.anim.trans_up_in, R.anim.trans_up_stay)
    }

    override fun showInternetNoConnection() {
    }
}
