/*
 * Turns the results of a shipment creation request into view-model state. Each result first clears
 * the loading flag that onCreateShipmentStarted set. A success with a passing code posts its data
 * to createShipmentResult. A failing code or a Failure shows a toast.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import app.util.NumberUtils
import co.th.domain.entities.create_shipment.CreateShipmentResponseModel
import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector

internal class CreateShipmentCollector(private val viewModel: GarsaLinViewModel)
    : FlowCollector<ApiResult<Resource<CreateShipmentResponseModel>>> {

    override suspend fun emit(value: ApiResult<Resource<CreateShipmentResponseModel>>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: ApiResult<Resource<CreateShipmentResponseModel>>) {
        viewModel.setLoading(false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data!!
                // Any other code shows the first error's localized message, or an empty string
                // when no message exists. Results that are neither Success nor Failure only clear
                // loading.
                if (NumberUtils.isSuccessCode(response.code))
                    viewModel.createShipmentResult.postValue(response.data!!)
                else
                    viewModel.setToastError(response.errors?.firstOrNull()?.message?.getLocalize() ?: "")
            }
            is ApiResult.Failure -> viewModel.setToastError(
                result.error?.errors?.firstOrNull()?.message?.getLocalize() ?: "")
            else -> {}
        }
    }
}
