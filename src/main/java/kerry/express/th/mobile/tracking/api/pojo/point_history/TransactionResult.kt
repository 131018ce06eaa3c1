/*
 * Describes one transaction record parsed by Moshi, with every field nullable, and amount as a
 * Double while the ids are Ints.
 */
package kerry.express.th.mobile.tracking.api.pojo.point_history

import com.squareup.moshi.Json

data class TransactionResult (

    @Json(name = "amount")
    var amount: Double?,

    @Json(name = "customerId")
    var customerId: Int?,

    @Json(name = "location")
    var location: String?,

    @Json(name = "pos")
    var pos: String?,

    @Json(name = "remarkEn")
    var remarkEn: String?,

    @Json(name = "remarkTh")
    var remarkTh: String?,

    @Json(name = "source")
    var source: String?,

    @Json(name = "trackingDate")
    var trackingDate: String?,

    @Json(name = "trackingId")
    var trackingId: Int?,

    @Json(name = "transactionType")
    var transactionType: String?,

    @Json(name = "valueType")
    var valueType: String?
)
