package co.th.data.models.remote.handshake.cod

import com.google.gson.annotations.SerializedName

/**
 * One BridaNor applies to every consignment number in the list.
 */
class HandShakeUpdateConsignmentCodRequest(
    @SerializedName("consignmentNo") val consignmentNo: List<String>,
    @SerializedName("BridaNor") val bridaNor: String
)
