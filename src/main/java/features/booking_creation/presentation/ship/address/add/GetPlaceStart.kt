/*
 * Start hook for a place lookup; it switches loading on, and GetPlaceCollector switches it off for
 * every result it receives.
 */
package features.booking_creation.presentation.ship.address.add

import app.result.ApiResult
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import kotlinx.coroutines.flow.FlowCollector
import co.th.common.base_response.Resource

internal suspend fun AddressAddViewModel.getPlaceStart(
    flow: FlowCollector<ApiResult<Resource<PlaceLocationModel>>>
) {
    setLoading(isLoading = true)
}
