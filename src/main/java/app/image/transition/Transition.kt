package app.image.transition

import n6.h_2

/**
 * Applies a transition to a new drawable.
 */
interface Transition {
    interface Factory {
        /** Create a transition for [target] and [request]. */
        fun create(target: DrawableTarget, request: h_2): Transition

        /**
         * Shared default for callers that want no animation; CrossfadeTransition.Factory falls
         * back to it.
         */
        companion object {
            /** A factory whose transitions apply the result immediately. */
            @JvmField val NONE: Factory = ImmediateTransition.ImmediateTransitionFactory()
        }
    }

    /** Start the transition to the result's drawable. */
    fun transition()
}
