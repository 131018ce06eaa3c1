/*
 * Describes the JSON body of a shipment handshake reply for Gson to read: a creation summary plus
 * a list of shipments, each nesting batch, cash-on-delivery, service, sender and recipient parts.
 * Every field is nullable and nothing is checked here, so a missing key or JSON null leaves the
 * property null and callers must test each level. Sender and Recipient share the Location type,
 * and Scl reaches the English/Thai Name through AdditionalService.
 */
package co.th.data.models.remote.handshake.shipment

import com.google.gson.annotations.SerializedName

data class HandShakeShipmentResponse(
    @SerializedName("created")
    val created: Created?,
    @SerializedName("shipments")
    val shipments: List<Shipment?>?
) {
    /**
     * The JSON key "quantity" is read into the property count, so the property can be renamed but
     * changing the annotation breaks parsing.
     */
    data class Created(
        @SerializedName("quantity")
        val count: Int?,
        @SerializedName("date")
        val date: String?
    )
    /**
     * The shipments list may hold null entries as well as be null, since its element type is
     * Shipment?.
     */
    data class Shipment(
        @SerializedName("batch")
        val batch: Batch?,
        @SerializedName("cod")
        val cod: Cod?,
        @SerializedName("consignmentNo")
        val consignmentNo: String?,
        @SerializedName("scl")
        val scl: Scl?,
        @SerializedName("sender")
        val sender: Sender?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("recipient")
        val recipient: Recipient?
    )

    /**
     * totalCodAmount is the only field with a default, and that default is null, the same value
     * the other fields are left with when their key is absent.
     */
    data class Batch(
        @SerializedName("consignments")
        val consignments: Consignments?,
        @SerializedName("totalCodAmount")
        val totalCodAmount: Double? = null,
        @SerializedName("name")
        val name: String?,
        @SerializedName("no")
        val no: String?
    )

    data class Cod(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("isCODP")
        val isCODP: Boolean?,
        @SerializedName("accountNo")
        val accountNo: String?,
        @SerializedName("accountName")
        val accountName: String?,
        @SerializedName("bankAccountNo")
        val bankAccountNo: String?
    )

    data class Scl(
        @SerializedName("isSCL")
        val isSCL: Boolean?,
        @SerializedName("additionalServices")
        val additionalServices: List<AdditionalService>?,
        @SerializedName("branchCode")
        val branchCode: String?
    )

    /**
     * Either the lowercase or the camel-case name key fills firstname and lastname; Recipient
     * repeats this same mapping.
     */
    data class Sender(
        @SerializedName("firstname", alternate = ["firstName"])
        val firstname: String?,
        @SerializedName("lastname", alternate = ["lastName"])
        val lastname: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("location")
        val location: Location?
    )
    data class Recipient(
        @SerializedName("firstname", alternate = ["firstName"])
        val firstname: String?,
        @SerializedName("lastname", alternate = ["lastName"])
        val lastname: String?,
        @SerializedName("phone")
        val phone: String?,
        @SerializedName("location")
        val location: Location?
    )
    /**
     * quantity is read separately from the data list, so nothing here makes it equal the list
     * size.
     */
    data class Consignments(
        @SerializedName("data")
        val `data`: List<String>?,
        @SerializedName("quantity")
        val quantity: Int?
    )



    data class AdditionalService(
        @SerializedName("name")
        val name: Name?,
        @SerializedName("serviceCode")
        val serviceCode: String?
    )

    /**
     * Holds one label in English and Thai.
     */
    data class Name(
        @SerializedName("en")
        val en: String?,
        @SerializedName("th")
        val th: String?
    )

    /**
     * fullAddress is read alongside the split address fields; no code here builds one from the
     * others.
     */
    data class Location(
        @SerializedName("fullAddress")
        val fullAddress: String?,
        @SerializedName("address1")
        val address1: String?,
        @SerializedName("address2")
        val address2: String?,
        @SerializedName("postcode")
        val postcode: String?,
        @SerializedName("subDistrict")
        val subDistrict: String?,
        @SerializedName("district")
        val district: String?,
        @SerializedName("province")
        val province: String?
    )
}
