/*
 * Builds type-safe navigation actions from the login screen. There are actions to the
 * login-password screen and the set-password screen, each carrying its bundle under the argument
 * key "model". There is also an argument-free action to onboarding. Callers get only NavDirections
 * from the companion functions, and the concrete action classes stay private. Each action's
 * arguments property builds a fresh Bundle on every read. It picks putParcelable or
 * putSerializable by checking at runtime which interface the bundle class implements. Equality and
 * hashing depend only on the carried model, so two actions with equal bundles compare equal.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.th.domain.commons.bundle.LoginPasswordBundle
import co.th.domain.commons.bundle.SetPasswordBundle
import kerry.express.th.mobile.tracking.R
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only way in.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    fun actionToLoginPassword(bundle: LoginPasswordBundle): NavDirections =
        ActionLoginFragmentToLoginPasswordFragment(bundle)

    fun actionToSetPassword(bundle: SetPasswordBundle): NavDirections =
        ActionLoginFragmentToSetPasswordFragment(bundle)

    /**
     * This carries no arguments, so the onboarding screen gets an empty argument set.
     */
    fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_onBoardingFragment)
  }

  /**
   * The model is nullable, so a null bundle is stored under "model" as null rather than being
   * rejected.
   */
  private class ActionLoginFragmentToLoginPasswordFragment(
    public val `model`: LoginPasswordBundle?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_loginPasswordFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable. The exception fires only when the class implements neither.
        if (Parcelable::class.java.isAssignableFrom(LoginPasswordBundle::class.java)) {
          result.putParcelable("model", this.model as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoginPasswordBundle::class.java)) {
          result.putSerializable("model", this.model as Serializable?)
        } else {
          throw UnsupportedOperationException(LoginPasswordBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes keeps the two private action types from matching each other, even
      // when they hold equal models.
      if (other == null || this::class != other::class) return false

      other as ActionLoginFragmentToLoginPasswordFragment

      if (model != other.model) return false

      return true
    }

    /**
     * A null model hashes to 0 through Kotlin's nullable hashCode, which is consistent with equals
     * treating two null models as equal.
     */
    public override fun hashCode(): Int = model.hashCode()

    public override
 fun toString(): String =
        "ActionLoginFragmentToLoginPasswordFragment(model=$model)"
  }

  private class ActionLoginFragmentToSetPasswordFragment(
    public val `model`: SetPasswordBundle?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_setPasswordFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same rule as the login-password action: Parcelable wins, Serializable
        // comes next, and otherwise it throws.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionLoginFragmentToSetPasswordFragment

      if (model != other.model) return false

      return true
    }

    public override fun hashCode(): Int = model.hashCode()

    public override
 fun toString(): String =
        "ActionLoginFragmentToSetPasswordFragment(model=$model)"
  }
}
