/*
 * Builds the navigation request from the consent screen to the set-password screen, carrying an
 * optional SetPasswordBundle. Callers get a NavDirections only through toSetPassword, and its
 * arguments getter packs the bundle under the key "model" each time it is read.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.th.domain.commons.bundle.SetPasswordBundle
import kerry.express.th.mobile.tracking.R
import java.io.Serializable

class SignConsentDirections private constructor() {
    private data class ActionSignConsentFragmentToSetPasswordFragment(val model: SetPasswordBundle?) : NavDirections {

        override val actionId: Int
            get() = R.id.action_signConsentFragment_to_setPasswordFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. A null model passes through the nullable cast and is
                // stored as null.
                if (Parcelable::class.java.isAssignableFrom(SetPasswordBundle::class.java)) {
                    result.putParcelable("model", this.model as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SetPasswordBundle::class.java)) {
                    result.putSerializable("model", this.model as Serializable?)
                } else {
                    // Reached when SetPasswordBundle implements neither interface, and only when
                    // arguments is read.
                    throw UnsupportedOperationException(SetPasswordBundle::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

    }

    companion object {
        fun toSetPassword(model: SetPasswordBundle?): NavDirections = ActionSignConsentFragmentToSetPasswordFragment(model)
    }
}
