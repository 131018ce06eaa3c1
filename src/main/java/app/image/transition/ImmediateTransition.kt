/*
 * Sets the request's drawable on the target with no animation, and provides the factory that
 * Transition.Factory.NONE returns. The request type picks the target call: p_2 goes to target.a,
 * e_2 to target.c, and any other type sets nothing.
 */
package app.image.transition

import n6.e_2
import n6.h_2
import n6.p_2

/** A transition that immediately sets the new drawable on the screen. */
class ImmediateTransition(
    private val target: DrawableTarget,
    private val request: h_2
) : Transition {

    override fun transition() {
        when (request) {
            is p_2 -> target.a(request.a())
            is e_2 -> target.c(request.a())
        }
    }

    class ImmediateTransitionFactory : Transition.Factory {
        override fun create(target: DrawableTarget, request: h_2): Transition {
            return ImmediateTransition(target, request)
        }

        /**
         * Every instance compares equal because the factory holds no state, so hashCode uses the
         * class hash to stay consistent with equals.
         */
        override fun equals(other: Any?) = other is ImmediateTransitionFactory
        override fun hashCode() = ImmediateTransitionFactory::class.java.hashCode()
    }
}
