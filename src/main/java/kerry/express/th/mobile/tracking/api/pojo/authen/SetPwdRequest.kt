/*
 * Moshi body carrying just a password string, with no Parcelable support.
 */
package kerry.express.th.mobile.tracking.api.pojo.authen

import com.squareup.moshi.Json

data class SetPwdRequest(@field:Json(name = "password")
                         val password: String? = ""
)
