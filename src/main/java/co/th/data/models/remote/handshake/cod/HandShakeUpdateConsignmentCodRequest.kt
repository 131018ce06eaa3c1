package co.th.data.models.remote.handshake.cod

import com.google.gson.annotations.SerializedName as JsonName

/**
 * One BridaNor applies to every consignment number in the list.
 */
class HandShakeUpdateConsignmentCodRequest(
    @JsonName("consignmentNo") val consignmentNo: List<String>,
    @JsonName("BridaNor") val bridaNor: String
)
