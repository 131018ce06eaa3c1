/*
 * Shows and edits the signed-in member's profile. The name fields are first filled from stored
 * login data, then replaced by whatever the presenter returns through showMemberInfo. Typing
 * strips spaces from both name fields, and the save button is enabled only while both are
 * non-empty. Saving builds an UpdateInformationRequest for the presenter, which calls back
 * showUpdateSuccess to reload member info and onUpdateCompleted to close the screen with
 * RESULT_OK. One progress dialog is shown before each presenter call and dismissed by
 * showMemberInfo, showError or onUpdateCompleted, while a single no-internet dialog is shown on
 * resume when offline and dismissed once the connection returns.
 */
package kerry.express.th.mobile.tracking.ui.settings.editprofile

import updateinfo.UpdateInfoContract
import updateinfo.UpdateInfoPresenter
import updateinfo.UpdateInfoView
import app.util3.BridaNor
import kerry.express.th.mobile.tracking.utils.PhoneUtils
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.databinding.ActivityEditProfileBinding
import app.ui.util.formatWithDashes
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import co.th.data.models.remote.profile.MemberResponse
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import kerry.express.th.mobile.tracking.ui.codmanagement.register.email.EmailVerificationActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog

/**
 * หน้าแก้ไขข้อมูลโปรไฟล์ — แสดงชื่อ-นามสกุล อีเมล เบอร์โทร ที่อยู่ เลขผู้เสียภาษี
 * ตรวจสอบ network เมื่อ resume, และ update info ผ่าน presenter
 */
