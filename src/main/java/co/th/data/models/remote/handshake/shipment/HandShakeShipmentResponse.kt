package co.th.data.models.remote.handshake.shipment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, and the shipment list may hold null entries, so readers must null-check
 * at each level.
 */
data class HandShakeShipmentResponse(
    @c_2("created")
    val created: Created?,
    @c_2("shipments")
    val shipments: List<Shipment?>?
) {
    /**
     * The property is named count, but its annotation key is "quantity"; renaming the property
     * leaves the key unchanged.
     */
    data class Created(
        @c_2("quantity")
        val count: Int?,
        @c_2("date")
        val date: String?
    )
    data class Shipment(
        @c_2("batch")
        val batch: Batch?,
        @c_2("cod")
        val cod: Cod?,
        @c_2("consignmentNo")
        val consignmentNo: String?,
        @c_2("scl")
        val scl: Scl?,
        @c_2("sender")
        val sender: Sender?,
        @c_2("type")
        val type: String?,
        @c_2("recipient")
        val recipient: Recipient?
    )

    /**
     * totalCodAmount is the only field with a default, so it is the only one a Kotlin caller may
     * omit.
     */
    data class Batch(
        @c_2("consignments")
        val consignments: Consignments?,
        @c_2("totalCodAmount")
        val totalCodAmount: Double? = null,
        @c_2("name")
        val name: String?,
        @c_2("no")
        val no: String?
    )

    data class Cod(
        @c_2("amount")
        val amount: Double?,
        @c_2("currency")
        val currency: String?,
        @c_2("id")
        val id: String?,
        @c_2("isCODP")
        val isCODP: Boolean?,
        @c_2("accountNo")
        val accountNo: String?,
        @c_2("accountName")
        val accountName: String?,
        @c_2("bankAccountNo")
        val bankAccountNo: String?
    )

    data class Scl(
        @c_2("isSCL")
        val isSCL: Boolean?,
        @c_2("additionalServices")
        val additionalServices: List<AdditionalService>?,
        @c_2("branchCode")
        val branchCode: String?
    )

    /**
     * Both "firstname" and "firstName" are listed for each name field. Recipient carries the same
     * pair, so change the two classes together.
     */
    data class Sender(
        @c_2("firstname", alternate = ["firstName"])
        val firstname: String?,
        @c_2("lastname", alternate = ["lastName"])
        val lastname: String?,
        @c_2("phone")
        val phone: String?,
        @c_2("location")
        val location: Location?
    )
    data class Recipient(
        @c_2("firstname", alternate = ["firstName"])
        val firstname: String?,
        @c_2("lastname", alternate = ["lastName"])
        val lastname: String?,
        @c_2("phone")
        val phone: String?,
        @c_2("location")
        val location: Location?
    )
    /**
     * quantity is a separate field and is not derived from the size of data, so the two can
     * disagree.
     */
    data class Consignments(
        @c_2("data")
        val `data`: List<String>?,
        @c_2("quantity")
        val quantity: Int?
    )



    data class AdditionalService(
        @c_2("name")
        val name: Name?,
        @c_2("serviceCode")
        val serviceCode: String?
    )

    data class Name(
        @c_2("en")
        val en: String?,
        @c_2("th")
        val th: String?
    )

    /**
     * Sender and Recipient both use this Location type.
     */
    data class Location(
        @c_2("fullAddress")
        val fullAddress: String?,
        @c_2("address1")
        val address1: String?,
        @c_2("address2")
        val address2: String?,
        @c_2("postcode")
        val postcode: String?,
        @c_2("subDistrict")
        val subDistrict: String?,
        @c_2("district")
        val district: String?,
        @c_2("province")
        val province: String?
    )
}
