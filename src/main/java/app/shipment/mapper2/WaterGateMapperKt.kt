/*
 * Maps the water-gate lookup request (postcode, sender mobile and tier) to its remote form. It
 * also maps the response back, copying individual and each water gate's adjustDay, blocked and
 * postcode.
 */
package app.shipment.mapper2

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import co.th.data.models.remote.create_shipment.WaterGateRequest
import co.th.data.models.remote.create_shipment.WaterGateResponse
import co.th.domain.entities.create_shipment.WaterGateRequestModel
import co.th.domain.entities.create_shipment.WaterGateResponseModel

fun WaterGateRequestModel.toWaterGateRequest() = WaterGateRequest(
    postcode = this.postcode,
    senderMobile = this.senderMobile,
    tier = this.tier
)

/**
 * A null waterGates list stays null rather than becoming empty. The built model goes to
 * ResourceSourceCopier.withValue along with the source Resource.
 */
fun Resource<WaterGateResponse>.toWaterGateResponseModel() =
    ResourceSourceCopier.withValue(
        WaterGateResponseModel(
            individual = value?.individual,
            waterGates = if (value?.waterGates != null) value?.waterGates?.map {
                WaterGateResponseModel.Watergate(
                    adjustDay = it.adjustDay,
                    blocked = it.blocked,
                    postcode = it.postcode
                )
            } else null
        ),
        this
    )
