/*
 * Parcelable Moshi model of a QR result: a startDate/endDate range, a token and a tokenLink.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerateQrInfo(
    @field:Json(name = "startDate") var startDate: String?,
    @field:Json(name = "endDate") var endDate: String?,
    @field:Json(name = "token") var token: String? = "",
    @field:Json(name = "tokenLink") var tokenLink: String?
) : Parcelable
