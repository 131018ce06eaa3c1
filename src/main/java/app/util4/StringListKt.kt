/*
 * Trims each string and parses it as an Int, dropping entries that do not parse, so [" 7", "x"]
 * yields [7].
 */
package app.util4

fun List<String>.parseIntegers(): List<Int> {
    val result = mutableListOf<Int>()
    forEach {
        val number = try {
            it.trim().toInt()
        } catch (e: NumberFormatException) {
            null
        }
        if (number != null) {
            result += number
        }
    }
    return result
}
