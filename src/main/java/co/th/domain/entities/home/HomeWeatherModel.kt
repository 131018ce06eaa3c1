/*
 * A Parcelable pairing of a place location with weather and time-period text.
 */
package co.th.domain.entities.home

import android.os.Parcelable

import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeWeatherModel(
    var placeLocation: PlaceLocationModel? = null,
    var weather: String = "",
    var timePeriod: String = "",
) : Parcelable
