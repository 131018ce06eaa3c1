/*
 * Builds a place-location model from a lat/lng lookup response and hands it, with the original
 * resource, to ResourceSourceCopier.withValue.
 */
package app.booking.mapping

import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier
import app.util.joinNonEmpty
import co.th.common.base_localize.LocalizeModel
import co.th.data.models.remote.pickup.GetLocationByLatLngResponse
import co.th.domain.entities.booking_creation.recipient.PlaceLocationModel

/**
 * A model is always built. When the resource has no value, every address field is null. In that
 * case the detail joins only empty strings in each language.
 */
fun Resource<GetLocationByLatLngResponse>.toPlaceLocation(): Resource<PlaceLocationModel> {
    // lat and lng are fixed at 0.0 rather than read from the response. Each language's detail
    // joins that language's street number and route with a space, and a missing part is passed as
    // an empty string.
    return ResourceSourceCopier.withValue(
        PlaceLocationModel(
            lat = 0.0,
            lng = 0.0,
            streetNumber = value?.streetNumber,
            route = value?.route,
            district = value?.district,
            province = value?.province,
            fullAddress = value?.fullAddress,
            subDistrict = value?.subDistrict,
            locationId = value?.locationId,
            postCode = value?.postCode,
            detail = LocalizeModel(
                en = joinNonEmpty(
                    " ",
                    value?.streetNumber?.en ?: "",
                    value?.route?.en ?: ""
                ),
                th = joinNonEmpty(
                    " ",
                    value?.streetNumber?.th ?: "",
                    value?.route?.th ?: ""
                )
            )
        ),
        this
    )
}
