/*
 * Reformats or parses date strings: the input is read with a plain pattern, and output is written
 * in the locale from LanguageUtils, with Buddhist-era years when the default locale language is
 * Thai.
 */
package app.dateformat

import co.th.common.utils.language.LanguageUtils
import java.time.LocalDate
import java.time.chrono.Chronology
import java.time.chrono.IsoChronology
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Locale

class DefaultDateConverter: DateConverter {
    override val pattern = "yyyy-MM-dd'T'HH:mm:ss"

    private val locale : Locale
    private val chronology : Chronology

    init {
        // Locale and chronology are fixed once when the instance is built, so a later language
        // change needs a new converter.
        locale = LanguageUtils.getLocale()
        // Thai system language shows Buddhist-era years
        chronology = if (Locale.getDefault().language == "th") ThaiBuddhistChronology.INSTANCE else IsoChronology.INSTANCE
    }

    override fun format2(iso: String, pattern: String, format: String): String {
        // An empty input returns an empty string instead of failing to parse.
        if (iso.isEmpty()) return ""

        val sourceFormatter = DateTimeFormatter.ofPattern(pattern)

        val targetFormatter = DateTimeFormatter.ofPattern(format, locale)
            .withChronology(chronology)

        val temporalAccessor = sourceFormatter.parse(iso)

        return targetFormatter.format(temporalAccessor)
    }

    override fun parse2(iso: String, pattern: String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return LocalDate.parse(iso, formatter)
    }
}
