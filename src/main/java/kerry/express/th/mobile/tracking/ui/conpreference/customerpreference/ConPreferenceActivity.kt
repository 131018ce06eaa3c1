/*
 * Shows and edits a consignee's pre-call preference and delivery instruction, acting as the view
 * for a ConsigneePresenter that loads the stored setup and sends changes. On start it wires the
 * click handlers and asks the presenter for the preference, which comes back through
 * showConsigneeSetup and sets the switch, the date label and selectDate. A switch toggle or the
 * date bottom sheet turns the user's choice into a SetupPreCallRequest of eight Y/N flags and
 * hands it to the presenter. A delivery instruction is picked in DeliveryInstructionActivity, and
 * its result extras fill the instruction card here.
 */
package kerry.express.th.mobile.tracking.ui.conpreference.customerpreference

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import app.shared.presentation.common.dialog.ErrorDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

import drarivex.ConsigneePresenter
import drarivex.ConsigneePresenterImpl
import drarivex.ConsigneeView

import databinding.ActivityConPreferenceBinding

import app.ui.util.formatWithDashes

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.conpreference.deliveryinstruction.DeliveryInstructionActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

import kerry.express.th.mobile.tracking.utils.AndroidConfig

import app.util.hideView
import app.util.showView

/**
 * Acts as the presenter's ConsigneeView, as the click listener for its own buttons and as the
 * retry listener of the no-internet dialog.
 */
