/*
 * Holds the add/edit billing form's eight fields as Compose state and fills them in one call,
 * either from an address book entry or, for a new entry, from the logged-in member's contact. fill
 * picks personal, head office or branch from the corporate profile alone. For the name and tax id
 * it prefers corporate values and falls back to personal ones.
 */
package features.booking_creation.presentation.ship.billing.add

import addressbook.usecase.SubmitAddressFormUseCase
import addressbook.usecase.UpdateAddressUseCase
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.presentation.BaseViewModel
import app.profile2.LoginPrefs
import app.profile2.PickupBillingPrefs
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.address_book.AddressBookResponseModel.AddressBookModel
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_BRANCH
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_HEAD_OFFICE
import features.booking_creation.presentation.billing.creation.BillingAddressFormViewModel.Companion.BILLING_PERSONAL

/**
 * View model of the add/edit billing info screen: the form's fields, filled from the entry to edit; the screen's
 * BillingAddressFormViewModel checks them and creates or edits the billing entry.
 */
class BillingInfoAddViewModel(
    val context: Context,
    private val memberUseCase: LoginPrefs,
    private val billingPrefs: PickupBillingPrefs,
    private val addAddressUseCase: SubmitAddressFormUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) : BaseViewModel() {

    /**
     * Starts as personal. Only fill changes it, and a new entry keeps this value because fill
     * returns before reaching the type.
     */
    val billingType = mutableStateOf(BILLING_PERSONAL)
    val name = mutableStateOf("")
    val taxId = mutableStateOf("")
    val branchCode = mutableStateOf("")
    val phone = mutableStateOf("")
    val email = mutableStateOf("")
    val address = mutableStateOf("")
    val postalCode = mutableStateOf("")

    /** Fills the form from the entry to edit, or with the member's contact for a new one. */
    fun fill(model: AddressBookModel?) {
        if (model == null) {
            // A new entry prefills only phone and email. A missing member or a missing field
            // leaves the field as an empty string.
            phone.value = memberUseCase.getMemberInfo()?.mobileNo.orEmpty()
            email.value = memberUseCase.getMemberInfo()?.email.orEmpty()
            // Returning here leaves the billing type, name, tax id, branch code, address and
            // postal code at their current values.
            return
        }
        val corporate = model.corporateProfile
        // No corporate profile gives personal. Branch code "00000" gives head office. Any other
        // code, null included, gives branch.
        billingType.value = when {
            corporate == null -> BILLING_PERSONAL
            corporate.branchCode == "00000" -> BILLING_HEAD_OFFICE
            else -> BILLING_BRANCH
        }
        // The fallback works field by field: a corporate profile with a null companyName still
        // takes the personal fullName, e.g. null company name and full name "A" gives "A".
        name.value = corporate?.companyName ?: model.personalProfile?.fullName.orEmpty()
        taxId.value = corporate?.taxId ?: model.personalProfile?.identityValue.orEmpty()
        // Personal entries always get an empty branch code.
        branchCode.value = corporate?.branchCode.orEmpty()
        // Only the first phone number is used. An empty or missing list gives an empty field.
        phone.value = model.phoneNumbers?.firstOrNull().orEmpty()
        email.value = model.email.orEmpty()
        // The address field holds the localized full address text, not its separate parts.
        address.value = model.address?.fullAddress?.getLocalize().orEmpty()
        postalCode.value = model.address?.postalCode.orEmpty()
    }
}
