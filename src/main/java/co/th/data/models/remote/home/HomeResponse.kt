/*
 * Holds the home screen data that Gson fills from JSON using the @SerializedName keys: consent
 * screens, banners, a draft flag, two counts and an optional popup. Banners nest their own Config
 * and Image, and every field except consentScreens is nullable.
 */
package co.th.data.models.remote.home

import co.th.data.models.remote.term_and_condition.GetTermAndConditionResponse
import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("consentScreens")
    val consentScreens: List<GetTermAndConditionResponse> = emptyList(),
    @SerializedName("banners")
    val banners: List<Banner>? = emptyList(),
    @SerializedName("hasBookingDraft")
    val hasBookingDraft: Boolean? = null,
    @SerializedName("inProgressBookingCount")
    val inProgressBookingCount: Int? = null,
    @SerializedName("popup")
    val popup: Popup? = null,
    @SerializedName("unreadNotificationCount")
    val unreadNotificationCount: Int? = null
) {
    /**
     * Each banner pairs optional date config with an optional image, and the sequence value is
     * kept as received, not sorted here.
     */
    data class Banner(
        @SerializedName("config")
        val config: Config? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("image")
        val image: Image? = null,
        @SerializedName("sequence")
        val sequence: Int? = null
    )

    data class Config(
        @SerializedName("endDate")
        val endDate: Long? = null,
        @SerializedName("startDate")
        val startDate: Long? = null
    )

    data class Image(
        @SerializedName("actionUrl")
        val actionUrl: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null
    )

    /**
     * Popup declares no defaults, so building one in Kotlin needs all three arguments, even though
     * each may be null.
     */
    data class Popup(
        @SerializedName("actionUrl")
        val actionUrl: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("imageUrl")
        val imageUrl: String?
    )
}
