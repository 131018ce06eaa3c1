/*
 * Returns offset minus a Transition's computed value, as a Float.
 */
package transition

object TransitionUtil {
    fun phaseDelta(first: Int, second: Int, third: Int, fourth: Int, offset: Int, fifth: Int, transition: Transition, sixth: Int): Float {
        // compute receives first, fourth, second, third, fifth, sixth in that order; with
        // StartTransition the result is offset itself.
        return offset.toFloat() - transition.compute(first, fourth, second, third, fifth, sixth)
    }
}
