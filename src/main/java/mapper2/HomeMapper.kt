/*
 * Converts the home-screen request model into its network request and maps a home response
 * resource into its domain model. toHomeRequest copies four fields one to one. mapHomeResponse
 * reads the resource's data and rebuilds consent screens, banners and popup as domain types. It
 * then passes the result, together with the original resource, to withValue.
 */
package mapper2

import co.th.data.models.remote.home.HomeRequest
import co.th.data.models.remote.home.HomeResponse
import co.th.domain.entities.home.HomeRequestModel
import co.th.domain.entities.home.HomeResponseModel
import co.th.domain.entities.term_and_condition.GetTermAndConditionResponseModel
import co.th.common.base_response.Resource
import app.network.ResourceSourceCopier.withValue

fun HomeRequestModel.toHomeRequest() =
    HomeRequest(
        applicationName = applicationName,
        bookingStatus = bookingStatus,
        screenName = screenName,
        termAndConditionType = termAndConditionType
    )

/**
 * A model is built even when data is null: every scalar field is then null, banners and popup are
 * null, and consentScreens is an empty list because of orEmpty.
 */
fun Resource<HomeResponse>.mapHomeResponse(): Resource<HomeResponseModel> {
    val result = HomeResponseModel(
        consentScreens = this.data?.consentScreens.orEmpty().map {
             // The Url is always constructed, even when the remote url is null; in that case both
             // en and th are null, so callers get an empty Url object rather than no Url.
             GetTermAndConditionResponseModel(
                 functions = it.functions.map { f ->
                     GetTermAndConditionResponseModel.Function(
                         name = f.name,
                         recheckRequired = f.recheckRequired,
                         showPeriodWhenEmpty = f.showPeriodWhenEmpty,
                         showPeriodWhenFalse = f.showPeriodWhenFalse,
                         type = f.type,
                         value = f.value
                     )
                 },
                 name = it.name,
                 needDisplay = it.needDisplay,
                 url = GetTermAndConditionResponseModel.Url(
                     en = it.url?.en,
                     th = it.url?.th
                 )
             )
        },
        banners = this.data?.banners?.map {
            // A missing config or image gives a Config or Image whose fields are null, not a null
            // property. Banners keep the order of the remote list.
            HomeResponseModel.Banner(
                id = it.id,
                config = HomeResponseModel.Config(endDate = it.config?.endDate, startDate = it.config?.startDate),
                image = HomeResponseModel.Image(actionUrl = it.image?.actionUrl, imageUrl = it.image?.imageUrl),
                sequence = it.sequence,
            )
        },
        hasBookingDraft = this.data?.hasBookingDraft,
        inProgressBookingCount = this.data?.inProgressBookingCount,
        popup = this.data?.popup?.let { dto -> HomeResponseModel.Popup(actionUrl = dto.actionUrl, id = dto.id, imageUrl = dto.imageUrl) },
        unreadNotificationCount = this.data?.unreadNotificationCount
    )
    // The mapped model and the source resource go to withValue together, so the returned resource
    // is derived from this one, not created from scratch.
    return withValue(result, this)
}
