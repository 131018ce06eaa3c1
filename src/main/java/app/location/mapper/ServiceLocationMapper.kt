/*
 * Maps service-location data between the domain and remote layers. A domain request becomes the
 * remote request shape, and remote location and filter responses become domain models. Each
 * response mapper builds its domain value from the Resource's data and hands that value and the
 * original Resource to ResourceSourceCopier.withValue. When the Resource carries no data, the
 * result is still built, with null collections.
 */
package app.location.mapper

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import co.th.data.models.remote.location.ServiceLocationFilterResponse
import co.th.data.models.remote.location.ServiceLocationRequest
import co.th.data.models.remote.location.ServiceLocationResponse
import co.th.domain.entities.location.ServiceLocationFilterResponseModel
import co.th.domain.entities.location.ServiceLocationRequestModel
import co.th.domain.entities.location.ServiceLocationResponseModel

/**
 * Every field copies across under the same name except maxLocation, which becomes
 * maxLocationPerBranch on the remote request.
 */
fun ServiceLocationRequestModel.toServiceLocationRequest() = ServiceLocationRequest(
    branchCode = branchCode,
    isOpenNow = isOpenNow,
    latitude = latitude,
    longitude = longitude,
    maxLocationPerBranch = maxLocation,
    serviceCode = serviceCode
)

/**
 * Null data gives null locations, not an empty list, and an Origin whose two coordinates are null;
 * the Origin object itself is always created. filterNotNull drops null entries, so a list of [loc,
 * null, loc] maps to two Locations.
 */
fun Resource<ServiceLocationResponse>.toServiceLocationResponseModel() = ResourceSourceCopier.withValue(
        ServiceLocationResponseModel(
            locations = data?.locations?.filterNotNull()?.map {
                ServiceLocationResponseModel.Location(
                    branch = it.branch,
                    code = it.code,
                    group = it.group,
                    latitude = it.latitude,
                    longitude = it.longitude,
                    name = it.name,
                    no = it.no,
                    pinIcon = it.pinIcon,
                    rowNo = it.rowNo,
                    type = it.type
                )
            },
            origin = ServiceLocationResponseModel.Origin(
                latitude = data?.origin?.latitude,
                longitude = data?.origin?.longitude
            )
        ),
        this
)

/**
 * branches and services are copied field by field into the same FilterType shape. A null data or a
 * null list gives null for that side only, and the other side is still mapped.
 */
fun Resource<ServiceLocationFilterResponse>.toServiceLocationFilterResponseModel() = ResourceSourceCopier.withValue(
    ServiceLocationFilterResponseModel(
        branches = data?.branches?.map {
            ServiceLocationFilterResponseModel.FilterType(
                code = it.code,
                createdDate = it.createdDate,
                description = it.description,
                id = it.id,
                isActive = it.isActive,
                name = it.name,
                orderNo = it.orderNo,
                parent = it.parent,
                type = it.type,
                updatedDate = it.updatedDate
            )
        },
        services = data?.services?.map {
            ServiceLocationFilterResponseModel.FilterType(
                code = it.code,
                createdDate = it.createdDate,
                description = it.description,
                id = it.id,
                isActive = it.isActive,
                name = it.name,
                orderNo = it.orderNo,
                parent = it.parent,
                type = it.type,
                updatedDate = it.updatedDate
            )
        }
    ),
    this
)
