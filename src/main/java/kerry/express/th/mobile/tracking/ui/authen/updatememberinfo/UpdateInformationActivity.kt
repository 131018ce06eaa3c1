/*
 * Shows a member-information form prefilled from MemberCenter, rechecks every field as the user
 * edits, and sends an UpdateInformationRequest through the presenter. The presenter answers with
 * onUpdateMemberInfoSuccess or onError, and both close the progress dialog. The "fromPage" extra
 * picks one of two modes. "MyProfile" shows up navigation, locks values already stored and submits
 * at once. Any other value hides the mobile field and asks for a conditions dialog first, and its
 * acceptance flags go into the request. birthDayApi is the shared state that links the date
 * picker, validation and the request.
 */
package kerry.express.th.mobile.tracking.ui.authen.updatememberinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog

import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog

import java.text.DecimalFormat
import java.util.Calendar

import kerry.express.th.mobile.tracking.BaseMvpActivity
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.updateinfo.UpdateInformationRequest
import kerry.express.th.mobile.tracking.dialog.ProgressDialog
import app.util.addAfterTextChanged
import app.ui.extensions.hide
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.extension.toDate
import kerry.express.th.mobile.tracking.extension.toYearFirstDate
import kerry.express.th.mobile.tracking.extension.validateIDCard
import kerry.express.th.mobile.tracking.textwatcher.FormatUtility
import kerry.express.th.mobile.tracking.ui.authen.signup.DialogConditionSignUp
import kerry.express.th.mobile.tracking.ui.authen.signup.SelectLocationRegisterActivity
import kerry.express.th.mobile.tracking.ui.authen.success.AuthenSuccessActivity
import kerry.express.th.mobile.tracking.ui.newmain.dialog.NoInternetConnectionDialog
import kerry.express.th.mobile.tracking.ui.settings.about.AboutActivity
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import kerry.express.th.mobile.tracking.utils.MemberCenter
import kerry.express.th.mobile.tracking.utils.PhoneUtils

import kotlinx.android.synthetic.main.activity_update_infomation.*

