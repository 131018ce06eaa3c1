/*
 * Builds the navigation action that moves from the login-password screen to the set-password
 * screen, carrying an optional SetPasswordBundle under the key "model". Callers get a
 * NavDirections from the companion factory, and the navigation controller then reads actionId and
 * arguments from it.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.login_password

import android.os.Bundle
import android.os.Parcelable
import co.th.domain.commons.bundle.SetPasswordBundle
import java.io.Serializable
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

class LoginPasswordFragmentDirections private constructor() {
    private data class ActionLoginPasswordFragmentToSetPasswordFragment(
        private val model: SetPasswordBundle?,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_loginPasswordFragment_to_setPasswordFragment

        @Suppress("Cast_NeverSucceeds")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check is made on the declared class, not on the instance, so every call takes
            // the same branch. A null model is still written, as a null entry under "model".
            if (Parcelable::class.java.isAssignableFrom(SetPasswordBundle::class.java)) {
                result.putParcelable("model", this.model as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SetPasswordBundle::class.java)) {
                result.putSerializable("model", this.model as Serializable?)
            } else {
                throw UnsupportedOperationException(SetPasswordBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        public fun actionLoginPasswordFragmentToSetPasswordFragment(model: SetPasswordBundle?):
                NavDirections = ActionLoginPasswordFragmentToSetPasswordFragment(model)
    }
}
