/*
 * toResponseModel rewraps the envelope and hands non-null data to toModel, which copies scalar
 * fields unchanged and rebuilds each nested list and object in the domain types. A null list stays
 * null rather than turning empty, and the days list inside each service time is filtered as well:
 * ["Mon", null, "Tue"] becomes ["Mon", "Tue"].
 */
package app.location.mapper

import co.th.common.base_response.ApiResponse
import co.th.data.models.remote.location.LocationKfDetailResponse
import co.th.domain.entities.location.LocationKfDetailResponseModel

/**
 * Maps a Kerry Friend shop's detail field by field; null list entries are dropped and the
 * response keeps its meta.
 */
object LocationKfDetailMapper {

    /**
     * Null data skips toModel and gives null data in the result.
     */
    fun toResponseModel(response: ApiResponse<LocationKfDetailResponse>): ApiResponse<LocationKfDetailResponseModel> =
        ApiResponse(meta = response.meta, data = response.data?.let { toModel(it) })

    /**
     * Badge, Service, OpenHour, ServiceTime and ShopLocation are built positionally, so their
     * argument order must follow the model constructors. For example, the remote longtitude field
     * feeds the fourth ShopLocation argument. Packaging is built with named arguments, and its
     * type becomes a Type only when present.
     */
    private fun toModel(it: LocationKfDetailResponse) = LocationKfDetailResponseModel(
        badges = it.badges?.filterNotNull()?.map { b ->
            LocationKfDetailResponseModel.Badge(b.description, b.image, b.isActive, b.title)
        },
        firstName = it.firstName,
        imageProfileUrl = it.imageProfileUrl,
        kfAvailableService = it.kfAvailableService?.let { s ->
            LocationKfDetailResponseModel.KfAvailableService(
                packagings = s.packagings?.filterNotNull()?.map { p ->
                    LocationKfDetailResponseModel.Packaging(
                        description = p.description,
                        imageUrl = p.imageUrl,
                        isActive = p.isActive,
                        name = p.name,
                        order = p.order,
                        price = p.price,
                        type = p.type?.let { t -> LocationKfDetailResponseModel.Type(t.id, t.name) }
                    )
                },
                services = s.services?.filterNotNull()?.map { v ->
                    LocationKfDetailResponseModel.Service(v.code, v.description, v.isActive, v.price, v.title, v.remark)
                }
            )
        },
        lastName = it.lastName,
        memberId = it.memberId,
        mobileNumber = it.mobileNumber,
        no = it.no,
        openHour = it.openHour?.filterNotNull()?.map { h ->
            LocationKfDetailResponseModel.OpenHour(h.cutOffTime, h.day, h.openTime)
        },
        reviewCount = it.reviewCount,
        score = it.score,
        serviceTimes = it.serviceTimes?.filterNotNull()?.map { t ->
            LocationKfDetailResponseModel.ServiceTime(t.closedTime, t.days?.filterNotNull(), t.openTime)
        },
        shopLocation = it.shopLocation?.let { l ->
            LocationKfDetailResponseModel.ShopLocation(
                l.googleLongName, l.googleShortName, l.latitude, l.longtitude, l.radius, l.remark
            )
        },
        shopStatus = it.shopStatus,
        title = it.title
    )
}
