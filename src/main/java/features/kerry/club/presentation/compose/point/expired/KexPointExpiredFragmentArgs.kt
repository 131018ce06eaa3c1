/*
 * Rebuilds navigation arguments from a Bundle: fromBundle reads the optional "data" entry and
 * wraps it in the args object, leaving data null when the key is absent.
 */
package features.kerry.club.presentation.compose.point.expired

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import co.th.domain.entities.profile.LorvaLinResponseModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class KexPointExpiredFragmentArgs(
    val data: LorvaLinResponseModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KexPointExpiredFragmentArgs {
            // Sets the class loader so that the stored model can be unparcelled into this app's
            // classes.
            bundle.setClassLoader(KexPointExpiredFragmentArgs::class.java.classLoader)
            return KexPointExpiredFragmentArgs(
                data = if (bundle.containsKey("data")) {
                    // Throws UnsupportedOperationException unless the model type is Parcelable or
                    // Serializable, since only those types can be read back from a Bundle.
                    if (Parcelable::class.java.isAssignableFrom(LorvaLinResponseModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(LorvaLinResponseModel::class.java)
                    ) {
                        bundle.get("data") as LorvaLinResponseModel?
                    } else {
                        throw UnsupportedOperationException(
                            "${LorvaLinResponseModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else null
            )
        }
    }
}
