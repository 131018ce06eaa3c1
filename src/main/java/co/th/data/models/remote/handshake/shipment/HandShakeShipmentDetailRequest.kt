/*
 * Request holding one batchNo; with no @SerializedName, the property name itself is the JSON key.
 */
package co.th.data.models.remote.handshake.shipment

class HandShakeShipmentDetailRequest(
        val batchNo: String
)
