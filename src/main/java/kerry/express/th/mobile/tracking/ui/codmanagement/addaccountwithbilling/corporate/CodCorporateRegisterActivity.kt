/*
 * Runs a three-step corporate COD registration as fragments stacked in one container: information,
 * bank details, then summary. The fragments report back through the callback interfaces this
 * activity implements, and all steps read and write one shared CodcorporateInfoModel. Submitting
 * builds a LandaDorRequest for the presenter. The presenter answers with onRegisterSuccess, which
 * starts the image uploads, or with showError, and later with onAllImagesUploaded, whose dialog
 * closes the activity with RESULT_OK. currentStep, the fragment back stack and the step indicator
 * must always move together.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.binding3.ActivityCodCorporateRegisterBinding
import app.profile2.LoginPrefs
import app.util.hideView
import app.util.showView

import cod.capture.CodCaptureView
import cod.capture.CodResultView
import cod.capture.CodUploadPresenter

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.dialog.MessageSuccessDialog
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity
import kerry.express.th.mobile.tracking.ui.camera.CodcorporateInfoModel
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate.fragment.CorporateBankInfoFragment
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate.fragment.CorporateInformationFragment
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.corporate.fragment.CorporateSummaryFragment
import kerry.express.th.mobile.tracking.utils.AndroidConfig

import kotlin.math.roundToInt

class CodCorporateRegisterActivity :
    BaseMvpCodActivity<ActivityCodCorporateRegisterBinding, CodResultView, CodCaptureView>(
        ActivityCodCorporateRegisterBinding::inflate
    ), CodResultView,
    CorporateInformationFragment.Callback,
    CorporateBankInfoFragment.Callback,
    CorporateSummaryFragment.SummaryPresenter {
    /**
     * Only changes in navigateToStep, onBackPressed and on restore in onCreate. It must stay in step with the fragment
     * back stack: step 1 has no back stack entry, and each later step adds one.
     */
    private var currentStep = 1 // Track the current step for the indicator

    /**
     * The one model shared by all steps; fragments read it through getInfoModel and write to it
     * through setInfoModel or saveInfo.
     */
    private var corporateInfo: CodcorporateInfoModel = CodcorporateInfoModel()

    /**
     * Replaces the whole shared model, unlike saveInfo, which copies only the bank fields.
     */
    override fun setInfoModel(codModelRequest: CodcorporateInfoModel) {
        corporateInfo = codModelRequest
    }

    override fun onSubmit() {
        // The loading bar shown here is hidden again only by showError or by the success dialog's
        // click.
        val loading = binding.includedBar.root
        loading.showView()

        val member: LoginPrefs = LoginPrefs(this)
        val memberModel = member.getMemberInfo()
        // With no stored member info, an empty email is sent rather than failing.
        val emailValue = memberModel?.email ?: ""
        LandaDorRequest(
            name = corporateInfo.companyName,
            bankCode = corporateInfo.bankCode,
            bankBranch = corporateInfo.bankBranch,
            mobileNo = corporateInfo.mobileNo,
            email = emailValue,
            citizenType = corporateInfo.identifyType,
            billingZipCode = corporateInfo.postalCode,
            bankAccountName = corporateInfo.accountName,
            bankAccountNo = corporateInfo.accountNo,
            taxId = corporateInfo.taxId,
            billingBranchCode = corporateInfo.branchCode,
            bankName = corporateInfo.bankName,
            billingAddress = corporateInfo.address,
            type = "C",

            ).let {
            // The result comes back later through the CodResultView callbacks, not as a return
            // value.
            createPresenter().registerCod(it)
        }
    }

    /**
     * Sets currentStep first so a later back press counts down from the new step; showFragment
     * then adds a back stack entry and the indicator is redrawn.
     */
    override fun navigateToStep(step: Int, fragment: Fragment) {
        currentStep = step
        showFragment(fragment, false, step)
        updateStepIndicator(step)
    }

    /**
     * Always returns the same presenter instance held in the field below, so every call in this
     * activity goes to one presenter.
     */
    override fun createPresenter(): CodCaptureView {
        return presenter

    }

    private val presenter: CodCaptureView = CodUploadPresenter()
    override fun getInfoModel(): CodcorporateInfoModel {
        return corporateInfo
    }

    /**
     * Copies only the bank step's fields into the shared model instead of replacing it, so fields
     * set by the information step, such as the tax id and billing address, are kept.
     */
    override fun saveInfo(codModelRequest: CodcorporateInfoModel) {
        corporateInfo.bankCode = codModelRequest.bankCode
        corporateInfo.accountNo = codModelRequest.accountNo
        corporateInfo.bankName = codModelRequest.bankName
        corporateInfo.accountName = codModelRequest.accountName
        corporateInfo.idFrontPath = codModelRequest.idFrontPath
        corporateInfo.bookBankPath = codModelRequest.bookBankPath
        corporateInfo.bankBranch = codModelRequest.bankBranch
        corporateInfo.attorneyPath = codModelRequest.attorneyPath
    }

    /**
     * Reads the two key strings from the application's manifest meta-data and falls back to empty
     * strings when they are absent; bridaNor is passed through unchanged.
     */
    override fun onRegisterSuccess(bridaNor: String) {
        val ai = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val b = ai.metaData
        val awsAssetKey = b.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val awsSecretKey = b.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""

        // Passes 1 as the first argument, where onImageUploadFailed passes 2; what the value means
        // is up to the presenter.
        createPresenter().uploadCorporateImages(1, bridaNor, corporateInfo, awsAssetKey, awsSecretKey)
    }

    /**
     * Reads the same meta-data as onRegisterSuccess and asks for the upload again with 2 as the
     * first argument.
     */
    override fun onImageUploadFailed(bridaNor: String) {
        val ai = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val b = ai.metaData
        val awsAssetKey = b.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val awsSecretKey = b.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""

        createPresenter().uploadCorporateImages(2, bridaNor, corporateInfo, awsAssetKey, awsSecretKey)
    }

    /**
     * Hides the loading bar before the toast, so the user can submit again.
     */
    override fun showError(msg: String) {
        val loading = binding.includedBar.root
        loading.hideView()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * The dialog is shown with an empty tag, so nothing here looks it up again later.
     */
    override fun onAllImagesUploaded() {
        val dialog = MessageSuccessDialog.newInstance(
            title = getString(R.string.register_cod_title_success),
            message = getString(R.string.register_cod_msg_success),
            getString(R.string.verify_email_dialog_ok)
        )

        // The listener keeps a reference to this activity so the click can close it.
        dialog.setClickListener(SuccessDialogClickListener(dialog, this))
        dialog.show(supportFragmentManager, "")
    }

    /**
     * The initial fragment replaces the container without a back stack entry, and every later step
     * is added with one. That is why the back stack count is always the current step minus one.
     */
    private fun showFragment(fragment: Fragment, isInitialFragment: Boolean, step: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()

        if (isInitialFragment) {
            // Load the initial fragment without animation
            transaction.replace(R.id.container, fragment)
            (fragment as CorporateInformationFragment).setListener(this)
        } else {
            // Set listeners for each specific fragment
            when (step) {
                // Each step's fragment has its own callback setter; a fragment type that does not
                // match its step number throws a ClassCastException.
                1 -> (fragment as CorporateInformationFragment).setListener(this)
                2 -> (fragment as CorporateBankInfoFragment).setCallback(this)
                3 -> (fragment as CorporateSummaryFragment).setPresenter(this)
            }
            // Only the enter and pop-exit animations are set: a new step slides in from the right,
            // and the step popped by back slides out to the left.
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                0,  // Exit animation for the previous fragment (optional, set to 0 for none)
                0,
                R.anim.slide_out_left
            )
            // add, not replace, keeps the earlier step's fragment and its entered data under the
            // new one, so popping shows it again unchanged.
            transaction.add(R.id.container, fragment)
            transaction.addToBackStack("STEP")
        }
        transaction.commit()
    }

    /**
     * Converts dp to pixels with rounding; for example, 34 dp at density 2.75 is 93.5, which
     * rounds to 94 px.
     */
    private fun Int.dpToPx(context: Context): Int {
        return (this * context.resources.displayMetrics.density).roundToInt()
    }


    /**
     * Each branch sets every view of all three markers, so the indicator is fully redrawn whatever
     * it showed before, which lets back navigation reuse it. Any step outside 1 to 3 changes
     * nothing.
     */
    private fun updateStepIndicator(step: Int) {
        when (step) {
            // Step 1: the first marker is the large 34 dp red circle with a white number and a
            // bold label, the other two are small gray outlined circles, and both dividers are
            // light.
            1 -> {

                binding.imageOne.layoutParams.width = 34.dpToPx(this)
                binding.imageOne.layoutParams.height = 34.dpToPx(this)
                binding.imageOne.requestLayout()
                binding.imageOne.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_red)
                binding.imageOne.setImageResource(0)
                binding.textOne.text = "1"
                binding.textOne.setTextColor(Color.parseColor("#FFFFFF"))
                binding.textOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                binding.textOne.visibility = View.VISIBLE
                binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                binding.textTwo.setTypeface(null, Typeface.BOLD)
                binding.textTwo.setTextColor(Color.parseColor("#333333"))
                binding.dividerThree.setBackgroundColor(Color.parseColor("#D8D8D8"))
                binding.imageTwo.layoutParams.width = 23.dpToPx(this)
                binding.imageTwo.layoutParams.height = 23.dpToPx(this)
                binding.imageTwo.requestLayout()
                binding.imageTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_gray_stroke)
                binding.imageTwo.setImageResource(0)
                binding.textThree.text = "2"
                binding.textThree.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.textThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                binding.textThree.visibility = View.VISIBLE
                binding.textFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                binding.textFour.setTypeface(null, Typeface.NORMAL)
                binding.textFour.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.dividerFour.setBackgroundColor(Color.parseColor("#D8D8D8"))
                binding.imageThree.layoutParams.width = 23.dpToPx(this)
                binding.imageThree.layoutParams.height = 23.dpToPx(this)
                binding.imageThree.requestLayout()
                binding.imageThree.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_gray_stroke)
                binding.imageThree.setImageResource(0)
                binding.textFive.text = "3"
                binding.textFive.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.textFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                binding.textSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                binding.textSix.setTypeface(null, Typeface.NORMAL)
                binding.textSix.setTextColor(ContextCompat.getColor(this, R.color.gray))
            }

            // Step 2: the first marker turns into a check with its number hidden, the second
            // becomes the large active circle, and only the first divider darkens.
            2 -> {
                binding.imageOne.layoutParams.width = 23.dpToPx(this)
                binding.imageOne.layoutParams.height = 23.dpToPx(this)
                binding.imageOne.requestLayout()
                binding.imageOne.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_red)
                binding.imageOne.setImageResource(R.drawable.ic_checked_white)
                binding.textOne.visibility = View.GONE
                binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                binding.textTwo.setTypeface(null, Typeface.NORMAL)
                binding.textTwo.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.dividerThree.setBackgroundColor(Color.parseColor("#4C4948"))
                binding.imageTwo.layoutParams.width = 34.dpToPx(this)
                binding.imageTwo.layoutParams.height = 34.dpToPx(this)
                binding.imageTwo.requestLayout()
                binding.imageTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_red)
                binding.imageTwo.setImageResource(0)
                binding.textThree.text = "2"
                binding.textThree.setTextColor(Color.parseColor("#FFFFFF"))
                binding.textThree.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                binding.textThree.visibility = View.VISIBLE
                binding.textFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                binding.textFour.setTypeface(null, Typeface.BOLD)
                binding.textFour.setTextColor(Color.parseColor("#333333"))
                binding.dividerFour.setBackgroundColor(Color.parseColor("#D8D8D8"))
                binding.imageThree.layoutParams.width = 23.dpToPx(this)
                binding.imageThree.layoutParams.height = 23.dpToPx(this)
                binding.imageThree.requestLayout()
                binding.imageThree.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_gray_stroke)
                binding.imageThree.setImageResource(0)
                binding.textFive.text = "3"
                binding.textFive.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.textFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                binding.textSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                binding.textSix.setTypeface(null, Typeface.NORMAL)
                binding.textSix.setTextColor(ContextCompat.getColor(this, R.color.gray))
            }

            // Step 3: the first two markers show checks, the third is active, and both dividers
            // are dark.
            3 -> {
                binding.imageOne.layoutParams.width = 23.dpToPx(this)
                binding.imageOne.layoutParams.height = 23.dpToPx(this)
                binding.imageOne.requestLayout()
                binding.imageOne.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_red)
                binding.imageOne.setImageResource(R.drawable.ic_checked_white)
                binding.textOne.visibility = View.GONE
                binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                binding.textTwo.setTypeface(null, Typeface.NORMAL)
                binding.textTwo.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.dividerThree.setBackgroundColor(Color.parseColor("#4C4948"))
                binding.imageTwo.layoutParams.width = 23.dpToPx(this)
                binding.imageTwo.layoutParams.height = 23.dpToPx(this)
                binding.imageTwo.requestLayout()
                binding.imageTwo.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_red)
                binding.imageTwo.setImageResource(R.drawable.ic_checked_white)
                binding.textThree.visibility = View.GONE
                binding.textFour.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                binding.textFour.setTypeface(null, Typeface.NORMAL)
                binding.textFour.setTextColor(ContextCompat.getColor(this, R.color.gray))
                binding.dividerFour.setBackgroundColor(Color.parseColor("#4C4948"))
                binding.imageThree.layoutParams.width = 34.dpToPx(this)
                binding.imageThree.layoutParams.height = 34.dpToPx(this)
                binding.imageThree.requestLayout()
                binding.imageThree.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_circle_red)
                binding.imageThree.setImageResource(0)
                binding.textFive.text = "3"
                binding.textFive.setTextColor(Color.parseColor("#FFFFFF"))
                binding.textFive.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                binding.textSix.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                binding.textSix.setTypeface(null, Typeface.BOLD)
                binding.textSix.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    /**
     * When no fragment is stacked (step 1), hides the keyboard and lets the activity close;
     * otherwise it steps back one fragment.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            AndroidConfig.hideKeyboard(this)
            super.onBackPressed()

        } else {
            // Navigate back within fragments
            if (currentStep > 1) {
                // Goes down before the pop so the indicator matches the step about to show; the
                // guard keeps the count from going below 1.
                currentStep--
                updateStepIndicator(currentStep)

            }
            // popBackStack is asynchronous, so the fragment change happens after the indicator has
            // already been updated.
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        title = ""
        // Load the initial fragment
        if (savedInstanceState == null) {
            // A fresh start shows step 1 only; after recreation the fragment manager restores the
            // stacked fragments by itself, so none are added here.
            showFragment(CorporateInformationFragment(), isInitialFragment = true, step = 1)
        } else {
            // Restored fragments lose their listener references, so each is wired to this new
            // activity instance again.
            supportFragmentManager.fragments.forEach {
                when (it) {
                    is CorporateInformationFragment -> it.setListener(this)
                    is CorporateBankInfoFragment -> it.setCallback(this)
                    is CorporateSummaryFragment -> it.setPresenter(this)
                }
            }
            // Rebuilds the step from the back stack; for example, two entries mean the summary
            // step, 3.
            currentStep = supportFragmentManager.backStackEntryCount + 1
            updateStepIndicator(currentStep)
        }
    }

    /**
     * The toolbar home item goes through onBackPressed, so it follows the same step-back logic as
     * the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        // Every menu item is tracked, whether or not it was handled here.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    /**
     * Closes the registration flow when the success dialog is confirmed.
     */
    class SuccessDialogClickListener(
        private val dialog: MessageSuccessDialog,
        private val activity: CodCorporateRegisterActivity
    ) : MessageSuccessDialog.ClickListener {
        override fun onClick() {
            // Dismisses allowing state loss so the click does not throw if state has already been
            // saved.
            dialog.dismissAllowingStateLoss()
            activity.binding.includedBar.root.hideView()
            // The result intent carries no extras; callers get only RESULT_OK.
            activity.intent = Intent()
            activity.setResult(Activity.RESULT_OK, activity.intent)
            activity.finish()
        }
    }

}
