/*
 * Holds the fields sent to update an address book entry, reusing the nested Address,
 * PersonalProfile, CorporateProfile and Cod types of AddressBookResponseModel.
 */
package co.th.domain.entities.address_book

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBookFormUpdateRequestModel(
    val id : Int?,
    val name : String?,
    val isDefault : Boolean?,
    val type : String?,
    val profileType : String?,
    val phoneNumbers : List<String>? = emptyList(),
    val email : String? = null,
    val address : AddressBookResponseModel.AddressBookModel.Address? = null,
    val personalProfile: AddressBookResponseModel.AddressBookModel.PersonalProfile?,
    val corporateProfile: AddressBookResponseModel.AddressBookModel.CorporateProfile? = null,
    val cod: AddressBookResponseModel.AddressBookModel.Cod? = null,
    val sclCode : String? = null,
    val batchName : String? = null
) : Parcelable
