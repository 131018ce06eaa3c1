package co.th.data.models.remote.handshake.shipment

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field defaults to null except consignment, which has no default and cannot be null.
 */
class HandShakeShipmentDetailResponse(
    @JsonName("batch_no") val batchNo: String? = null,
    @JsonName("totalAmount") val totalAmount: Double? = null,
    @JsonName("created") val created: Created? = null,
    @JsonName("cod") val cod: Cod? = null,
    @JsonName("consignment_no") val consignmentNo: String? = null,
    @JsonName("remark") val remark: String? = null,
    @JsonName("sender") val sender: Contact? = null,
    @JsonName("recipient") val recipient: Contact? = null,
    @JsonName("consignment") val consignment: Consignments
){
    /**
     * Date and time are separate strings here and are not parsed into a single timestamp.
     */
    class Created(
        @JsonName("date") val date: String? = null,
        @JsonName("time") val time: String? = null,
        @JsonName("by") val by: String? = null,
    )
    /**
     * Shipment-level COD; it carries a bank, while the per-consignment Cod below does not.
     */
    class Cod(
        @JsonName("id") val id: String? = null,
        @JsonName("isCODP") val isCODP: Boolean? = null,
        @JsonName("amount") val amount: Double? = null,
        @JsonName("currency") val currency: String? = null,
        @JsonName("bank") val bank: Bank? = null
    ){
        /**
         * All bank fields are optional and may each be absent independently.
         */
        class Bank(
            @JsonName("code") val code: String? = null,
            @JsonName("name") val name: String? = null,
            @JsonName("logo") val logo: String? = null,
            @JsonName("accountNo") val accountNo: String? = null
        )
    }

    /**
     * quantity is nullable and is not checked against the size of data.
     */
    class Consignments(
        @JsonName("quantity") val quantity: Int? = null,
        @JsonName("data") val data: List<Consignment>
    )
    /**
     * Holds its own recipient and COD, which are separate from the shipment-level ones.
     */
    class Consignment(
        @JsonName("consignmentNo") val consignmentNo: String? = null,
        @JsonName("recipient") val recipient: Contact? = null,
        @JsonName("cod") val cod: Cod? =null,
        @JsonName("reference") val reference: Reference? =null
    ){
        /**
         * Same name as the outer Cod but a different type, with accountNo directly on it.
         */
        class Cod(
            @JsonName("id") val id: String? = null,
            @JsonName("accountNo") val accountNo: String? = null,
            @JsonName("isCODP") val isCODP: Boolean? = null,
            @JsonName("amount") val amount: Double? = null,
            @JsonName("currency") val currency: String? = null
        )
        /**
         * Two optional reference strings stored under the keys "first" and "second".
         */
        class Reference(
            @JsonName("first") val first: String? = null,
            @JsonName("second") val second: String? = null
        )
    }

    /**
     * Shared by sender and recipient at both the shipment and consignment level.
     */
    class Contact(
        @JsonName("firstname") val firstname: String? = null,
        @JsonName("lastname") val lastname: String? = null,
        @JsonName("phone") val phone: String? = null,
        @JsonName("address") val address: String? = null
    )

}
