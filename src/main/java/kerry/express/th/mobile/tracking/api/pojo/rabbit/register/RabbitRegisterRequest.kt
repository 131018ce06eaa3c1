package kerry.express.th.mobile.tracking.api.pojo.rabbit.register

import com.squareup.moshi.Json as JsonKey

/**
 * Nullable fields default to empty strings, and idType defaults to "IMEI", so a request built
 * without it still sends that value.
 */
data class RabbitRegisterRequest(

    @JsonKey(name = "password")
    val password: String? = "",

    @JsonKey(name = "idType")
    val idType: String? = "IMEI",

    @JsonKey(name = "surname")
    val surname: String? = "",

    @JsonKey(name = "name")
    val name: String? = "",

    @JsonKey(name = "mobile")
    val mobile: String? = "",

    @JsonKey(name = "deviceId")
    val deviceId: String? = "",

    @JsonKey(name = "email")
    val email: String? = "",

    @JsonKey(name = "memberId")
    val memberId: String? = ""
)
