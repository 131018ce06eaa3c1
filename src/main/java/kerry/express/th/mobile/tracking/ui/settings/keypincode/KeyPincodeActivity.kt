/*
 * Runs a six-digit PIN entry screen and, once the presenter accepts the password, either closes or
 * moves on, depending on which page opened it. onCreate reads the intent extras through initViews
 * and shows the keyboard. On every text change it calls submitPinIfComplete and repaints six
 * indicator views. At exactly six characters, verifyPassword sends the stored member mobile number
 * and the PIN to the presenter. The presenter replies through KeyPincodeView callbacks, and the
 * "GiftDetail" branch of onCheckPasswordResult makes a second presenter call whose reply arrives
 * in onCouponRedeemed. The shared loadingDialog is shown before each presenter call and dismissed
 * by onCheckPasswordResult, onPinCodeError and showErrorDialog.
 */
package kerry.express.th.mobile.tracking.ui.settings.keypincode

import kerry.express.th.mobile.tracking.ui.settings.keypincode.KeyPincodePresenter
import keypincodecontract.KeyPincodeView
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import co.th.domain.entities.profile.LorvaLinResponseModel
import app.coupon.RedeemCouponRequest
import app.coupon.RedeemCouponResponse
import app.profile2.LoginPrefs
import app.util.addAfterTextChanged
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordRequest
import kerry.express.th.mobile.tracking.api.pojo.authen.CheckPasswordResponse
import kerry.express.th.mobile.tracking.databinding.ActivityKeyPinCodeBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.lorvalin.convertkecash.ConvertKCashActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.api.pojo.GetCouponResponse
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponrabbit.CouponRabbitStatusActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.couponstatus.CouponStatusActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.gift.premiumgiftwebview.PremiumGiftWebViewActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

/**
 * Serves as the presenter's view and as the retry listener of the no-internet dialog, so both the
 * presenter and the dialog call back into this instance.
 */
