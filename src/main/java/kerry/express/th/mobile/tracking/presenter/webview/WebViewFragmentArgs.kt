/*
 * Rebuilds the fragment's arguments from a navigation Bundle, requiring a non-null WebViewBundle
 * stored under the key "model".
 */
package kerry.express.th.mobile.tracking.presenter.webview

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import co.th.domain.entities.web_view.WebViewBundle

import java.io.Serializable

data class WebViewFragmentArgs(
    val model: WebViewBundle,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Sets the class loader so the stored Parcelable or Serializable value can be read
            // back as the app's WebViewBundle class.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val __model : WebViewBundle?
            if (bundle.containsKey("model")) {
                // Checks the declared type, not the stored value; a type that is neither
                // Parcelable nor Serializable fails here before any read.
                if (Parcelable::class.java.isAssignableFrom(WebViewBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(WebViewBundle::class.java)) {
                    __model = bundle.get("model") as WebViewBundle?
                } else {
                    throw UnsupportedOperationException(WebViewBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null and a missing key both throw
                // IllegalArgumentException, so the returned args always carry a model.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return WebViewFragmentArgs(__model)
        }
    }
}
