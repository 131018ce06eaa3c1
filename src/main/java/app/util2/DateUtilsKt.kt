/*
 * Converts date strings and timestamps between patterns and locales, and builds derived values
 * such as days ago, tomorrow at 10:00 and Thai Buddhist years. The reformat helpers return an
 * empty string for null or empty input, and most helpers catch parse or format errors instead of
 * throwing. Several read the app language through LanguageUtils, so output changes when the user
 * switches to Thai.
 */
package app.util2

import android.os.Build
import co.th.common.utils.language.LanguageUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.chrono.ThaiBuddhistChronology
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reformat date string from [oldPattern] to [newPattern]
 *
 * @return formatted date string; returns empty string if parsing of [oldPattern] fails
 */
fun String?.reformatDate(oldPattern: String, newPattern: String): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    // Parsing uses the device default locale while formatDate writes with the app locale, so month
    // names in the input must match the device language.
    return try {
        (SimpleDateFormat(oldPattern, Locale.getDefault())
            .parse(this) as Date)
            .formatDate(newPattern)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Formats the date with the app's current locale; returns empty string on failure
 */
fun Date.formatDate(pattern: String): String {
    return try {
        val locale = LanguageUtils.getLocale()
        SimpleDateFormat(pattern, locale).format(this)
    } catch (e: Exception) {
        ""
    }
}

fun String?.reformatDateWithLocale(
    oldPattern: String,
    newPattern: String,
    locale: Locale = Locale.getDefault(),
): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    return try {
        // From API 26 java.time is used, so oldPattern must include a time; a date-only pattern
        // fails LocalDateTime.parse and gives an empty string. Older devices use SimpleDateFormat
        // with no chronology switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localDateTime = LocalDateTime.parse(this, DateTimeFormatter.ofPattern(oldPattern))
            // Thai shifts the printed year by 543, e.g. 2024-01-05T10:00:00 with yyyy prints 2567.
            val formatter = if (locale.language == "th") {
                DateTimeFormatter
                    .ofPattern(newPattern)
                    .withLocale(locale)
                    .withChronology(ThaiBuddhistChronology.INSTANCE)
            } else {
                DateTimeFormatter
                    .ofPattern(newPattern)
                    .withLocale(locale)
            }
            localDateTime.format(formatter)
        } else {
            (SimpleDateFormat(oldPattern, Locale.getDefault())
                .parse(this) as Date)
                .let { SimpleDateFormat(newPattern, locale).format(it) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } ?: ""
}

fun String?.reformatLocalDateTime(
    newPattern: String,
    oldPattern: String = "yyyy-MM-dd'T'HH:mm:ss",
    locale: Locale = Locale.getDefault()
): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    return try {
        // No Buddhist chronology here, so Thai output keeps the Gregorian year.
        val localDateTime = LocalDateTime.parse(this, DateTimeFormatter.ofPattern(oldPattern))
        val formatter = if (locale.language == "th") {
            // A LocalDateTime has no instant, so the Bangkok zone does not shift the time; it only
            // fills zone letters in newPattern.
            DateTimeFormatter
                .ofPattern(newPattern)
                .withLocale(locale)
                .withZone(ZoneId.of("Asia/Bangkok"))

        } else {
            // The locale argument matters only for Thai; every other language prints in a fixed
            // English locale.
            DateTimeFormatter
                .ofPattern(newPattern)
                .withLocale(Locale("en", "EN"))
        }
        localDateTime.format(formatter)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } ?: ""
}

/**
 * Reformat date string from [oldPattern] to [newPattern]
 *
 * @return formatted date string; returns empty string if parsing of [oldPattern] fails
 */
fun String?.reformatDateLegacy(
    newPattern: String = "MMM dd,yyyy",
    oldPattern: String = "dd/MM/yyyy HH:mm",
): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    return try {
        val language = LanguageUtils
        // Parse and format both use the app locale, e.g. in English 05/01/2024 14:30 becomes Jan
        // 05,2024.
        val date = SimpleDateFormat(oldPattern, language.getLocale()).parse(this)
        val dateFormat = SimpleDateFormat(newPattern, language.getLocale())
        date?.let {
            dateFormat.format(it)

        } ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    } ?: ""
}

