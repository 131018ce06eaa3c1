/*
 * Collects a member's profile edits into one SignUpModel, sends them as an update request and
 * reports field validity, loading and the result through LiveData. Each update method writes one
 * field and, except for identity type, posts true to that field's validity stream. validateInputs
 * synchronously flags an empty first or last name as false. updateMember snapshots the model into
 * a request, collects the use case's flow on the main dispatcher, turns loading on and off, and
 * posts either the member data or the error. Gender and identity-type option lists are built once,
 * when the view model is constructed.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.th.domain.entities.profile.MemberResponseModel
import co.th.domain.entities.profile.UpdateInformationRequestModel
import co.th.domain.entities.signup.SignUpModel
import co.th.domain.usecase.profile.UpdateMemberUseCase
import app.util2.DeviceInfoUtils
import java.text.DecimalFormat
import kerry.express.th.mobile.tracking.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.presentation.BaseViewModel
import app.result.ApiResult
import app.model.SelectableItem
import app.util3.DateUtils
import app.util3.LocaleHelper

class NewUpdateInformationViewModel(
    private val updateInformationUseCase: UpdateMemberUseCase,
    private val deviceInfoUtils: DeviceInfoUtils,
) : BaseViewModel() {
    /**
     * Built during construction, so their labels use the app language at that moment; they change
     * only if these vars are reassigned.
     */
    var genderOptions = createGenderOptions()
    var identityTypeOptions = createIdentityTypeOptions()

    val signUpModel = SignUpModel()
    private val mutableMemberResult = MutableLiveData<MemberResponseModel>()
    val memberResult get() = mutableMemberResult as LiveData<MemberResponseModel>

    private val mutableFirstNameValid = MutableLiveData<Boolean>()
    private val mutableLastNameValid = MutableLiveData<Boolean>()
    private val mutableEmailValid = MutableLiveData<Boolean>()
    private val mutableBirthDateValid = MutableLiveData<Boolean>()
    private val mutableGenderValid = MutableLiveData<Boolean>()
    private val mutableIdentityValid = MutableLiveData<Boolean>()

    val firstNameValid: LiveData<Boolean> = mutableFirstNameValid
    val lastNameValid: LiveData<Boolean> = mutableLastNameValid
    val emailValid: LiveData<Boolean> = mutableEmailValid
    val birthDateValid: LiveData<Boolean> = mutableBirthDateValid
    val genderValid: LiveData<Boolean> = mutableGenderValid
    val identityValid: LiveData<Boolean> = mutableIdentityValid

    private fun createGenderOptions(): List<SelectableItem> {
        val list = mutableListOf<SelectableItem>()
        // Only the exact language code "th" gets Thai labels; any other value falls back to
        // English.
        val maleText = if (LocaleHelper.getAppLanguage()  == "th") "ชาย" else "Male"
        val femaleText = if (LocaleHelper.getAppLanguage()  == "th") "หญิง" else "Female"
        val otherText = if (LocaleHelper.getAppLanguage()  == "th") "อื่นๆ" else "Other"

        list.add(SelectableItem("M", maleText, R.drawable.ic_gender_male_x, false))
        list.add(SelectableItem("F", femaleText, R.drawable.ic_gender_female_x, false))
        list.add(SelectableItem("U", otherText, R.drawable.ic_gender_other_x, false ))
        return list
    }

    private fun createIdentityTypeOptions(): List<SelectableItem> {
        val list = mutableListOf<SelectableItem>()

        val idCardText = if (LocaleHelper.getAppLanguage()  == "th") "หมายเลขบัตรประชาชน" else "ID card"
        val passportText = if (LocaleHelper.getAppLanguage()  == "th") "เลขที่หนังสือเดินทาง" else "Passport"

        // ID card is the only option created preselected.
        list.add(SelectableItem("IDCARD", idCardText, R.drawable.ic_identity_x, true ))
        list.add(SelectableItem("PASSPORT", passportText, R.drawable.ic_passport, false))
        return list
    }

    fun updateBirthDate(year: Int, month: Int, dayOfMonth: Int) {
        // Month and day are zero-padded but not shifted, e.g. (2001, 3, 7) gives "2001-03-07", so
        // callers must pass the month in the numbering they want stored.
        signUpModel.birthDate = year.toString() + "-" + DecimalFormat("00").format(month) + "-" + DecimalFormat("00").format(dayOfMonth)
        // Exactly 10 years of age per DateUtils already counts as true.
        signUpModel.isAgeShowConsent = DateUtils.ageInYears(year, month, dayOfMonth) >= 10
        // postValue hands the value over asynchronously, while the validate methods use value and
        // set it at once, so a quick update followed by validation can see the posted true arrive
        // after a false.
        mutableBirthDateValid.postValue(true)
    }

    fun updateEmail(text: String) {
        signUpModel.email = text
        mutableEmailValid.postValue(true)
    }

    fun updateFirstName(text: String) {
        signUpModel.firstName = text
        mutableFirstNameValid.postValue(true)
    }

    fun updateGender(text: String) {
        signUpModel.gender = text
        mutableGenderValid.postValue(true)
    }

    fun updateIdentity(text: String) {
        signUpModel.identity = text
        mutableIdentityValid.postValue(true)
    }

    /**
     * Identity type has no validity stream, so choosing it never clears a flag.
     */
    fun updateIdentityType(text: String) {
        signUpModel.identityType = text
    }

    fun updateLastName(text: String) {
        signUpModel.lastName = text
        mutableLastNameValid.postValue(true)
    }

    fun updateMember() {
        // Arguments are positional and must stay in the request model's constructor order; the
        // values are read now, so edits made after this call are not sent.
        val model = UpdateInformationRequestModel(
            signUpModel.firstName,
            signUpModel.lastName,
            signUpModel.gender,
            signUpModel.email,
            signUpModel.birthDate,
            signUpModel.identityType,
            signUpModel.identity)

        viewModelScope.launch(Dispatchers.Main) {
            updateInformationUseCase.updateMember(model)
                .onStart {
                    // Runs before the flow's first emission, so loading shows while the request is
                    // in flight.
                    setLoading(true)
                }
                .collect {
                    // Loading is cleared on every emission, including results that are neither
                    // Success nor Failure.
                    setLoading(false)

                    if (it is ApiResult.Success<*>) {
                        // Success data is cast to MemberResponseModel before being posted.
                        mutableMemberResult.postValue(it.data as MemberResponseModel)
                    }

                    if (it is ApiResult.Failure) {
                        postError(it)
                    }
                }
        }
    }

    // Runs both checks first so each invalid field gets flagged, not only the first one
    fun validateInputs(): Boolean {
        validateFirstName()
        validateLastName()

        return validateFirstName() && validateLastName()
    }

    private fun validateFirstName(): Boolean {
        // Both null and "" count as missing, while a whitespace-only name such as "  " passes.
        if (signUpModel.firstName.isNullOrEmpty()) {
            // Setting value directly requires the main thread, and this path only ever sets false;
            // true comes from updateFirstName.
            mutableFirstNameValid.value = false
            return false
        }
        return true
    }

    private fun validateLastName(): Boolean {
        if (signUpModel.lastName.isNullOrEmpty()) {
            // Same rule as the first name: null or "" sets false at once, and updateLastName is
            // what later posts true.
            mutableLastNameValid.value = false
            return false
        }
        return true
    }
}
