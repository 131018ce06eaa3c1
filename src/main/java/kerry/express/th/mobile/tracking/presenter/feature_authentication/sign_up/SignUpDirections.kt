/*
 * Navigation requests out of the sign-up screen: reloading the same screen, opening a web view
 * with a WebViewBundle, or moving on to the consent step. Only the web-view action carries
 * arguments, packed under "model" when arguments is read; the other two are plain action ids.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.th.domain.entities.web_view.WebViewBundle
import kerry.express.th.mobile.tracking.R
import java.io.Serializable

class SignUpDirections private constructor() {
    private data class ActionSignUpFragmentToWebViewFragment(val model: WebViewBundle) : NavDirections {

        override val actionId: Int
            get() = R.id.action_signUpFragment_to_webViewFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable wins over Serializable when both apply. The model is non-null here,
                // so the casts are not nullable.
                if (Parcelable::class.java.isAssignableFrom(WebViewBundle::class.java)) {
                    result.putParcelable("model", this.model as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WebViewBundle::class.java)) {
                    result.putSerializable("model", this.model as Serializable)
                } else {
                    // Thrown only when arguments is read, not when toWebView builds the object.
                    throw UnsupportedOperationException(WebViewBundle::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

    }

    companion object {
        /**
         * Self-action: it navigates from the sign-up screen back to the same destination.
         */
        fun toDefaultAction(): NavDirections = ActionOnlyNavDirections(R.id.action_signUpFragment_self)

        fun toWebView(model: WebViewBundle): NavDirections = ActionSignUpFragmentToWebViewFragment(model)

        /** On to the consent page, which leads to the set-password page (SignConsentDirections.toSetPassword). */
        fun actionToNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_signUpFragment_to_signConsentFragment)
    }
}
