/*
 * Parcelable reply envelope pairing a point_history Message with a GenerateQrInfo result; both
 * default to null.
 */
package kerry.express.th.mobile.tracking.api.pojo.lorvalin.qr

import android.os.Parcelable
import kerry.express.th.mobile.tracking.api.pojo.point_history.Message
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, the parsed reply can be placed in a Bundle or Intent.
 */
@Parcelize
data class GenerateQrResponse(
    @field:Json(name = "message") var message: Message? = null,
    @field:Json(name = "result") var result: GenerateQrInfo? = null
) : Parcelable
