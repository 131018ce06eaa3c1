/*
 * Reads the required "model" WebViewBundle out of a navigation Bundle into a NavArgs holder,
 * throwing when the key is missing, the value is null or the type cannot travel in a Bundle.
 */
package features.webview.presentation.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.web_view.WebViewBundle
import java.io.Serializable

data class WebViewWithToolbarFragmentArgs(
    val model: WebViewBundle
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewWithToolbarFragmentArgs {
            // The class loader is set before reading so the stored WebViewBundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(WebViewWithToolbarFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            // Checked at runtime on the class itself; a type that is neither Parcelable nor
            // Serializable is refused before any read.
            if (!Parcelable::class.java.isAssignableFrom(WebViewBundle::class.java) &&
                !Serializable::class.java.isAssignableFrom(WebViewBundle::class.java)
            ) {
                throw UnsupportedOperationException(
                    WebViewBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast is to a nullable type, so a stored null reaches the elvis and throws
            // IllegalArgumentException, while a value of another type fails the cast.
            val model = bundle.get("model") as WebViewBundle?
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            return WebViewWithToolbarFragmentArgs(model = model)
        }
    }
}
