/*
 * Switches the view model's loading flag on when invoked and ignores the collector passed in. Its
 * type fits the block that Flow.onStart takes, and ShipmentUpdateCollector switches the flag back
 * off.
 */
package features.booking_creation.presentation.ship.ship_now

import co.th.common.base_response.Resource
import app.result.ApiResult
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentUpdateLoadingCollector(private val model: GarsaLinViewModel): suspend (FlowCollector<ApiResult<Resource<CreateShipmentResponseModel>>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<ApiResult<Resource<CreateShipmentResponseModel>>>) {
        model.setLoading(true)
    }
}
