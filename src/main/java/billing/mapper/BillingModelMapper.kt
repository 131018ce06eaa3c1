/*
 * Converts a billing API response holding a list of GetBillingResponse into one holding
 * BillingModel entities, copying all ten fields one to one.
 */
package billing.mapper

import app.network.ResourceMetaCopier
import co.th.data.models.remote.pickup_request.billing.GetBillingResponse
import co.th.domain.entities.pickup_request.billing.BillingModel
import co.th.common.base_response.ApiResponse

fun ApiResponse<List<GetBillingResponse>>.toBillingModels(): ApiResponse<List<BillingModel>> {
    return ResourceMetaCopier.withValue(
        this.data?.map {
            BillingModel(
                address = it.address,
                branchCode = it.branchCode,
                email = it.email,
                id = it.id,
                memberID = it.memberID,
                name = it.name,
                phoneNo = it.phoneNo,
                taxID = it.taxID,
                taxType = it.taxType,
                zipCode = it.zipCode
            )
        },
        this,
    )
}
