/*
 * Builds the remote package list request from the domain model, carrying over only its type.
 */
package packagemappers

import co.th.data.models.remote.pickup_request.packages.GetPackageRequest
import co.th.domain.entities.pickup_request.packages.KerryPackageRequestModel

object KerryPackageRequestMapper {
    fun toRequest(model: KerryPackageRequestModel): GetPackageRequest = GetPackageRequest(type = model.type)
}
