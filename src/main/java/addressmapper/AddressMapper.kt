package addressmapper

import co.th.common.base_localize.getLocalize
import co.th.common.base_response.Resource
import co.th.data.models.remote.AddressResponse
import co.th.domain.entities.address.AddressResponseModel

/**
 * Maps the address list: the name is shown in the device language and the postcode as text; the
 * list carries no district or sub-district. State and message are kept.
 */
fun Resource<List<AddressResponse>>.toDomain(): Resource<List<AddressResponseModel>> =
    Resource(
        data = data?.map {
            AddressResponseModel(
                id = it.id,
                name = it.name?.getLocalize(),
                postCode = it.postcode?.toString(),
                province = it.province,
                subDistrict = null,
                district = null
            )
        },
        state = state,
        message = message
    )
