package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Response model for one page of a shipment list. Each property is bound to its JSON key by the
 * c_2 annotation on the field, so renaming a property does not change the key it reads. Every
 * property is nullable, so an absent key leaves null and callers must handle it.
 */
data class ShipmentListResponse(
    @field:c_2("consignmentData") val consignmentData: List<ConsignmentData>?,
    @field:c_2("currentPage") val currentPage: Int?,
    @field:c_2("perPage") val perPage: Int?,
    @field:c_2("total") val total: Int?,
    @field:c_2("totalPage") val totalPage: Int?
) {
    /**
     * One consignment in the page. cod is a String, not a number, so any arithmetic on it needs
     * parsing first.
     */
    data class ConsignmentData(
        @field:c_2("cod") val cod: String?,
        @field:c_2("consignmentNo") val consignmentNo: String?,
        @field:c_2("consignmentRefNo") val consignmentRefNo: String?,
        @field:c_2("customerRefNo") val customerRefNo: String?,
        @field:c_2("destination") val destination: Destination?,
        @field:c_2("estimateDeliveryTimestamp") val estimateDeliveryTimestamp: Long?,
        @field:c_2("iconURL") val iconURL: String?,
        @field:c_2("lastStatus") val lastStatus: LastStatus?,
        @field:c_2("origin") val origin: Origin?,
        @field:c_2("recipient") val recipient: Recipient?,
        @field:c_2("remark") val remark: String?,
        @field:c_2("sender") val sender: Sender?,
        @field:c_2("shipmentType") val shipmentType: String?,
        @field:c_2("specialNote") val specialNote: String?
    ) {
        /**
         * Destination and Origin have the same two fields but are separate types, so a value of
         * one cannot be passed where the other is expected.
         */
        data class Destination(
            @field:c_2("postcode") val postcode: String?,
            @field:c_2("province") val province: String?
        )
        data class LastStatus(
            @field:c_2("code") val code: String?,
            @field:c_2("description") val description: String?,
            @field:c_2("timestamp") val timestamp: String?
        )
        data class Origin(
            @field:c_2("postcode") val postcode: String?,
            @field:c_2("province") val province: String?
        )
        data class Recipient(
            @field:c_2("address1") val address1: String?,
            @field:c_2("address2") val address2: String?,
            @field:c_2("district") val district: String?,
            @field:c_2("mobile1") val mobile1: String?,
            @field:c_2("mobile2") val mobile2: String?,
            @field:c_2("name") val name: String?,
            @field:c_2("postalCode") val postalCode: String?,
            @field:c_2("province") val province: String?,
            @field:c_2("subDistrict") val subDistrict: String?,
            @field:c_2("telephone") val telephone: String?
        )
        data class Sender(
            @field:c_2("address1") val address1: String?,
            @field:c_2("address2") val address2: String?,
            @field:c_2("district") val district: String?,
            @field:c_2("mobile1") val mobile1: String?,
            @field:c_2("mobile2") val mobile2: String?,
            @field:c_2("name") val name: String?,
            @field:c_2("postalCode") val postalCode: String?,
            @field:c_2("province") val province: String?,
            @field:c_2("subDistrict") val subDistrict: String?,
            @field:c_2("telephone") val telephone: String?
        )
    }
}