class UpdateInformationActivity : BaseMvpActivity<UpdateInformationContact.View, UpdateInformationContact.Presenter>(),
    UpdateInformationContact.View, SupportedDatePickerDialog.OnDateSetListener, NoInternetConnectionDialog.DialogOnClickListener {

    // Used with matches, so the whole trimmed email must fit. It needs one or more characters
    // before "@" and at least two after it, with no dot required, so "a@bc" passes.
    private var emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"
    // Gender code sent to the API; the radio listener and the prefill keep it in step with the
    // checked radio button.
    private var gender: String = "U"
    // The two request codes let onActivityResult tell the location picker result from the
    // success-screen result.
    private val REQUEST_LOCATION_COMPLETE: Int = 1
    private val REQUEST_UPDATEINFO_COMPLETE: Int = 2
    override var mPresenter: UpdateInformationContact.Presenter = UpdateInformationPresenter()
    // Year-first birthday sent to the API. While it is empty, validation shows the birthday error
    // and keeps the button disabled.
    var birthDayApi: String = ""
    // Compared case-insensitively with "MyProfile" to choose the mode; a missing extra becomes ""
    // and selects the other mode.
    var page: String = ""
    // Shown on submit and dismissed in both onUpdateMemberInfoSuccess and onError.
    var progDialog: ProgressDialog? =  ProgressDialog.shared()
    private var noInternetDialog: NoInternetConnectionDialog? = null

    // Runs at construction, before onCreate, so the shared dialog reports retries to this activity
    // instance.
    init {
        noInternetDialog = NoInternetConnectionDialog.shared()
        noInternetDialog?.setDialogClickListener(this)
    }

    override fun showInternetNoConnection() {
        try{
            // The dialog is shown only when it is not already added, so repeated calls do not add
            // it twice; any exception is logged and swallowed.
            if(noInternetDialog?.isAdded!!.not()){
                noInternetDialog?.show(supportFragmentManager,"retryinternetdialog")
            }
        }catch (e: Exception){
            e.printStackTrace()
            Log.e("errornointernet",Unit.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_infomation)
        AndroidConfig.updateStatusBarColor(this,R.color.white,false)
        page = intent.getStringExtra("fromPage")?: ""
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        // initialView needs page, which is set above; initialMemberInfo then fills the fields and
        // ends with its own validateData call.
        initialView()
        initialMemberInfo()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialView() {
        // Starts disabled; only validateData turns it on.
        buttonUpdateInfo.isEnabled = false
        edtFirstName.addAfterTextChanged {
            validateData()
        }
        edtLastName.addAfterTextChanged {
            validateData()
        }
        edtEmail.addAfterTextChanged {
            validateData()
        }
        editTextAddress.addAfterTextChanged {
            validateData()
        }

        // The field is not focusable, so a touch opens the location picker instead of the
        // keyboard. Reacting only to ACTION_DOWN launches one picker per gesture, and the event
        // still reaches the view's own onTouchEvent.
        editTextSubDistrict.setFocusable(false)
        editTextSubDistrict.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                if(p1?.action == MotionEvent.ACTION_DOWN) {
                    val intent = Intent(this@UpdateInformationActivity, SelectLocationRegisterActivity::class.java)
                    startActivityForResult(intent, REQUEST_LOCATION_COMPLETE)
                }
                return p0?.onTouchEvent(p1) ?: true
            }
        })

        // Same touch pattern: the birthday can only be chosen through the date picker, which fills
        // birthDayApi.
        edtBirthDay.setFocusable(false)
        edtBirthDay.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                if(p1?.action == MotionEvent.ACTION_DOWN) {
                    showSpinnerDatePickerDialog()
                }
                return p0?.onTouchEvent(p1) ?: true
            }
        })

        // Shows the ID with dashes; validation and the request read getTextUnMask rather than the
        // displayed text.
        editTextIdCard.setDashFormatDigit(FormatUtility.FORMAT_IDCARD)
        editTextIdCard.addAfterTextChanged {
            validateData()
        }

        // Each radio maps to its gender code and revalidates; a checkedId matching no branch
        // leaves gender unchanged.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rdoMale -> {
                    gender = "M"
                    validateData()
                }
                R.id.rdoFemale -> {
                    gender = "F"
                    validateData()
                }
                R.id.rdoOther -> {
                    gender = "U"
                    validateData()
                }
            }
        }

        if(page.equals("MyProfile",true)){
            layoutLogoKerry.hide()
            textViewTitleUpdateInfo.show()
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            buttonUpdateInfo.text = getString(R.string.text_button_update_info)

            // The mobile number is always read-only here. Each other field is editable only while
            // its stored value is empty, so a member with a stored email sees that field locked
            // (passing true enables, false disables).
            disableEditText(editTextMobileNo,false)
            if(MemberCenter.email().isEmpty()) {
                disableEditText(edtEmail,true)
            }else{
                disableEditText(edtEmail,false)
            }
            if(MemberCenter.citizenId().isEmpty()) {
                disableEditText(editTextIdCard,true)
                textViewHintIdCard.show()
            }else{
                disableEditText(editTextIdCard,false)
                textViewHintIdCard.hide()
            }
            // If parsing throws, birthDay stays "" and the field counts as empty, so it becomes
            // editable.
            var birthDay: String? =""
            try{
                birthDay = MemberCenter.birthDate().toDate()
            }catch (e: Exception){
                e.printStackTrace()
            }
            if(birthDay.isNullOrEmpty()) {
                disableEditText(edtBirthDay,true)
                // disableEditText(true) makes the field focusable, so it is reset here to keep
                // touches opening the picker rather than the keyboard.
                edtBirthDay.isFocusable = false
            }else{
                disableEditText(edtBirthDay,false)
            }
            // At this point no radio is checked yet, so a stored gender disables all three;
            // initialMemberInfo reapplies this after checking one.
            if(MemberCenter.getMemberInfo().gender.isNullOrEmpty()) {
                disableOrEnableRadioGroup(radioGroup,true)
            }else{
                disableOrEnableRadioGroup(radioGroup,false)
            }

        }else{
            // Sign-up style mode: the field icons are removed, the mobile field is hidden and
            // there is no up navigation.
            edtFirstName.setCompoundDrawables(null, null, null, null)
            edtLastName.setCompoundDrawables(null, null, null, null)
            editTextAddress.setCompoundDrawables(null, null, null, null)
            editTextMobileNo.hide()
            textFieldMobile.hide()
            layoutLogoKerry.show()
            textViewTitleUpdateInfo.hide()
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        // Profile mode submits with null term flags. The other mode sends the request only from
        // the dialog's submit callback, carrying the user's two acceptance choices.
        buttonUpdateInfo.setOnClickListener {
            if(page.equals("MyProfile",true)){
                onSubmitUpdateInfo(null,null)
            }else{
                val updateDialog = DialogConditionSignUp.newInstance("Update")
                updateDialog.show(supportFragmentManager, "ConditionUpdate")
                updateDialog.setListener(object : DialogConditionSignUp.ClickDialogConditionSignUp{
                    override fun onClickSubmitCondition(isAcceptTerms: Boolean,isAcceptRRTerms: Boolean) {
                        onSubmitUpdateInfo(isAcceptTerms,isAcceptRRTerms)
                    }

                    // The dialog's link callbacks each open the given URL in AboutActivity with a
                    // matching title.
                    override fun onTermAndCondition(url: String) {
                        showWebTermAndCondition(url)
                    }

                    override fun onPrivilegesKerryXrabbit(url: String) {
                        showWebPrivilegesRabbitXLorvaLin(url)
                    }

                    override fun onPrivacyPolicy(url: String) {
                        showWebPrivacyPolicy(url)
                    }
                })

            }
        }
    }

    // Shows progress before the request; only the presenter's success or error callback dismisses
    // it.
    internal fun onSubmitUpdateInfo(isAcceptTerms: Boolean?, isAcceptRRTerms: Boolean?) {
        progDialog?.show(supportFragmentManager, "Loading")
        // Removes characters outside letters, marks, numbers, punctuation, separators, format and
        // surrogate categories and whitespace. Symbols such as "$" or "+" and non-whitespace
        // control characters are dropped.
        val address = editTextAddress.text.toString().replace("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]".toRegex(),"")
        // Expected as "subdistrict, district, province, postcode"
        val subDistrict = editTextSubDistrict.text.toString().split(", ")
        // The unmasked digits; an empty ID is sent as null.
        val citizenId = editTextIdCard.getTextUnMask()
        // Traced: "A, B, C, 10110" splits into subdistrict "A", district "B", province "C",
        // postcode "10110". Fewer parts leave the later fields null, and an empty field splits to
        // [""], so subdistrict becomes "".
        mPresenter.updateMemberInfo(UpdateInformationRequest(
            address = if(address.isNotEmpty())address else null,
            birthDate = birthDayApi,
            citizenId = if(citizenId.isNotEmpty())citizenId else null,
            deviceID = PhoneUtils.getSecureDeviceID(),
            district = if(subDistrict.size > 1) subDistrict[1] else null,
            email = edtEmail.text.toString(),
            gender = gender,
            idtype = "SecureDeviceID",
            isRRTermsandCondition = isAcceptRRTerms,
            isTermsandCondition = isAcceptTerms,
            name = edtFirstName.text.toString(),
            postcode = if(subDistrict.size > 3) subDistrict[3] else null,
            province = if(subDistrict.size > 2) subDistrict[2] else null,
            subdistrict = if(subDistrict.isNotEmpty()) subDistrict[0] else null,
            surname = edtLastName.text.toString()
        ))
    }

    // Copies the stored member data into the form, then runs validation once so the button matches
    // the prefilled values.
    private fun initialMemberInfo(){
        edtFirstName.setText(MemberCenter.firstName()?.toEditable())
        edtLastName.setText(MemberCenter.sureName()?.toEditable())
        edtEmail.setText(MemberCenter.email().toEditable())
        var birthDay: String? =""
        try{
            // Two independent parses: toDate gives the display text and toYearFirstDate gives the
            // API value. A failure in either leaves only that one empty.
            birthDay = MemberCenter.birthDate().toDate()
        }catch (e: Exception){
            e.printStackTrace()
        }
        var passBirthDay: String? =""
        try{
            passBirthDay = MemberCenter.birthDate().toYearFirstDate()
        }catch (e: Exception){
            e.printStackTrace()
        }
        // A null result becomes "", which keeps the birthday check failing until a date is picked.
        birthDayApi = passBirthDay?:""
        if(!birthDay.isNullOrEmpty()){
            txtHintBirthday.hide()
        }
        edtBirthDay.setText(birthDay?.toEditable())

        val citizenId = MemberCenter.citizenId()
        // The stored ID is shown only when it is exactly 13 characters; otherwise the field starts
        // blank.
        val isCitizenId = citizenId.length == 13
        editTextIdCard.setText(if(isCitizenId) MemberCenter.citizenId().toEditable() else "".toEditable())
        editTextAddress.setText(MemberCenter.address()?.toEditable())
        // Setting isChecked also fires the group listener. A null or unknown stored gender checks
        // nothing, leaves gender as "U" and shows the gender error.
        when(MemberCenter.getMemberInfo().gender){
                "M" -> {
                    rdoMale.isChecked = true
                    gender = "M"
                    validateData()
                }
                "F" -> {
                    rdoFemale.isChecked = true
                    gender = "F"
                    validateData()
                }
                "U" -> {
                    rdoOther.isChecked = true
                    gender = "U"
                    validateData()
                }
        }
        val address = MemberCenter.addressDetail()
        // ", , , " is what the stored detail looks like when all four parts are empty; in that
        // case the field is left blank instead of showing bare commas.
        if (address != ", , , ") {
            editTextSubDistrict.setText(address?.toEditable())
        }
        editTextMobileNo.setText(MemberCenter.mobileNo().toEditable())

        // Repeated after the radio is checked: disableOrEnableRadioGroup keeps the checked button
        // enabled, so the stored choice stays selectable while the others are locked.
        if(page.equals("MyProfile",true)){
            if(MemberCenter.getMemberInfo().gender.isNullOrEmpty()) {
                disableOrEnableRadioGroup(radioGroup,true)
            }else{
                disableOrEnableRadioGroup(radioGroup,false)
            }
        }

        validateData()
    }

    // The picker opens on currentDate, captured once when the class loads, and the user can only
    // pick within the age bounds set below.
    private fun showSpinnerDatePickerDialog() {
        val datePickerDialog = SupportedDatePickerDialog(
            this,
            R.style.SpinnerDatePickerDialogTheme,
            this,
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DATE)
        )
        // Selectable ages range from 12 to 70 years
        val ageStart = Calendar.getInstance()
        val ageEnd = Calendar.getInstance()
        // maxDate is now minus 12 years (the youngest age) and minDate is now minus 70 years (the
        // oldest).
        ageStart.add(Calendar.YEAR, -12)
        ageEnd.add(Calendar.YEAR, -70)
        datePickerDialog.datePicker.maxDate = ageStart.time.time
        datePickerDialog.datePicker.minDate = ageEnd.time.time
        datePickerDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A location result replaces the field with the ADDRESS extra ("" if absent) and
        // revalidates; results other than OK are ignored.
        if(requestCode == REQUEST_LOCATION_COMPLETE) {
            if(resultCode == RESULT_OK) {
                editTextSubDistrict.text =  (data?.getStringExtra("ADDRESS") ?: "").toEditable()
                layoutDistrict.requestFocus()
                validateData()
            }
        } else if (requestCode == REQUEST_UPDATEINFO_COMPLETE) {
            // When the success screen returns OK, this screen passes OK to its caller and closes
            // with the same transition.
            if(resultCode == RESULT_OK){
                setResult(RESULT_OK)
                finish()
                overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
            }
        }
    }

    override fun onBackPressed() {
        exit()
    }

    // Only profile mode can leave through back or up; in the other mode both do nothing, so the
    // screen stays until the update succeeds.
    private fun exit(){
        if(page.equals("MyProfile",true)){
            super.onBackPressed()
            finish()
            overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
        }
    }

    // month is zero-based. For example, 1990, 0, 5 shows "05/01/1990" and stores "1990-01-05" in
    // birthDayApi.
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val df = DecimalFormat("00")
        val date = "${df.format(dayOfMonth)}/${df.format(month + 1)}/$year"
        birthDayApi = "$year-${df.format(month + 1)}-${df.format(dayOfMonth)}"
        edtBirthDay.text = date.toEditable()
        txtHintBirthday.hide()
        validateData()
    }

    private fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

    // The three web openers differ only in the title string passed with the URL.
    internal fun showWebTermAndCondition(url: String){
        val intentWeb = Intent(this, AboutActivity::class.java)
        intentWeb.putExtra("title", getString(R.string.txt_term_condition))
        intentWeb.putExtra("url", url)
        startActivity(intentWeb)
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_up_stay)
    }

    internal fun showWebPrivacyPolicy(url: String){
        val intentWeb = Intent(this, AboutActivity::class.java)
        intentWeb.putExtra("title", getString(R.string.txt_privacypolicy))
        intentWeb.putExtra("url", url)
        startActivity(intentWeb)
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_up_stay)
    }

    internal fun showWebPrivilegesRabbitXLorvaLin(url: String) {
        val intentWeb = Intent(this, AboutActivity::class.java)
        intentWeb.putExtra("title", getString(R.string.text_title_privilege))
        intentWeb.putExtra("url", url)
        startActivity(intentWeb)
        overridePendingTransition(R.anim.trans_left_in,R.anim.trans_up_stay)
    }

    // Sets each field's error text, then enables the button only when every check passes. The
    // button repeats the same tests, so the two cannot disagree.
    private fun validateData() {
        if (edtFirstName.text.isNotBlank()) {
            textFieldFirstName.error = null
            textFieldFirstName.errorIconDrawable = null
        } else {
            textFieldFirstName.errorIconDrawable = null
            textFieldFirstName.error = getString(R.string.first_name_error)
        }
        if (edtLastName.text.isNotBlank()) {
            textFieldLastName.errorIconDrawable = null
            textFieldLastName.error = null
        } else {
            textFieldLastName.errorIconDrawable = null
            textFieldLastName.error = getString(R.string.last_name_error)
        }
        if(birthDayApi.isNotEmpty()){
            textFieldBirthDay.errorIconDrawable = null
            textFieldBirthDay.error = null
        }else{
            textFieldBirthDay.errorIconDrawable = null
            textFieldBirthDay.error = getString(R.string.birthday_error)
        }
        if (edtEmail.text.trim().isBlank()) {
            textFieldEmail.errorIconDrawable = null
            textFieldEmail.error = getString(R.string.email_error)
        }else if (edtEmail.text.trim().matches(Regex(emailPattern))) {
            textFieldEmail.errorIconDrawable = null
            textFieldEmail.error = null
        }else{
            textFieldEmail.errorIconDrawable = null
            textFieldEmail.error = getString(R.string.email_format_error)
        }
        // The gender error shows only while no radio button is checked.
        if(!rdoMale.isChecked && !rdoFemale.isChecked && !rdoOther.isChecked){
            textGenderError.show()
        } else {
            textGenderError.hide()
        }
        // An empty ID is allowed; the error appears only for non-empty text whose unmasked digits
        // fail validateIDCard.
        if(!editTextIdCard.getTextUnMask().validateIDCard() && editTextIdCard.text.toString().isNotEmpty()){
            textFieldIdCard.errorIconDrawable = null
            textFieldIdCard.error = getString(R.string.id_card_error)
        }else{
            textFieldIdCard.errorIconDrawable = null
            textFieldIdCard.error = null
        }
        buttonUpdateInfo.isEnabled =
                edtFirstName.text.isNotBlank() &&
                        edtLastName.text.isNotBlank() &&
                        (birthDayApi.isNotEmpty()) &&
                        (rdoMale.isChecked || rdoFemale.isChecked || rdoOther.isChecked) &&
                        edtEmail.text.trim().matches(Regex(emailPattern)) &&
                        (editTextIdCard.getTextUnMask().validateIDCard() || editTextIdCard.text.toString().isEmpty())
    }

    // Opens the success screen for a result; its OK result then closes this activity through
    // onActivityResult.
    override fun onUpdateMemberInfoSuccess() {
        progDialog?.dismissAllowingStateLoss()
        val intent = Intent(this, AuthenSuccessActivity::class.java)
        intent.putExtra("type", "UpdateInfo")
        startActivityForResult(intent, REQUEST_UPDATEINFO_COMPLETE)
        overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
    }

    // Shows the presenter's message in a dialog whose close button just dismisses it; the form
    // stays as entered.
    override fun onError(msg: String) {
        progDialog?.dismissAllowingStateLoss()
        AlertDialog.Builder(this).setMessage(msg).setPositiveButton(R.string.text_button_close){ _, _ ->}.show()
    }
    // Despite the name, true enables the field and false disables it, along with its focus and
    // cursor.
    private fun disableEditText(editText: EditText,isEnable: Boolean) {
        editText.isFocusable = isEnable
        editText.isEnabled = isEnable
        editText.isCursorVisible = isEnable
    }

    // The checked button is always left enabled, and the others follow isEnable. Every child is
    // cast to RadioButton, so any other child type would throw.
    private fun disableOrEnableRadioGroup(radioGroup: RadioGroup, isEnable: Boolean) {
        for (i in 0 until radioGroup.childCount) {
            val radioButton = radioGroup.getChildAt(i) as RadioButton
            if(!radioButton.isChecked){
                radioButton.isEnabled = isEnable
            } else{
                radioButton.isEnabled = true
            }
        }
    }

    // The dialog is dismissed only when the connection check passes; otherwise it stays open for
    // another retry.
    override fun onRetryConnectInternet() {
        if(AndroidConfig.checkInternetConnection(this)){
            noInternetDialog?.dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Shared by all instances and set once, so the picker's starting date is fixed for the
         * life of the process.
         */
        private val currentDate = Calendar.getInstance()
    }
}
