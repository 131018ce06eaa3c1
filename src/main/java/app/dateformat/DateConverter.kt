/*
 * Contract for reformatting date strings and parsing them into LocalDate values.
 */
package app.dateformat

import java.time.LocalDate

interface DateConverter {
    val pattern: String

    fun format2(iso: String, pattern: String, format: String): String
    fun parse2(iso: String, pattern: String): LocalDate
}
