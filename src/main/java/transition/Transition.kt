/*
 * Declares a six-integer calculation that returns an Int; StartTransition ignores every argument,
 * returns 0 and prints as Start.
 */
package transition

interface Transition {
    fun compute(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int): Int

    object StartTransition : Transition {
        override fun compute(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int): Int = 0
        override fun toString(): String = "Start"
    }
}
