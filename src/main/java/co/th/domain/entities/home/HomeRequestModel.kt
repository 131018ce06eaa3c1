/*
 * Optional home request fields, each null unless the caller sets it.
 */
package co.th.domain.entities.home

data class HomeRequestModel(
        val applicationName: String? = null,
        val bookingStatus: String? = null,
        val screenName: String? = null,
        val termAndConditionType: String? = null
)
