package kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr

import android.os.Parcelable
import com.squareup.moshi.Json as JsonKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the QR info can travel in a Bundle; token defaults to empty while the other fields
 * must be passed explicitly.
 */
@Parcelize
data class GenerateQrInfo(
    @field:JsonKey(name = "startDate") var startDate: String?,
    @field:JsonKey(name = "endDate") var endDate: String?,
    @field:JsonKey(name = "token") var token: String? = "",
    @field:JsonKey(name = "tokenLink") var tokenLink: String?
) : Parcelable
