/*
 * Runs a three-step personal cash-on-delivery registration: personal information, bank account and
 * summary screens share one container, and a step indicator shows progress. Step fragments push
 * edits to a shared CodInfoModel through onCodInfoUpdated and ask to advance through
 * onOpenFragment. Each new fragment receives the current model and this activity as its listener.
 * onConfirmClick builds a LandaDorRequest for the presenter, and the presenter's view callbacks
 * then drive registerBridaNor, eKYC submission, the success dialog or error toasts. Back
 * navigation pops one fragment at a time and moves the indicator back one step.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import app.profile2.LoginPrefs
import app.util.hideView
import app.util.showView
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.binding3.ActivityCodPersonalRegisterBinding
import app.landador.LandaDorPresenter
import app.landador.LandaDorPresenterImpl
import app.landador.LandaDorView

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.ekyc.EKYCRequest
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.register.req.LandaDorRequest
import kerry.express.th.mobile.tracking.dialog.MessageSuccessDialog
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseMvpCodActivity
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment.PersonalBankAccountInformationFragment
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment.PersonalInformationFragment
import kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment.PersonalSummaryFragment

import kotlin.math.roundToInt

/**
 * The activity is both the presenter's LandaDorView and the listener for all three step fragments,
 * so every callback arrives here and reads or changes codInfo and currentStep.
 */
