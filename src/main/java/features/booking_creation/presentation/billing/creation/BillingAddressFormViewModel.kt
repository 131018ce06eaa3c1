/*
 * Validates a billing address form for one of three billing types (personal, branch or head
 * office), publishes the entered values as a PickupBillingModel, and turns such a model into
 * address book create or update requests. The UI sets billingType and the identity selection, then
 * calls submitBillingAddress; each field's result is posted to its own error LiveData, and only a
 * fully valid form reaches billingModel. The caller then passes a model to
 * requireCreateBillingAddressBook or requireUpdateBillingAddressBook and observes createSucceeded
 * or updateSucceeded. billingType and identities are read by both validation and request building,
 * and addressBook must be set before an update is built.
 */
package features.booking_creation.presentation.billing.creation

import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveData2
import app.result.ApiResult
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.profile2.PickupBillingPrefs
import kerry.express.th.mobile.tracking.R
import app.ui.SelectBottomSheetModelUi
import app.util.TaxIdFormatter
import kerry.express.th.mobile.tracking.extension.validateIDCard
import kerry.express.th.mobile.tracking.extension.validatePassport
import app.util.isPostalCode
import app.util.isThaiMobileNumber
import app.util.isThaiPhoneNumber
import app.util.isValidEmail
import util.orZero
import co.th.common.base_localize.LocalizeModel
import co.th.common.common.emun.ProfileTypeEnum
import co.th.domain.entities.address_book.AddressBookFormRequestModel
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.Address
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.CorporateProfile
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel.PersonalProfile
import co.th.domain.entities.pickup_request.billing.PickupBillingAddressBookCreateBundle.Flow
import co.th.domain.entities.pickup_request.billing.PickupBillingModel
import co.th.domain.entities.profile.MemberResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BillingAddressFormViewModel(
    private val context: Context,
    private val memberUseCase: LoginPrefs,
    private val pickupBillingPrefUseCase: PickupBillingPrefs,
    private val addressBookCreateUseCase: SubmitAddressFormUseCase,
    private val addressBookUpdateUseCase: UpdateAddressUseCase
) : BaseViewModel() {

    /**
     * The three BILLING_* values are the accepted billingType values; ID_CARD and PASSPORT are
     * compared with SelectBottomSheetModelUi.type; TYPE_BILLING is sent as the request type on
     * creation.
     */
    companion object {
        const val BILLING_PERSONAL = "BILLING_PERSONAL"
        const val BILLING_BRANCH = "BILLING_BRANCH"
        const val BILLING_HEAD_OFFICE = "BILLING_HEAD_OFFICE"
        const val ID_CARD = "IDCARD"
        const val PASSPORT = "PASSPORT"
        const val TYPE_BILLING = "BILLING"
    }

    /*============================== Properties ==============================*/
    private val _billingModel = MutableLiveData2<PickupBillingModel>()
    /**
     * Each error LiveData holds a localized message while its field fails, and null once it
     * passes, so observers can clear the message.
     */
    private val _errorName = MutableLiveData2<String>()
    private val _errorCompany = MutableLiveData2<String>()
    private val _errorTaxID = MutableLiveData2<String>()
    private val _errorBranchCode = MutableLiveData2<String>()
    private val _errorEmail = MutableLiveData2<String>()
    private val _errorPhone = MutableLiveData2<String>()
    private val _errorIdentity = MutableLiveData2<String>()
    private val _errorAddress = MutableLiveData2<String>()
    private val _errorPostalCode = MutableLiveData2<String>()

    /**
     * Posted true only when the API returns Success with data.success == true; a Failure goes to
     * postError and leaves these values unchanged.
     */
    private val _createSucceeded = MutableLiveData<Boolean>()
    private val _updateSucceeded = MutableLiveData<Boolean>()

    /*============================== Variables ==============================*/
    var addressBook: AddressBookModel? = null

    var flow: Flow = Flow.CREATION

    /**
     * Decides which validators run and which profile is built; init starts it at BILLING_PERSONAL.
     */
    val billingType = MutableLiveData2<String>()
    /**
     * The selected entry's type picks ID card or passport rules in validateIdentity and becomes
     * Identity.type in the submitted model.
     */
    val identities = ObservableField<List<SelectBottomSheetModelUi>>()
    /**
     * No backing field: each read and write goes straight to
     * PickupBillingPrefs.notShowPopupBillingDefault.
     */
    var isBillingPreferred: Boolean
        get() = pickupBillingPrefUseCase.notShowPopupBillingDefault
        set(value) {
            pickupBillingPrefUseCase.notShowPopupBillingDefault = value
        }

    /**
     * Re-read from LoginPrefs on every access rather than cached.
     */
    val member: MemberResponseModel?
        get() = memberUseCase.getMemberInfo()

    val billingModel: LiveData<PickupBillingModel>
        get() = _billingModel
    val nameError: LiveData<String>
        get() = _errorName
    val companyError: LiveData<String>
        get() = _errorCompany
    val taxIDError: LiveData<String>
        get() = _errorTaxID
    val branchCodeError: LiveData<String>
        get() = _errorBranchCode
    val emailError: LiveData<String>
        get() = _errorEmail
    val phoneError: LiveData<String>
        get() = _errorPhone
    val identityError: LiveData<String>
        get() = _errorIdentity
    val addressError: LiveData<String>
        get() = _errorAddress
    val postalCodeError: LiveData<String>
        get() = _errorPostalCode
    val createSucceeded: LiveData<Boolean>
        get() = _createSucceeded
    val updateSucceeded: LiveData<Boolean>
        get() = _updateSucceeded

    /*============================== LifeCycle ==============================*/
    init {
        billingType.value = BILLING_PERSONAL
        // Gives validateIdentity a selection from the start, with ID card chosen.
        identities.set(createDefaultIdentities())
    }

    /**
     * Builds the list with ID card first and selected, then passport unselected; both pass null as
     * the first argument.
     */
    private fun createDefaultIdentities() = ArrayList<SelectBottomSheetModelUi>().apply {
        add(
            SelectBottomSheetModelUi(
                null,
                title = R.string.id_citizen,
                type = ID_CARD,
                isSelect = true
            )
        )
        add(
            SelectBottomSheetModelUi(
                null,
                title = R.string.id_passport,
                type = PASSPORT,
                isSelect = false
            )
        )
    }

    /*============================== Validation Methods ==============================*/

    private fun validateAddress(address: String) = if (address.isEmpty()) {
        // postValue hands the value to the main thread later, so observers see the message after
        // this call has returned; the same holds for every validator below.
        _errorAddress.postValue(context.getString(R.string.id_enter_address))
        false
    } else {
        _errorAddress.postValue(null)
        true
    }

    private fun validateBranchCode(branchCode: String) = if (branchCode.isEmpty()) {
        _errorBranchCode.postValue(context.getString(R.string.id_enter_branch_code))
        false
    } else {
        _errorBranchCode.postValue(null)
        true
    }

    private fun validateCompany(company: String) = if (company.isEmpty()) {
        _errorCompany.postValue(context.getString(R.string.id_enter_company))
        false
    } else {
        _errorCompany.postValue(null)
        true
    }

    /**
     * Empty input is checked before format, so a blank field gets the "enter email" message rather
     * than the "invalid" one.
     */
    private fun validateEmail(email: String) = when {
        email.isEmpty() -> {
            _errorEmail.postValue(context.getString(R.string.id_cod_email))
            false
        }

        !email.isValidEmail() -> {
            _errorEmail.postValue(context.getString(R.string.id_invalid_email))
            false
        }

        else -> {
            _errorEmail.postValue(null)
            true
        }
    }

    private fun validateIdentity(identity: String): Boolean {
        // Only an explicit ID_CARD selection uses ID card rules; a passport selection, no selected
        // item or a null list all fall to the passport branch.
        return when (identities.get()?.find { it.isSelect }?.type) {
            ID_CARD -> when {
                identity.isEmpty() -> {
                    _errorIdentity.postValue(context.getString(R.string.id_identity_id_card))
                    false
                }

                !identity.validateIDCard() -> {
                    _errorIdentity.postValue(context.getString(R.string.id_invalid_identity))
                    false
                }

                else -> {
                    _errorIdentity.postValue(null)
                    true
                }
            }

            else -> when {
                identity.isEmpty() -> {
                    _errorIdentity.postValue(context.getString(R.string.id_identity_passport))
                    false
                }

                !identity.validatePassport() -> {
                    _errorIdentity.postValue(context.getString(R.string.id_invalid_passport))
                    false
                }

                else -> {
                    _errorIdentity.postValue(null)
                    true
                }
            }
        }
    }

    private fun validateName(name: String) = if (name.isEmpty()) {
        _errorName.postValue(context.getString(R.string.id_enter_name))
        false
    } else {
        _errorName.postValue(null)
        true
    }

    /**
     * An empty value gets its own message; anything non-empty that fails isThaiPhoneNumber gets
     * the invalid-phone message.
     */
    private fun validatePhone(phone: String) = when {
        phone.isEmpty() -> {
            _errorPhone.postValue(context.getString(R.string.id_phone_error))
            false
        }

        phone.isThaiPhoneNumber() -> {
            _errorPhone.postValue(null)
            true
        }

        else -> {
            _errorPhone.postValue(context.getString(R.string.id_invalid_phone))
            false
        }
    }

    /**
     * Same order as the phone check: empty first, then isPostalCode.
     */
    private fun validatePostalCode(postalCode: String) = when {
        postalCode.isEmpty() -> {
            _errorPostalCode.postValue(context.getString(R.string.id_enter_postal_code))
            false
        }

        postalCode.isPostalCode() -> {
            _errorPostalCode.postValue(null)
            true
        }

        else -> {
            _errorPostalCode.postValue(context.getString(R.string.id_invalid_postal_code))
            false
        }
    }

    private fun validateTaxId(taxID: String) = when {
        taxID.isEmpty() -> {
            _errorTaxID.postValue(context.getString(R.string.id_taxid_error))
            false
        }

        taxID.isThaiMobileNumber() -> {
            _errorTaxID.postValue(null)
            true
        }

        else -> {
            _errorTaxID.postValue(context.getString(R.string.id_invalid_tax_id))
            false
        }
    }

    /*============================== API Methods ==============================*/
    fun requireCreateBillingAddressBook(
        model: PickupBillingModel,
        default: Boolean
    ) {
        // Determine profileType & profile data based on the selected billingType
        val profileType: String?
        val personalProfile: PersonalProfile?
        val corporateProfile: CorporateProfile?

        when (billingType.value) {
            // A personal billing sends only a personal profile, built from the name and the
            // selected identity.
            BILLING_PERSONAL -> {
                profileType = ProfileTypeEnum.PERSONAL.value
                personalProfile = PersonalProfile(
                    fullName = model.name,
                    identityType = model.identity?.type,
                    identityValue = model.identity?.identity
                )
                corporateProfile = null
            }

            // A branch billing sends only a corporate profile, using the branch code the user
            // typed.
            BILLING_BRANCH -> {
                profileType = ProfileTypeEnum.CORPORATE.value
                personalProfile = null
                corporateProfile = CorporateProfile(
                    companyName = model.company,
                    branchCode = model.branchCode,
                    taxId = model.taxID
                )
            }

            // A head office always sends branch code "00000", whatever model.branchCode holds.
            BILLING_HEAD_OFFICE -> {
                profileType = ProfileTypeEnum.CORPORATE.value
                personalProfile = null
                corporateProfile = CorporateProfile(
                    companyName = model.company,
                    branchCode = "00000",
                    taxId = model.taxID
                )
            }

            else -> {
                // With an unrecognised billingType the request is still sent, with no profileType
                // and no profile.
                profileType = null
                personalProfile = null
                corporateProfile = null
            }
        }

        // Primary billing fields
        val billName = if (billingType.value == BILLING_PERSONAL) {
            model.name
        } else {
            model.company
        }

        // A null phone becomes one empty string, so the list always has exactly one element.
        val phoneNumbers = listOf(model.phone ?: "")

        // The single address text fills both the th and en fields.
        val address = Address(
            fullAddress = LocalizeModel(th = model.address, en = model.address),
            postalCode = model.postalCode
        )

        val request = AddressBookFormRequestModel(
            name = billName,
            isDefault = default,
            type = TYPE_BILLING,
            profileType = profileType,
            phoneNumbers = phoneNumbers,
            email = model.email,
            address = address,
            personalProfile = personalProfile,
            corporateProfile = corporateProfile
        )

        // Runs on the IO dispatcher, so results go out with postValue; loading turns on before the
        // first emission and off at each emitted result.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookCreateUseCase.execute(request)
                .onStart {
                    setLoading(true)
                }.collect {
                    setLoading(false)
                    (it as? ApiResult.Success)?.let { success ->
                        _createSucceeded.postValue(success.data!!.success == true)
                    }
                    (it as? ApiResult.Failure)?.let { failure ->
                        postError(failure)
                    }
                }
        }
    }

    /**
     * Expects addressBook to hold the entry being edited; profileType and both profiles come from
     * it, not from billingType.
     */
    fun requireUpdateBillingAddressBook(
        model: PickupBillingModel,
        default: Boolean
    ) {
        // Only the display name follows billingType: a personal type sends model.name, any other
        // sends model.company.
        val isPersonal = billingType.value == BILLING_PERSONAL
        val username = if (isPersonal) {
            model.name
        } else {
            model.company
        }
        val address = LocalizeModel(th = model.address, en = model.address)
        // Example: with addressBook null the id becomes 0 and type, profileType, both profiles,
        // cod, sclCode and batchName are all null.
        val request = AddressBookFormUpdateRequestModel(
            id = addressBook?.id.orZero(),
            name = username,
            isDefault = default,
            type = addressBook?.type,
            profileType = addressBook?.profileType,
            phoneNumbers = listOf(model.phone ?: ""),
            email = model.email,
            address = Address(
                fullAddress = address,
                postalCode = model.postalCode
            ),
            personalProfile = if (addressBook?.personalProfile != null) PersonalProfile(
                fullName = model.name,
                identityType = model.identity?.type,
                identityValue = model.identity?.identity
            ) else null,
            corporateProfile = addressBook?.corporateProfile?.let {
                // A corporate profile is sent only if the stored entry had one. Stored branch code
                // "00000" is kept, so a head office stays one; stored "00012" is replaced by the
                // model's code, e.g. "00034".
                CorporateProfile(
                    companyName = model.company,
                    branchCode = if (it.branchCode == "00000") it.branchCode else model.branchCode,
                    taxId = model.taxID
                )
            },
            cod = addressBook?.cod,
            sclCode = addressBook?.sclCode,
            batchName = addressBook?.batchName
        )

        // Same loading and result handling as creation, posting to updateSucceeded instead.
        viewModelScope.launch(Dispatchers.IO) {
            addressBookUpdateUseCase.execute(request)
                .onStart {
                    setLoading(true)
                }.collect {
                    setLoading(false)
                    (it as? ApiResult.Success)?.let { success ->
                        _updateSucceeded.postValue(success.data!!.success == true)
                    }
                    (it as? ApiResult.Failure)?.let { failure ->
                        postError(failure)
                    }
                }
        }
    }

    /*============================== Public Methods ==============================*/
    fun setIdentities(list: List<SelectBottomSheetModelUi>) {
        // Copies into a new list, so later changes to the caller's list do not reach identities.
        identities.set(list.toMutableList())
    }

    /**
     * Changes the existing items in place without calling set; every item whose type equals
     * data.type becomes selected and all others are cleared.
     */
    fun selectIdentity(data: SelectBottomSheetModelUi) {
        identities.get()?.forEach {
            it.isSelect = it.type == data.type
        }
    }

    fun submitBillingAddress(
        name: String,
        company: String,
        taxID: String,
        branchCode: String,
        email: String,
        phone: String,
        address: String,
        postalCode: String,
        identity: String
    ) {
        // listOf calls every validator in it, so each field's error is updated in one pass instead
        // of stopping at the first failure.
        val validations = when (billingType.value) {
            // A branch billing checks company, tax ID and branch code, and skips name and
            // identity.
            BILLING_BRANCH -> {
                listOf(
                    validateCompany(company),
                    validateTaxId(taxID),
                    validateBranchCode(branchCode),
                    validateEmail(email),
                    validatePhone(phone),
                    validateAddress(address),
                    validatePostalCode(postalCode)
                )
            }

            // A personal billing checks name and identity, and skips company, tax ID and branch
            // code.
            BILLING_PERSONAL -> {
                listOf(
                    validateName(name),
                    validateIdentity(identity),
                    validateEmail(email),
                    validatePhone(phone),
                    validateAddress(address),
                    validatePostalCode(postalCode)
                )
            }

            // A head office checks the same fields as a branch except the branch code, which
            // creation later fixes at "00000".
            BILLING_HEAD_OFFICE -> {
                listOf(
                    validateCompany(company),
                    validateTaxId(taxID),
                    validateEmail(email),
                    validatePhone(phone),
                    validateAddress(address),
                    validatePostalCode(postalCode)
                )
            }

            else -> listOf()
        }

        // Any failed field stops here, and billingModel keeps its previous value; with an
        // unrecognised billingType the list is empty and submission goes through.
        if (validations.contains(false)) return

        // With no selected identity the type is an empty string; an Identity is built even for
        // corporate billing types.
        val selectedIdentity = identities.get()?.find { it.isSelect }?.type ?: ""
        // Publishes the validated form only; no API call starts here, and the caller passes the
        // model on to the create or update method.
        _billingModel.postValue(
            PickupBillingModel(
                name = name,
                company = company,
                taxID = taxID,
                branchCode = branchCode,
                email = email,
                phone = phone,
                identity = PickupBillingModel.Identity(
                    type = selectedIdentity,
                    identity = identity
                ),
                address = address,
                postalCode = postalCode
            )
        )
    }
}
