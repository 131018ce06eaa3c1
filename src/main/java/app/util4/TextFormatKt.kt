/*
 * Builds indented text lines, each prefixed with two tabs and ended by the platform line
 * separator.
 */
package app.util4

val lineSeparator = System.getProperty("line.separator")

fun Any?.formatValue(): String {
    return "\t\t${this ?: "null"}$lineSeparator"
}

fun Set<Any?>.formatSet(): String {
    val result = StringBuilder()
    // Appends the mapped List itself, so the output keeps the List's brackets and comma separators
    // around the indented items.
    result.append(map { lineSeparator + "\t\t" + it })
    result.append(lineSeparator)
    return result.toString()
}
