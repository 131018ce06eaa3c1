package app.image.transition

import coil.decode.DataSource
import i6.b_2
import n6.e_2
import n6.h_2
import n6.p_2

/**
 * An animated transition that crossfades between the previous drawable and
 * the new drawable.
 */
class CrossfadeTransition(
    private val target: DrawableTarget,
    private val request: h_2,
    val durationMillis: Int,
    val fadeIn: Boolean
) : Transition {

    /**
     * A zero or negative duration is rejected here as well as in Factory, since this class can be
     * built directly.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    /**
     * The outgoing drawable is target.drawable, captured before the target is replaced.
     */
    override fun transition() {
        val drawable = b_2(
            target.drawable,
            request.a(),
            request.b().J(),
            durationMillis,
            request !is p_2 || !request.d(),
            fadeIn
        )
        // Success results go to target.a and error results to target.c, the same split
        // ImmediateTransition uses.
        when (request) {
            is p_2 -> target.a(drawable)
            is e_2 -> target.c(drawable)
        }
    }

    /**
     * A factory that creates a [CrossfadeTransition] for [p_2]s whose data source
     * is not the memory cache.
     *
     * @param durationMillis The duration of the animation in milliseconds.
     */
    class Factory @JvmOverloads constructor(
        private val durationMillis: Int = 100,
        private val fadeIn: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Failed loads and memory-cache hits skip the fade, so cached images appear at once
         * without flicker.
         */
        override fun create(target: DrawableTarget, request: h_2): Transition {
            // No animation for failed loads or images served from the memory cache.
            if (request !is p_2 || request.c() == DataSource.MEMORY_CACHE) {
                return Transition.Factory.NONE.create(target, request)
            }

            return CrossfadeTransition(target, request, durationMillis, fadeIn)
        }

        /**
         * Equality covers both settings, so two factories with the same duration and fadeIn are
         * interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            return this === other || other is Factory &&
                durationMillis == other.durationMillis && fadeIn == other.fadeIn
        }

        /**
         * Example: 100 ms with fadeIn false gives 31 * 100 + false.hashCode().
         */
        override fun hashCode() = 31 * durationMillis + fadeIn.hashCode()
    }
}
