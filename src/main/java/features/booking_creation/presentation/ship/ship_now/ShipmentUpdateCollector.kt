/*
 * Turns each create-shipment result from a flow into view-model state. The loading flag is cleared
 * first for every result. A Success whose body has a true success flag is posted as the shipment
 * result. Any other Success, and every Failure, is shown as a toast error instead.
 */
package features.booking_creation.presentation.ship.ship_now

import co.th.common.base_response.Resource
import app.result.ApiResult
import extensions.isTrue
import co.th.common.base_localize.getLocalize
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class ShipmentUpdateCollector(private val model: GarsaLinViewModel) :
    FlowCollector<ApiResult<Resource<CreateShipmentResponseModel>>> {
    override suspend fun emit(value: ApiResult<Resource<CreateShipmentResponseModel>>) {
        handleShipmentResult(value)
    }
    suspend fun handleShipmentResult(result: ApiResult<Resource<CreateShipmentResponseModel>>) {
        model.setLoading(false)
        if (result is ApiResult.Success<Resource<CreateShipmentResponseModel>>) {
            val value = result.data
            if (value.success.isTrue()) {
                model.mutableShipmentResult.value = value.data!!
            } else {
                with(value) {
                    // Only the first error's localized text is shown, and an empty string is used
                    // when there are no errors.
                    val errorMessage = errors?.firstOrNull()?.localizeModel?.getLocalize() ?: ""
                    model.setToastError(errorMessage)
                }
            }
        }
        if (result is ApiResult.Failure) {
            // Failure errors are read from message here, while the branch above reads
            // localizeModel.
            val errorMessage = result.error?.errors?.firstOrNull()?.message?.getLocalize() ?: ""
            model.setToastError(errorMessage)
        }
    }
}
