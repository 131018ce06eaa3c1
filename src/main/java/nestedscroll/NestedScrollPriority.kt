/*
 * Inline Int wrapper whose private constructor limits instances to the companion constants; Low is
 * 1, Medium 2, and HighAlias equals High.
 */
package nestedscroll

@JvmInline
value class NestedScrollPriority private constructor(private val value: Int) {
    companion object {
        val Low = NestedScrollPriority(1)

        val Medium = NestedScrollPriority(2)

        // Shares the value of Low.
        val High = Low

        private val MediumAlias = Medium

        private val Highest = NestedScrollPriority(3)

        private val HighAlias = High
    }
}
