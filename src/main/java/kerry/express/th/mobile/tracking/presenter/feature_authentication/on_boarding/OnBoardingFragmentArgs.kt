/*
 * Holds the one required navigation argument for the onboarding screen and rebuilds it from a
 * Bundle, throwing IllegalArgumentException when the boolean is absent.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnBoardingFragmentArgs(val isRegister: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): OnBoardingFragmentArgs {
            bundle.classLoader = OnBoardingFragmentArgs::class.java.classLoader
            val isRegister: Boolean

            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide the absence.
            if (bundle.containsKey("isRegister")) {
                isRegister = bundle.getBoolean("isRegister")
            } else {
                throw IllegalArgumentException("Required argument \"isRegister\" is missing and does not have an android:defaultValue")
            }

            return OnBoardingFragmentArgs(isRegister)
        }
    }
}
