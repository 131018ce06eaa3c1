package features.booking_creation.presentation.ship.billing.add

import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.profile2.PickupBillingPrefs
import app.result.ApiResult
import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.Address
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.CorporateProfile
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.PersonalProfile
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_BRANCH
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_HEAD_OFFICE
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_PERSONAL
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.TYPE_BILLING
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * View model of the add/edit billing info screen: the form's fields, and the billing entry of the address book that
 * it creates (SubmitAddressFormUseCase) or edits (UpdateAddressUseCase), as the sibling BillingAddressFormViewModel
 * builds them.
 */
class BillingInfoAddViewModel(
    val context: Context,
    private val memberUseCase: LoginPrefs,
    private val billingPrefs: PickupBillingPrefs,
    private val addAddressUseCase: SubmitAddressFormUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) : BaseViewModel() {

    val billingType = mutableStateOf(BILLING_PERSONAL)
    val name = mutableStateOf("")
    val taxId = mutableStateOf("")
    val branchCode = mutableStateOf("")
    val phone = mutableStateOf("")
    val email = mutableStateOf("")
    val address = mutableStateOf("")
    val postalCode = mutableStateOf("")

    private var edited: AddressBookModel? = null

    private val _saved = MutableLiveData<Boolean>()
    val saved: LiveData<Boolean> = _saved

    /** Fills the form from the entry to edit, or with the member's contact for a new one. */
    fun fill(model: AddressBookModel?) {
        edited = model
        if (model == null) {
            phone.value = memberUseCase.getMemberInfo()?.mobileNo.orEmpty()
            email.value = memberUseCase.getMemberInfo()?.email.orEmpty()
            return
        }
        val corporate = model.corporateProfile
        billingType.value = when {
            corporate == null -> BILLING_PERSONAL
            corporate.branchCode == "00000" -> BILLING_HEAD_OFFICE
            else -> BILLING_BRANCH
        }
        name.value = corporate?.companyName ?: model.personalProfile?.fullName.orEmpty()
        taxId.value = corporate?.taxId ?: model.personalProfile?.identityValue.orEmpty()
        branchCode.value = corporate?.branchCode.orEmpty()
        phone.value = model.phoneNumbers?.firstOrNull().orEmpty()
        email.value = model.email.orEmpty()
        address.value = model.address?.fullAddress?.getLocalize().orEmpty()
        postalCode.value = model.address?.postalCode.orEmpty()
    }

    fun submit() {
        val personal = billingType.value == BILLING_PERSONAL
        // Head office goes out as a corporate profile with the branch code "00000", as in the sibling form.
        val corporateProfile = if (personal) null else CorporateProfile(companyName = name.value,
            branchCode = if (billingType.value == BILLING_HEAD_OFFICE) "00000" else branchCode.value, taxId = taxId.value)
        val personalProfile = if (personal) PersonalProfile(fullName = name.value, identityType = "IDCARD", identityValue = taxId.value) else null
        val location = Address(fullAddress = LocalizeModel(th = address.value, en = address.value), postalCode = postalCode.value)
        val profileType = if (personal) ProfileTypeEnum.PERSONAL.value else ProfileTypeEnum.CORPORATE.value
        val model = edited
        viewModelScope.launch(Dispatchers.IO) {
            val call = if (model == null) addAddressUseCase.execute(AddressBookFormRequestModel(name = name.value,
                isDefault = false, type = TYPE_BILLING, profileType = profileType, phoneNumbers = listOf(phone.value),
                email = email.value, address = location, personalProfile = personalProfile, corporateProfile = corporateProfile))
            else updateAddressUseCase.execute(AddressBookFormUpdateRequestModel(id = model.id, name = name.value,
                isDefault = model.isDefault, type = model.type, profileType = profileType, phoneNumbers = listOf(phone.value),
                email = email.value, address = location, personalProfile = personalProfile, corporateProfile = corporateProfile,
                cod = model.cod, sclCode = model.sclCode, batchName = model.batchName))
            call.onStart { setLoading(true) }.collect {
                setLoading(false)
                (it as? ApiResult.Success)?.let { success -> _saved.postValue(success.data?.success == true) }
                (it as? ApiResult.Failure)?.let { failure -> postError(failure) }
            }
        }
    }
}
