// Backend stand-in (stubs/backend): the map look-ups of the older screens (base path maps/api/:
// geocode for HttpLocationManager's ApiLocation, place details and autocomplete for ApiPlace and
// PlaceDetailsApiModule). With no map data, a position given as "lat,lng" is itself the
// answer, and places are the addresses that members saved.
package backend

class MapsService(store: Store) : Service(store, "maps/api") {

    init {
        get("geocode/json") { call ->
            val position = (call.query["latlng"] ?: call.query["address"]).orEmpty().split(',').mapNotNull { it.trim().toDoubleOrNull() }
            Reply(200, toJson(if (position.size == 2) mapOf("status" to "OK", "results" to listOf(mapOf(
                "formatted_address" to "%.5f, %.5f".format(position[0], position[1]),
                "geometry" to mapOf("location" to mapOf("lat" to position[0], "lng" to position[1])),
            ))) else mapOf("status" to "ZERO_RESULTS", "results" to emptyList<Any>())))
        }
        get("place/autocomplete/json") { call ->
            val input = call.query["input"].orEmpty()
            val found = places().filter { input.isNotBlank() && it.toString().contains(input, true) }
            Reply(200, toJson(mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to found.map {
                mapOf("description" to it.str("fullAddress"), "reference" to it.str("id"), "place_id" to it.str("id"))
            })))
        }
        get("place/details/json") { call ->
            val id = call.query["reference"] ?: call.query["placeid"] ?: call.query["place_id"]
            val place = places().firstOrNull { it.str("id") == id }
            Reply(200, toJson(if (place == null) mapOf("status" to "NOT_FOUND") else mapOf("status" to "OK", "result" to mapOf(
                "formatted_address" to place.str("fullAddress"), "geometry" to mapOf("location" to mapOf("lat" to place.num("latitude"), "lng" to place.num("longitude"))),
            ))))
        }
    }

    private fun places() = store.members.values.flatMap { it.records("address") }.map { e ->
        e.obj("address").deepCopy().apply {
            addProperty("id", e.str("id"))
            if (get("fullAddress")?.isJsonObject == true) addProperty("fullAddress", obj("fullAddress").str("en") ?: obj("fullAddress").str("th"))
        }
    }
}
