/*
 * Passes latitude and longitude to getLocationFromLatLng and returns the repository's result
 * unchanged.
 */
package app.booking2

import co.th.domain.repository.BookingRepository

class PlaceLocationFetcher(
    private val response: BookingRepository
) {
    suspend fun getPlaceLocation(lat: Double, lng: Double) = response.getLocationFromLatLng(lat, lng)
}
