/*
 * Converts the detail fragment's single parcelable argument to and from a Bundle under the key
 * "model", the same key in both directions.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_shipment.compose.detail

import android.os.Bundle
import androidx.navigation.NavArgs
import app.navigation.navigation_route.bundle.CyroZoDetailBundle

/**
 * Navigation arguments of the shipment detail fragment: the required, non-null "model" that
 * CyroZoDetailActivity hands on from its intent.
 */
data class CyroZoDetailFragmentArgs(
    val model: CyroZoDetailBundle,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("model", this.model)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CyroZoDetailFragmentArgs {
            // The class loader is set so getParcelable can find the CyroZoDetailBundle class when
            // the bundle was restored from a parcel.
            bundle.setClassLoader(CyroZoDetailFragmentArgs::class.java.classLoader)
            // An absent key and a present null value fail with different messages.
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val model = bundle.getParcelable<CyroZoDetailBundle>("model")
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            return CyroZoDetailFragmentArgs(model)
        }
    }
}
