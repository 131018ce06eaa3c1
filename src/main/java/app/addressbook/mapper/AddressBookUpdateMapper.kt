/*
 * Converts the address-book edit form into the request body for updating an entry. It mirrors the
 * create mapper field for field and reuses the nested types of
 * AddressBookResponse.AddressBookModel, differing only in how COD is handled.
 */
package app.addressbook.mapper

import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.data.models.remote.pickup.address_book.AddressBookUpdateRequest
import co.th.domain.entities.address_book.AddressBookFormUpdateRequestModel

fun AddressBookFormUpdateRequestModel.toUpdateRequest() : AddressBookUpdateRequest{
    return AddressBookUpdateRequest(
        name  = name,
        isDefault  = isDefault,
        type  = type,
        profileType  = profileType,
        phoneNumbers  = phoneNumbers,
        email  =  email ,
        address  =  address?.let {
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
        corporateProfile = corporateProfile?.let{
            AddressBookResponse.AddressBookModel.CorporateProfile(
                companyName = corporateProfile?.companyName,
                branchCode = corporateProfile?.branchCode,
                taxId = corporateProfile?.taxId,
            )
        },
        cod = AddressBookResponse.AddressBookModel.Cod(
            accountId =  cod?.accountId
        ),
        sclCode = sclCode ,
        batchName  = batchName,
    )
}
