package app.navigation.navigation_route.bundle

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.google.gson.Gson

/**
 * Route argument types of the hand-shake screens that take a "bundle": the callers put the bundle
 * in the route as Gson JSON, the destination's arguments hold the Parcelable.
 */
private inline fun <reified T : android.os.Parcelable> gsonBundleType() = object : NavType<T>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T? = BundleCompat.getParcelable(bundle, key, T::class.java)

    override fun parseValue(value: String): T = Gson().fromJson(value, T::class.java)

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putParcelable(key, value)
    }
}

val handShakeShipmentDetailBundleType = gsonBundleType<HandShakeShipmentDetailBundle>()

val handShakeConsignmentDetailBundleType = gsonBundleType<HandShakeConsignmentDetailBundle>()

val handShakeETaxAddressBundleType = gsonBundleType<HandShakeETaxAddressBundle>()

val handShakeAccountSummaryBundleType = gsonBundleType<HandShakeAccountSummaryBundle>()
