/*
 * Collects a sign-up form, checks the whole form again after every edit, and lets the user
 * register only when every check passes. The mobile number must also come back from a membership
 * lookup as not yet registered. The birthday comes from a spinner date picker, and the
 * sub-district comes from a separate location activity as one comma-separated string. Gender,
 * birthDayApi and hasMember hold the state that the checks read. Pressing register opens a terms
 * dialog, and its submit callback builds a RegisterDao from the views and passes it to the host
 * activity through OnFragmentInteractionListener.
 */
package kerry.express.th.mobile.tracking.ui.authen.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

import java.text.DecimalFormat
import java.util.Calendar

import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.ApiModule
import app.util.addAfterTextChanged
import app.ui.extensions.hide
import app.ui.extensions.show
import kerry.express.th.mobile.tracking.extension.validateIDCard
import kerry.express.th.mobile.tracking.model.RegisterDao
import kerry.express.th.mobile.tracking.textwatcher.FormatEditText
import kerry.express.th.mobile.tracking.textwatcher.FormatUtility


import mehdi.sakout.fancybuttons.FancyButton

/**
 * Implements OnDateSetListener so that the spinner picker built in showSpinnerDatePickerDialog
 * reports its picks back to onDateSet.
 */
class SignUpFragment : Fragment(), SupportedDatePickerDialog.OnDateSetListener {
    /**
     * Result of the membership lookup: null before any answer or after a network or server
     * failure, true when the number is already registered, false after a client error answer. Only
     * false lets the register button enable.
     */
    private var hasMember: Boolean? = null
    /**
     * Set only when the host context implements OnFragmentInteractionListener, and cleared on
     * detach. While it is null, every forwarded callback does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Used with Regex.matches, so the whole trimmed text must fit: at least one allowed character,
     * an @, then at least two allowed characters. For example, "a@bc" matches and "a@b" does not.
     */
    private var emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[a-zA-Z0-9._-]+"
    /**
     * Starts as "U", the same code the third radio sets, but validateData still needs one radio to
     * be checked.
     */
    private var gender = "U"
    /**
     * Request code passed to startActivityForResult for the location screen and checked again in
     * onActivityResult.
     */
    private val REQUEST_LOCATION_COMPLETE = 1
    /**
     * Birthday as year-month-day, filled only by onDateSet. While it is empty, the birthday check
     * fails and the button stays off.
     */
    var birthDayApi = ""
    /**
     * Holds the pending membership lookups so that onDestroyView can drop them.
     */
    private val disposables = CompositeDisposable()

