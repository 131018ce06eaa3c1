/*
 * Runs a one-time-password screen for sign-up, phone or email verification, forgot password and
 * the cod* extras, and picks the flow from whichever identity extra is set. onCreate reads the
 * extras and asks for a code through sendOtp. Typing six characters submits the code through
 * submitOtp. The overridden RegistrationPresenter callbacks then store the reference and token,
 * mark a wrong code in red, or finish with a result or open the next screen. Two field pairs hold
 * that state: otpReference/otpToken for the phone, sign-up, email and COD delete/default flows,
 * and codReference/codToken for COD email and mobile. readIntentExtras must run first, because
 * sendOtp, submitOtp and updateHintText all choose their branch from the fields it fills.
 */
package kerry.express.th.mobile.tracking.ui.authen.otp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import app.ui.util.formatMillisToSeconds
import app.ui.util.maskWithX
import app.util3.BridaNor
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.TopicSubscriber
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.otp.verify.CodOtpVerifyRequest
import kerry.express.th.mobile.tracking.api.pojo.lorvalin.createmember.CreateMemberRequest
import kerry.express.th.mobile.tracking.databinding.ActivityOtpBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.ui.agreement.pojo.agreement.ConsentAgreementRequest
import kerry.express.th.mobile.tracking.ui.authen.forgetpassword.newpassword.NewPasswordActivity
import kerry.express.th.mobile.tracking.ui.authen.success.AuthenSuccessActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepincode.ChangePincodeActivity
import app.profile2.LoginPrefs
import app.register.otp.RegisterPresenter
import app.register.otp.RegistrationPresenter
import app.register.otp.RegistrationView
import app.util.DateFormatter
import app.util.NumberUtils
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView

/**
 * Implements both the RegistrationPresenter callbacks and the no-internet retry listener. All
 * requests go through the one object in the presenter field, which is reached only through
 * createPresenter.
 */
