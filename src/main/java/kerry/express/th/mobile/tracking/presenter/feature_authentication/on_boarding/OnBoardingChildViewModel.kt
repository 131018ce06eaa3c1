/*
 * Holds the resources for the four onboarding pages as three parallel lists, where index N of each
 * list belongs to page N.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding

import kerry.express.th.mobile.tracking.R
import app.presentation.BaseViewModel

class OnBoardingChildViewModel : BaseViewModel() {

    /**
     * All three lists must keep the same length and order, and that length must match the
     * adapter's item count of 4, because the child fragment indexes every list with the same
     * position.
     */
    val images = listOf(
        R.drawable.ic_onboarding_receiving_parcel,
        R.drawable.ic_onboarding_cutting_cost,
        R.drawable.ic_onboarding_tracking,
        R.drawable.ic_onboarding_tracking_news,

    )

    val titles = listOf(
        R.string.feature_authentication_on_boarding_set_reminder_my_parcels,
        R.string.feature_authentication_on_boarding_hassle_free_to_save_cost,
        R.string.feature_authentication_on_boarding_tracking_your_parcels_any_time_anywhere,
        R.string.feature_authentication_on_boarding_stay_informed

    )

    val descriptions = listOf(
        R.string.feature_authentication_on_boarding_intro_parcel,
        R.string.feature_authentication_on_boarding_intro_cost,
        R.string.feature_authentication_on_boarding_intro_tracking,
        R.string.feature_authentication_on_boarding_intro_tracking_news,

    )

}
