package co.th.data.models.remote.handshake.portal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values are non-null and have no defaults, so the caller must always supply them.
 */
@Keep
class GetETaxPortalRequest(
    @c_2("bookingId")
    val bookingId: String,
    @c_2("receiptType")
    val receiptType: String
)
