/*
 * Holds the non-null booking id and receipt type sent to fetch the ETax portal.
 */
package co.th.data.models.remote.handshake.portal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class GetETaxPortalRequest(
    @SerializedName("bookingId")
    val bookingId: String,
    @SerializedName("receiptType")
    val receiptType: String
)
