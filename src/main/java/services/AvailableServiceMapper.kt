package services

import co.th.domain.entities.location.LocationDetailResponseModel
import co.th.domain.entities.location.LocationKfDetailResponseModel

/**
 * Turns a KF shop's services into the available-service rows that the location detail lists show,
 * numbered in their given order.
 */
object AvailableServiceMapper {
    fun toAvailableServices(services: List<LocationKfDetailResponseModel.Service>): List<LocationDetailResponseModel.AvailableService> =
        services.mapIndexed { index, service ->
            LocationDetailResponseModel.AvailableService(
                description = service.description,
                name = service.title,
                rowNo = index,
                serviceCode = service.code,
                price = service.price,
                remark = service.remark,
            )
        }
}
