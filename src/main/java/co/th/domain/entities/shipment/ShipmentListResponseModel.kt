/*
 * Holds one page of a shipment list as immutable data classes compared by value. The outer model
 * carries paging counters and a list of consignments. Each consignment nests its origin and
 * destination, its latest status, and the sender's and recipient's contact details. Every property
 * is nullable, so callers must handle missing values themselves.
 */
package co.th.domain.entities.shipment

data class ShipmentListResponseModel(
    val consignmentData: List<ConsignmentData>?,
    val currentPage: Int?,
    val perPage: Int?,
    val total: Int?,
    val totalPage: Int?
) {
    /**
     * The estimated delivery time is a Long, while LastStatus.timestamp is a String, so the two
     * need different handling before they can be compared.
     */
    data class ConsignmentData(
        val cod: String?,
        val consignmentNo: String?,
        val consignmentRefNo: String?,
        val customerRefNo: String?,
        val destination: Destination?,
        val estimateDeliveryTimestamp: Long?,
        val iconURL: String?,
        val lastStatus: LastStatus?,
        val origin: Origin?,
        val recipient: Recipient?,
        val remark: String?,
        val sender: Sender?,
        val shipmentType: String?,
        val specialNote: String?
    ) {
        /**
         * Origin has the same fields as this class but is a separate type, so one cannot be passed
         * where the other is expected.
         */
        data class Destination(
            val postcode: String?,
            val province: String?
        )

        data class LastStatus(
            val code: String?,
            val description: String?,
            val timestamp: String?
        )

        data class Origin(
            val postcode: String?,
            val province: String?
        )

        /**
         * Sender has identical fields but is a distinct type, so converting between them means
         * copying each field.
         */
        data class Recipient(
            val address1: String?,
            val address2: String?,
            val district: String?,
            val mobile1: String?,
            val mobile2: String?,
            val name: String?,
            val postalCode: String?,
            val province: String?,
            val subDistrict: String?,
            val telephone: String?
        )

        data class Sender(
            val address1: String?,
            val address2: String?,
            val district: String?,
            val mobile1: String?,
            val mobile2: String?,
            val name: String?,
            val postalCode: String?,
            val province: String?,
            val subDistrict: String?,
            val telephone: String?
        )
    }
}
