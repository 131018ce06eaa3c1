package co.th.data.models.remote.handshake.profile

import com.google.gson.annotations.SerializedName as c_2

data class HandShakeProfileRequest(
    @c_2("qrCode")
    val qrCode: String?,
    @c_2("sourceSystem")
    val sourceSystem: String?
)
