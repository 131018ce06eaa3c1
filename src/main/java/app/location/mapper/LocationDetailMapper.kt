/*
 * Converts between domain and remote location detail types. toRequest copies the three fields of a
 * domain request into the remote request. toResponseModel passes data, when present, through
 * toModel. toModel builds each nested value behind a safe call, so a null list or object in the
 * response stays null in the model instead of becoming empty.
 */
package app.location.mapper

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.location.LocationDetailRequest
import co.th.data.models.remote.location.LocationDetailResponse
import co.th.domain.entities.location.LocationDetailRequestModel
import co.th.domain.entities.location.LocationDetailResponseModel

/**
 * Maps a service location's detail field by field; the response keeps its meta. The remote
 * service list carries no price or remark, so those stay null.
 */
object LocationDetailMapper {

    fun toRequest(model: LocationDetailRequestModel): LocationDetailRequest =
        LocationDetailRequest(
            locationNo = model.locationNo,
            latitude = model.latitude,
            longitude = model.longitude
        )

    /**
     * A null data skips toModel and yields the same meta with null data, so error replies still
     * reach the caller with their meta.
     */
    fun toResponseModel(response: ApiResponse<LocationDetailResponse>): ApiResponse<LocationDetailResponseModel> =
        ApiResponse(meta = response.meta, data = response.data?.let { toModel(it) })

    /**
     * AdditionalService, Location, OpenHour, OpenHourList and Status are built positionally, so
     * their argument order must follow the model constructors. Lists keep their order and length:
     * two availableServices give two AvailableService entries.
     */
    private fun toModel(it: LocationDetailResponse) = LocationDetailResponseModel(
        additionalServices = it.additionalServices?.map { s ->
            LocationDetailResponseModel.AdditionalService(s.description, s.name, s.rowNo, s.serviceCode)
        },
        availableServices = it.availableServices?.map { s ->
            LocationDetailResponseModel.AvailableService(
                description = s.description,
                name = s.name,
                rowNo = s.rowNo,
                serviceCode = s.serviceCode,
                remark = null
            )
        },
        code = it.code,
        branch = it.branch,
        distance = it.distance,
        group = it.group,
        latitude = it.latitude,
        location = it.location?.let { l ->
            LocationDetailResponseModel.Location(l.address, l.district, l.province, l.shortAddress, l.subDistrict, l.postCode)
        },
        longitude = it.longitude,
        name = it.name,
        no = it.no,
        openHour = it.openHour?.map { h -> LocationDetailResponseModel.OpenHour(h.cutOffTime, h.day, h.openTime) },
        openHourList = it.openHourList?.map { h ->
            LocationDetailResponseModel.OpenHourList(h.closeTime, h.cutOffTime, h.openTime, h.weekDay)
        },
        status = it.status?.let { s -> LocationDetailResponseModel.Status(s.description, s.isOpenNow, s.isTemporaryClosed) },
        telePhone1 = it.telePhone1,
        telePhone2 = it.telePhone2,
        type = it.type
    )
}
