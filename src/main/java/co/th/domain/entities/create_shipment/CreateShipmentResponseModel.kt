/*
 * Models the response to a shipment creation: a batch number, one sender and a list of recipients,
 * each with an address, an Scl block and a tracking number.
 */
package co.th.domain.entities.create_shipment

data class CreateShipmentResponseModel(
    val recipients: List<Recipient?>?,
    val sender: Sender?,
    val batchNo: String?
) {
    data class Address(
        val detail: String?,
        val district: String?,
        val id: Int?,
        val postCode: String?,
        val province: String?,
        val subDistrict: String?
    )

    data class Recipient(
        val address: Address?,
        val bridaNorId: String?,
        val codAmount: Double?,
        val fullName: String?,
        val mobileNo: String?,
        val scl: Scl?,
        val trackingNo: String?
    )

    data class Scl(
        val detail: String?,
        val district: String?,
        val postCode: String?,
        val province: String?,
        val sclCode: String?,
        val subDistrict: String?
    )

    data class Sender(
        val fullname: String?,
        val mobileNo: String?
    )
}
