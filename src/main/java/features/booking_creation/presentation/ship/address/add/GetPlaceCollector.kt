/*
 * Turns a place lookup result into the view model's sender location. Loading is switched off
 * first. A Success with non-null data is wrapped in a BookingCreationSenderLocationModel and set,
 * and a Failure sets the location to null.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderLocationModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal class GetPlaceCollector(
    private val model: AddressAddViewModel,
) : FlowCollector<ApiResult<Resource<PlaceLocationModel>>> {

    override suspend fun emit(
        value: ApiResult<Resource<PlaceLocationModel>>
    ) = handleResult(value)

    private suspend fun handleResult(
        result: ApiResult<Resource<PlaceLocationModel>>,
    ) = with(model) {
        setLoading(isLoading = false)
        if (result is ApiResult.Success) {
            val response: Resource<PlaceLocationModel> = result.data!!
            // A Success with null data leaves the previous sender location as it was, unlike a
            // Failure, which clears it.
            if (response.data != null) {
                // Only the place data comes from the response; the other constructor arguments are
                // fixed as an empty string, false, false and 0.
                setSenderLocation(
                    data = BookingCreationSenderLocationModel(
                        "",
                        response.data,
                        false,
                        false,
                        0,
                    )
                )
            }
        }
        if (result is ApiResult.Failure) {
            setSenderLocation(
                data = null
            )
        }
    }
}
