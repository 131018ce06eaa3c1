/*
 * Builds the action from the set-password screen to onboarding, passing one Boolean under
 * "isRegister". The companion factory is the only way to create it, since both classes hide their
 * constructors, and each read of arguments builds a fresh Bundle.
 */
package kerry.express.th.mobile.tracking.presenter.feature_password.set_password

import android.os.Bundle
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

public class SetPasswordFragmentDirections private constructor() {
  private data class ActionSetPasswordFragmentToOnBoardingFragment(
    private val isRegister: Boolean,
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_setPasswordFragment_to_onBoardingFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isRegister", this.isRegister)
      return result
    }
  }

  public companion object {
    public fun actionSetPasswordFragmentToOnBoardingFragment(isRegister: Boolean): NavDirections =
        ActionSetPasswordFragmentToOnBoardingFragment(isRegister)
  }
}
