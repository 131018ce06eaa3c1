/*
 * Turns the results of a booking update request into view-model state. Each result first clears
 * the loading flag that onBookingUpdateStarted set. A success with a passing code posts its data
 * to bookingUpdateResult. A failing code or a Failure shows a toast instead.
 */
package features.booking_creation.presentation.ship.ship_now

import app.result.ApiResult
import co.th.common.base_response.Resource
import app.util.NumberUtils
import co.th.domain.entities.booking_creation.BookingCreationPickupResponseModel
import co.th.common.base_localize.getLocalize
import kotlinx.coroutines.flow.FlowCollector

internal class BookingUpdateCollector(private val viewModel: GarsaLinViewModel)
    : FlowCollector<ApiResult<Resource<BookingCreationPickupResponseModel>>> {

    override suspend fun emit(value: ApiResult<Resource<BookingCreationPickupResponseModel>>) {
        handleResult(value)
    }

    private suspend fun handleResult(result: ApiResult<Resource<BookingCreationPickupResponseModel>>) {
        viewModel.setLoading(false)
        when (result) {
            is ApiResult.Success -> {
                val response = result.data!!
                // NumberUtils.isSuccessCode judges response.code. When it fails, the toast text is
                // the localized message of the first error, or an empty string when there are no
                // errors or that error has no message.
                if (NumberUtils.isSuccessCode(response.code))
                    viewModel.bookingUpdateResult.postValue(response.data!!)
                else
                    viewModel.setToastError(response.errors?.firstOrNull()?.message?.getLocalize() ?: "")
            }
            is ApiResult.Failure -> viewModel.setToastError(
                result.error?.errors?.firstOrNull()?.message?.getLocalize() ?: "")
            else -> {}
        }
    }
}
