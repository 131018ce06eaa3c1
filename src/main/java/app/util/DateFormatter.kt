/*
 * Converts date and time text between patterns, calendars, zones and locales. The SimpleDateFormat
 * helpers work in the device's default locale and zone, the java.time helpers convert from UTC to
 * Bangkok time, and the Joda helpers can switch between the ISO and Buddhist calendars.
 * convertDateFormat parses through parseDateTime in one calendar, moves the result to another
 * calendar and zone, then prints it. formatThaiDateTime drives it from the app language.
 */
package app.util

import co.th.common.utils.language.LanguageUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.jvm.Throws
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.chrono.BaseChronology
import org.joda.time.chrono.BuddhistChronology
import org.joda.time.chrono.ISOChronology
import org.joda.time.format.DateTimeFormat

object DateFormatter {

    /**
     * Default locale of the Joda paths, so month and day names there are read and written in Thai
     * unless the caller passes another locale.
     */
    private val THAI_LOCALE = Locale("th", "TH")

    /**
     * @return Date?
     */
    fun String.parseDate(pattern: String, locale: Locale = Locale.getDefault()): Date? {
        // A bad pattern or text that does not match gives null instead of throwing. Parsing is
        // lenient and may stop before trailing text.
        return try {
            SimpleDateFormat(pattern, locale).parse(this)
        } catch (e: RuntimeException) {
            null
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * @param pattern e.g., yyyyMMdd, dd/MM/yyyy, MMMM yyyy, ...
     * @param chronology e.g., ISOChronology (AD/Western/Gregorian Calendar) // Sample: '2010-10-08'
     *      BuddhistChronology (Buddhist calendars) // Sample: '2553-10-08'
     * @return DateTime?
     */
    fun String.parseDateTime(
        pattern: String = "yyyyMMdd",
        locale: Locale = THAI_LOCALE,
        zone: DateTimeZone? = DateTimeZone.UTC,
        chronology: BaseChronology = BuddhistChronology.getInstance(),
    ): DateTime? {
        // A null zone skips withZone. With the Buddhist default, year 2553 in the text is the same
        // instant as ISO 2010. Any failure yields null.
        return runCatching {
            DateTimeFormat.forPattern(pattern)
                .withLocale(locale)
                .withChronology(chronology)
                .run { zone?.let { withZone(it) } ?: this }
                .run { parseDateTime(this@parseDateTime) }
        }.getOrNull()
    }

    fun parseIsoDateTime(iso: String): LocalDateTime {
        // Only seconds precision with no offset or fraction parses; other text throws
        // DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        return LocalDateTime.parse(iso, formatter)
    }

    /**
     * The sign-up form's birthday (yyyy-MM-dd, Gregorian) as the loyalty club's create-member
     * request takes it; text that is no such date throws.
     */
    fun convertDateForRegisterNotKerry(date: String): String {
        // Strict parsing makes month 13 or day 32 throw ParseException rather than roll over.
        // Formatting the result back pads single-digit fields with a leading zero.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        return format.format(format.parse(date)!!)
    }

    /**
     * @param fromChronology calendar used to parse the date, ISO by default.
     * @param toChronology calendar used to format the result, Buddhist by default.
     * @return a formatted string
     */
    @JvmOverloads
    fun String?.convertDateFormat(
        pattern: String = "yyyyMMdd",
        toPattern: String = "yyyyMMdd",
        fromLocale: Locale = THAI_LOCALE,
        toLocale: Locale = THAI_LOCALE,
        zone: DateTimeZone? = DateTimeZone.UTC,
        toChronology: BaseChronology = BuddhistChronology.getInstance(),
        fromChronology: BaseChronology = ISOChronology.getInstance(),
    ): String {
        // With the defaults, ISO year 2010 is printed as 2553 in the same yyyyMMdd layout.
        // Unparseable text returns the input unchanged, and a null receiver returns an empty
        // string. An exception while converting or printing also falls back to the input.
        return runCatching {
            this
                ?.parseDateTime(
                    pattern = pattern,
                    locale = fromLocale,
                    zone = zone,
                    chronology = fromChronology,
                )
                ?.withChronology(toChronology)
                ?.withZone(zone)
                ?.toString(toPattern, toLocale)
                ?: this ?: ""
        }.getOrDefault(this) ?: ""
    }

    fun formatIsoDateTime(iso: String, format: String): String {
        // The country is the upper-cased language code, so th yields the locale th_TH.
        val languageCode = LanguageUtils.getLanguageCode()
        val country = LanguageUtils.getLanguageCode().uppercase()
        val locale = Locale(languageCode, country)

        // The input has no offset, so it is read as UTC and shown in Bangkok time, seven hours
        // ahead: 20:00:00 with pattern HH:mm prints 03:00.
        val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            .withZone(ZoneOffset.UTC) // ปรับ zone ตาม API เช่น UTC หรือ Asia/Bangkok

        val outputFormat = DateTimeFormatter.ofPattern(format, locale)
            .withZone(ZoneId.of("Asia/Bangkok")) // โซนเวลาของผู้ใช้ เช่น Asia/Bangkok

        val zonedDateTime = inputFormat.parse(iso)
        return outputFormat.format(zonedDateTime)
    }

    fun String.isoToDisplayDate(): String {
        // Both sides use the default zone, so the time is not shifted. Text that does not match
        // throws ParseException, and anything after the seconds is ignored.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = inputFormat.parse(this)
        return outputFormat.format(date)
    }

    @Throws(ParseException::class)
    fun String.isoToSlashDate(): String {
        // Same conversion as isoToDisplayDate.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = inputFormat.parse(this)
        return outputFormat.format(date)
    }

    fun String.isoDateToSlashDate(): String {
        // Unlike the other iso helpers here, bad input comes back unchanged instead of throwing.
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val date = inputFormat.parse(this)
            outputFormat.format(date)
        } catch (e: Exception) {
            this
        }
    }

    fun String.isoToShortDate(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val date = inputFormat.parse(this)
        return outputFormat.format(date)
    }

    fun String.formatThaiDateTime(): String {
        val detector = LanguageUtils
        val locale = detector.getLocale()
        // The offset in the parsed text is honored, and the result is printed at a fixed UTC+7.
        // Thai shows Buddhist years; other languages show ISO years. Text that does not match the
        // seven-digit-fraction pattern comes back unchanged.
        val zone = DateTimeZone.forOffsetHours(7)
        val chronology = if (detector.getLanguageCode() == "th")
            BuddhistChronology.getInstance() else ISOChronology.getInstance()
        return this.convertDateFormat(
            pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ",
            toPattern = "dd MMM yyyy, HH:mm",
            toLocale = locale,
            zone = zone,
            toChronology = chronology,
        )
    }

    fun String.isoToTimeOnly(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date = inputFormat.parse(this)
        return outputFormat.format(date)
    }

    fun String.isoToDateOnly(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date = inputFormat.parse(this)
        return outputFormat.format(date)
    }

    /**
     * A birth date as the date picker writes it, "dd/MM/yyyy", in the "yyyy-MM-dd" form the
     * loyalty sign-up sends; unparseable text throws ParseException.
     */
    fun formatBirthdateFallback(date: String): String {
        // The input format is lenient by default, so day 31 of a 30-day month rolls into the next
        // month instead of throwing.
        val inputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return outputFormat.format(inputFormat.parse(date)!!)
    }
}
