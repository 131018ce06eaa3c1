package addressmapper

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize
import co.th.common.base_response.Resource
import co.th.data.models.remote.AddressResponse
import co.th.domain.entities.address.AddressResponseModel

/**
 * Maps the area list: the name ("sub-district, district, province, zip code") is shown in the device language and
 * its first two parts give the sub-district and district; the postcode is kept as text. State and message are kept.
 */
fun Resource<List<AddressResponse>>.toDomain(): Resource<List<AddressResponseModel>> =
    Resource(
        data = data?.map {
            AddressResponseModel(
                id = it.id,
                name = it.name?.getLocalize(),
                postCode = it.postcode?.toString(),
                province = it.province,
                subDistrict = it.name?.part(0),
                district = it.name?.part(1)
            )
        },
        state = state,
        message = message
    )

private fun LocalizeModel.part(index: Int) = LocalizeModel(en?.split(", ")?.getOrNull(index), th?.split(", ")?.getOrNull(index))