class OtpActivity : BaseMvpActivity<ActivityOtpBinding, RegistrationPresenter, RegistrationView>(ActivityOtpBinding::inflate),
    RegistrationPresenter, NoInternetConnectionDialog.OnRetryListener {


    /**
     * Set only by the "RegisterDao" extra. When it is non-null it outranks every other identity in
     * sendOtp, submitOtp and showProgress, and it carries the code, reference and token into
     * saveRegisterInfo.
     */
    private var registerDao: RegisterDao? = null
    private var mobileVerify: String? = null
    private var mobileNo: String? = null
    private var email: String? = null
    private var codEmail: String? = null
    private var codMobile: String? = null
    private var codDelete: String? = null
    private var codDefault: String? = null
    /**
     * The COD delete and default submit branches dereference it with !!. hideProgress also sends
     * it back in the result.
     */
    private var bridaNor: String? = null
    /**
     * Comes from the lowercase "frompage" extra. showProgress matches it by case-sensitive
     * substring for the pincode and membership callers, and by case-insensitive equality for
     * TranferPoint and MyQrCode.
     */
    private var fromPage: String? = null
    /**
     * When true, showProgress returns the OTP data to the caller instead of following any identity
     * flow.
     */
    private var isChangePassword: Boolean = false
    private val presenter: RegistrationView = RegisterPresenter()
    private var consentList: ArrayList<ConsentAgreementRequest.UserConsent> = ArrayList()
    /**
     * showAlert fills codToken and codReference, and only the codEmail and codMobile submit
     * branches read them.
     */
    private var codToken = ""
    private var codReference = ""
    /**
     * showPrompt fills or clears otpReference and otpToken. The sign-up, phone and COD
     * delete/default submits send them, and the change-password and new-password paths forward
     * them.
     */
    private var otpReference ="";
    private var otpToken = "";
    private  var loadingDialog5 : ProgressDialog? = null
    private var noInternetDialog: NoInternetConnectionDialog? = null
    /**
     * Runs at construction, before onCreate, so both dialogs exist before sendOtp shows the
     * loading dialog or dismissDialog shows the retry one.
     */
    init {
        loadingDialog5 = ProgressDialog.FACTORY.newInstance()
        noInternetDialog = NoInternetConnectionDialog.newInstance()
        noInternetDialog?.setOnRetryListener(this)
    }

    /**
     * The keys are case-sensitive. An absent key leaves a String field null, consentList an empty
     * list and isChangePassword false.
     */
    private fun readIntentExtras() {
        this.registerDao = intent?.extras?.getParcelable("RegisterDao")
        this.consentList = intent?.extras?.getParcelableArrayList("ConsentListDao") ?: arrayListOf()
        this.mobileVerify = intent?.extras?.getString("MobileVerify")
        this.mobileNo = intent?.extras?.getString("MobileNo")
        this.email = intent?.extras?.getString("Email")
        this.codEmail = intent?.extras?.getString("codEmail")
        this.codMobile = intent?.extras?.getString("codMobile")
        this.codDelete = intent?.extras?.getString("codDelete")
        this.codDefault = intent?.extras?.getString("codDefault")
        this.bridaNor = intent?.extras?.getString("bridaNor")
        this.fromPage = intent?.extras?.getString("frompage")
        this.isChangePassword = intent?.extras?.getBoolean("isChangePassword") ?: false
    }

    /**
     * Checks identities in this order: registerDao, mobileNo, mobileVerify, email, codEmail,
     * codMobile, codDelete, codDefault. It submits through the first one present. If none is set,
     * the loading dialog is shown and nothing is submitted.
     */
    private fun submitOtp() {
        loadingDialog5?.show(supportFragmentManager, "Loading")
        if (registerDao != null) {
            // Copying the code, reference and token onto registerDao lets showProgress hand the
            // same object to saveRegisterInfo.
            registerDao!!.otpCode = binding.edtOTP.text.toString()
            registerDao!!.otpReference = otpReference
            registerDao!!.otpToken = otpToken
            createPresenter().submitAddress(
                registerDao!!.mobileNo!!,
                binding.edtOTP.text.toString(),
                otpReference,
                otpToken)
        } else if (!mobileNo.isNullOrEmpty()) {
            createPresenter().submitAddress(mobileNo.toString(),
               binding.edtOTP.text.toString(),
                otpReference,
                otpToken)
        } else if (!mobileVerify.isNullOrEmpty()) {
            createPresenter().submitAddress(mobileVerify.toString(),
                binding.edtOTP.text.toString(),
                otpReference,
                otpToken)
        } else if (!email.isNullOrEmpty()) {
            // The email flow sends only the address and the code, with no reference or token.
            createPresenter().saveCredentials(email.toString(),
               binding.edtOTP.text.toString())
        }else if (!codEmail.isNullOrEmpty()) {
            // Uses the codReference/codToken pair from showAlert, not the otp pair.
            createPresenter().verifyCodOtp(
                    CodOtpVerifyRequest(
                            codReference,
                            binding.edtOTP.text.toString(),
                            codToken
                    ) ,
                     codEmail!!
            )
        }else if (!codMobile.isNullOrEmpty()) {
            createPresenter().sendCodOtp(CodOtpVerifyRequest(
                            codReference,
                            binding.edtOTP.text.toString(),
                            codToken)
            )
        }
        else if (!codDelete.isNullOrEmpty()) {
            // COD delete and default reuse the otp pair from showPrompt together with bridaNor.
            // These branches need the bridaNor extra, because !! throws without it.
            createPresenter().confirmCodOtp(
                    CodOtpVerifyRequest(
                            otpReference,
                            binding.edtOTP.text.toString(),
                            otpToken
                    )
                    ,bridaNor!!
            )
        }
        else if (!codDefault.isNullOrEmpty()) {
            createPresenter().resendCodOtp(
                    CodOtpVerifyRequest(
                            otpReference,
                            binding.edtOTP.text.toString(),
                            otpToken
                    ) ,bridaNor!!
            )
        }
    }

    /**
     * Chooses the next step in this order. isChangePassword returns the OTP data and finishes.
     * registerDao calls saveRegisterInfo and stays open. mobileNo or email routes by fromPage.
     * Otherwise only mobileVerify has a follow-up. Every branch that returns skips the finish at
     * the end.
     */
    override fun showProgress() {
        if(isChangePassword){
            loadingDialog5?.dismissAllowingStateLoss();
            var intent :Intent
            intent = Intent()
            intent.putExtra("otpCode", binding.edtOTP.text.toString())
            intent.putExtra("otpReference", otpReference)
            intent.putExtra("otpToken", otpToken)
            // The result holds the typed code, reference and token for the caller. finish runs at
            // the bottom.
            setResult(RESULT_OK, intent)
        }else{
            if (this.registerDao != null) {
                loadingDialog5?.dismissAllowingStateLoss()
                createPresenter().saveRegisterInfo(registerDao!!)
                return
            }
            else if(!mobileNo.isNullOrEmpty() ||!email.isNullOrEmpty() ){
                loadingDialog5?.dismissAllowingStateLoss()
                var intent :Intent
                // Forgot-password callers pass no "frompage"; they go on to the new-password screen.
                if(fromPage.orEmpty().contains("ChangePincodeActivity") ||fromPage.orEmpty().contains("KeyPincodeActivity") || fromPage.orEmpty().contains("MEMBERSHIP")){
                    intent = Intent()
                    setResult(RESULT_OK, intent)
                }else {
                    // equals on a nullable String is null-safe.
                    if(fromPage.equals("TranferPoint",ignoreCase = true) ||fromPage.equals("MyQrCode",true) ){
                        val intent = Intent(this, ChangePincodeActivity::class.java)
                        intent.putExtra("type", "setNewPin")
                        intent.putExtra("isShowSuccess", false)
                        intent.putExtra("pincode", "")
                        intent.putExtra("fromPage", fromPage)
                        startActivity(intent)
                        this.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                        // Returns before finish, so this screen stays under ChangePincodeActivity.
                        // onRestart closes it when the user comes back.
                        return
                    }
                    else{
                        // Forwards the mobile number and the OTP data, and this screen then
                        // finishes at the bottom.
                        val intent = Intent(this, NewPasswordActivity::class.java)
                        intent.putExtra("MobileNo", mobileNo)
                        intent.putExtra("otpCode", binding.edtOTP.text.toString())
                        intent.putExtra("otpReference", otpReference)
                        intent.putExtra("otpToken", otpToken)
                        startActivity(intent)
                    }
                }



            }
            else {
                // The loading dialog is not dismissed on this path, so it stays up while
                // submitMemberDetails runs. Other identities return with nothing to do.
                if (!mobileVerify.isNullOrEmpty()) {
                    createPresenter().submitMemberDetails(binding.edtOTP.text.toString(),otpReference, otpToken)
                }
                return
            }
        }
        // Reached only by the change-password, pincode/membership and new-password paths.
        finish()

    }

    /**
     * Only clears the loading dialog; msg is not shown.
     */
    override fun showNextStep(msg: String) {
        loadingDialog5?.dismissAllowingStateLoss()
    }

    /**
     * Returns the same instance every time, so every request and callback goes through one
     * presenter.
     */
    override fun createPresenter(): RegistrationView {
        return presenter
    }

    /**
     * Runs from onCreate; callers without "frompage" (sign-up, forgot password, COD) get the image
     * header.
     */
    fun updateMembershipView() = when {
        // INVISIBLE, not GONE, keeps space for the hidden view, so swapping the two views does not
        // shift the layout.
        fromPage.orEmpty().contains("MEMBERSHIP") -> {
            binding.llMembership.visibility = View.VISIBLE
            binding.layoutImage.visibility = View.INVISIBLE
        }
        else -> {
            binding.llMembership.visibility = View.INVISIBLE
            binding.layoutImage.visibility = View.VISIBLE
        }
    }

    // Send OTP
    fun sendOtp() {
        // The order here puts mobileVerify before mobileNo, unlike submitOtp. Phone-style
        // identities, including COD delete and default, go through showCustomerId. Email goes
        // through showToken, and COD email and mobile through showEmail and showPhone.
        // dismissNoInternetDialog calls this again after reconnecting.
        loadingDialog5?.show(supportFragmentManager, "Loading")
        if (registerDao != null) {
            createPresenter().showCustomerId(registerDao?.mobileNo.toString())
        } else if (!mobileVerify.isNullOrEmpty()) {
            createPresenter().showCustomerId(mobileVerify.toString())
        } else if (!mobileNo.isNullOrEmpty()) {
            createPresenter().showCustomerId(mobileNo.toString())
        } else if (!email.isNullOrEmpty()) {
            createPresenter().showToken(email.toString())
        }
        else if (!codEmail.isNullOrEmpty()) {
            createPresenter().showEmail(codEmail.toString())
        }
        else if (!codMobile.isNullOrEmpty()) {
            createPresenter().showPhone(codMobile.toString())
        }
        else if (!codDelete.isNullOrEmpty()) {
            createPresenter().showCustomerId(codDelete.toString())
        }
        else if (!codDefault.isNullOrEmpty()) {
            createPresenter().showCustomerId(codDefault.toString())
        }
    }

    /**
     * Calling updateHintText first restores the grey hint after a wrong-code message. A blank ref
     * hides the label and clears both fields, so a later submit sends empty strings. Otherwise the
     * label reads the ref title, a space, then ref.
     */
    override fun showPrompt( ref: String, token: String) {
        updateHintText()
        loadingDialog5?.dismissAllowingStateLoss()
        if (ref.isBlank()) {
            binding.txtRef.hideView()
            otpReference = ""
            otpToken = ""
            return
        }
        binding.txtRef.showView()
        binding.txtRef.text = "${getString(R.string.title_ref_code)} $ref"
        otpReference = ref
        otpToken = token
    }

    /**
     * Passes the email to BridaNor.setEmail and finishes with RESULT_OK. Assigning intent replaces
     * the activity's own intent through setIntent, and that new object becomes the result. For
     * update_profile it carries FLAG_ACTIVITY_SINGLE_TOP.
     */
    override fun showWarningMessage(email: String) {
        loadingDialog5?.dismissAllowingStateLoss()
        BridaNor.setEmail(email)
        if(fromPage =="update_profile"){
            intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        else{
            intent = Intent()
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Only passes the current otpToken to showMessage. The resend button calls it before clearing
     * the field and restarting the timer.
     */
    fun cancelOtp(){
        createPresenter().showMessage( otpToken)
    }

    /**
     * The order is email, codEmail, registerDao, codMobile, codDelete, codDefault, mobileVerify,
     * then mobileNo as the fallback. Email flows get a fixed prompt. The other flows append the
     * masked number and a period. Setting gray5 undoes the red from showNotice and finishScreen.
     */
    fun updateHintText() {
        binding.tvRemarker.setTextColor(resources.getColor(R.color.gray5))
        binding.tvRemarker.text =
            when {
                !email.isNullOrEmpty() -> getString(R.string.text_enter_otp_sms_email)
                !codEmail.isNullOrEmpty()  -> getString(R.string.text_enter_otp_sms_email)
                registerDao != null -> "${getString(R.string.text_msg_enter_otp)} ${
                    (
                        registerDao?.mobileNo!!
                    ).maskWithX()
                }" + "."
                !codMobile.isNullOrEmpty() ->  "${getString(R.string.text_msg_enter_otp)} ${
                    (
                        codMobile!!
                    ).maskWithX()
                }" + "."
                !codDelete.isNullOrEmpty() ->  "${getString(R.string.text_msg_enter_otp)} ${
                    (
                        codDelete!!
                    ).maskWithX()
                }" + "."
                !codDefault.isNullOrEmpty() ->  "${getString(R.string.text_msg_enter_otp)} ${
                    (
                        codDefault!!
                    ).maskWithX()
                }" + "."
                !mobileVerify.isNullOrEmpty() -> "${getString(R.string.text_msg_enter_otp)} ${
                    (
                        mobileVerify!!
                    ).maskWithX()
                }" + "."
                else -> "${getString(R.string.text_msg_enter_otp)} ${
                    (
                        mobileNo!!
                    ).maskWithX()
                }" + "."
            }
    }

    /**
     * Closes with RESULT_OK and no data.
     */
    override fun hideKeyboard() {
        loadingDialog5?.dismissAllowingStateLoss()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Shows the retry dialog only when it is not already added, so repeated calls don't stack
     * copies. Any exception from showing it is caught and logged, and the activity continues.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(
                    supportFragmentManager,
                    "retryinternetdialog"
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }
    /**
     * Completes sign-up. It marks the user as logged in and subscribes topics, may create a
     * loyalty member and submit consent, then opens AuthenSuccessActivity and finishes. This
     * method only starts createMember and submitConsent and does not wait for them.
     */
    override fun onBackPressed2() {
        loadingDialog5?.dismissAllowingStateLoss()
        LoginPrefs(this@OtpActivity).login = true
        TopicSubscriber.subscribeTopics(true)

        val memberInfo = LoginPrefs(this@OtpActivity).getMemberInfo()
        if (!NumberUtils.booleanOrFalse(memberInfo?.isLoyaltyMember)) {
            // A missing birthday or a conversion exception gives a null birthDate, and the member
            // request is still sent.
            val birthdayForm: String? = try {
                registerDao
                    ?.birthday
                    ?.let { DateFormatter.convertDateForRegisterNotKerry(it) }
            } catch (e: Exception) {
                null
            }
            val createMemberRequest = CreateMemberRequest()
                createMemberRequest.name = registerDao?.firstname
                createMemberRequest.surname = registerDao?.lastname
                createMemberRequest.gender = registerDao?.gender
                createMemberRequest.email = registerDao?.email
                createMemberRequest.birthDate = birthdayForm
                createPresenter().createMember(createMemberRequest)
        }
        // Consent agreement
        if (LoginPrefs(this@OtpActivity).getMemberInfo()?.isConsentRequire == true) {
            if (consentList.isNotEmpty()) {
                createPresenter().submitConsent(ConsentAgreementRequest(consentList))
            }
        }
        // Assigning intent replaces this activity's own intent with the one that starts the
        // success screen.
        intent = Intent(this, AuthenSuccessActivity::class.java)
        intent.putExtra("type", "Register")
                .putExtra("isJoinRabbit", registerDao?.isJoinRR)
        startActivity(intent)
        finish()
    }

    /**
     * The COD email/mobile counterpart of showPrompt. Unlike showPrompt, it keeps the token even
     * when ref is blank, and the label puts " - " between the title and the ref.
     */
    override fun showAlert( ref: String, token: String) {
        loadingDialog5?.dismissAllowingStateLoss()
        codReference = ref
        if (ref.isBlank()) {
            binding.txtRef.hideView()
        }
        else {
            binding.txtRef.showView()
            binding.txtRef.text = "${getString(R.string.title_ref_code)} - $codReference"
        }
        codToken = token
    }

    /**
     * Marks the code wrong in red. The next edit greys the field again through the text watcher,
     * and updateHintText restores the hint colour.
     */
    override fun showNotice(msg: String) {
        loadingDialog5?.dismissAllowingStateLoss()
        binding.edtOTP.setTextColor(resources.getColor(R.color.redpink))
        binding.tvRemarker.setTextColor(resources.getColor(R.color.redpink))
        binding.tvRemarker.text =getString(R.string.text_incorrect_otp)
    }

    /**
     * Same effect as showNotice: the code and hint turn red with the incorrect-OTP message.
     */
    override fun finishScreen() {
        loadingDialog5?.dismissAllowingStateLoss()
        binding.edtOTP.setTextColor(resources.getColor(R.color.redpink))
        binding.tvRemarker.setTextColor(resources.getColor(R.color.redpink))
        binding.tvRemarker.text =getString(R.string.text_incorrect_otp)
    }

    /**
     * Shows msg as a long toast, and the screen stays open.
     */
    override fun navigateTo(msg: String) {
        loadingDialog5?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Only the COD mobile, delete and default flows finish here, returning bridaNor on an intent
     * flagged FLAG_ACTIVITY_SINGLE_TOP. For any other flow the call does nothing, not even dismiss
     * the loading dialog.
     */
    override fun hideProgress(){
        if (!codDelete.isNullOrEmpty() || !codDefault.isNullOrEmpty() ||!codMobile.isNullOrEmpty() ) {
            loadingDialog5?.dismissAllowingStateLoss()
            intent = Intent()
            intent.putExtra("bridaNor", bridaNor)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Without a connection the dialog stays open. With one it closes and sendOtp requests a fresh
     * code.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
            sendOtp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarOtp)
        title = ""
        binding.mainLayOtp.isEnabled = false
        // The next three calls all choose their flow from the fields filled here, so the extras
        // must be read first.
        readIntentExtras()
        updateHintText()
        updateMembershipView()
        sendOtp()
        // Exactly six characters submit the code. Any other length greys the text: deleting one of
        // six digits leaves five and turns it gray3, and the resend button's clear gives length 0
        // with the same effect.
        binding.edtOTP.addAfterTextChanged { text ->
            when (text.length) {
                6 -> submitOtp()
                else -> binding.edtOTP.setTextColor(resources.getColor(R.color.gray3))
            }
        }
        // 31000 ms with 1000 ms ticks counts down about thirty seconds. Only the resend click
        // handler starts it; onCreate does not.
        val timer : CountDownTimer = object : CountDownTimer(31000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The isFinishing checks skip view updates once the activity is closing.
                if (!isFinishing)
                binding.txtTimer.setText("00:" +  formatMillisToSeconds(millisUntilFinished))
            }
            override fun onFinish() {
                if (!isFinishing){
                    binding.txtTimer.setText("00:00")
                    binding.txtTimer.hideView()
                    binding.btnResendOTP.showView()
                }

            }
        }
        // Asks for a new code through cancelOtp and clears the input. It then swaps the button for
        // the countdown until onFinish swaps them back.
        binding.btnResendOTP.setOnClickListener {
                cancelOtp()
                binding.edtOTP.text.clear()
                binding.txtTimer.showView()
                binding.btnResendOTP.hideView()
                timer.start()

        }


    }

    /**
     * Any return to this screen after it was stopped closes it, for example when coming back from
     * ChangePincodeActivity in showProgress.
     */
    override fun onRestart() {
        super.onRestart()
             finish()
    }


}
