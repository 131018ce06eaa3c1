/*
 * Carries home screen data: consent screens, banners with image and date config, a popup, and
 * counters. The nested types are plain value holders.
 */
package co.th.domain.entities.home

import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel

/**
 * consentScreens is never null and starts empty. banners can be null even though it defaults to an
 * empty list, so code reading it must handle both empty and null.
 */
data class HomeResponseModel(
        val consentScreens: List<GetTermAndConditionResponseModel> = emptyList(),
        val banners: List<Banner>? = emptyList(),
        val hasBookingDraft: Boolean? = null,
        val inProgressBookingCount: Int? = null,
        val popup: Popup? = null,
        val unreadNotificationCount: Int? = null
) {

    data class Banner(
            val config: Config? = null,
            val id: Int? = null,
            val image: Image? = null,
            val sequence: Int? = null
    )

    data class Config(
            val endDate: Long? = null,
            val startDate: Long? = null
    )

    data class Image(
            val actionUrl: String? = null,
            val imageUrl: String? = null
    )

    data class Popup(
            val actionUrl: String? = null,
            val id: Int? = null,
            val imageUrl: String? = null
    )

}
