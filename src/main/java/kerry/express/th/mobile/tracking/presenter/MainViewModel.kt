package kerry.express.th.mobile.tracking.presenter

import androidx.navigation.navOptions
import app.navigation.navigation_manager.NavigationManager
import app.navigation.navigation_route.HostDirections
import app.presentation.BaseViewModel
import app.util2.DeviceInfoUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.profile2.LoginPrefs
import co.th.domain.entities.profile.MemberResponseModel

class MainViewModel(
    private val navigationManager: NavigationManager,
    private val memberUseCase: LoginPrefs
) : BaseViewModel() {

    fun getMemberUseCase(): LoginPrefs = memberUseCase

    /**
     * The member as the screens see it now: the stored login flag and the stored member.
     */
    fun getMemberState(): MemberState = MemberState(memberUseCase.login, memberUseCase.getMemberInfo())

    /** Drops a spinner left up before the activity leaves for another screen. */
    fun resetState() {
        setLoading(false)
    }

    data class MemberState(val isLoggedIn: Boolean, val member: MemberResponseModel?)

    fun setupRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setFetchTimeoutInSeconds(60)
                    .setMinimumFetchIntervalInSeconds(5 * 60)
                    .build()
            )
            fetchAndActivate().addOnCompleteListener { task -> task.isSuccessful }
        }
    }

    fun isUpdateRequired(
        disabledVersionName: String, currentVersionName: String, currentVersionCode: Int, compareVersionCode: Int
    ): Boolean {
        val versionCompare = DeviceInfoUtils.compareVersionNames(disabledVersionName, currentVersionName)
        // Version names compare part by part between the dots, as numbers where both parts are
        // numbers. The result is true when the disabled name is older than the current name, or
        // when the names are equal and the current code is below the compare code. For example,
        // disabled "2.0" against current "1.9" gives false, and "6.9.0" against "6.10.0" true.
        return versionCompare < 0 || (versionCompare == 0 && currentVersionCode.compareTo(compareVersionCode) < 0)
    }

    /**
     * A null tab gives the bare host route; otherwise the tab is sent as the "tab" query
     * parameter.
     */
    fun navigateToHost(tab: String? = null) {
        val path = if (tab != null) {
            "${HostDirections.Host.route}?tab=$tab"
        } else {
            HostDirections.Host.route
        }
        navigationManager.navigateTo(path, navOptions {
            // Popping back to the host route keeps repeated calls from stacking host screens.
            popUpTo(HostDirections.Host.route) {
                inclusive = true
            }
        })
    }
}
