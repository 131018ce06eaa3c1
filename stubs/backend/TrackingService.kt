// Backend stand-in (stubs/backend): the track-and-trace service (base path business-fm-api/) that
// TrackAndTraceRemoteImpl reaches through TrackAndTraceApiService (ApiClientFactory.createKfApi,
// DI TrackingApiFactory). A parcel number is found once a booking or shipment created it, with
// the status history that later steps added. The answer is the TrackAndTraceResponse itself (a
// list of them for several numbers).
package backend

class TrackingService(store: Store) : Service(store, "business-fm-api") {

    init {
        get("v1/TrackAndTrace/Consignment/Detail") { call ->
            bare(detail(store.parcel(call.query["consignmentNo"]) ?: throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment ${call.query["consignmentNo"]}")))
        }
        get("v1/TrackAndTrace/Consignment/List") { call ->
            val numbers = call.query["consignmentNo"].orEmpty().split(',', ' ').filter { it.isNotBlank() }
            val found = numbers.mapNotNull { store.parcel(it) }
            if (found.isEmpty()) throw Refused(404, "CONSIGNMENT_NOT_FOUND", "No shipment ${numbers.joinToString()}")
            Reply(200, toJson(found.map { detail(it) }))
        }
    }

    private fun detail(p: Parcel) = mapOf(
        "shipment" to mapOf(
            "con" to p.consignmentNo, "booking_no" to p.bookingNo, "con_type" to p.type, "sender" to p.sender.str("name"), "s_mobile" to p.sender.str("mobile"),
            "r_name" to p.recipient.str("name"), "r_mobile" to p.recipient.str("mobile"), "cnee" to p.recipient.str("name"),
            "org_province" to p.sender.str("province"), "dest_province" to p.recipient.str("province"), "dest_postcode" to p.recipient.str("postcode"),
            "pickup_date" to Store.date(p.createdAt, "yyyy-MM-dd"), "edt" to Store.date(p.createdAt + 2 * 86_400_000L, "yyyy-MM-dd"),
        ),
        "sta" to mapOf("code" to p.lastEvent.code, "desc" to p.lastEvent.description),
        "icon" to mapOf("current_idx" to p.events.size - 1, "display" to p.events.map { mapOf("code" to it.code, "desc" to it.description) }),
        "shipment_status" to p.events.mapIndexed { i, e ->
            mapOf("indx" to i, "loc" to e.location, "s_code" to e.code, "s_desc" to e.description, "s_datetime" to Store.date(e.time),
                "s_date" to Store.date(e.time, "yyyy-MM-dd"), "s_time" to Store.date(e.time, "HH:mm"))
        },
    )
}