class KeyPincodeActivity : BaseMvpActivity<ActivityKeyPinCodeBinding, KeyPincodeView, KeyPincodePresenter>
    (ActivityKeyPinCodeBinding::inflate), KeyPincodeView, NoInternetConnectionDialog.OnRetryListener {

    private val logTag: String = KeyPincodeActivity::class.java.simpleName

    /**
     * initViews overwrites this from the "fromPage" extra: it becomes "" when extras exist without
     * that key and null when there are no extras. Only four literal page names have branches in
     * onCheckPasswordResult, so any other value makes a successful check do nothing but dismiss
     * the loading dialog.
     */
    private var sourcePage: String? = KeyPincodeActivity::class.java.simpleName

    /**
     * Read from the "CouponDetail" extra. The "GiftDetail" path dereferences it with !!, so a
     * caller sending that page must also send this extra.
     */
    private var couponTemplate: GetCouponResponse.CouponTemplate? = null

    /**
     * Read from the "KERRCLUBINFO" extra and passed on unchanged: under "KERRCLUBINFO" to the
     * premium gift screen and under "KERRYCLUBINFO" to the coupon status screens.
     */
    private var lorvaLinInfo: LorvaLinResponseModel? = null

    private val presenter: KeyPincodePresenter = KeyPincodePresenter()

    /**
     * Returns the eagerly built field, so the base class and the direct presenter calls in this
     * activity share one instance.
     */
    override fun createPresenter(): KeyPincodePresenter = presenter

    private val requestCode = 100

    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()

    init {
        // Registers the listener at construction time, before onCreate, so the dialog has it
        // whenever it is shown.
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * A single instance is reused for both the password check and the coupon redemption, so it can
     * be shown twice in one visit.
     */
    private var loadingDialog: ProgressDialog? = ProgressDialog.FACTORY.create()

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // Clearing the title leaves the toolbar without text while keeping its home arrow.
        supportActionBar?.title = null

        showSoftKeyboard(this, binding.edtPinCode)

        // initViews runs before the text listener is attached, so its setText("") neither submits
        // nor repaints.
        initViews()

        // One indicator is filled per entered digit
        binding.edtPinCode.addAfterTextChanged {
            // Submission runs before the repaint. When onPinCodeError clears the field, this
            // listener fires with length 0 and resets all six indicators.
            submitPinIfComplete()
            // Any length above six matches no branch and leaves the indicators as they were.
            when (binding.edtPinCode.length()) {
                0 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                }
                1 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                }
                2 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                }
                3 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                }
                4 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                }
                5 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_withborder)
                }
                6 -> {
                    binding.photo1.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo2.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo3.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo4.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo5.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                    binding.photo6.background =
                        ContextCompat.getDrawable(this, R.drawable.frame_photo_fill_ed1e25)
                }
            }
        }

        // Tapping the content area re-focuses the PIN field and reopens the keyboard, for example
        // after the user has dismissed it.
        binding.contentLayout.setOnClickListener {
            showSoftKeyboard(this, binding.edtPinCode)
        }
    }

    fun submitPinIfComplete() {
        // The test is for exactly six. Typing "12345" does nothing, and the sixth digit of
        // "123456" calls verifyPassword("123456") once.
        if (binding.edtPinCode.length() == 6) {
            verifyPassword(binding.edtPinCode.text.toString())
        }
    }

    fun initViews() {
        sourcePage = this.intent?.extras?.getString("fromPage", "")
        lorvaLinInfo = intent.getParcelableExtra("KERRCLUBINFO")
        couponTemplate = intent.getParcelableExtra("CouponDetail")

        // Kotlin's equals on a nullable String returns false for null, so a missing extra falls
        // through to the plain PIN prompt. Only the four listed pages get the transfer wording.
        binding.bodyText.text = if (sourcePage.equals("MyQrCode") ||
            sourcePage.equals("TranferPoint") ||
            sourcePage.equals("GiftDetail") ||
            sourcePage.equals("PremiumGiftDetail")
        ) resources.getString(R.string.text_key_number_transfer)
        else resources.getString(R.string.text_key_pincode)

        binding.bodyText.setTextColor(Color.parseColor("#000000"))
        binding.subtitleText.text = resources.getString(R.string.text_key_body)
        binding.subtitleText.setTextColor(Color.parseColor("#000000"))
        binding.edtPinCode.setText("")
    }

    /**
     * There is no else branch. "MyQrCode" just finishes, and "TranferPoint" sets the companion
     * flag on ConvertKCashActivity before finishing. "GiftDetail" stays open and shows the loading
     * dialog again for the redemption. "PremiumGiftDetail" forwards both extras to the web view
     * screen.
     */
    override fun onCheckPasswordResult(res: CheckPasswordResponse) {
        loadingDialog?.dismissAllowingStateLoss()
        when (sourcePage) {
            "MyQrCode" -> {
                finish()
            }
            "TranferPoint" -> {
                ConvertKCashActivity.pendingTransfer = true
                finish()
            }
            "GiftDetail" -> {
                val request = RedeemCouponRequest(couponTemplate!!.templateId)
                loadingDialog?.show(supportFragmentManager, "Loading")
                presenter.redeemCoupon(request)
            }
            "PremiumGiftDetail" -> {
                val intent = Intent(this@KeyPincodeActivity, PremiumGiftWebViewActivity::class.java)
                intent.putExtra("CouponDetail", couponTemplate)
                intent.putExtra("KERRCLUBINFO", lorvaLinInfo)
                startActivity(intent)
                finish()
                overridePendingTransition(
                    R.anim.open_contentview_from_right,
                    R.anim.open_series_from_left
                )
            }
        }
    }

    override fun onCouponRedeemed(response: RedeemCouponResponse?) {
        // A template whose English name equals the literal goes to the rabbit status screen. Any
        // other name, or a null template (the ?. yields null), goes to CouponStatusActivity.
        var intent: Intent = if (couponTemplate?.nameEn == "Rabbit Rewards")  Intent(this@KeyPincodeActivity, CouponRabbitStatusActivity::class.java)
        else Intent(this@KeyPincodeActivity, CouponStatusActivity::class.java)
        intent.putExtra("KERRYCLUBINFO", lorvaLinInfo)
        intent.putExtra("fromPage", sourcePage)
        // The response itself must be non-null because of !!, but a null result or coupon code is
        // passed on as a null extra.
        intent.putExtra("couponCode", response!!.result?.couponCode)
        startActivity(intent)
        finish()
        overridePendingTransition(
            R.anim.open_contentview_from_right,
            R.anim.open_series_from_left
        )
    }

    /**
     * The message is not shown. The field is cleared and titleText is revealed, and clearing the
     * field makes the text listener reset every indicator.
     */
    override fun onPinCodeError(msg: String) {
        loadingDialog?.dismissAllowingStateLoss()
        binding.titleText.visibility = View.VISIBLE
        binding.edtPinCode.setText("")
    }

    override fun showErrorDialog(msg: String) {
        loadingDialog?.dismissAllowingStateLoss()
        // The dialog cannot be cancelled, and its only button finishes the activity, so any error
        // reported this way ends the screen.
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(msg)
            .setPositiveButton(resources.getString(R.string.text_ok)) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        builder.show()
    }

    fun verifyPassword(password: String) {
        loadingDialog?.show(supportFragmentManager, "Loading")
        val loginPrefs = LoginPrefs(this)
        // When no member info is stored, the request is sent with an empty mobile number instead
        // of failing locally.
        val customerInfo = loginPrefs.getMemberInfo()
        presenter.checkPassword(
            CheckPasswordRequest(
                customerInfo?.mobileNo ?: "",
                password
            )
        )

    }

    fun showSoftKeyboard(context: Context, view: View) {
        // Focus is requested first because InputMethodManager shows input only for the view that
        // has focus. SHOW_IMPLICIT is a hint the system may ignore.
        view.requestFocus()
        val imm: InputMethodManager =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onRestart() {
        super.onRestart()
        // Returning to this activity after it has been stopped closes it instead of resuming with
        // a partly entered PIN.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            // Uses the reverse of the forward slide animations used when leaving through a
            // successful result.
            overridePendingTransition(
                R.anim.open_series_from_right,
                R.anim.open_contentview_from_left
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun dismissNoInternetDialog() {
        // The dialog is dismissed only when the connectivity check passes; otherwise it stays on
        // screen.
        if (AndroidConfig.checkInternetConnection(this@KeyPincodeActivity)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    // Shows the retry dialog unless it is already added
    override fun dismissDialog() {
        // A null dialog (through !!) or a failure while showing is caught and logged, so the
        // caller continues without a dialog.
        try {
            if (!noInternetDialog!!.isAdded) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, giving back navigation the same exit animation as the
        // home arrow.
        overridePendingTransition(
            R.anim.open_series_from_right,
            R.anim.open_contentview_from_left
        )
    }
}
