package profile

import android.content.Context
import app.mvp.MvpView
import app.mvp.Presenter
import co.th.domain.entities.profile.LorvaLinResponseModel
import menu.ProfileMenuItem

/**
 * What MyProfilePresenter reports back to MyProfileActivity.
 */
interface MyProfileMvpView : MvpView {
    fun showLoyaltyNumber(lorvaLinInfo: LorvaLinResponseModel)
    /** The number of ongoing bookings, which decides between deactivating and deleting the account. */
    fun onLoyaltyPointsChecked(pointValue: Int)
    fun onAccountDeleted()
    fun navigateToMainAfterLogout()
    fun showErrorMessage(msg: String)
}

/**
 * The profile screen's presenter: its two menus, the club info, the ongoing-booking check before
 * deleting the account, the deletion and the logout.
 */
interface MyProfileMvpPresenter : Presenter<MyProfileMvpView> {
    fun buildProfileItems(context: Context): List<ProfileMenuItem>
    fun buildAccountItems(context: Context): List<ProfileMenuItem>
    fun loadLorvaLin()
    fun loadBookings(bookingStatus: String)
    fun deleteAccount(userId: Int)
    fun requestRevokeToken()
    fun onDestroy() {}
}
