/*
 * Maps address-book search criteria to the network request and maps network results back into
 * domain models. toResponseModel converts the payload of a Resource into an
 * AddressBookResponseModel and passes it to withValue together with the original Resource. A
 * Resource with no value still produces a model rather than null.
 */
package app.addressbook.mapper

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue
import co.th.data.models.remote.pickup.address_book.AddressBookRequest
import co.th.data.models.remote.pickup.address_book.AddressBookResponse
import co.th.domain.entities.address_book.AddressBookRequestModel
import co.th.domain.entities.address_book.AddressBookResponseModel

/**
 * Copies the type, profile type and keyword filters unchanged, with no defaults added.
 */
fun AddressBookRequestModel.toRequest(): AddressBookRequest {
    return AddressBookRequest(
        addressBookType = this.addressBookType,
        profileType = this.profileType,
        keyword = this.keyword
    )
}

fun Resource<AddressBookResponse>.toResponseModel(): Resource<AddressBookResponseModel> {
    // Holds the original Resource; its value is read throughout and it is passed to withValue as
    // the second argument.
    val source = this
    return withValue(
        AddressBookResponseModel(
            count = AddressBookResponseModel.Count(
                sender = source.value?.count?.sender,
                recipient = source.value?.count?.recipient,
                billing = source.value?.count?.billing,
                personal = source.value?.count?.personal,
                corporate = source.value?.count?.corporate,
                shipToAddress = source.value?.count?.shipToAddress,
                selfCollection = source.value?.count?.selfCollection,
            ),
            list = source.value?.list?.filterNotNull()?.map {
                AddressBookResponseModel.AddressBookModel(
                    id = it.id,
                    name = it.name,
                    isDefault = it.isDefault,
                    type = it.type,
                    profileType = it.profileType,
                    phoneNumbers = it.phoneNumbers,
                    email = it.emailAddress,
                    address = it.address?.let {
                        AddressBookResponseModel.AddressBookModel.Address(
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
                    personalProfile = it.personalProfile?.let {
                        AddressBookResponseModel.AddressBookModel.PersonalProfile(
                            fullName = it.fullName,
                            identityType = it.identityType,
                            identityValue = it.identityValue,
                        )
                    },
                    corporateProfile = it.corporateProfile?.let {
                        AddressBookResponseModel.AddressBookModel.CorporateProfile(
                            companyName = it.companyName,
                            branchCode = it.branchCode,
                            taxId = it.taxId,
                        )
                    },
                    cod = AddressBookResponseModel.AddressBookModel.Cod(
                        accountId = it.cod?.accountId,
                    ),
                    sclCode = it.sclCode,
                    batchName = it.batchName,
                )
            } ?: emptyList()
        ),
        source
    )
}
