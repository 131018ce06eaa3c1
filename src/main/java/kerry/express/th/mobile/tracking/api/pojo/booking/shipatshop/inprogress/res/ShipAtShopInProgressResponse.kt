/*
 * Holds one in-progress ship-at-shop booking batch read from JSON by Moshi, with each property
 * bound by @Json to the key of the same name and carrying the batch's number, state, type, source,
 * creation time and the sender's member ID, contact and address details.
 */
package kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.inprogress.res

import com.squareup.moshi.Json

/**
 * Only senderMobile, createdDate and senderName are nullable; every field defaults to an empty
 * string, or createTimestamp to 0, when built without that argument.
 */
data class ShipAtShopInProgressResponse(
        @Json(name = "batchNo")
        val batchNo: String = "",
        @Json(name = "senderAddress")
        val senderAddress: String = "",
        @Json(name = "senderMobile")
        val senderMobile: String? = "",
        @Json(name = "senderProvince")
        val senderProvince: String = "",
        @Json(name = "batchState")
        val batchState: String = "",
        @Json(name = "senderLastname")
        val senderLastname: String = "",
        @Json(name = "senderZipCode")
        val senderZipCode: String = "",
        @Json(name = "createTimestamp")
        val createTimestamp: Long = 0,
        @Json(name = "createdDate")
        val createdDate: String? = "",
        @Json(name = "senderName")
        val senderName: String? = "",
        @Json(name = "senderMobile2")
        val senderMobile2: String = "",
        @Json(name = "senderEmail")
        val senderEmail: String = "",
        @Json(name = "senderAmphur")
        val senderAmphur: String = "",
        @Json(name = "senderTambon")
        val senderTambon: String = "",
        @Json(name = "batchType")
        val batchType: String = "",
        @Json(name = "memberID")
        val memberID: String = "",
        @Json(name = "dataSource")
        val dataSource: String = ""
)
