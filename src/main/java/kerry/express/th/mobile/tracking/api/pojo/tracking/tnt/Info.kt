/*
 * Maps one tracking object from JSON through Moshi, with each property bound to the key named in
 * its field annotation. Status and delivery estimate each arrive twice, once as a date string and
 * once as a Long timestamp. The estimate also comes a third way, as a nested
 * EstimateDeliveryDateDisplay. Nothing here derives or checks values.
 */
package kerry.express.th.mobile.tracking.api.pojo.tracking.tnt

import com.squareup.moshi.Json

/**
 * Declared defaults differ: referenceNo starts as "-", senderName and recipientName are non-null
 * and start as "", and every other property defaults to null.
 */
data class Info (

    @field:Json(name = "destinationProvince")
    val destinationProvince: String? = null,

    @field:Json(name = "lastStatusDate")
    val lastStatusDate: String? = null,

    @field:Json(name = "lastStatusCode")
    val lastStatusCode: String? = null,

    @field:Json(name = "referenceNo")
    val referenceNo: String? = "-",

    @field:Json(name = "estimateDeliveryDate")
    val estimateDeliveryDate: String? = null,

    @field:Json(name = "consignmentNo")
    val consignmentNo: String? = null,

    @field:Json(name = "shipmentType")
    val shipmentType: String? = null,

    @field:Json(name = "consigneeName")
    val consigneeName: String? = null,

    @field:Json(name = "senderName")
    val senderName: String = "",

    @field:Json(name = "estimateDeliveryTimestamp")
    val estimateDeliveryTimestamp: Long? = null,

    @field:Json(name = "recipientName")
    val recipientName: String = "",

    @field:Json(name = "lastStatusTimestamp")
    val lastStatusTimestamp: Long? = null,

    @field:Json(name = "originProvince")
    val originProvince: String? = null,

    @field:Json(name = "estimateDeliveryDateDisplay")
    val estimateDeliveryDateDisplay: EstimateDeliveryDateDisplay? = null,

    @field:Json(name = "trackingUrl")
    val trackingUrl: String? = null,

    @field:Json(name = "signature")
    val signature: String? = null

)
