package app.navigation.navigation_route.bundle

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import kotlinx.serialization.json.Json

/**
 * Route argument types of the screens that take a parameters object: the route carries it as JSON
 * (callers encode it with kotlinx Json and Uri.encode), the destination's arguments hold the Parcelable.
 */
val webViewParametersType = object : NavType<WebViewParameters>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): WebViewParameters? =
        BundleCompat.getParcelable(bundle, key, WebViewParameters::class.java)

    override fun parseValue(value: String): WebViewParameters = Json.decodeFromString(value)

    override fun put(bundle: Bundle, key: String, value: WebViewParameters) {
        bundle.putParcelable(key, value)
    }
}

val createShipmentParametersType = object : NavType<CreateShipmentParameters>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): CreateShipmentParameters? =
        BundleCompat.getParcelable(bundle, key, CreateShipmentParameters::class.java)

    override fun parseValue(value: String): CreateShipmentParameters = Json.decodeFromString(value)

    override fun put(bundle: Bundle, key: String, value: CreateShipmentParameters) {
        bundle.putParcelable(key, value)
    }
}
