package co.th.domain.entities.handshake.shipment

import app.util.DimensionUtils

/**
 * Response of a hand-shake shipment request. Both fields are nullable, so callers must treat a
 * missing created block or shipment list as absent data, not as an empty result. Every nested type
 * follows the same rule: any field may be null, and no field is checked or normalised here.
 */
data class HandShakeShipmentResponseModel(
    val created: Created?,
    val shipments: List<Shipment>?
) {
    /**
     * Shipment
     * Generic class that holds the data about Shipment
     * @param  batch                      batch info
     * @param  cod                        cod info
     * @param  consignmentNo              consignmentNo
     * @param  scl                        scl info
     * @param  sender                     Sender info
     * @param  recipient                  receiver info
     * @property type shipment type
     * @property selectedList selection state of the consignments
     */
    data class Shipment(
        val batch: Batch?,
        val cod: Cod?,
        val consignmentNo: String?,
        val scl: Scl?,
        val sender: Sender?,
        val type: String?,
        val recipient: Recipient?,
        val selectedList: MutableMap<String, Boolean> = mutableMapOf()
    )

    /**
     * Created
     * Generic class that holds the data about Created
     * @param  count                      created count
     * @param  date                       created date
     */
    data class Created(
        val count: Int?,
        val date: String?
    )

    /**
     * Batch
     * Generic class that holds the data about Batch
     * @param  consignments               consignments info
     * @param  name                       name
     * @param  no                         no
     * @param  totalCodAmount             total COD amount
     */
    data class Batch(
        val consignments: Consignments?,
        val name: String?,
        val no: String?,
        val totalCodAmount: Double?
    )

    /**
     * Cod info
     * Generic class that holds the data about cod
     * @param  amount                     COD amount
     * @param  currency                   COD currency
     * @param  id                         COD id
     * @property amountDisplayed          COD amount that displayed to user
     */
    data class Cod(
        val amount: Double? = 0.0,
        val currency: String? = "",
        val id: String? = "",
        val isCODP: Boolean? = false,
        val accountNo: String? = null,
        val accountName: String? = null,
        val bankAccountNo: String? = null
    ) {
        /**
         * Falls back to "0" only when amount is null; a present amount, including 0.0, goes
         * through formatDecimal. Since the constructor default is 0.0, the fallback applies only
         * when null is passed in explicitly. Other fields, including currency, are not used in the
         * displayed text.
         */
        fun getAmountDisplayed() = amount?.let { DimensionUtils.formatDecimal(it) } ?: "0"
    }

    /**
     * Scl info
     * Generic class that holds the data about Scl
     * @param  additionalServices         additional Services
     * @param  branchCode                 branch Code
     */
    data class Scl(
        val additionalServices: List<AdditionalService>?,
        val branchCode: String?
    )

    /**
     * Sender info
     * Generic class that holds the data about sender
     * @param  firstname                  firstname
     * @param  lastname                   lastname
     * @param  phone                      phone number
     * @param  location                   location of sender
     */
    data class Sender(
        val firstname: String?,
        val lastname: String?,
        val phone: String?,
        val location: Location?
    )

    /**
     * Recipient info
     * Generic class that holds the data about recipient
     * @param  firstname                  firstname
     * @param  lastname                   lastname
     * @param  phone                      phone number
     * @param  location                   location of recipient
     */
    data class Recipient(
        val firstname: String?,
        val lastname: String?,
        val phone: String?,
        val location: Location?
    )

    /**
     * Consignments info
     * Generic class that holds the data about consignments
     * @param  data                       consignmentNo data
     * @param  quantity                   quantity of consignments
     */
    data class Consignments(
        val data: List<String>?,
        val quantity: Int?
    )

    /**
     * Location info
     * Generic class that holds the data about location
     * @param  fullAddress                full address of location
     * @param  address1                   address's detail first
     * @param  address2                   address's detail second
     * @param  postcode                   postcode
     * @param  subDistrict                sub district of address
     * @param  district                   district of address
     * @param  province                   province of address
     */
    data class Location(
        val fullAddress: String?,
        val address1: String?,
        val address2: String?,
        val postcode: String?,
        val subDistrict: String?,
        val district: String?,
        val province: String?
    )

    /**
     * Additional Services info
     * Generic class that holds the data about additional services
     * @param  name                       Name data
     * @param  serviceCode                service code
     */
    data class AdditionalService(
        val name: Name?,
        val serviceCode: String?
    )

    /**
     * Name info
     * Generic class that holds the data about name
     * @param  en                         english language
     * @param  th                         thai language
     */
    data class Name(
        val en: String?,
        val th: String?
    )
}
