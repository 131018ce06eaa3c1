/*
 * Gson models for one page of shipment results: the outer object carries the paging counters and a
 * list of consignments, and each consignment nests its route, parties and latest status as
 * separate objects. Gson fills the backing fields reflectively from the JSON tree, so every nested
 * class here follows the same key-binding rule as the outer one. Nothing in these classes checks
 * that the page counters agree with the list size.
 */
package co.th.data.models.remote.shipment

import com.google.gson.annotations.SerializedName

/**
 * Response model for one page of a shipment list. Each property is bound to its JSON key by the
 * SerializedName annotation on the field, so renaming a property does not change the key it reads. Every
 * property is nullable, so an absent key leaves null and callers must handle it.
 */
data class ShipmentListResponse(
    @field:SerializedName("consignmentData") val consignmentData: List<ConsignmentData>?,
    @field:SerializedName("currentPage") val currentPage: Int?,
    @field:SerializedName("perPage") val perPage: Int?,
    @field:SerializedName("total") val total: Int?,
    @field:SerializedName("totalPage") val totalPage: Int?
) {
    /**
     * One shipment entry in the page. Its estimated delivery time is a Long, while the status time
     * in LastStatus is a String, so callers read the two in different ways. The cod amount is also
     * held as text and is not parsed here.
     */
    data class ConsignmentData(
        @field:SerializedName("cod") val cod: String?,
        @field:SerializedName("consignmentNo") val consignmentNo: String?,
        @field:SerializedName("consignmentRefNo") val consignmentRefNo: String?,
        @field:SerializedName("customerRefNo") val customerRefNo: String?,
        @field:SerializedName("destination") val destination: Destination?,
        @field:SerializedName("estimateDeliveryTimestamp") val estimateDeliveryTimestamp: Long?,
        @field:SerializedName("iconURL") val iconURL: String?,
        @field:SerializedName("lastStatus") val lastStatus: LastStatus?,
        @field:SerializedName("origin") val origin: Origin?,
        @field:SerializedName("recipient") val recipient: Recipient?,
        @field:SerializedName("remark") val remark: String?,
        @field:SerializedName("sender") val sender: Sender?,
        @field:SerializedName("shipmentType") val shipmentType: String?,
        @field:SerializedName("specialNote") val specialNote: String?
    ) {
        /**
         * Destination and Origin have the same shape but are separate types, so one cannot stand
         * in for the other. They read the key "postcode", not the "postalCode" key used by
         * Recipient and Sender.
         */
        data class Destination(
            @field:SerializedName("postcode") val postcode: String?,
            @field:SerializedName("province") val province: String?
        )
        /**
         * The latest status of the shipment. Its timestamp is kept as raw text, with no parsing or
         * format check in this class.
         */
        data class LastStatus(
            @field:SerializedName("code") val code: String?,
            @field:SerializedName("description") val description: String?,
            @field:SerializedName("timestamp") val timestamp: String?
        )
        data class Origin(
            @field:SerializedName("postcode") val postcode: String?,
            @field:SerializedName("province") val province: String?
        )
        /**
         * Recipient and Sender share the same keys. A key change made to one is not carried over
         * to the other, so both must be edited together to stay aligned.
         */
        data class Recipient(
            @field:SerializedName("address1") val address1: String?,
            @field:SerializedName("address2") val address2: String?,
            @field:SerializedName("district") val district: String?,
            @field:SerializedName("mobile1") val mobile1: String?,
            @field:SerializedName("mobile2") val mobile2: String?,
            @field:SerializedName("name") val name: String?,
            @field:SerializedName("postalCode") val postalCode: String?,
            @field:SerializedName("province") val province: String?,
            @field:SerializedName("subDistrict") val subDistrict: String?,
            @field:SerializedName("telephone") val telephone: String?
        )
        /**
         * Mirrors Recipient field for field.
         */
        data class Sender(
            @field:SerializedName("address1") val address1: String?,
            @field:SerializedName("address2") val address2: String?,
            @field:SerializedName("district") val district: String?,
            @field:SerializedName("mobile1") val mobile1: String?,
            @field:SerializedName("mobile2") val mobile2: String?,
            @field:SerializedName("name") val name: String?,
            @field:SerializedName("postalCode") val postalCode: String?,
            @field:SerializedName("province") val province: String?,
            @field:SerializedName("subDistrict") val subDistrict: String?,
            @field:SerializedName("telephone") val telephone: String?
        )
    }
}
