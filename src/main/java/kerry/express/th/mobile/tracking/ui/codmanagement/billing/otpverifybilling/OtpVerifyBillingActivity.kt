/*
 * Collects a six-digit one-time code that confirms the billing details for the accounts passed in,
 * then returns RESULT_OK to the caller. onCreate reads the Billing and the account list from the
 * intent extras, shows the masked mobile number and asks the presenter to send a code, with a
 * loading dialog shown. The presenter answers through onOtpSent, which stores the reference and
 * token. Typing six characters sends them with the billing fields through submitOtp, and
 * onVerifySuccess ends the screen. A resend button asks for a new code with the stored token and
 * restarts a 31-second countdown.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.billing.otpverifybilling

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.ui.util.formatMillisToSeconds
import app.ui.util.maskWithX
import java.util.ArrayList
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.billing.billinglist.Billing
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otpverifybilling.OtpVerifyBillingRequest
import app.binding3.ActivityOtpVerifyBillingBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.billing.otp.OtpBillingPresenter
import app.billing.otp.OtpBillingPresenterImpl
import app.billing.otp.OtpBillingView
import app.profile2.LoginPrefs
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

class OtpVerifyBillingActivity : BaseMvpActivity<ActivityOtpVerifyBillingBinding, OtpBillingView, OtpBillingPresenter>(ActivityOtpVerifyBillingBinding::inflate), OtpBillingView {

    /**
     * Created eagerly and handed out by createPresenter, so the base class and this activity talk
     * to one instance.
     */
    private val presenter: OtpBillingPresenter = OtpBillingPresenterImpl()
    /**
     * Written only by onOtpSent, together with token. Both are blanked when the reference comes
     * back blank, so a later verify sends empty strings.
     */
    private var reference = ""
    private var token = ""
    /**
     * Defaults to empty, but submitOtp reads index 0, so a caller must pass at least one account
     * under "SelectBridaNorList".
     */
    private var selectedAccounts: ArrayList<BridaNorBillingItem> = ArrayList()
    private var billing: Billing? = null
    /**
     * One dialog instance is shown by requestMobileOtp and submitOtp and dismissed in each
     * presenter callback.
     */
    private var loadingDialog: ProgressDialog? = ProgressDialog.newInstance()


    override fun createPresenter(): OtpBillingPresenter {
       return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

//        setup the custom toolbar
        setSupportActionBar(binding.toolbar)
        title = ""
        val intent = intent;
        val extras = intent.extras;
        this.billing = extras?.getParcelable("BILLING");
        // An empty list is used when there are no extras or the key is absent.
        this.selectedAccounts = if (this.intent.extras == null) {
            arrayListOf();
        } else {
            this.intent.extras!!.getParcelableArrayList("SelectBridaNorList") ?: arrayListOf()
        }
        // Verification is started by the text watcher below, not by this button.
        binding.btnConfirm.isEnabled = false

         showMaskedMobile();

        // Any edit that leaves exactly 6 characters sends a verify request. Deleting one digit and
        // retyping it sends again. Any other length resets the field colour that showVerifyError
        // turned red.
        binding.edtOTP.addAfterTextChanged {
            if (it.length == 6) {
                // call verifyOtp function in presenter
                submitOtp(binding.edtOTP.text.toString())

            } else {
                binding.edtOTP.setTextColor(ContextCompat.getColor(this, R.color.grey_700))

            }
        }

        // Counts 31 seconds in one-second ticks, so the display runs down to 00:00 before the
        // resend button reappears. The timer starts only from the resend click.
        val timer = object: CountDownTimer(31000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // isFinishing guards stop view updates once the activity is closing.
                if (!isFinishing) {
                    binding.txtTimer.text = "00:" + formatMillisToSeconds(millisUntilFinished)
                }
            }

            override fun onFinish() {
                if (!isFinishing) {
                    binding.txtTimer.text = "00:00"
                    binding.txtTimer.hideView()
                    binding.btnResendOTP.showView()
                }
            }
        }

        //when click request otp again
        binding.btnResendOTP.setOnClickListener { view ->
            resendOtpRequest()
            // Clearing the field fires the watcher with length 0, which restores the grey colour.
            binding.edtOTP.text.clear()
            binding.txtTimer.showView()
            binding.btnResendOTP.hideView()
            timer.start()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The first code is requested on screen creation.
        requestMobileOtp()
    }

    private fun requestMobileOtp() {
        loadingDialog?.show(supportFragmentManager, "Loading");
        val pref = LoginPrefs(this)
        val memberData = pref.getMemberInfo()
        // If no member info is stored, an empty mobile number is sent.
        val mobile = memberData?.mobileNo ?: ""
        presenter.resendOtp(mobile)
    }


    private fun resendOtpRequest() {
        presenter.requestOtp(token)
    }

    override fun dismissDialog() {

    }

    override fun onOtpSent(ref: String, token: String) {
        showMaskedMobile()
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        // A blank reference is treated as no reference: the label is hidden and any previous
        // reference and token are dropped.
        if (ref.isBlank()) {
            binding.txtRef.hideView()
            this.reference = ""
            this.token = ""
        } else {
            binding.txtRef.showView()
            // For example, ref "AB12" is shown as the localized label followed by " AB12".
            binding.txtRef.text = getString(R.string.m_otp_reference_number_referral).plus(" $ref")
            this.reference = ref
            this.token = token
        }
    }

    override fun onVerifySuccess() {
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
        }

        val resultIntent = Intent().apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
    fun showMaskedMobile()
    {
        binding.txtMessage.setTextColor(ContextCompat.getColor(this, R.color.grey_500))
        // Also used from onOtpSent to restore the grey message after an error. With no stored
        // member info the template inserts "null".
        binding.txtMessage.text = getString(R.string.m_otp_we_will_send_pin_to).plus(" ${LoginPrefs(this).getMemberInfo()?.mobileNo?.maskWithX()}.")

    }
    override fun showVerifyError(msg: String) {
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        // The field turns grey again on the next edit. The message stays red until
        // showMaskedMobile runs again.
        binding.edtOTP.setTextColor(ContextCompat.getColor(this, R.color.red_500))
        binding.txtMessage.setTextColor(ContextCompat.getColor(this, R.color.red_500))
        binding.txtMessage.text=getString(R.string.invalid_otp_verification)
    }

    override fun showRequestError(msg: String) {
        if (loadingDialog != null) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun submitOtp(otp: String) {
        loadingDialog?.show(supportFragmentManager, "Loading")
        // Only the first selected account's memberNo is sent. The billing fields are null when no
        // Billing extra was passed.
        presenter.verifyOtp(
            OtpVerifyBillingRequest(
                billingAddress = this.billing?.address,
                billingBranchCode = this.billing?.branchCode,
                billingEmail = this.billing?.email,
                billingName = this.billing?.name,
                billingPhoneNo = this.billing?.phoneNo,
                billingTaxID = this.billing?.taxID,
                billingTaxType = this.billing?.taxType,
                billingZipcode = this.billing?.zipCode,
                memberNo = this.selectedAccounts[0].memberNo,
                otp = otp,
                reference = this.reference,
                token = this.token
            )
        )
    }
}
