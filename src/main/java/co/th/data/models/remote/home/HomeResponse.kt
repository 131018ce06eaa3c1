package co.th.data.models.remote.home

import co.th.data.models.remote.term_and_condition.GetTermAndConditionResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only consentScreens is non-nullable; the other lists and counts may be null, so callers must
 * handle both null and empty.
 */
data class HomeResponse(
    @c_2("consentScreens")
    val consentScreens: List<GetTermAndConditionResponse> = emptyList(),
    @c_2("banners")
    val banners: List<Banner>? = emptyList(),
    @c_2("hasBookingDraft")
    val hasBookingDraft: Boolean? = null,
    @c_2("inProgressBookingCount")
    val inProgressBookingCount: Int? = null,
    @c_2("popup")
    val popup: Popup? = null,
    @c_2("unreadNotificationCount")
    val unreadNotificationCount: Int? = null
) {
    data class Banner(
        @c_2("config")
        val config: Config? = null,
        @c_2("id")
        val id: Int? = null,
        @c_2("image")
        val image: Image? = null,
        @c_2("sequence")
        val sequence: Int? = null
    )

    /**
     * Both dates are plain Longs with no unit conversion here; either may be null.
     */
    data class Config(
        @c_2("endDate")
        val endDate: Long? = null,
        @c_2("startDate")
        val startDate: Long? = null
    )

    data class Image(
        @c_2("actionUrl")
        val actionUrl: String? = null,
        @c_2("imageUrl")
        val imageUrl: String? = null
    )

    /**
     * Unlike the other nested types, these fields have no defaults, so all three must be passed
     * when constructing one in code.
     */
    data class Popup(
        @c_2("actionUrl")
        val actionUrl: String?,
        @c_2("id")
        val id: Int?,
        @c_2("imageUrl")
        val imageUrl: String?
    )
}
