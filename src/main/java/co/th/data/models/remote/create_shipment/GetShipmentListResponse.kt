/*
 * Maps a paged shipment-list JSON reply onto data classes that Gson fills by matching each
 * @SerializedName key. The top level holds batches plus pagination; each batch nests consignments
 * and a sender, and each consignment nests a recipient and an Scl block. Every field and list
 * element is nullable, so a missing key or JSON null arrives as null and callers must check before
 * use.
 */
package co.th.data.models.remote.create_shipment

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * Each property is null when its key is absent; an empty JSON array gives an empty list, not null.
 */
data class GetShipmentListResponse(
    @SerializedName("batchs")
    val batchs: List<Batch?>?,
    @SerializedName("pagination")
    val pagination: Pagination?
) {
    /**
     * consignmentCount, printedCount and totalCodAmount are read as sent and are not computed from
     * consignments here.
     */
    data class Batch(
        @SerializedName("consignmentCount")
        val consignmentCount: Int?,
        @SerializedName("consignments")
        val consignments: List<Consignment?>?,
        @SerializedName("createdDate")
        val createdDate: String?,
        @SerializedName("createdTime")
        val createdTime: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("no")
        val no: String?,
        @SerializedName("printedCount")
        val printedCount: Int?,
        @SerializedName("sender")
        val sender: Sender?,
        @SerializedName("sourceSystem")
        val sourceSystem: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("totalCodAmount")
        val totalCodAmount: Int?
    )

    /**
     * isSCL, scl and sclLocation are separate keys, so none is filled from another.
     */
    data class Consignment(
        @SerializedName("codAmount")
        val codAmount: Int?,
        @SerializedName("createdDate")
        val createdDate: String?,
        @SerializedName("createdTime")
        val createdTime: String?,
        @SerializedName("isSCL")
        val isSCL: Boolean?,
        @SerializedName("isWatergate")
        val isWatergate: Boolean?,
        @SerializedName("no")
        val no: String?,
        @SerializedName("orderNo")
        val orderNo: String?,
        @SerializedName("recipient")
        val recipient: Recipient?,
        @SerializedName("scl")
        val scl: Scl?,
        @SerializedName("sclLocation")
        val sclLocation: String?,
        @SerializedName("trackingNo")
        val trackingNo: String?
    )

    /**
     * Values are copied as sent; nothing here derives a page count from total and perPage.
     */
    data class Pagination(
        @SerializedName("count")
        val count: Int?,
        @SerializedName("currentPage")
        val currentPage: Int?,
        @SerializedName("perPage")
        val perPage: Int?,
        @SerializedName("total")
        val total: Int?
    )

    data class Recipient(
        @SerializedName("address")
        val address: String?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("name")
        val name: String?
    )

    /**
     * The four place fields use LocalizeModel while the codes stay plain strings; the JSON key
     * "subdistrict" fills subDistrict.
     */
    data class Scl(
        @SerializedName("addressDetail")
        val addressDetail: LocalizeModel?,
        @SerializedName("district")
        val district: LocalizeModel?,
        @SerializedName("locationCode")
        val locationCode: String?,
        @SerializedName("postalCode")
        val postalCode: String?,
        @SerializedName("province")
        val province: LocalizeModel?,
        @SerializedName("sclCode")
        val sclCode: String?,

        @SerializedName("subdistrict")
        val subDistrict: LocalizeModel?
    )

    data class Sender(
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("name")
        val name: String?
    )
}
