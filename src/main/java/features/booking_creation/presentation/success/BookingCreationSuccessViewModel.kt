/*
 * Gives the success fragment the stored pickup request campaign and the member's tier, both read
 * from injected preference stores.
 */
package features.booking_creation.presentation.success

import app.navigation.navigation_manager.NavigationHostManager
import app.presentation.BaseViewModel
import co.th.domain.entities.profile.orNonLogin
import co.th.domain.usecase.share_pref.PickupRequestCampaignModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.profile2.CampaignPrefs
import app.profile2.LoginPrefs

@HiltViewModel
class BookingCreationSuccessViewModel @Inject constructor(
    private val campaignPrefUseCase: CampaignPrefs,
    private val memberUseCase: LoginPrefs,
    private val navigationHostManager: NavigationHostManager,
) : BaseViewModel() {
    fun getPickupRequestCampaign(): PickupRequestCampaignModel? {
        return campaignPrefUseCase.getCampaign()
    }

    fun getMemberTier(): String {
        // The stored tier is lowercased, so GOLD becomes gold. When the login info or its tier is
        // null, orNonLogin supplies the value instead.
        return memberUseCase.lorvaLinInfo?.tier?.lowercase().orNonLogin()
    }
}