    // The form's views in fragment_sign_up, read by name
    private val edtFirstName get() = requireView().findViewById<EditText>(R.id.edtFirstName)
    private val edtLastName get() = requireView().findViewById<EditText>(R.id.edtLastName)
    private val edtMobileNo get() = requireView().findViewById<EditText>(R.id.edtMobileNo)
    private val edtEmail get() = requireView().findViewById<EditText>(R.id.edtEmail)
    private val edtPassword get() = requireView().findViewById<EditText>(R.id.edtPassword)
    private val editTextAddress get() = requireView().findViewById<EditText>(R.id.editTextAddress)
    private val editTextSubDistrict get() = requireView().findViewById<EditText>(R.id.editTextSubDistrict)
    private val editTextIdCard get() = requireView().findViewById<FormatEditText>(R.id.editTextIdCard)
    private val rdoMale get() = requireView().findViewById<RadioButton>(R.id.rdoMale)
    private val rdoFemale get() = requireView().findViewById<RadioButton>(R.id.rdoFemale)
    private val rdoOther get() = requireView().findViewById<RadioButton>(R.id.rdoOther)
    private val textGenderError get() = requireView().findViewById<TextView>(R.id.textGenderError)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button starts disabled, and only validateData turns it on. Since nothing validates
        // on startup, it stays off until the first edit or pick.
        requireView().findViewById<FancyButton>(R.id.btnRegister)
            .apply {
                isEnabled = false
            }
        requireView().findViewById<EditText>(R.id.edtFirstName).apply {
            addAfterTextChanged {
                validateData()
            }
        }
        requireView().findViewById<EditText>(R.id.edtLastName).apply {
            addAfterTextChanged {
                validateData()
            }
        }
        requireView().findViewById<EditText>(R.id.edtMobileNo).apply {
            addAfterTextChanged {
                // At exactly 10 characters the form is not checked right away. A lookup starts
                // instead, and its callback runs validateData when the answer arrives. For
                // example, "0812345678" starts a lookup, and deleting one digit checks at once
                // with length 9, which fails. The prefix is not checked before the lookup;
                // validateData reports it later.
                if(edtMobileNo.text.length == 10) {
                    checkIsMember(edtMobileNo.text.toString())
                }else{
                    validateData()
                }
            }
        }
        requireView().findViewById<EditText>(R.id.edtEmail).apply {
            addAfterTextChanged {
                validateData()
            }
        }
        requireView().findViewById<EditText>(R.id.editTextAddress).apply {
            addAfterTextChanged {
                validateData()
            }
        }
        requireView().findViewById<EditText>(R.id.edtPassword).apply {
            addAfterTextChanged {
                // The hint is hidden once the password reaches 6 characters and shown again below
                // that.
                if (it.length > 5) {
                    requireView().findViewById<TextView>(R.id.txtHintPassword).hide()
                } else {
                    requireView().findViewById<TextView>(R.id.txtHintPassword).show()
                }
                validateData()
            }
        }
        requireView().findViewById<EditText>(R.id.edtBirthDay).apply {
            // Without focus the keyboard never opens, and a touch on the field opens the picker
            // instead.
            isFocusable = false
        }
        requireView().findViewById<EditText>(R.id.edtBirthDay).setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                showSpinnerDatePickerDialog()
            }
            // Passes the event on to the field's own handling; if the view is null the event is
            // treated as consumed.
            v?.onTouchEvent(event) ?: true
        }
        // Displays the ID number with dashes. validateData and the request read textUnMask rather
        // than the shown text.
        requireView().findViewById<FormatEditText>(R.id.editTextIdCard)
            .setDashFormatDigit(FormatUtility.FORMAT_IDCARD)
        requireView().findViewById<FormatEditText>(R.id.editTextIdCard).apply {
            addAfterTextChanged {
                validateData()
            }
        }
        requireView().findViewById<EditText>(R.id.editTextSubDistrict).apply {
            // Not focusable for the same reason as the birthday field: a touch opens the location
            // activity instead of the keyboard.
            isFocusable = false
        }
        requireView().findViewById<EditText>(R.id.editTextSubDistrict).setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                val intent = Intent(context, SelectLocationRegisterActivity::class.java)
                // The chosen address returns through onActivityResult under
                // REQUEST_LOCATION_COMPLETE.
                startActivityForResult(intent, REQUEST_LOCATION_COMPLETE)
            }
            v?.onTouchEvent(event) ?: true
        }
        // Maps each radio to its gender code and checks the form again, so the gender error clears
        // as soon as any radio is picked.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { _, checkedId ->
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
        requireView().findViewById<FancyButton>(R.id.btnRegister).setOnClickListener {
            // The listener is set just after show, and the dialog forwards its submit and link
            // callbacks through it. This fragment only builds the request; sending it is left to
            // the host.
            val dialog = DialogConditionSignUp.newInstance("SignUp")
            val ft = requireFragmentManager()
            dialog.show(ft, "ConditionSignUp")
            dialog.listener = object :
                DialogConditionSignUp.ClickDialogConditionSignUp {
                override fun onClickSubmitCondition(
                    isAcceptTerms: Boolean,
                    isAcceptRRTerms: Boolean
                ) {
                    // Removes every character outside letters, marks, numbers, punctuation,
                    // separators, format, surrogate and whitespace classes, which drops control
                    // characters and symbols. For example, "12/3 Road +" becomes "12/3 Road ". An
                    // empty result is sent as null.
                    val removeNonPrintables = editTextAddress.text.toString()
                        .replace(
                            "[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]".toRegex(),
                            ""
                        )
                    // The location text is split into sub-district, district, province and postal
                    // code in that order, so "A, B, C, 10110" fills all four. Missing parts become
                    // null through getOrNull. An empty field splits to a single empty string, so
                    // subdistrict is "" and the other three are null.
                    val addressDetail = editTextSubDistrict.text.toString().split(", ")
                    val registerRequest = RegisterDao(
                        firstname = edtFirstName.text.toString(),
                        lastname = edtLastName.text.toString(),
                        mobileNo = edtMobileNo.text.toString(),
                        email = edtEmail.text.toString(),
                        gender = gender,
                        birthday = birthDayApi,
                        password = edtPassword.text.toString(),
                        citizenId = editTextIdCard.textUnMask.ifEmpty {
                            null
                        },
                        address = removeNonPrintables.ifEmpty {
                            null
                        },
                        subdistrict = addressDetail.getOrNull(0),
                        district = addressDetail.getOrNull(1),
                        province = addressDetail.getOrNull(2),
                        postalCode = addressDetail.getOrNull(3),
                        isAcceptRRTerms = isAcceptRRTerms,
                        isAcceptTerms = isAcceptTerms
                    )
                    listener?.onSignUp(registerRequest)
                }

                // The link callbacks pass the dialog's URL straight to the host, which decides how
                // to open it.
                override fun onTermAndCondition(url: String) {
                    listener?.onTermAndCondition(url)
                }

                override fun onPrivilegesKerryXrabbit(url: String) {
                    listener?.onPrivilegesKerryXrabbit(url)
                }

                override fun onPrivacyPolicy(url: String) {
                    listener?.onPrivacyPolicy(url)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful return from the location screen. A missing ADDRESS extra
        // writes an empty string into the field.
        if (requestCode == REQUEST_LOCATION_COMPLETE && resultCode == Activity.RESULT_OK) {
            val address = data?.getStringExtra("ADDRESS") ?: ""
            requireView().findViewById<EditText>(R.id.editTextSubDistrict).setText(address.toEditable())
            (requireView().findViewById<RelativeLayout>(R.id.layoutDistrict)).requestFocus()
            validateData()
        }
    }

    /**
     * Opens the picker at the companion's currentDate, a Calendar created once when the companion
     * is first used and shared by every instance.
     */
    private fun showSpinnerDatePickerDialog() {
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)
        val spinnerDatePickerDialog =
            SupportedDatePickerDialog(
                context!!,
                R.style.SpinnerDatePickerDialogTheme,
                this,
                year,
                month,
                day
            )
        val maxCal = Calendar.getInstance()
        val minCal = Calendar.getInstance()
        // Limits birthdays to between 70 and 12 years before now. If today is 15 March of year Y,
        // the allowed range runs from 15 March Y-70 to 15 March Y-12.
        maxCal.add(Calendar.YEAR, -12)
        minCal.add(Calendar.YEAR, -70)
        spinnerDatePickerDialog.datePicker.maxDate = maxCal.time.time
        spinnerDatePickerDialog.datePicker.minDate = minCal.time.time
        spinnerDatePickerDialog.show()
    }

    /**
     * The month arrives zero-based, so one is added. For year 1990, month 0 and day 5, the field
     * shows "05/01/1990" and birthDayApi becomes "1990-01-05".
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val df = DecimalFormat("00")
        val date = "${df.format(dayOfMonth)}/${df.format(month + 1)}/$year"
        birthDayApi = "${year}-${df.format(month + 1)}-${df.format(dayOfMonth)}"
        requireView().findViewById<EditText>(R.id.edtBirthDay).setText(date.toEditable())
        requireView().findViewById<TextView>(R.id.txtHintBirthday).hide()
        validateData()
    }

    /**
     * Wraps a String as an Editable for the setText calls on the birthday and sub-district fields.
     */
    private fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

    /**
     * The host is accepted as listener only if it implements the interface; otherwise the fragment
     * still works but reports nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Clearing before the view goes away drops any pending lookup, so its callbacks cannot reach
     * requireView on a destroyed view.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Checks only the prefix, and callers check the length separately. "0612345678" passes, and
     * "0212345678" fails here even though it has 10 digits.
     */
    private fun isValidMobile(phone: String): Boolean {
        return (phone.startsWith("06", true) ||
                phone.startsWith("08", true) ||
                phone.startsWith("09", true))
    }

    /**
     * Must be implemented by the host activity to receive the finished request and the link clicks
     * from the terms dialog.
     */
    interface OnFragmentInteractionListener {
        fun onSignUp(registerDao: RegisterDao)
        fun onPrivilegesKerryXrabbit(url: String)
        fun onTermAndCondition(url: String)
        fun onPrivacyPolicy(url: String)
    }

    companion object {
        /**
         * Shared by every instance of the fragment and set only once.
         */
        private var currentDate: Calendar = Calendar.getInstance()
        private const val CURRENT_DATE_KEY = "currentDate"
    }

    /**
     * Each field sets or clears its own error text on its TextInputLayout, always clearing the
     * error icon. The button state is then worked out again from the same rules plus hasMember ==
     * false. Errors can appear on fields the user has not touched yet, because every field is
     * checked on each call.
     */
    fun validateData() {
        val rawFirstName = edtFirstName.text
        val rawPassword = edtPassword.text
        val rawMobile = edtMobileNo.text
        val rawLastName = edtLastName.text

        // First Name check
        if (rawFirstName.isNotBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.textFieldFirstName).error =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldFirstName).errorIconDrawable =
                null
        } else {
            requireView().findViewById<TextInputLayout>(R.id.textFieldFirstName).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldFirstName).error =
                getString(R.string.first_name_error)
        }
        // Last Name check
        if (rawLastName.isNotBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.textFieldLastName).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldLastName).error =
                null
        } else {
            requireView().findViewById<TextInputLayout>(R.id.textFieldLastName).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldLastName).error =
                getString(R.string.last_name_error)
        }
        // Birthday check
        if (birthDayApi.isNotEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.textFieldBirthDay).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldBirthDay).error =
                null
        } else {
            requireView().findViewById<TextInputLayout>(R.id.textFieldBirthDay).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldBirthDay).error =
                getString(R.string.birthday_error)
        }
        // Email check
        if (edtEmail.text.trim().isBlank()) {
            requireView().findViewById<TextInputLayout>(R.id.textFieldEmail).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldEmail).error =
                getString(R.string.email_error)
        } else {
            if (Regex(emailPattern).matches(
                    edtEmail.text.trim()
                )
            ) {
                requireView().findViewById<TextInputLayout>(R.id.textFieldEmail).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldEmail).error =
                    null
            } else {
                requireView().findViewById<TextInputLayout>(R.id.textFieldEmail).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldEmail).error =
                    getString(R.string.email_format_error)
            }
        }
        // Gender check
        if (!rdoMale.isChecked && !rdoFemale.isChecked && !rdoOther.isChecked) {
            textGenderError.show()
        } else {
            textGenderError.hide()
        }
        // ID card check
        if (!editTextIdCard.textUnMask.validateIDCard() &&
            editTextIdCard.text.toString().isNotEmpty()
        ) {
            requireView().findViewById<TextInputLayout>(R.id.textFieldIdCard).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldIdCard).error =
                getString(R.string.id_card_error)
        } else {
            requireView().findViewById<TextInputLayout>(R.id.textFieldIdCard).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldIdCard).error =
                null
        }

        // Mobile check
        if (rawMobile.length == 10) {
            if (isValidMobile(rawMobile.toString())) {
                requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).error =
                    null
            } else {
                requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).error =
                    getString(R.string.mobile_format_error)
            }
        } else {
            requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).error =
                getString(R.string.mobile_error)
        }
        // Password check
        if (!rawPassword.isNullOrEmpty()) {
            if (rawPassword.length == 6) {
                requireView().findViewById<TextInputLayout>(R.id.textFieldPassword).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldPassword).error =
                    null
            } else {
                requireView().findViewById<TextInputLayout>(R.id.textFieldPassword).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldPassword).error =
                    getString(R.string.password_error)
            }
        } else {
            requireView().findViewById<TextInputLayout>(R.id.textFieldPassword).errorIconDrawable =
                null
            requireView().findViewById<TextInputLayout>(R.id.textFieldPassword).error =
                getString(R.string.password_required_error)
        }
        requireView().findViewById<FancyButton>(R.id.btnRegister)
            .apply {
                // Every term has to hold together. A valid form still stays disabled until a
                // lookup has set hasMember to false, so any number that was never looked up keeps
                // the button off.
                isEnabled = rawFirstName.isNotBlank() &&
                        rawLastName.isNotBlank() &&
                        rawMobile.length == 10 &&
                        rawPassword.length == 6 &&
                        isValidMobile(rawMobile.toString()) &&
                        hasMember == false &&
                        birthDayApi.isNotEmpty() &&
                        (rdoMale.isChecked || rdoFemale.isChecked || rdoOther.isChecked) &&
                        Regex(emailPattern).matches(
                            edtEmail.text.trim()
                        ) && (editTextIdCard.textUnMask.validateIDCard() || editTextIdCard.text.toString().isEmpty())

            }
    }

    /**
     * The result arrives on the main thread and calls requireView. The lookup is disposed when the
     * view is destroyed, so no result arrives after that.
     */
    fun checkIsMember(identity: String) {
        // The lookup runs on the io scheduler and its result is handled on the main thread.
        disposables.add(ApiModule.create().checkIsMember(identity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // validateData runs first and clears the mobile error for a well-formed number, so
                // the already-member text is written afterwards to stay visible. hasMember being
                // true keeps the button off.
                hasMember = true
                validateData()
                requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).errorIconDrawable =
                    null
                requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).error =
                    getString(R.string.txt_already_member)
            }, {
                // A client error answer means "not a member", the only state that lets the register
                // button enable; a network or server failure keeps it off and says so.
                hasMember = if (it is HttpException && it.code() < 500) false else null
                validateData()
                // Written after validateData for the same reason as in the success branch, so the
                // mobile check does not overwrite the connection message.
                if (hasMember == null) requireView().findViewById<TextInputLayout>(R.id.textFieldMobile).error =
                    getString(R.string.txt_connection_error)
            }))
    }
}