class EditProfileActivity : BaseMvpActivity<ActivityEditProfileBinding, UpdateInfoView, UpdateInfoContract>(ActivityEditProfileBinding::inflate), UpdateInfoView,
    NoInternetConnectionDialog.OnRetryListener {

    /**
     * Request code for the email verification screen; onActivityResult acts only on results
     * carrying this same value.
     */
    private val requestCode = 68
    /**
     * One presenter instance for the activity's lifetime; createPresenter returns it, so every
     * createPresenter() call below reaches the same object.
     */
    private val presenter: UpdateInfoContract = UpdateInfoPresenter()
    private var progressDialog: ProgressDialog? = ProgressDialog.FACTORY.create()
    /**
     * Created at construction and reused, so its isAdded state tells whether it is already on
     * screen.
     */
    private var noInternetDialog: NoInternetConnectionDialog? = NoInternetConnectionDialog.newInstance()


    /**
     * เรียกเมื่อ network กลับมา — dismiss no-internet dialog
     */
    override fun dismissNoInternetDialog() {
        // Dismisses only when the check reports a connection, so a retry while still offline
        // leaves the dialog up; dismissAllowingStateLoss avoids the state-loss exception if this
        // runs after the activity saved its state.
        if (AndroidConfig.checkInternetConnection(this)) {
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    init {
        // Runs after the field initializers above, so noInternetDialog already exists here; the
        // listener is registered before the dialog is ever shown.
        noInternetDialog?.setRetryListener(this)
    }

    /**
     * คืน presenter ของหน้านี้
     */
    override fun createPresenter(): UpdateInfoContract {
        return presenter
    }

    /**
     * แสดง no-internet dialog ถ้ายังไม่ได้แสดงอยู่
     */
    override fun dismissDialog() {
        try {
            // Showing a fragment that is already added throws, so the isAdded check keeps a second
            // call from adding the dialog again; any exception is logged and swallowed.
            if (!noInternetDialog?.isAdded!!) {
                noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("errornointernet", Unit.toString())
        }
    }

    /**
     * แสดง error toast และซ่อน loading dialog
     */
    override fun showError(msg: String) {
        // Called for both the initial load and a failed save, so the loading dialog is closed in
        // either case before the message appears.
        progressDialog?.dismissAllowingStateLoss()
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * เมื่อแก้ไขข้อมูลสำเร็จ — refresh member info เพื่ออัพเดทหน้าจอ
     */
    override fun showUpdateSuccess() {
        // A successful save does not close the screen here; the screen closes only when the
        // presenter later calls onUpdateCompleted.
        createPresenter().refreshMemberInfo()
    }

    /**
     * เมื่อแก้ไขข้อมูลเสร็จ — ซ่อน loading, ซ่อน keyboard, ตั้ง result OK, finish activity
     */
    override fun onUpdateCompleted() {
        progressDialog?.dismissAllowingStateLoss()

        AndroidConfig.hideKeyboard(this)
        // Replaces the activity's launch intent with an empty one flagged SINGLE_TOP, which is
        // then returned to the caller as the result data.
        intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    /**
     * แสดงข้อมูลสมาชิก — ชื่อ-นามสกุล, เบอร์โทร, ที่อยู่, อีเมล
     */
    @SuppressLint("SetTextI18n")
    override fun showMemberInfo(memberInfo: MemberResponse) {
        progressDialog?.dismissAllowingStateLoss()

        // A null or empty name clears the field to "", which also clears whatever the stored-data
        // pre-fill in onCreate put there.
        if (memberInfo.firstname.isNullOrEmpty()) {
            binding.editTextFirstname.setText("")
        } else {
            binding.editTextFirstname.setText(memberInfo.firstname)
        }

        if (memberInfo.lastname.isNullOrEmpty()) {
            binding.editTextLastname.setText("")
        } else {
            binding.editTextLastname.setText(memberInfo.lastname)
        }
        binding.valueText.text = memberInfo.mobileNo?.formatWithDashes()
        binding.phoneInput.setText(memberInfo.address)
        binding.labelText.setText(memberInfo.email)
    }

    /**
     * เมื่อได้ผลจาก child activity — ถ้ายืนยันอีเมลสำเร็จ อัพเดทช่องอีเมลด้วยค่าจาก BridaNor
     */
    override fun onActivityResult(reqCode: Int, resCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resCode, data)
        // Both checks must pass; a cancelled verification or a result from any other request
        // leaves the email field as it was.
        if (reqCode == requestCode && resCode == Activity.RESULT_OK) {
            binding.labelText.text = BridaNor.getEmail()
        }
    }

    /**
     * กดปุ่ม back — ปิดหน้าด้วย shared element animation
     */
    override fun onBackPressed() {
        AndroidConfig.hideKeyboard(this)
        supportFinishAfterTransition()
    }

    /**
     * ตั้งค่าเริ่มต้น — toolbar, progress dialog, network banner, input fields, click listeners
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        // Works only after setSupportActionBar above; before that supportActionBar is null and the
        // !! would throw.
        supportActionBar!!.title = ""

        // Shown before the load starts; showMemberInfo or showError dismisses it when the
        // presenter answers.
        progressDialog?.show(supportFragmentManager, "Loading")
        createPresenter().loadMemberInfo()



        AndroidConfig.updateStatusBarColor(
            this,
            2131101432,
            false
        )

        binding.editTextFirstname.setOnClickListener { onFirstnameClicked(it) }
        binding.editTextLastname.setOnClickListener { onLastnameClicked(it) }
        // Starts disabled; updateSaveButtonState turns it on once both name fields hold text.
        binding.actionButton.isEnabled = false
        // Input validation
        binding.editTextFirstname.addAfterTextChanged {
            // Each edit goes through the space filter, which then re-evaluates the save button.
            filterFirstname(it)
        }
        binding.editTextLastname.addAfterTextChanged {
            filterLastname(it)
        }

        // These three buttons only move focus and the keyboard to the first name, last name and
        // phoneInput fields respectively.
        binding.backButton.setOnClickListener {
            focusFirstname(it)
        }
        binding.menuButton.setOnClickListener {
            focusLastname(it)
        }
        binding.closeButton.setOnClickListener {
            focusAddress(it)
        }

        // Verification of email
        binding.titleText.setOnClickListener {
            openEmailVerification(it)
        }

        // Input pre-fill
        val memberInfo = loginPrefs?.getMemberInfo()

        val fullName = memberInfo?.name ?: ""

        // Splits at the first space: "Somchai Jaidee" gives firstname "Somchai" and lastname "
        // Jaidee", which keeps the leading space because substring starts right at the separator.
        // A one-word or empty name yields an empty lastname, since split always returns at least
        // one element.
        val fname = fullName.split(" ")
        val firstname = fname[0]
        val lastname = fullName.substring(firstname.length, fullName.length)

        binding.editTextFirstname.setText(firstname)
        binding.editTextLastname.setText(lastname)

        binding.valueText.text = loginPrefs?.getMemberInfo()?.mobileNo?.formatWithDashes()

        // A null personalId leaves the text null, an empty one shows "-", and anything else goes
        // through TaxIdFormatter.
        binding.statusText.text = loginPrefs?.getMemberInfo()?.personalId?.let { id ->
            when {
                id.isEmpty() -> "-"
                else -> TaxIdFormatter.formatTaxId(id)
            }
        }

        binding.labelText.setText(loginPrefs?.getMemberInfo()?.email ?: "")

        // Address field shows its cursor only after a tap
        binding.phoneInput.isCursorVisible = false
        binding.phoneInput.setOnClickListener {
            onAddressClicked(it)
        }


        binding.actionButton.setOnClickListener {
            onSaveClicked(it)
        }
    }

    /**
     * จัดการปุ่ม back ใน toolbar — ปิดหน้าด้วย shared element animation
     */
    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                AndroidConfig.hideKeyboard(this)
                supportFinishAfterTransition()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }.apply {
            // apply runs for every menu item, including those passed to super, and returns the
            // Boolean unchanged, so tracking does not alter the handled result.
            SensorsDataAutoTrackHelper.trackMenuItem(this@EditProfileActivity, item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Same show-once logic as dismissDialog, but applied only when the connection check fails
        // on each resume.
        if (!AndroidConfig.checkInternetConnection(this)) {
            try {
                if (!noInternetDialog?.isAdded!!) {
                    noInternetDialog?.show(supportFragmentManager, "retryinternetdialog")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("errornointernet", Unit.toString())
            }
        }
    }

    @SensorsDataInstrumented
    private fun onFirstnameClicked(view: View) {
        binding.editTextFirstname.isCursorVisible = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onLastnameClicked(view: View) {
        binding.editTextLastname.isCursorVisible = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSaveClicked(view: View) {
        // Each read falls back to "" if it throws, so the request is still built with empty
        // strings.
        val firstname = try {
            binding.editTextFirstname.text.toString()
        } catch (e: Exception) {
            ""
        }
        val lastname = try {
            binding.editTextLastname.text.toString()
        } catch (e: Exception) {
            ""
        }
        val address = try {
            binding.labelText.text.toString()
        } catch (e: Exception) {
            ""
        }
        val phoneNumber: String = binding.phoneInput.text.toString()
        // Taken from stored login data rather than from any field on this screen; it is "" when
        // nothing is stored.
        val citizenId: String = loginPrefs?.getMemberInfo()?.citizenId ?: ""
        val deviceId: String = PhoneUtils.getSecureDeviceID()

        // Call update
        progressDialog?.show(supportFragmentManager, "Loading")

        // Arguments are positional, so their order must match the UpdateInformationRequest
        // constructor; the nulls fill parameters this screen does not set.
        val request = UpdateInformationRequest(
            phoneNumber,
            null,
            citizenId,
            deviceId,
            null,
            address,
            null,
            "SecureDeviceID",
            null,
            null,
            null,
            firstname,
            null,
            null,
            null,
            lastname
        )
        // The result comes back asynchronously through showError, or through showUpdateSuccess
        // followed by onUpdateCompleted.
        createPresenter().submitUpdate(request)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun filterFirstname(value: String) {
        // Removes every space, so "Ann a" becomes "Anna". The inequality check means text is
        // rewritten only when something was actually removed, which stops the rewrite from
        // repeating endlessly.
        val filtered = value.replace(" ", "")
        if (value != filtered) {
            binding.editTextFirstname.setText(filtered)
            // setText resets the cursor, so it is moved back to the end to let typing continue in
            // place.
            binding.editTextFirstname.setSelection(filtered.length)
        }
        updateSaveButtonState()
    }

    private fun filterLastname(value: String) {
        val filtered = value.replace(" ", "")
        if (value != filtered) {
            binding.editTextLastname.setText(filtered)
            binding.editTextLastname.setSelection(filtered.length)
        }
        updateSaveButtonState()
    }

    @SensorsDataInstrumented
    private fun focusFirstname(view: View) {
        binding.editTextFirstname.requestFocus()
        binding.editTextFirstname.isCursorVisible = true
        // Places the cursor after the last character before the keyboard opens.
        binding.editTextFirstname.setSelection(binding.editTextFirstname.text.length)
        // Sets the keyboard action to Done for this field while it has focus.
        binding.editTextFirstname.imeOptions = EditorInfo.IME_ACTION_DONE
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editTextFirstname, 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun focusLastname(view: View) {
        binding.editTextLastname.requestFocus()
        binding.editTextLastname.isCursorVisible = true
        binding.editTextLastname.setSelection(binding.editTextLastname.text.length)
        binding.editTextLastname.imeOptions = EditorInfo.IME_ACTION_DONE
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editTextLastname, 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun focusAddress(view: View) {
        binding.phoneInput.requestFocus()
        binding.phoneInput.isCursorVisible = true
        binding.phoneInput.setSelection(binding.phoneInput.text.length)
        binding.phoneInput.imeOptions = EditorInfo.IME_ACTION_DONE
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.phoneInput, 1)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openEmailVerification(view: View) {
        val i = Intent(this, EmailVerificationActivity::class.java)
        i.putExtra("frompage", "update_profile")
        // The result returns to onActivityResult under requestCode.
        startActivityForResult(i, requestCode)
        // Must follow the start call so the transition applies to the screen just launched.
        overridePendingTransition(2130772017, 2130772018)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onAddressClicked(view: View) {
        binding.phoneInput.isCursorVisible = true
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun updateSaveButtonState() {
        // Checks both fields on every change to either one; it is true only while each name holds
        // at least one character after the space filter.
        binding.actionButton.isEnabled =
            binding.editTextFirstname.text.toString().isNotEmpty() && binding.editTextLastname.text.toString()
                .isNotEmpty()
    }
}
