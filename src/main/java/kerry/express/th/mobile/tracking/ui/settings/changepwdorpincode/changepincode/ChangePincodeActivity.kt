/*
 * Drives a six-digit PIN screen that either checks the current PIN or takes a new one twice,
 * moving between steps by finishing and relaunching itself with new intent extras. The "type"
 * extra picks the mode, and the "pincode" extra carries the first new entry into the confirmation
 * step. Each text change goes through updatePinIndicators into onPinEntered, which acts once six
 * characters are present. A PIN check goes to the presenter, whose callbacks either relaunch into
 * set-new mode or reset the screen with an error. A forgotten PIN goes through an OTP screen, and
 * a successful result from it also relaunches into set-new mode. A confirmed new PIN is either
 * saved on the device or sent to the presenter, which ends in navigateAfterSuccess.
 */
package kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.changepincode

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import kerry.express.th.mobile.tracking.databinding.ActivityChangePincodeBinding
import app.profile2.LoginPrefs
import app.util.addAfterTextChanged
import app.util.hideView
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util3.PincodeStore
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.pincode.checkpincode.Response.CheckPincodeResponse
import kerry.express.th.mobile.tracking.api.pojo.pincode.setnewpincode.Response.SetNewPincodeResponse
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.authen.otp.OtpActivity
import kerry.express.th.mobile.tracking.ui.authen.success.AuthenSuccessActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash.ConvertKCashActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import pincode.PincodePresenter
import pincode.PincodePresenterImpl
import pincode.PincodeView

/**
 * Acts as its own PincodeView, so the presenter reports results back through the show* and dialog
 * callbacks below.
 */
@Suppress("DEPRECATION")
class ChangePincodeActivity : BaseMvpActivity<ActivityChangePincodeBinding, PincodeView, PincodePresenter>(ActivityChangePincodeBinding::inflate), PincodeView, NoInternetConnectionDialog.OnRetryListener{

    /**
     * Mode of this instance, read from the "type" extra: "checkPin" verifies the existing PIN and
     * "setNewPin" collects a new one; any other value leaves the screen unconfigured and ignores
     * input.
     */
    private var type:String? = null
    /**
     * First entry of the new PIN, passed from the previous instance; an empty string means the
     * user has not typed it yet.
     */
    private var pincode:String? = null
    /**
     * Decides where navigateAfterSuccess sends the user when isShowSuccess is false.
     */
    private var fromPage:String? = null
    /**
     * Only checked for containing "tutorial", which saves the new PIN on the device instead of
     * calling the presenter.
     */
    private var page:String? = null
    private val TAG:String = "ChangePincodeActivity"
    /**
     * Defaults to true when the extra is absent, and is copied forward on every relaunch so it
     * survives the whole check, new and confirm sequence.
     */
    private var isShowSuccess = true

    private val presenter: PincodePresenter = PincodePresenterImpl()

    /**
     * Request code for the OTP screen; onActivityResult only reacts to a result tagged with this
     * value.
     */
    private val REQUEST_CODE = 100

    /**
     * Shown only while a PIN check is pending and dismissed by either presenter callback.
     */
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.newInstance()
    /**
     * Registers this activity as the retry listener as soon as the dialog is built.
     */
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()?.apply {
        setOnRetryListener(this@ChangePincodeActivity)
    }


    override fun createPresenter(): PincodePresenter = presenter

