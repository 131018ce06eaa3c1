/*
 * Converts between the domain and wire forms of an address auto-fill lookup. The request side
 * copies only the address string. The response side rebuilds each list entry as a domain model and
 * hands the new list, with the original Resource as the second argument, to
 * ResourceSourceCopier.withValue.
 */
package app.autofill

import app.network.ResourceSourceCopier
import co.th.common.base_response.Resource

import co.th.data.models.remote.auto_fill.AutoFillAddressRequest
import co.th.data.models.remote.auto_fill.AutoFillAddressResponse
import co.th.domain.entities.auto_fill.AutoFillAddressRequestModel
import co.th.domain.entities.auto_fill.AutoFillAddressResponseModel

import java.util.UUID

internal fun AutoFillAddressRequestModel.toRequest() = AutoFillAddressRequest(address = address)

/**
 * A null data list maps to null, not to an empty list. Each entry gets a fresh random UUID string,
 * so the same response mapped twice yields different first arguments.
 */
internal fun Resource<List<AutoFillAddressResponse>?>.toModel() =
    ResourceSourceCopier.withValue(
        data?.map {
            // The nested Address and Name objects are always built, even when the source field is
            // null; their fields are then null. A missing codAmount becomes "0", and a null error
            // list stays null.
            AutoFillAddressResponseModel(
                UUID.randomUUID().toString(),
                null,
                address = AutoFillAddressResponseModel.Address(
                    detail = it.address?.detail,
                    district = it.address?.district,
                    id = it.address?.id,
                    postCode = it.address?.postCode,
                    province = it.address?.province,
                    subDistrict = it.address?.subDistrict,
                ),
                codAmount = it.codAmount ?: "0",
                null,
                error = it.error?.map { error ->
                    AutoFillAddressResponseModel.Error(
                        code = error?.code,
                        keyName = error?.keyName,
                        message = error?.message,
                    )
                }?.toMutableList(),
                name = AutoFillAddressResponseModel.Name(
                    firstName = it.name?.firstName,
                    fullName = it.name?.fullName,
                    lastName = it.name?.lastName,
                ),
                phone = it.phone,
                null,
            )
        },
        this,
    )
