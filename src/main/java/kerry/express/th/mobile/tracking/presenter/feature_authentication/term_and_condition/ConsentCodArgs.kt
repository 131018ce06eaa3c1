/*
 * Supplies the navigation action from the terms screen to onboarding. The companion factory wraps
 * one boolean in a private NavDirections whose arguments bundle carries it under the key
 * "isRegister", and equality, hashing and text form depend on that flag alone.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.term_and_condition

import android.os.Bundle
import androidx.navigation.NavDirections
import kerry.express.th.mobile.tracking.R

class ConsentCodArgs {
    private class ActionTermAndConditionFragmentToOnBoardingFragment(private val isRegister: Boolean) :
        NavDirections {
        override val actionId: Int get() = R.id.action_termAndConditionFragment_to_onBoardingFragment

        /**
         * A new Bundle is built on every read, so callers never share or mutate one instance.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isRegister", this.isRegister)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Compares runtime classes instead of using an is-check, so an instance of a subclass
            // never counts as equal.
            if (other?.javaClass != javaClass) return false

            other as ActionTermAndConditionFragmentToOnBoardingFragment

            if (isRegister != other.isRegister) return false

            return true
        }

        override fun hashCode(): Int {
            return isRegister.hashCode()
        }

        override fun toString(): String {
            return "ActionTermAndConditionFragmentToOnBoardingFragment(isRegister=$isRegister)"
        }
    }

    companion object {
        fun actionTermAndConditionFragmentToOnBoardingFragment(isRegister: Boolean): NavDirections =
            ActionTermAndConditionFragmentToOnBoardingFragment(isRegister)
    }
}
