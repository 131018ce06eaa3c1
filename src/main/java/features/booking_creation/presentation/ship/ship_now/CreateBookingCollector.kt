/*
 * Turns the results of a booking creation request into view-model state. Each result first clears
 * the loading flag that onCreateBookingStarted set. A success with a passing code posts its data
 * to createBookingResult. A failing code or a Failure shows a toast.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import app.util.NumberUtils
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector

internal class CreateBookingCollector(private val viewModel: GarsaLinViewModel)
    : FlowCollector<ApiResult<Resource<BookingCreationPickupResponseModel>>> {

    override suspend fun emit(value: ApiResult<Resource<BookingCreationPickupResponseModel>>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: ApiResult<Resource<BookingCreationPickupResponseModel>>) {
        viewModel.setLoading(false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data!!
                // Any other code shows the first error's localized message, or an empty string
                // when no message exists. Results that are neither Success nor Failure only clear
                // loading.
                if (NumberUtils.isSuccessCode(response.code))
                    viewModel.createBookingResult.postValue(response.data!!)
                else
                    viewModel.setToastError(response.errors?.firstOrNull()?.message?.getLocalize() ?: "")
            }
            is ApiResult.Failure -> viewModel.setToastError(
                result.error?.errors?.firstOrNull()?.message?.getLocalize() ?: "")
            else -> {}
        }
    }
}