class ConPreferenceActivity :
    BaseMvpActivity<ActivityConPreferenceBinding, ConsigneeView, ConsigneePresenter>(ActivityConPreferenceBinding::inflate),
    ConsigneeView, View.OnClickListener, NoInternetConnectionDialog.OnRetryListener {

    /**
     * Created when the activity is constructed and returned from createPresenter, so the base
     * class and this activity work with one presenter instance.
     */
    private val presenter: ConsigneePresenter = ConsigneePresenterImpl()
    /**
     * Matched in onActivityResult to pick out the result of the delivery instruction screen.
     */
    private val requestCode = 1
    /**
     * Chooses which radio button the date sheet starts on. Set from the loaded setup in
     * showConsigneeSetup, and reset to EveryDay when the switch is turned off.
     */
    private var selectDate = SelectDate.EveryDay
    /**
     * Created once per activity and shown or dismissed again as needed; the isAdded checks below
     * keep it from being added twice.
     */
    private var progressDialog = ProgressDialog.create()
    private var noInternetDialog = NoInternetConnectionDialog.newInstance()

    /**
     * Registers the retry listener while the activity is being constructed, before onCreate runs.
     */
    init {
        noInternetDialog?.setRetryListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // The toolbar was set as the action bar on the line above, so the !! finds an action bar;
        // the title is blanked.
        supportActionBar!!.title = ""
        initViews()
    }

    private fun initViews() {

        AndroidConfig.updateStatusBarColor(this, R.color.status_bar, false)

        binding.apply {
            btnAddDeliveryInstruction.setOnClickListener(this@ConPreferenceActivity)
            btnChangeDeliveryInstruction.setOnClickListener(this@ConPreferenceActivity)
            btnSelectDate.setOnClickListener(this@ConPreferenceActivity)
            tvSelectedDate.setOnClickListener(this@ConPreferenceActivity)
            layoutNoPreCallOption.setOnClickListener(this@ConPreferenceActivity)
            // The click listener reads isChecked after the toggle. Turning it on sends all-Y flags
            // and shows the date row; turning it off sends all-N flags, resets selectDate and
            // hides the row. Each toggle sends a request at once.
            switchNoPreCall.setOnClickListener { v ->
                if (binding.switchNoPreCall.isChecked) {
                    sendAllCallPreference()
                    binding.layoutNoPreCallOption.showView()
                } else {
                    selectDate = SelectDate.EveryDay
                    sendNoCallPreference()
                    binding.layoutNoPreCallOption.hideView()
                }
            }
        }

        // Loads only after every listener is set; the result comes back through
        // showConsigneeSetup.
        presenter.loadPreference()
    }

    private fun sendNoCallPreference() {
        presenter.setupPreCall(SetupPreCallRequest("N", "N", "N", "N", "N", "N", "N", "N"))
    }

    private fun sendAllCallPreference() {
        // The label is set to the same string that showConsigneeSetup uses for the all-Y case, so
        // it stays consistent with the flags sent below.
        binding.tvSelectedDate.text = getText(R.string.checkpoint_screenv2_4)
        presenter.setupPreCall(SetupPreCallRequest("Y", "Y", "Y", "Y", "Y", "Y", "Y", "Y"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both buttons open the same screen for a result; what the user picks comes back in
            // onActivityResult with requestCode.
            R.id.btnAddDeliveryInstruction, R.id.btnChangeDeliveryInstruction -> {
                val intent = Intent(
                    this,
                    DeliveryInstructionActivity::class.java
                ) // DeliveryInstruction
                startActivityForResult(intent, requestCode)
                overridePendingTransition(
                    R.anim.slide_up_in,
                    R.anim.fade_out
                )
            }
            // All three views open the same date selection sheet.
            R.id.btnSelectDate, R.id.tvSelectedDate, R.id.layoutNoPreCallOption -> {
                showDateSelectionSheet()
            }
        }
    }

    private fun showDateSelectionSheet() {
        // Inflated with no parent because the BottomSheetDialog supplies the container when
        // setContentView is called.
        val selectDateSheetView = layoutInflater.inflate(R.layout.sheet_selection_date, null)
        val selectDateSheet = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        selectDateSheet.setContentView(selectDateSheetView)
        // Drag-to-dismiss is turned off, so the cancel icon or the update button closes the sheet.
        selectDateSheet.behavior.isDraggable = false
        val btnCancel = selectDateSheetView.findViewById<ImageView>(R.id.btnCancelSelection)
        val radioGroup = selectDateSheetView.findViewById<RadioGroup>(R.id.radioGroupDateSelection)
        val btnUpdate: Button = selectDateSheetView.findViewById(R.id.btnUpdateDateSelection)
        btnUpdate.isEnabled = true
        btnCancel.setOnClickListener {
            selectDateSheet.dismiss()
        }
        // A checked id of -1 means no radio button is checked, and the update button is disabled
        // in that case.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            btnUpdate.isEnabled =
                group.checkedRadioButtonId != -1
        }
        // Starts the sheet on the option that matches selectDate, so the update button starts
        // enabled.
        when (selectDate) {
            SelectDate.EveryDay -> radioGroup.check(R.id.radioBtnEveryday)
            SelectDate.Weekday -> radioGroup.check(R.id.radioBtnWeekday)
            SelectDate.Weekend -> radioGroup.check(R.id.radioBtnWeekend)
        }
        btnUpdate.setOnClickListener {
            // Each radio option maps to its own fixed Y/N pattern. The all-Y pattern matches the
            // one the switch sends when it is turned on.
            when (radioGroup.checkedRadioButtonId) {
                R.id.radioBtnEveryday -> {
                    presenter.setupPreCall(SetupPreCallRequest("Y", "Y", "Y", "Y", "Y", "Y", "Y", "Y"))
                }
                R.id.radioBtnWeekend -> {
                    presenter.setupPreCall(SetupPreCallRequest("N", "Y", "N", "Y", "Y", "N", "N", "N"))
                }
                R.id.radioBtnWeekday -> {
                    presenter.setupPreCall(SetupPreCallRequest("Y", "N", "Y", "N", "N", "Y", "Y", "Y"))
                }
            }
            // The label is copied from the chosen radio button's own text rather than from a
            // string resource.
            val selectedDate = selectDateSheetView.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
            binding.tvSelectedDate.text = selectedDate.text.toString()
            selectDateSheet.dismiss()
        }
        selectDateSheet.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_up_out,
            R.anim.fade_in
        )
    }

    /**
     * Shows a brief confirmation overlay with a transparent background and no dimming. It cannot
     * be cancelled by the user and is closed by a main-looper handler after 1000 ms.
     */
    private fun showTimedDialog() {
        val builder = AlertDialog.Builder(this)
        val inflatedView = LayoutInflater
            .from(this)
            .inflate(R.layout.dialog_timed, null)
        builder.setView(inflatedView)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.setCancelable(false)
        dialog.show()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ dialog.dismiss() }, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this screen's own request code with RESULT_OK updates the UI; a cancelled pick
        // leaves the card as it was.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                showTimedDialog()
                // A missing extra becomes an empty string, so the text views are never given null.
                val CONTACT_NAME = data?.getStringExtra("CONTACT_NAME") ?: ""
                val CONTACT_NUMBER = data?.getStringExtra("CONTACT_NUMBER") ?: ""
                val SelectDeliveryInstruction =
                    data?.getStringExtra("SelectDeliveryInstruction") ?: ""
                val title = data?.getStringExtra("title") ?: ""
                val subTitle = data?.getStringExtra("subTitle") ?: ""
                binding.layoutAddDeliveryInstruction.hideView()
                binding.cardViewConPreference.showView()
                binding.tvTitle.text = title
                binding.tvSubTitle.text = subTitle
                val rq =
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                // Only SentToThird shows the contact rows. An unrecognised value, including an
                // empty one, leaves the image and the contact rows as they were.
                when (SelectDeliveryInstruction) {
                    "SentAtReception" -> {
                        Glide.with(this).load(R.drawable.img_sent_at_the_reception).apply(rq)
                            .into(binding.imageViewDeliveryInstruction)
                        binding.layoutContactName.hideView()
                        binding.viewTopContact.hideView()
                    }
                    "LeaveHome" -> {
                        Glide.with(this).load(R.drawable.img_leave_at_home).apply(rq)
                            .into(binding.imageViewDeliveryInstruction)
                        binding.layoutContactName.hideView()
                        binding.viewTopContact.hideView()
                    }
                    "SentToThird" -> {
                        Glide.with(this).load(R.drawable.img_third_deliver).apply(rq)
                            .into(binding.imageViewDeliveryInstruction)
                        binding.layoutContactName.showView()
                        binding.viewTopContact.showView()
                        binding.tvContactName.text = CONTACT_NAME
                        // The contact number is shown through formatWithDashes rather than as
                        // received.
                        binding.tvContactNumber.text = CONTACT_NUMBER.formatWithDashes()
                    }
                }
            }
        }
    }

    override fun createPresenter(): ConsigneePresenter {
        return presenter
    }

    override fun showError(msg: String) {
        val errorDialog = ErrorDialog()
        // The retry action only closes the dialog. Dismissing while allowing state loss avoids an
        // exception if the activity has already saved its state.
        errorDialog.setRetryAction { dismissErrorDialog(errorDialog) }
        errorDialog.show(supportFragmentManager, ErrorDialog::class.simpleName)
    }

    override fun setLoading(boolean: Boolean) {
        binding.switchNoPreCall.isChecked = boolean
    }

    private fun dismissErrorDialog(errorDialog: ErrorDialog) {
        errorDialog.dismissAllowingStateLoss()
    }

    override fun showLoading2() {
        // The safe call makes this a no-op if the dialog is null; isAdded stops the same fragment
        // from being shown twice.
        if (progressDialog?.isAdded == false) {
            progressDialog?.show(supportFragmentManager, "LoadingDialog")
        }
    }

    override fun hideLoading2() {
        if (progressDialog?.isAdded == true) {
            progressDialog?.dismissAllowingStateLoss()
        }
    }

    /**
     * Maps the eight loaded flags onto one of three options. For example, weekdays N with
     * Saturday, Sunday and holiday Y gives Weekend. The three patterns cannot overlap, so their
     * order does not matter. Any other combination, such as all N or a mixed set, turns the switch
     * off and hides the row. Setting isChecked in code does not fire the switch's click listener,
     * so loading sends no request.
     */
    override fun showConsigneeSetup(consigneeSetup: GetConPreferenceResponse.ConsigneeSetup) {
        if (consigneeSetup.callMonday == "N"
            && consigneeSetup.callTuesday == "N"
            && consigneeSetup.callWednesday == "N"
            && consigneeSetup.callThursday == "N"
            && consigneeSetup.callFriday == "N"
            && consigneeSetup.callSaturday == "Y"
            && consigneeSetup.callSunday == "Y"
            && consigneeSetup.callHoliday == "Y"
        ) {
            binding.tvSelectedDate.text = getString(R.string.checkpoint_screenv2_5)
            binding.switchNoPreCall.isChecked = true
            selectDate = SelectDate.Weekend
            binding.layoutNoPreCallOption.showView()
        } else if (consigneeSetup.callMonday == "Y"
            && consigneeSetup.callTuesday == "Y"
            && consigneeSetup.callWednesday == "Y"
            && consigneeSetup.callThursday == "Y"
            && consigneeSetup.callFriday == "Y"
            && consigneeSetup.callSaturday == "N"
            && consigneeSetup.callSunday == "N"
            && consigneeSetup.callHoliday == "N"
        ) {
            binding.tvSelectedDate.text = getString(R.string.select_date_weekday)
            binding.switchNoPreCall.isChecked = true
            selectDate = SelectDate.Weekday
            binding.layoutNoPreCallOption.showView()
        } else if (consigneeSetup.callMonday == "Y"
            && consigneeSetup.callTuesday == "Y"
            && consigneeSetup.callWednesday == "Y"
            && consigneeSetup.callThursday == "Y"
            && consigneeSetup.callFriday == "Y"
            && consigneeSetup.callSaturday == "Y"
            && consigneeSetup.callSunday == "Y"
            && consigneeSetup.callHoliday == "Y"
        ) {
            binding.tvSelectedDate.text = getString(R.string.checkpoint_screenv2_4)
            binding.switchNoPreCall.isChecked = true
            selectDate = SelectDate.EveryDay
            binding.layoutNoPreCallOption.showView()
        } else {
            selectDate = SelectDate.EveryDay
            binding.switchNoPreCall.isChecked = false
            binding.layoutNoPreCallOption.hideView()
        }
    }

    /**
     * The no-internet dialog is closed only once a connection is detected; otherwise it stays up.
     */
    override fun dismissNoInternetDialog() {
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog
                ?.dismissAllowingStateLoss()
        }
    }

    override fun dismissDialog() {
        try {
            // Shows the no-internet dialog unless it is already added. Any exception, including
            // one from the !! on a null dialog, is caught and logged.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog
                    ?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * The three date options that the bottom sheet offers.
     */
    enum class SelectDate {
        EveryDay, Weekday, Weekend
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button finishes with the same exit animation that onBackPressed uses.
            android.R.id.home -> {
                finish()
                overridePendingTransition(
                    R.anim.slide_up_out,
                    R.anim.fade_in
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