    /**
     * Despite its name, this shows the no-internet dialog, skipping the show when the dialog is
     * already attached; any exception from the check or the show is printed and logged rather than
     * thrown.
     */
    override fun dismissDialog() {
        try {
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(this.supportFragmentManager, "retryinternetdialog")
            }


        }catch (ex: Exception){
            ex.printStackTrace()
            Log.e("errornointernet",Unit.toString())
        }
    }

    override fun dismissNoInternetDialog() {
        // Dismisses only once connectivity is back, so the dialog stays up while the device is
        // still offline; the state-loss variant lets this run even after the activity state is
        // saved.
        if (AndroidConfig.checkInternetConnection(this)) {

            noInternetDialog?.dismissAllowingStateLoss()

        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar).apply {
            supportActionBar?.title = null
        }

        // Focuses the PIN field and asks for the soft keyboard so the user can type straight away.
        showKeyboard(this,binding.edtPinCode)
        // Runs before the text listener is attached, so type and pincode are set before the first
        // change reaches onPinEntered.
        setupFromIntent()
        binding.edtPinCode.addAfterTextChanged { text ->
            updatePinIndicators(text)
        }
        binding.toolsLayout.setOnClickListener {
            onPinFieldClick()
        }
        binding.textviewForgetPincode.setOnClickListener {
            openOtpPage()
        }

    }




    /**
     * The old PIN was accepted, so the screen relaunches in set-new mode with an empty pincode,
     * which starts the first entry of the new PIN.
     */
    override fun showCheckPincodeSuccess(msg: CheckPincodeResponse) {
        progressDialog?.dismissAllowingStateLoss()
        restartWithPincode("setNewPin","")
    }

    override fun showError(msg: String) {
        progressDialog?.dismissAllowingStateLoss()
        // Resets the screen for another try. Clearing the field fires the text listener with
        // length 0, which turns all six dots inactive and does not call the presenter.
        when(type){
            "checkPin" -> {

                binding.footerText.setText(resources.getString(R.string.pincode_checkpin_footer))
                binding.footerText.setTextColor(Color.parseColor("#000000"))
                binding.titleText.setText(resources.getString(R.string.pincode_checkpin_fail))
                binding.titleText.setTextColor(Color.parseColor("#FD7202"))
                binding.edtPinCode.setText("")
            }

            "setNewPin" -> {
                binding.footerText.setText(resources.getString(R.string.pincode_reenter_footer))
                binding.footerText.setTextColor(Color.parseColor("#000000"))
                binding.titleText.setText(resources.getString(R.string.pincode_reenter_fail))
                binding.titleText.setTextColor(Color.parseColor("#FD7202"))
                binding.edtPinCode.setText("")
            }
        }



    }

    /**
     * Only reached through presenter.setNewPincode; the tutorial path in verifyNewPincode finishes
     * without coming here.
     */
    override fun showSetPincodeSuccess(msg: SetNewPincodeResponse) {
        navigateAfterSuccess()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful OTP verification skips the old-PIN check and goes straight to entering a
        // new PIN.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            restartWithPincode("setNewPin", "")
        }
    }
    private fun checkPincode(pin: String){
        // The dialog is shown before the request, so a quick callback can dismiss it.
        progressDialog?.show(supportFragmentManager, "Loading")
        presenter.checkPincode(pin)
    }

    /**
     * Compares the confirmation entry with the first entry carried in pincode. For example, a
     * first entry of 123456 followed by 123456 matches, while 123450 shows the re-enter error.
     */
    private fun verifyNewPincode(inputPin: String, savedPin: String){

        if(savedPin == inputPin){

            // On the tutorial path the PIN is stored on the device and the screen closes, with no
            // server call and no success routing.
            if(page?.contains("tutorial") == true){
                PincodeStore(this).savePincode(savedPin)
                finish()
            }else{
                // Sends the field text, which equals savedPin at this point, and waits for
                // showSetPincodeSuccess or showError.
                presenter.setNewPincode(binding.edtPinCode.text.toString())
            }



        }
        else{
            // On a mismatch pincode is left unchanged, so the next six characters are compared
            // against the same first entry.
            binding.footerText.setText(resources.getString(R.string.pincode_reenter_footer))
            binding.footerText.setTextColor(Color.parseColor("#000000"))
            binding.titleText.setText(resources.getString(R.string.pincode_reenter_fail))
            binding.titleText.setTextColor(Color.parseColor("#FD7202"))
            binding.edtPinCode.setText("")
        }
    }



    private fun setupFromIntent(){
         // The default only applies when extras exist; with no extras these fields stay null and
         // neither mode branch below runs.
         type = intent?.extras?.getString("type","")
         pincode = intent?.extras?.getString("pincode","")
        isShowSuccess = intent?.extras?.getBoolean("isShowSuccess",true)!!
        fromPage = intent?.extras?.getString("fromPage")

        page = intent?.extras?.getString("page")

        if(!(intent?.extras?.getBoolean("isShowSuccess",true))!!){
            binding.textviewForgetPincode.hideView()
        }



        // Check mode always shows the forgot-PIN link, which opens the OTP screen.
        if(type == "checkPin"){
            binding.textviewForgetPincode.visibility = View.VISIBLE
            binding.footerText.setText(resources.getString(R.string.pincode_checkpin_footer))
            binding.footerText.setTextColor(Color.parseColor("#000000"))
            binding.titleText.setText(resources.getString(R.string.pincode_checkpin_title))
            binding.titleText.setTextColor(Color.parseColor("#000000"))
            binding.edtPinCode.setText("")
        }
        else if (type == "setNewPin"){
            // The link is hidden while setting a new PIN, because there is no old PIN to recover.
            binding.textviewForgetPincode.visibility = View.INVISIBLE
            // The same set-new mode serves two steps: the first entry when pincode is empty, and
            // the confirmation once it holds the first six characters.
            if(pincode!!.length == 0){ //No new pincode entered yet
                binding.footerText.setText(resources.getString(R.string.pincode_new_footer))
                binding.footerText.setTextColor(Color.parseColor("#000000"))
                binding.titleText.setText(resources.getString(R.string.pincode_new_title))

            }else{ //New pincode entered, ask to re-enter it
                binding.footerText.setText(resources.getString(R.string.pincode_reenter_footer))
                binding.footerText.setTextColor(Color.parseColor("#000000"))
                binding.titleText.setText(resources.getString(R.string.pincode_reenter_title))

            }
            binding.titleText.setTextColor(Color.parseColor("#000000"))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the same exit transition as the toolbar home button.
        overridePendingTransition(R.anim.no_animation, R.anim.animate_activity_finish_exit_from_top)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back offline shows the retry dialog again; the same
        // guard and logging as dismissDialog apply.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(this.supportFragmentManager, "retryinternetdialog")
                }


            }catch (ex: Exception){
                ex.printStackTrace()
                Log.e("errornointernet",Unit.toString())
            }
        }

    }


    private fun updatePinIndicators(text: String){

        // Evaluated before the dots are redrawn, so the sixth character starts the check or
        // relaunch first.
        onPinEntered()
        // Lights one dot per character typed. For example, length 3 makes dots one to three active
        // and four to six inactive. A length above six matches no branch and leaves the dots as
        // they were.
        when(binding.edtPinCode.length()){
            0 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
            }
            1 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
            }
            2 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
            }
            3 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
            }
            4 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
            }
            5 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_inactive)
            }
            6 -> {
                binding.imageOne.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageTwo.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageThree.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFour.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageFive.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
                binding.imageSix.background = ContextCompat.getDrawable(this, R.drawable.circle_active)
            }
        }
    }


    /**
     * Acts only at exactly six characters, and ignores shorter input.
     */
    private fun onPinEntered(){

        if(type == "checkPin"){
            if(binding.edtPinCode.length() == 6){
                checkPincode(binding.edtPinCode.text.toString())
            }
        }
        else if (type == "setNewPin") {

            if(binding.edtPinCode.length() == 6){
                // First entry: the screen relaunches with these six characters as pincode, so the
                // next instance asks for them again.
                if(pincode == ""){ //First time input pincode
                    restartForNewPincode(binding.edtPinCode.text.toString())
                }
                else{ //Reinput new pincode
                    val oldPin = pincode.toString()
                    verifyNewPincode(binding.edtPinCode.text.toString(), oldPin)
                }

            }

        }

    }

    private fun restartForNewPincode(newPincode: String) {
        restartWithPincode("setNewPin", newPincode)
    }

    private fun restartWithPincode(newType: String, newPincode: String) {
        // Reuses the current intent, so extras such as fromPage and page carry over to the new
        // instance, and only type, pincode and isShowSuccess are overwritten.
        val intent = getIntent()
        overridePendingTransition(2130772059, 2130772064);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("type", newType)
        intent.putExtra("pincode", newPincode)
        intent.putExtra("isShowSuccess", isShowSuccess)
        // This instance is finished and a fresh one is started from the updated intent, so
        // onCreate reads the new mode from scratch.
        finish()
        overridePendingTransition(2130772059, 2130772064);
        startActivity(intent)
    }


    @SuppressLint("MissingSuperCall")
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the screen with the slide-out transition, and any other item goes
        // to the superclass.
        val flag =  when(item.itemId) {
            android.R.id.home -> {
                this.finish()
                overridePendingTransition(R.anim.no_animation, R.anim.animate_activity_finish_exit_from_top);
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
        // Every selection is reported to the analytics helper before the result is returned,
        // whichever branch handled it.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return flag

    }

    @SensorsDataInstrumented
    private fun onPinFieldClick() {
        showKeyboard(this,binding.edtPinCode)

    }

    @SensorsDataInstrumented
    private fun openOtpPage(){
        Log.e("otp", "click intent")
        val intent = Intent(this, OtpActivity::class.java)
        // The mobile number comes from the stored member info, and an empty string is sent when
        // that info or its number is missing.
        val model = this.let { LoginPrefs(it).getMemberInfo() }
        val mobileNo = model?.mobileNo

        intent.putExtra("MobileNo", mobileNo ?: "")
        // Tells the OTP screen which screen opened it.
        intent.putExtra("frompage", TAG)

        // The result comes back in onActivityResult under REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE)

    }

    private fun showKeyboard(ctx: Context, view: View) {
        // Focus comes first, because the input method manager shows the keyboard for the focused
        // view.
        view.requestFocus()
        val inputMethodManager =
            ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun navigateAfterSuccess() {
        // With isShowSuccess false, the route depends on fromPage, compared case-insensitively. A
        // null fromPage matches none of the names and falls into the last branch.
        if (!isShowSuccess) {
            if (fromPage.equals("MyQrCode", true)) {
                // the QR code page only needs this screen closed
            } else if (fromPage.equals("TranferPoint", true)) {
                // Sets a static flag on ConvertKCashActivity, which it reads there, and then this
                // screen finishes.
                ConvertKCashActivity.pendingTransfer = true
            } else {
                presenter.onReset()
                // setIntent replaces this activity's intent, so the following intent reference is
                // the MainActivity intent.
                setIntent(Intent(this, MainActivity::class.java))
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                // MainActivity is started only for Main or Register. Any other fromPage just
                // finishes here, after the presenter reset.
                if (fromPage.equals("Main", true) || fromPage.equals("Register", true)) {
                    startActivity(intent)
                }
            }
        } else {
            // With isShowSuccess true, the success screen is shown and told that the PIN change
            // caused it.
            setIntent(Intent(this@ChangePincodeActivity, AuthenSuccessActivity::class.java))
            intent.putExtra("type", "ChangePincode")
            startActivity(intent)
        }
        // Runs on every route, so this screen never stays on the back stack after success.
        finish()
    }
}
