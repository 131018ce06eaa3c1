/*
 * Turns the remote package list into domain packages inside a BaseResponse, carrying code, message
 * and error over unchanged.
 */
package packagemappers

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_response.BaseResponse
import co.th.data.models.remote.pickup_request.packages.KerryPackageResponse
import co.th.domain.entities.pickup_request.packages.KerryPackageModel

/**
 * Maps the package list field by field; no package starts selected.
 */
object KerryPackageResponseMapper {
    /**
     * A null data list stays null; otherwise each package keeps its position in the list.
     */
    fun toDomain(response: BaseResponse<List<KerryPackageResponse>>): BaseResponse<List<KerryPackageModel>> =
        BaseResponse(
            code = response.code,
            message = response.message,
            data = response.data?.map {
                // The dimension and its unit are copied only when present, so a missing unit
                // leaves unit null while the sizes remain; the unit's English and Thai texts fill
                // the LocalizeModel in that order, and every other field passes through unchanged.
                KerryPackageModel(
                    imageUrl = it.imageUrl,
                    packageDetail = it.packageDetail,
                    packageName = it.packageName,
                    packageSize = it.packageSize,
                    packageType = it.packageType,
                    packagePrice = it.packagePrice,
                    packageId = it.packageId,
                    sortOrder = it.sortOrder,
                    imageSellingPackage = it.imageSellingPackage,
                    dimension = it.dimension?.let { d ->
                        KerryPackageModel.Dimension(
                            width = d.width,
                            height = d.height,
                            length = d.length,
                            maxLength = d.maxLength,
                            unit = d.unit?.let { unit -> LocalizeModel(unit.en, unit.th) }
                        )
                    }
                )
            },
            error = response.error
        )
}
