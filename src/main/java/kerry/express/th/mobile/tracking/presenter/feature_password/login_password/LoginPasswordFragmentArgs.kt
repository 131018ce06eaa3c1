/*
 * Converts the login-password screen's single navigation argument, "model", between an Android
 * Bundle and a typed object. fromBundle requires the key to be present, even when its value is
 * null, and reads it only if LoginPasswordBundle is Parcelable or Serializable. toBundle writes it
 * back the same way, so the two methods round-trip the value.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.login_password

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import co.th.domain.commons.bundle.LoginPasswordBundle

import java.io.Serializable

data class LoginPasswordFragmentArgs(
    val model: LoginPasswordBundle?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginPasswordFragmentArgs {
            // The Bundle's class loader is set so that the app's own Parcelable class can be
            // rebuilt when the value is read.
            bundle.classLoader = LoginPasswordFragmentArgs::class.java.classLoader
            // Key presence is checked separately from the value, so a stored null passes but a
            // missing key throws.
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            val model = when {
                Parcelable::class.java.isAssignableFrom(LoginPasswordBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginPasswordBundle::class.java) ->
                    bundle.get("model") as LoginPasswordBundle?

                else -> throw UnsupportedOperationException(
                    LoginPasswordBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return LoginPasswordFragmentArgs(model)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoginPasswordBundle::class.java)) {
            result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginPasswordBundle::class.java)) {
            result.putSerializable("model", this.model as Serializable?)
        } else {
            throw UnsupportedOperationException(
                LoginPasswordBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