class CodPersonalRegisterActivity :
    BaseMvpCodActivity<ActivityCodPersonalRegisterBinding, LandaDorView, LandaDorPresenter>(
        ActivityCodPersonalRegisterBinding::inflate
    ),
    LandaDorView,
    PersonalInformationFragment.Listener,
    PersonalBankAccountInformationFragment.Listener,
    PersonalSummaryFragment.ActionListener {

    /**
     * One presenter object is created with the activity, and createPresenter returns this same
     * object, so calls made here and through the base class reach one instance.
     */
    private val presenter: LandaDorPresenter = LandaDorPresenterImpl()

    /**
     * Counts from 1 and is meaningful only for 1 to 3; updateStepIndicator changes nothing for any
     * other value.
     */
    private var currentStep = 1

    /**
     * onCodInfoUpdated replaces this whole object, so a fragment shown afterwards receives the
     * newest object while one shown earlier keeps the reference it was handed.
     */
    private var codInfo = CodInfoModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        title = ""

        // The first step is shown with replace and no back stack entry, so backStackEntryCount
        // stays 0 on step 1 and back then leaves the activity.
        showFragment(PersonalInformationFragment.newInstance(), true, 1)
        updateStepIndicator(currentStep)
    }

    // Finished steps show a check mark, the current step is enlarged and later steps are greyed out
    private fun updateStepIndicator(step: Int) {
        // Steps 1 and 2 fall through to the shared tail after the when, which resets step 3 to its
        // inactive look; step 3 returns early and any other value returns with no changes.
        when (step) {
            1 -> {
                binding.ivStep1.layoutParams.width = dpToPx(34)
                binding.ivStep1.layoutParams.height = dpToPx(34)
                binding.ivStep1.requestLayout()
                binding.ivStep1.background = ContextCompat.getDrawable(this, R.drawable.bg_step_active)
                binding.ivStep1.setImageResource(0)
                binding.tvStep1.text = "1"
                binding.tvStep1.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvStep1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                binding.tvStep1.visibility = View.VISIBLE
                binding.tvStep1Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvStep1Title.setTypeface(null, Typeface.BOLD)
                binding.tvStep1Title.setTextColor(Color.parseColor("#333333"))

                // The connector after step 1 stays grey until step 1 is finished; steps 2 and 3
                // set it to the darker colour.
                binding.lineStep1.setBackgroundColor(Color.parseColor("#D8D8D8"))

                binding.ivStep2.layoutParams.width = dpToPx(23)
                binding.ivStep2.layoutParams.height = dpToPx(23)
                binding.ivStep2.requestLayout()
                binding.ivStep2.background = ContextCompat.getDrawable(this, R.drawable.bg_step_inactive)

                binding.ivStep2.setImageResource(0)
                binding.tvStep2.text = "2"
                binding.tvStep2.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
                binding.tvStep2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvStep2.visibility = View.VISIBLE
                binding.tvStep2Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvStep2Title.setTypeface(null, Typeface.NORMAL)
                binding.tvStep2Title.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
            }
            2 -> {
                binding.ivStep1.layoutParams.width = dpToPx(23)
                binding.ivStep1.layoutParams.height = dpToPx(23)
                binding.ivStep1.requestLayout()
                binding.ivStep1.background = ContextCompat.getDrawable(this, R.drawable.bg_step_active)
                // On a finished step the check icon takes the place of the number, so the number
                // text is hidden with GONE.
                binding.ivStep1.setImageResource(R.drawable.ic_check_cod_step)
                binding.tvStep1.visibility = View.GONE
                binding.tvStep1Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvStep1Title.setTypeface(null, Typeface.NORMAL)
                binding.tvStep1Title.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
                binding.lineStep1.setBackgroundColor(Color.parseColor("#4C4948"))
                binding.ivStep2.layoutParams.width = dpToPx(34)
                binding.ivStep2.layoutParams.height = dpToPx(34)
                binding.ivStep2.requestLayout()
                binding.ivStep2.background = ContextCompat.getDrawable(this, R.drawable.bg_step_active)

                binding.ivStep2.setImageResource(0)
                binding.tvStep2.text = "2"
                binding.tvStep2.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvStep2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                binding.tvStep2.visibility = View.VISIBLE
                binding.tvStep2Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvStep2Title.setTypeface(null, Typeface.BOLD)
                binding.tvStep2Title.setTextColor(Color.parseColor("#333333"))
            }
            3 -> {
                binding.ivStep1.layoutParams.width = dpToPx(23)
                binding.ivStep1.layoutParams.height = dpToPx(23)
                binding.ivStep1.requestLayout()
                binding.ivStep1.background = ContextCompat.getDrawable(this, R.drawable.bg_step_active)
                binding.ivStep1.setImageResource(R.drawable.ic_check_cod_step)
                binding.tvStep1.visibility = View.GONE
                binding.tvStep1Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvStep1Title.setTypeface(null, Typeface.NORMAL)
                binding.tvStep1Title.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
                binding.lineStep1.setBackgroundColor(Color.parseColor("#4C4948"))
                binding.ivStep2.layoutParams.width = dpToPx(23)
                binding.ivStep2.layoutParams.height = dpToPx(23)
                binding.ivStep2.requestLayout()
                binding.ivStep2.background = ContextCompat.getDrawable(this, R.drawable.bg_step_active)

                binding.ivStep2.setImageResource(R.drawable.ic_check_cod_step)
                binding.tvStep2.visibility = View.GONE
                binding.tvStep2Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                binding.tvStep2Title.setTypeface(null, Typeface.NORMAL)
                binding.tvStep2Title.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
                binding.lineStep2.setBackgroundColor(Color.parseColor("#4C4948"))
                binding.ivStep3.layoutParams.width = dpToPx(34)
                binding.ivStep3.layoutParams.height = dpToPx(34)
                binding.ivStep3.requestLayout()
                binding.ivStep3.background = ContextCompat.getDrawable(this, R.drawable.bg_step_active)
                binding.ivStep3.setImageResource(0)
                binding.tvStep3.text = "3"
                binding.tvStep3.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvStep3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                binding.tvStep3Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.tvStep3Title.setTypeface(null, Typeface.BOLD)
                binding.tvStep3Title.setTextColor(Color.parseColor("#333333"))
                // Returning here skips the shared tail, which would otherwise shrink and grey out
                // the step 3 marker just made active.
                return
            }
            else -> return
        }

        // Reached only for steps 1 and 2, where step 3 is still ahead and is drawn inactive.
        binding.lineStep2.setBackgroundColor(Color.parseColor("#D8D8D8"))

        binding.ivStep3.layoutParams.width = dpToPx(23)
        binding.ivStep3.layoutParams.height = dpToPx(23)
        binding.ivStep3.requestLayout()
        binding.ivStep3.background = ContextCompat.getDrawable(this, R.drawable.bg_step_inactive)

        binding.ivStep3.setImageResource(0)
        binding.tvStep3.text = "3"
        binding.tvStep3.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
        binding.tvStep3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        binding.tvStep3Title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.tvStep3Title.setTypeface(null, Typeface.NORMAL)
        binding.tvStep3Title.setTextColor(ContextCompat.getColor(this, R.color.color_unselect_step))
    }

    /**
     * The cast is chosen from isInitial and step, so the caller must pass a fragment whose class
     * matches: PersonalInformationFragment for the initial call and step 1, the bank fragment for
     * 2 and the summary fragment for 3. Otherwise the cast throws ClassCastException.
     */
    private fun showFragment(fragment: Fragment, isInitial: Boolean, step: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        if (isInitial) {
            transaction.replace(R.id.bg_index_cod_register, fragment)
            (fragment as PersonalInformationFragment).setListener(this)
            fragment.codInfo = codInfo
        } else {
            if (step == 1) {
                (fragment as PersonalInformationFragment).setListener(this)
                fragment.codInfo = codInfo
            } else if (step == 2) {
                (fragment as PersonalBankAccountInformationFragment).setListener(this)
                fragment.codInfo = codInfo
            } else if (step == 3) {
                (fragment as PersonalSummaryFragment).setListener(this)
                fragment.codInfo = codInfo
            }
            // Sets only the enter animation and the pop-exit animation, so a forward move animates
            // the new fragment in and back animates it out.
            transaction.setCustomAnimations(R.anim.animation_base, 0, 0, R.anim.animation_base_exit)
            // add, not replace, keeps the previous step's fragment alive underneath, so popping
            // this entry shows it again with its state intact.
            transaction.add(R.id.bg_index_cod_register, fragment)
            transaction.addToBackStack("CODPersonal")
        }
        transaction.commit()
    }

    private fun dpToPx(value: Int): Int {
        // Rounds to the nearest pixel; for example dpToPx(34) on a 2.75 density screen gives 93.5,
        // which rounds to 94.
        return (value * this.resources.displayMetrics.density).roundToInt()
    }

    override fun onBackPressed() {
        // The keyboard is hidden before super.onBackPressed finishes the activity.
        if (supportFragmentManager.backStackEntryCount == 0) {
            AndroidConfig.hideKeyboard(this)
            super.onBackPressed()
        } else {
            // Each back stack entry matches one forward step, so stepping the indicator back by
            // one stays in line with the pop, and step 1 is never passed.
            val step: Int = currentStep
            if (step > 1) {
                currentStep = step - 1
                updateStepIndicator(currentStep)
            }
            supportFragmentManager.popBackStack()
        }
    }

    override fun createPresenter(): LandaDorPresenter {
        return presenter
    }
    /**
     * Fragments hand in the whole edited model, which becomes the object passed to every fragment
     * opened later and the source for the requests below.
     */
    override fun onCodInfoUpdated(codInfoModel: CodInfoModel) {
        codInfo = codInfoModel
    }

    /**
     * currentStep is set first so that a later back press decrements from the step now on screen.
     */
    override fun onOpenFragment(step: Int, fragment: Fragment) {
        currentStep = step
        showFragment(fragment, false, step)
        updateStepIndicator(currentStep)
    }

    override fun onConfirmClick() {
        // The loading overlay stays up across the register calls and is hidden again only by
        // showRegisterError or showUploadSuccess.
        binding.layoutLoading.root.showView()
        var accountName = codInfo.accountName
        // The display name joins first and last name with one space; for example "A" and "B" give
        // "A B".
        var accountNameDetail = codInfo.firstName + " " + codInfo.lastName
        var idCardType = codInfo.idCardType
        // Dashes are stripped for the registration request only. startEkyc still sends
        // codInfo.idCardNo as entered.
        var idnumber = codInfo.idCardNo.replace("-", "")
        var mobileNumber = codInfo.phoneNumber
        var bankName = codInfo.bankName
        var bankBranch = codInfo.bankBranch
        var bankCode = codInfo.bankCode
        var codNumber = codInfo.accountNo
        // type is fixed to "P" for this personal flow. taxType maps "IDCARD" (in any case) to
        // "NIDN" and every other value to "CCPT", while citizenType carries the raw value. A
        // missing member email is sent as an empty string.
        val req = LandaDorRequest(
            bankAccountNo = codNumber,
            bankCode = bankCode,
            bankName = bankName,
            bankBranch = bankBranch,
            mobileNo = mobileNumber,
            type = "P",
            bankAccountName = accountName,
            name = accountNameDetail,
            taxType = if (codInfo.idCardType.equals("IDCARD", ignoreCase = true)) {
                "NIDN"
            } else {
                "CCPT"
            },
            taxId = idnumber,
            citizenType = idCardType,
            email = LoginPrefs(this).getMemberInfo()?.email ?: "",
            billingAddress = codInfo.address,
            billingZipCode = codInfo.postalCode
        )
        // The presenter reports back through the view callbacks below, such as showRegisterSuccess
        // or showRegisterError.
        presenter.submitLandaDor(req)
    }

    override fun showRegisterSuccess(bridaNor: String) {
        // The keys are read from the app's manifest metadata each time, and a missing entry
        // becomes an empty string rather than failing here.
        val bundle: Bundle  = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
        val accessKey: String = bundle.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
        val secretKey: String = bundle.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""
        // showUploadFailure makes the same call with 2 instead of 1, using the same key lookup and
        // the current codInfo.
        presenter.registerBridaNor(1, bridaNor, codInfo, accessKey, secretKey)

    }
    override fun showRegisterError(message: String) {
        // Hides the overlay shown in onConfirmClick so the user can correct the form and confirm
        // again.
        binding.layoutLoading.root.hideView()
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showEkycMessage(titile: String, desc: String) {
        // Closes the loading dialog opened by startEkyc before the message is shown.
        hideLoading()
        AlertDialog.Builder(this)
            .setTitle(titile)
            .setMessage(desc)
            .setPositiveButton(R.string.ok, ::onDialogButtonClicked)
            .setCancelable(false)
            .show()
    }

    @SensorsDataInstrumented
    private fun onDialogButtonClicked(dialog: DialogInterface, which: Int) {
        // Only records the click for analytics; the AlertDialog positive button closes the dialog
        // itself, and because the dialog is not cancelable this button is the only way out.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

    override fun onSaveComplete() {
        // A completed save leads straight into eKYC verification with the current codInfo.
        startEkyc()
    }

    override fun showEkycFailure() {
        hideLoading()
        // A failed eKYC opens a new summary fragment as step 3 on the back stack, with the
        // indicator updated through onOpenFragment.
        onOpenFragment(3, PersonalSummaryFragment.newInstance())
    }

    override fun showError(msg: String) {
        hideLoading()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    private fun startEkyc() {
        // The loading dialog covers the form while the eKYC call runs; its answer hides it.
        showLoading()
        // Bank code, account number and the ID card number exactly as entered, dashes included,
        // are sent.
        presenter.submitEkyc(EKYCRequest(codInfo.bankCode, codInfo.accountNo, codInfo.idCardNo))
    }

    override fun showUploadSuccess() {
        // Ends the loading overlay started in onConfirmClick before the success dialog appears.
        binding.layoutLoading.root.hideView()
        val messageSuccess = MessageSuccessDialog.newInstance(
            getString(R.string.cod_register_success_title),
            getString(R.string.cod_konfirm_info_detail4),
            getString(R.string.button_ok)
        )
        messageSuccess.setClickListener(object : MessageSuccessDialog.ClickListener {
            override fun onClick() {
                messageSuccess.dismissAllowingStateLoss()
                // The caller receives RESULT_OK with an empty Intent, so only the result code
                // carries information.
                intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        messageSuccess.show(supportFragmentManager, "")
    }

     override fun showUploadFailure(bridaNor: String) {
         // Reads the same manifest keys as showRegisterSuccess and leaves the loading overlay up.
         val bundle: Bundle  = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
         val accessKey: String = bundle.getString("kerry.express.th.mobile.tracking.aws_asset_key") ?: ""
         val secretKey: String = bundle.getString("kerry.express.th.mobile.tracking.aws_secret_key") ?: ""
         presenter.registerBridaNor(2, bridaNor, codInfo, accessKey, secretKey)
    }


    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so it pops a step or leaves the
        // activity just as the system back key does; super still runs and its result is returned
        // after the analytics call.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        val onOptionsItemSelected = super.onOptionsItemSelected(item)
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return onOptionsItemSelected
    }
}
