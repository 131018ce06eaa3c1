package co.th.data.models.remote.create_shipment

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field, even list items, is nullable, so a missing or null key in the response leaves that
 * value null instead of failing the parse; callers must null-check each level.
 */
data class GetShipmentListResponse(
    @c_2("batchs")
    val batchs: List<Batch?>?,
    @c_2("pagination")
    val pagination: Pagination?
) {
    data class Batch(
        @c_2("consignmentCount")
        val consignmentCount: Int?,
        @c_2("consignments")
        val consignments: List<Consignment?>?,
        @c_2("createdDate")
        val createdDate: String?,
        @c_2("createdTime")
        val createdTime: String?,
        @c_2("name")
        val name: String?,
        @c_2("no")
        val no: String?,
        @c_2("printedCount")
        val printedCount: Int?,
        @c_2("sender")
        val sender: Sender?,
        @c_2("sourceSystem")
        val sourceSystem: String?,
        @c_2("status")
        val status: String?,
        @c_2("totalCodAmount")
        val totalCodAmount: Int?
    )

    data class Consignment(
        @c_2("codAmount")
        val codAmount: Int?,
        @c_2("createdDate")
        val createdDate: String?,
        @c_2("createdTime")
        val createdTime: String?,
        @c_2("isSCL")
        val isSCL: Boolean?,
        @c_2("isWatergate")
        val isWatergate: Boolean?,
        @c_2("no")
        val no: String?,
        @c_2("orderNo")
        val orderNo: String?,
        @c_2("recipient")
        val recipient: Recipient?,
        @c_2("scl")
        val scl: Scl?,
        @c_2("sclLocation")
        val sclLocation: String?,
        @c_2("trackingNo")
        val trackingNo: String?
    )

    /**
     * Paging state comes back beside the batch list, so the next request can be built from
     * currentPage and perPage.
     */
    data class Pagination(
        @c_2("count")
        val count: Int?,
        @c_2("currentPage")
        val currentPage: Int?,
        @c_2("perPage")
        val perPage: Int?,
        @c_2("total")
        val total: Int?
    )

    data class Recipient(
        @c_2("address")
        val address: String?,
        @c_2("mobile")
        val mobile: String?,
        @c_2("name")
        val name: String?
    )

    /**
     * Place names use LocalizeModel for text given per language, while the codes and postal code
     * stay plain strings.
     */
    data class Scl(
        @c_2("addressDetail")
        val addressDetail: LocalizeModel?,
        @c_2("district")
        val district: LocalizeModel?,
        @c_2("locationCode")
        val locationCode: String?,
        @c_2("postalCode")
        val postalCode: String?,
        @c_2("province")
        val province: LocalizeModel?,
        @c_2("sclCode")
        val sclCode: String?,

        @c_2("subdistrict")
        val subDistrict: LocalizeModel?
    )

    data class Sender(
        @c_2("mobile")
        val mobile: String?,
        @c_2("name")
        val name: String?
    )
}
