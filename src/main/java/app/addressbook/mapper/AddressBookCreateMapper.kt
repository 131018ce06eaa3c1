/*
 * Converts the address-book form into the request body for creating an entry. Scalar fields are
 * copied unchanged. Each nested group (address, personal profile, corporate profile, COD) is
 * rebuilt with the nested types of AddressBookResponse.AddressBookModel, which the create request
 * uses for those fields.
 */
package app.addressbook.mapper

import co.th.data.models.remote.pickup.address_book.AddressBookCreateRequest
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.domain.entities.address_book.AddressBookFormRequestModel

fun AddressBookFormRequestModel.toCreateRequest(): AddressBookCreateRequest {
    return AddressBookCreateRequest(
        name = name,
        isDefault = isDefault,
        type = type,
        profileType = profileType,
        phoneNumbers = phoneNumbers,
        email = email,
        address = address?.let {
            AddressBookResponse.AddressBookModel.Address(
                id = it.id,
                fullAddress = it.fullAddress,
                detail = it.detail,
                subDistrict = it.subDistrict,
                district = it.district,
                province = it.province,
                postalCode = it.postalCode,
                additionalInfo = it.additionalInfo,
                latitude = it.latitude,
                longitude = it.longitude,
            )
        },
        personalProfile = personalProfile?.let {
            AddressBookResponse.AddressBookModel.PersonalProfile(
                fullName = personalProfile?.fullName,
                identityType = personalProfile?.identityType,
                identityValue = personalProfile?.identityValue,
            )
        },
        corporateProfile = corporateProfile?.let {
            AddressBookResponse.AddressBookModel.CorporateProfile(
                companyName = corporateProfile?.companyName,
                branchCode = corporateProfile?.branchCode,
                taxId = corporateProfile?.taxId,
            )
        },
        cod = cod?.let {
            AddressBookResponse.AddressBookModel.Cod(
                accountId = it.accountId,
            )
        },
        sclCode = sclCode,
        batchName = batchName,
    )
}