/**
 * @param days Number of days to subtract
 * @param pattern example: "MMM dd,yyyy"
 */
fun formatDateDaysAgo(days: Int, pattern: String): String {
    return try {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(pattern)
        // A negative DAY_OF_YEAR rolls across month and year ends, e.g. days 3 on 2 January gives
        // 30 December; negative days give a future date.
        calendar.add(Calendar.DAY_OF_YEAR, -days)
        val millis = calendar.timeInMillis

        dateFormat.format(Date(millis))
    } catch (e: Exception) {
        ""
    }
}

/**
 * @param date Function block with the variables as DAY, MONTH, YEAR as string
 * @receiver Date string in format yyyy-MM-dd'T'HH:mm:ss
 */
fun String?.splitDateParts(date: (day: String, month: String, year: String) -> Unit) {
    val allDate = this
        .reformatDate(
            oldPattern = "yyyy-MM-dd'T'HH:mm:ss",
            newPattern = "dd/MM/yyyy"
        )
        .split("/")
    // A failed reformat yields an empty string, which splits into one part, so the callback gets
    // 0, 0, 0; 2024-03-07T08:00:00 gives 07, 03, 2024.
    val parts = allDate.takeIf { it.size > 2 }

    parts?.let {
        date(parts[0], parts[1], parts[2])
    } ?: date("0", "0", "0")
}

fun Long.formatMillis(format: String): String {
    return try {
        val formatter = SimpleDateFormat(format)
        val formatted = formatter.format(Date(this))
        formatted
    } catch (e: Exception) {
        ""
    }
}


fun String?.tomorrowAt10Formatted(): String {
    // Only a yyyy-MM-dd receiver parses, and a full date-time throws since nothing catches it;
    // null or empty uses today. Example: 2024-03-07 becomes 2024-03-08T10:00:00.
    val date = this
        .takeIf { !it.isNullOrEmpty() }
        ?.let { LocalDate.parse(it) }
        ?: LocalDate.now()

    return date
        .plusDays(1)
        .atTime(10, 0)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
}

fun String.isDateToday(pattern: String): Boolean {
    return try {
        val dateToCompare = this
        val formatter = SimpleDateFormat(pattern)
        val currentDate = formatter.format(Date())
        // A plain string match against today in the same pattern, so 07/03/2024 matches dd/MM/yyyy
        // but other spellings of today give false.
        dateToCompare == currentDate

    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun String.toThaiBuddhistYear(
    pattern: String = "dd MMM yyyy"
): String {
    return try {
        // Only Thai changes the text; each branch splits on the pattern's separator and adds 543
        // to the year.
        if (this.isNotEmpty() && LanguageUtils.isThai()) {
            when(pattern) {
                "dd MMM yyyy" -> {
                    this.split(" ").let {
                        val year = it[2].toInt() + 543
                        "${it[0]} ${it[1]} $year"
                    }
                }

                "dd/MM/yyyy" -> {
                    this.split("/").let {
                        val year = it[2].toInt() + 543
                        "${it[0]}/${it[1]}/$year"
                    }
                }

                "MMM dd,yyyy",
                "MMMM dd,yyyy" -> {
                    this.split(",").let {
                        val year = it[1].toInt() + 543
                        "${it[0]},$year"
                    }
                }

                "dd MMM yyyy, HH:mm" -> {
                    // Example: 07 Mar 2024, 14:30 gives 07 Mar 2567, 14:30, the space before the
                    // time staying in it[1].
                    this.split(",").let {
                        val dates = it[0].split(" ")
                        val year = dates[2].toInt() + 543
                        "${dates[0]} ${dates[1]} $year,${it[1]}"
                    }
                }
                else -> { this }
            }
        } else { this }

    } catch (e: Exception) {
        // Missing parts or a non-numeric year, such as one with a leading space, return the input
        // unchanged.
        e.printStackTrace()
        this
    }
}
