// Backend stand-in (stubs/backend): the track-and-trace service (base path business-fm-api/) that
// TrackAndTraceRemoteImpl reaches through TrackAndTraceApiService (ApiClientFactory.createKfApi,
// DI TrackingApiFactory). A parcel number is found once a booking or shipment created it, with
// the status history that later steps added, newest first, as the screens take the first entry
// for the last status. The answer is the TrackAndTraceResponse itself (a list of them, one for each
// number asked, in the order asked); a number that is not found gets an answer without shipment,
// which the screens show as "not found".
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

class TrackingService(store: Store) : Service(store, "business-fm-api") {

    init {
        get("v1/TrackAndTrace/Consignment/Detail") { call ->
            bare(detail(store.parcel(call.query["consignmentNo"])))
        }
        get("v1/TrackAndTrace/Consignment/List") { call ->
            val numbers = call.query["consignmentNo"].orEmpty().split(',', ' ').filter { it.isNotBlank() }
            Reply(200, toJson(numbers.map { detail(store.parcel(it)) }))
        }
    }

    /** A parcel in the NewTrackingResponse names, as the KeApp service's tracking by number (v5.6) answers it too. */
    fun detail(p: Parcel?): Map<String, Any?> = if (p == null) mapOf("sta" to mapOf("code" to "02", "desc" to "Not found")) else mapOf(
        "shipment" to mapOf(
            "con" to p.consignmentNo, "booking_no" to p.bookingNo, "con_type" to p.type, "sender" to p.sender.str("name"), "s_mobile" to p.sender.str("mobile"),
            "r_name" to p.recipient.str("name"), "r_mobile" to p.recipient.str("mobile"), "cnee" to p.recipient.str("name"),
            "org_province" to p.sender.str("province"), "dest_province" to p.recipient.str("province"), "dest_postcode" to p.recipient.str("postcode"), "ref_no" to (p.bookingNo ?: "-"),
            "pickup_date" to Store.date(p.createdAt, "yyyy-MM-dd"), "edt" to Store.date(p.createdAt + 2 * 86_400_000L, "yyyy-MM-dd"),
            "sig" to p.receivedBy?.let { signature(it) }, "epod_photo" to podPhotos(p),
        ),
        "sta" to mapOf("code" to "01", "desc" to p.lastEvent.description),
        "icon" to mapOf("current_idx" to p.events.size - 1, "display" to p.events.map { mapOf("code" to it.code, "desc" to it.description) }),
        "shipment_status" to p.events.mapIndexed { i, e ->
            val courier = p.courier?.takeIf { e.code == "045" } // out for delivery names the courier who holds the parcel
            mapOf("indx" to i, "loc" to e.location, "s_code" to e.code, "s_desc" to e.description, "s_datetime" to Store.date(e.time),
                "s_date" to Store.date(e.time, "yyyy-MM-dd"), "s_time" to Store.date(e.time, "HH:mm"), "epod_photos" to podPhotos(p).takeIf { e.code == "POD" },
                "courier_name" to courier?.let { Store.courierName(it) }, "courier_mobile" to courier?.let { Store.courierMobile(it) })
        }.reversed(),
    )

    /** The delivery photo that the proof of delivery lists: the stand-in has no camera, so it is the signature's image. */
    private fun podPhotos(p: Parcel) = p.receivedBy?.let { listOf("data:image/png;base64," + signature(it)) }

    /** The receiver's signature as a Base64 PNG (what the proof-of-delivery screen decodes): a stroke through one point for each letter of the name. */
    private fun signature(name: String): String {
        val image = BufferedImage(160, 60, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 160, 60); color = Color.BLUE
            drawPolyline(IntArray(name.length) { 10 + it * 140 / maxOf(1, name.length - 1) }, IntArray(name.length) { 10 + name[it].code % 40 }, name.length)
            dispose()
        }
        return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
    }
}
