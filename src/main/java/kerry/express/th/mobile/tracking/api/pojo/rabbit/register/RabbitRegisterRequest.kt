/*
 * Registration request body with credentials, personal details and device identity, each
 * defaulting to an empty string except idType.
 */
package kerry.express.th.mobile.tracking.api.pojo.rabbit.register

import com.squareup.moshi.Json

data class RabbitRegisterRequest(

    @Json(name = "password")
    val password: String? = "",

    @Json(name = "idType")
    val idType: String? = "IMEI",

    @Json(name = "surname")
    val surname: String? = "",

    @Json(name = "name")
    val name: String? = "",

    @Json(name = "mobile")
    val mobile: String? = "",

    @Json(name = "deviceId")
    val deviceId: String? = "",

    @Json(name = "email")
    val email: String? = "",

    @Json(name = "memberId")
    val memberId: String? = ""
)
