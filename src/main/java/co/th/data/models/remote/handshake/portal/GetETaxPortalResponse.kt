/*
 * Receives the etaxNo and the portal link, each null when the reply omits it.
 */
package co.th.data.models.remote.handshake.portal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetETaxPortalResponse(
    @SerializedName("etaxNo")
    val etaxNo: String? = null,
    @SerializedName("eTexPortalLink")
    val eTexPortalLink: String? = null
)
