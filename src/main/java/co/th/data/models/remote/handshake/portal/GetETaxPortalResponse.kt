package co.th.data.models.remote.handshake.portal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The property and key spelling eTexPortalLink is kept as it stands; a rename must change both
 * together.
 */
@Keep
data class GetETaxPortalResponse(
    @c_2("etaxNo")
    val etaxNo: String? = null,
    @c_2("eTexPortalLink")
    val eTexPortalLink: String? = null
)
