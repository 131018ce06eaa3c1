/*
 * Models the shipment detail JSON for one batch: batch number, total amount, creation info, COD
 * settings, sender and recipient, plus a consignments block listing each consignment. Gson fills
 * the nested classes recursively through their @SerializedName keys. Contact is shared by the
 * top-level sender and recipient and by each consignment's recipient. Only consignment and its
 * data list are declared non-nullable; every other field is nullable with a null default.
 */
package co.th.data.models.remote.handshake.shipment

import com.google.gson.annotations.SerializedName

class HandShakeShipmentDetailResponse(
    @SerializedName("batch_no") val batchNo: String? = null,
    @SerializedName("totalAmount") val totalAmount: Double? = null,
    @SerializedName("created") val created: Created? = null,
    @SerializedName("cod") val cod: Cod? = null,
    @SerializedName("consignment_no") val consignmentNo: String? = null,
    @SerializedName("remark") val remark: String? = null,
    @SerializedName("sender") val sender: Contact? = null,
    @SerializedName("recipient") val recipient: Contact? = null,
    @SerializedName("consignment") val consignment: Consignments
){
    class Created(
        @SerializedName("date") val date: String? = null,
        @SerializedName("time") val time: String? = null,
        @SerializedName("by") val by: String? = null,
    )
    class Cod(
        @SerializedName("id") val id: String? = null,
        @SerializedName("isCODP") val isCODP: Boolean? = null,
        @SerializedName("amount") val amount: Double? = null,
        @SerializedName("currency") val currency: String? = null,
        @SerializedName("bank") val bank: Bank? = null
    ){
        /**
         * Bank details exist only on this top-level Cod.
         */
        class Bank(
            @SerializedName("code") val code: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("logo") val logo: String? = null,
            @SerializedName("accountNo") val accountNo: String? = null
        )
    }

    /**
     * quantity is read from its own key and is not derived from data.size here.
     */
    class Consignments(
        @SerializedName("quantity") val quantity: Int? = null,
        @SerializedName("data") val data: List<Consignment>
    )
    class Consignment(
        @SerializedName("consignmentNo") val consignmentNo: String? = null,
        @SerializedName("recipient") val recipient: Contact? = null,
        @SerializedName("cod") val cod: Cod? =null,
        @SerializedName("reference") val reference: Reference? =null
    ){
        class Cod(
            @SerializedName("id") val id: String? = null,
            @SerializedName("accountNo") val accountNo: String? = null,
            @SerializedName("isCODP") val isCODP: Boolean? = null,
            @SerializedName("amount") val amount: Double? = null,
            @SerializedName("currency") val currency: String? = null
        )
        class Reference(
            @SerializedName("first") val first: String? = null,
            @SerializedName("second") val second: String? = null
        )
    }

    class Contact(
        @SerializedName("firstname") val firstname: String? = null,
        @SerializedName("lastname") val lastname: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("address") val address: String? = null
    )

}
