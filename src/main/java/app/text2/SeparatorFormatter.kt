/*
 * Trims and appends a comma and space, so " a " becomes "a, "; null gives an empty string.
 */
package app.text2

fun String?.trimAndAppendComma(): String = this?.trim()?.let { "$it, " } ?: ""
