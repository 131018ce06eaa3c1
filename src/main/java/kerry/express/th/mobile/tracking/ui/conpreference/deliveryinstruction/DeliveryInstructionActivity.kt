/*
 * Lets the user pick one of three delivery instructions (leave at home, leave at reception, or
 * hand to a third party) and returns the choice to the calling screen as an activity result. Three
 * boolean flags hold the selection. selectDeliveryOption sets one of them, redraws the three
 * checkbox images with Glide and toggles the third-party detail panel, while resetForm clears all
 * three. The confirm button is enabled directly for the first two options. For the third party it
 * is enabled only when updateConfirmButton, driven by edits to the name and number fields, sees a
 * non-blank name and an accepted phone prefix. On confirm, the chosen key plus the option's
 * displayed title and description, and contact details for a third party, go into the result
 * Intent before the screen finishes with a custom transition.
 */
package kerry.express.th.mobile.tracking.ui.conpreference.deliveryinstruction

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import contract.DeliveryInstructionMvpView
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.databinding.ActivityDeliveryInstructionBinding
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import presenter.DeliveryInstructionMvpPresenter
import presenter.DeliveryInstructionMvpPresenterImpl
import kerry.express.th.mobile.tracking.utils.AndroidConfig

@SuppressLint("CheckResult")
class DeliveryInstructionActivity : BaseMvpActivity<ActivityDeliveryInstructionBinding, Any, DeliveryInstructionMvpPresenter>(ActivityDeliveryInstructionBinding::inflate), DeliveryInstructionMvpView, NoInternetConnectionDialog.OnRetryListener,
    View.OnClickListener {
    /**
     * Created eagerly and nullable; dismissDialog shows it and dismissNoInternetDialog closes it.
     */
    private var noInternetDialog : NoInternetConnectionDialog? = NoInternetConnectionDialog.FACTORY.newInstance()
    private var progressDialog : ProgressDialog = ProgressDialog.FACTORY.newInstance()
    private val androidPresenter: DeliveryInstructionMvpPresenter = DeliveryInstructionMvpPresenterImpl()
    /**
     * At most one of these three flags is true at a time, because selectDeliveryOption sets one
     * and clears the others and resetForm clears all. The confirm branch of onClick and
     * updateConfirmButton read them.
     */
    private var isLeaveHomeSelected = false
    private var isSentAtReceptionSelected = false
    private var isSentToThirdSelected = false

    init {
        // Registering at construction gives the dialog its retry listener before it can ever be
        // shown.
        noInternetDialog?.setOnRetryListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        // The toolbar is installed just above, so supportActionBar is expected to be non-null
        // here; blanking the title leaves the toolbar without text.
        actionBar!!.title = ""

        setupListeners()
    }

    private fun setupListeners() {
        // 2131101432 is a color resource
        AndroidConfig.updateStatusBarColor(this, 2131101432, false)

        binding.addItem.setOnClickListener(this)
        binding.addItem1.setOnClickListener(this)
        binding.addItem2.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.ivCheckboxLeaveHome.setOnClickListener(this)
        binding.ivCheckboxSentAtReception.setOnClickListener(this)
        binding.ivCheckboxSentToThird.setOnClickListener(this)
        binding.btnResetForm.setOnClickListener(this)

        // Starts disabled because no option is selected yet; confirming now would return RESULT_OK
        // with no instruction extras.
        binding.btnConfirm.isEnabled = false


        // Both fields feed the same check, so the button state follows whichever edit happened
        // last.
        binding.editTextContactName.addAfterTextChanged { updateConfirmButton() }
        binding.editTextContactNumber.addAfterTextChanged { updateConfirmButton() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_reset_form -> resetForm()
            // Each option has two tap targets, its row and its checkbox image, mapped to the same
            // key string; these keys must match the cases in selectDeliveryOption or the tap does
            // nothing.
            R.id.add_item -> selectDeliveryOption("LeaveHome")
            R.id.ivCheckboxLeaveHome-> selectDeliveryOption("LeaveHome")
            R.id.add_item1 -> selectDeliveryOption("SentAtReception")
            R.id.ivCheckboxSentAtReception -> selectDeliveryOption("SentAtReception")
            R.id.add_item2 -> selectDeliveryOption("SentToThird")
            R.id.ivCheckboxSentToThird -> selectDeliveryOption("SentToThird")
            R.id.btn_Confirm -> {

                // Assigning a fresh Intent replaces the activity's own intent property with the
                // result container.
                intent = Intent()
                // Since only one flag can be true, at most one branch runs, and with the button
                // enabled exactly one does.
                if (isLeaveHomeSelected) {
                    intent.putExtra("SelectDeliveryInstruction", "LeaveHome")
                    intent.putExtra("title", binding.txtLeaveHome.text.toString())
                    intent.putExtra("subTitle", binding.tvDescLeaveHome.text.toString())
                } else if (isSentAtReceptionSelected) {
                    intent.putExtra("SelectDeliveryInstruction", "SentAtReception")
                    intent.putExtra("title", binding.txtSentAtReception.text.toString())
                    intent.putExtra("subTitle", binding.tvDescSentAtReception.text.toString())
                } else if (isSentToThirdSelected) {
                    intent.putExtra("SelectDeliveryInstruction", "SentToThird")
                    // Only the third-party branch adds contact extras, so for the other options
                    // the caller finds no CONTACT_NAME or CONTACT_NUMBER.
                    intent.putExtra("CONTACT_NAME", binding.editTextContactName.text.toString())
                    intent.putExtra("CONTACT_NUMBER", binding.editTextContactNumber.text.toString())
                    intent.putExtra("title", binding.txtSentToThird.text.toString())
                    intent.putExtra("subTitle", binding.tvDescSentToThird.text.toString())
                }


                setResult(RESULT_OK, intent)
                finish()
                // The same pair of transition resources is passed on back and up navigation, so
                // all three exits animate alike.
                overridePendingTransition(2130772061, 2130772062)
            }
        }
    }

    // Drawable 2131232801 is the unchecked checkbox, 2131232315 the checked one
    private fun resetForm() {
        // Returns the screen to its initial state: all checkboxes unchecked, the detail panel
        // hidden, every text field emptied, confirm disabled and all flags false.
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        Glide.with(this)
            .load(2131232801)
            .placeholder(2131232801)
            .apply(options)
            .into(binding.ivCheckboxLeaveHome)

        Glide.with(this)
            .load(2131232801)
            .placeholder(2131232801)
            .apply(options)
            .into(binding.ivCheckboxSentAtReception)

        Glide.with(this)
            .load(2131232801)
            .placeholder(2131232801)
            .apply(options)
            .into(binding.ivCheckboxSentToThird)

        binding.layoutThirdPartyDetail.hideView()
        binding.editTextContactName.text.clear()
        binding.editTextContactNumber.text.clear()
        binding.etNote.text.clear()
        binding.btnConfirm.isEnabled = false

        isLeaveHomeSelected = false
        isSentAtReceptionSelected = false
        isSentToThirdSelected = false
    }

    private fun selectDeliveryOption(option: String) {
        val options =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // An unknown option string matches no case and leaves flags and views unchanged.
        when (option) {
            "LeaveHome" -> {
                isLeaveHomeSelected = true
                isSentAtReceptionSelected = false
                isSentToThirdSelected = false

                Glide.with(this)
                    .load(2131232315)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxLeaveHome)

                Glide.with(this)
                    .load(2131232801)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxSentAtReception)

                Glide.with(this)
                    .load(2131232801)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxSentToThird)


                binding.layoutThirdPartyDetail.hideView()
                binding.editTextContactName.text.clear()
                binding.editTextContactNumber.text.clear()
                binding.etNote.text.clear()
                // Set after the clears. If clearing the fields fires the callbacks from
                // setupListeners, updateConfirmButton disables the button because the third-party
                // flag is false, and this line re-enables it.
                binding.btnConfirm.isEnabled = true
            }

            "SentAtReception" -> {
                isLeaveHomeSelected = false
                isSentAtReceptionSelected = true
                isSentToThirdSelected = false

                Glide.with(this)
                    .load(2131232801)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxLeaveHome)

                Glide.with(this)
                    .load(2131232315)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxSentAtReception)

                Glide.with(this)
                    .load(2131232801)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxSentToThird)

                binding.layoutThirdPartyDetail.hideView()
                binding.editTextContactName.text.clear()
                binding.editTextContactNumber.text.clear()
                binding.etNote.text.clear()
                binding.btnConfirm.isEnabled = true
            }

            "SentToThird" -> {
                isLeaveHomeSelected = false
                isSentAtReceptionSelected = false
                // The flag is set before the fields are cleared, so any text callback triggered by
                // the clears already sees third-party mode.
                isSentToThirdSelected = true

                Glide.with(this)
                    .load(2131232801)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxLeaveHome)

                Glide.with(this)
                    .load(2131232801)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxSentAtReception)

                Glide.with(this)
                    .load(2131232315)
                    .placeholder(2131232801)
                    .apply(options)
                    .into(binding.ivCheckboxSentToThird)

                binding.layoutThirdPartyDetail.showView()
                binding.editTextContactName.text.clear()
                binding.editTextContactNumber.text.clear()
                binding.etNote.text.clear()
                // Stays disabled until the user types a non-blank name and a number passing
                // isValidPhoneNumber.
                binding.btnConfirm.isEnabled = false
            }
        }
    }

    private fun isValidPhoneNumber(phone: String): Boolean {
        // Only the first two characters are checked, so "0812345678" passes and "0212345678"
        // fails. Length and the remaining characters are not validated, and an empty string fails.
        return phone.startsWith("06", true) || phone.startsWith("08", true) || phone.startsWith("09", true)
    }

    private fun updateConfirmButton() {
        // Outside third-party mode this always yields false. For example, a non-blank name with
        // "0912345678" enables the button, while the same name with "0512345678" keeps it off.
        binding.btnConfirm.isEnabled = if (isSentToThirdSelected) {
            val isValidName = binding.editTextContactName.text.isNotBlank()
            isValidName && isValidPhoneNumber(binding.editTextContactNumber.text.toString())
        } else {
            false
        }
    }

    override fun dismissDialog() {
        try {
            // Shows the retry dialog only if it is not already added. A null dialog makes the !!
            // throw, and the catch logs that exception.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", e.toString())
        }
    }

    override fun dismissNoInternetDialog() {
        // The dialog closes only when the connection check succeeds; otherwise it stays up.
        // dismissAllowingStateLoss avoids an exception if state was already saved.
        val isNetworkAvailable = AndroidConfig.checkInternetConnection((this))
        if (isNetworkAvailable){
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(2130772061, 2130772062)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button. Finishing here sets no result, so the
        // caller receives RESULT_CANCELED.
        return if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(2130772061, 2130772062)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun createPresenter(): DeliveryInstructionMvpPresenter {
        // Hands back the instance created at construction, so every call returns the same
        // presenter.
        return androidPresenter
    }
}
