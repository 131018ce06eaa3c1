/*
 * Sends a QR code and a source system, either of which may be null.
 */
package co.th.data.models.remote.handshake.profile

import com.google.gson.annotations.SerializedName

data class HandShakeProfileRequest(
    @SerializedName("qrCode")
    val qrCode: String?,
    @SerializedName("sourceSystem")
    val sourceSystem: String?
)
