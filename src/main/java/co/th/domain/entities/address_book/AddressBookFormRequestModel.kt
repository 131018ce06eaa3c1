/*
 * Collects the fields of an address book entry from nested
 * AddressBookResponseModel.AddressBookModel types, parcelled by @Parcelize. name, isDefault, type,
 * profileType and personalProfile have no default; phoneNumbers defaults to an empty list and the
 * rest to null.
 */
package co.th.domain.entities.address_book

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBookFormRequestModel(
    val name: String?,
    val isDefault: Boolean?,
    val type: String?,
    val profileType: String?,
    val phoneNumbers: List<String>? = emptyList(),
    val email: String? = null,
    val address: AddressBookResponseModel.AddressBookModel.Address? = null,
    val personalProfile: AddressBookResponseModel.AddressBookModel.PersonalProfile?,
    val corporateProfile: AddressBookResponseModel.AddressBookModel.CorporateProfile? = null,
    val cod: AddressBookResponseModel.AddressBookModel.Cod? = null,
    val sclCode: String? = null,
    val batchName: String? = null
) : Parcelable
