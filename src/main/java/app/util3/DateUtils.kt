/*
 * Converts between the app's date-string layouts (compact yyyyMMdd, slash, dash, ISO-like and dd
 * MMM yyyy), epoch millis and Date values. It also derives month boundaries, ages and day counts
 * from the device clock. Every method builds its own SimpleDateFormat and Calendar on each call,
 * so there is no shared state and no call order to respect. Patterns given without an explicit
 * Locale use the device default locale and time zone, so the same text can yield different millis
 * on devices set to different zones. Most failures end in a fallback value (empty string, 0, -1,
 * 500, null or the raw input) rather than an exception.
 */
package app.util3

import android.util.Log
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds only a companion object, so callers use DateUtils.methodName() without creating an
 * instance.
 */
class DateUtils {

    companion object {

        /**
         * Formats now as dd-MM-yyyy and parses that text back, which drops the hours, minutes,
         * seconds and millis. The result is local midnight at the start of today; the 0 fallback
         * is the epoch itself.
         */
        fun todayMillis(): Long {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val calendar: Calendar = Calendar.getInstance()
            return try {
                val today = sdf.parse(sdf.format(calendar.timeInMillis)).time
                today
            } catch (e: ParseException) {
                e.printStackTrace()
                0
            }
        }

        /**
         * As the set calls show, the first argument is used as the year, the second as a
         * zero-based Calendar month and the third as the day of month. The age starts as the
         * difference in years and loses one when this year's birthday is still ahead.
         */
        fun ageInYears(birthday: Int, birthmonth: Int, username: Int): Int {
            val dob: Calendar = Calendar.getInstance()
            val today: Calendar = Calendar.getInstance()
            dob.set(Calendar.YEAR, birthday)
            dob.set(Calendar.MONTH, birthmonth)
            dob.set(Calendar.DAY_OF_MONTH, username)
            var age: Int = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            // Same month: the day decides, e.g. a birth day of 20 with today's day 10 takes one
            // off a year difference of 30, giving 29.
            if (today.get(Calendar.MONTH) === dob.get(Calendar.MONTH)) {
                if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                    age--
                }
            } else if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                age--
            }
            return age
        }

        /**
         * Today in compact yyyyMMdd, the layout the compact* converters below parse.
         */
        fun getDateNow(): String {
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val currentDate = dateFormat.format(Calendar.getInstance().time)
            return currentDate
        }

        /**
         * Current local time in the layout that parseSlashDateTime, slashDateTimeToMillis and
         * daysBetweenSlashDates read back.
         */
        fun currentDateTimeSlash(): String {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            return dateFormat.format(Calendar.getInstance().time)
        }

        fun currentDateTimeDash(): String {
            val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            return sdf.format(Calendar.getInstance().time)
        }

        /**
         * Steps back two months (Calendar carries the year over when needed) and then pins the day
         * to 1; the time of day stays but is not printed.
         */
        fun firstDayOfTwoMonthsAgo(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            val lastDayOfMonth: Calendar = Calendar.getInstance()
            lastDayOfMonth.add(Calendar.MONTH, -2)
            lastDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
            return dateFormat.format(lastDayOfMonth.time) // 20160705
        }


        /**
         * Builds a Calendar for today at 22:00:00 local time and tests whether the current instant
         * comes before it. MILLISECOND is left at now's value, so the cutoff falls a fraction of a
         * second after 22:00:00.
         */
        fun isBeforeTenPm(): Boolean {

            val realTimeNow = Date()
            val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
            val callTimeCalendar: Calendar = Calendar.getInstance()
            callTimeCalendar.set(Calendar.HOUR_OF_DAY, 22)
            callTimeCalendar.set(Calendar.MINUTE, 0)
            callTimeCalendar.set(Calendar.SECOND, 0)
            // These three lines log at error level under the calltime tag on every call.
            Log.e("calltime","callTime ${timeFormat.format(callTimeCalendar.time)}")
            Log.e("calltime","currentTime ${timeFormat.format(realTimeNow)}")
            Log.e("calltime",realTimeNow.before(callTimeCalendar.time).toString())
            return if (realTimeNow.before(callTimeCalendar.time)) {
                true
            } else {
                false
            }
        }

        /**
         * Rewrites compact yyyyMMdd as dd/MM/yyyy. Parsing is lenient by default, so an
         * out-of-range month or day rolls into the next month or year instead of failing; text
         * that does not parse gives an empty string.
         */
        fun compactToSlashDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val date = dateFormat.parse(timestamp) // 20160705
                val gmt: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("en", "EN"))
                return gmt.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }


        /**
         * Builds day/month/year by hand: the day and month come from Thai-locale formatters, while
         * the year is read from a Calendar and then shifted.
         */
        fun compactToBuddhistDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val month: DateFormat = SimpleDateFormat("MM", Locale("th", "TH"))
                val dateNumber: DateFormat = SimpleDateFormat("dd", Locale("th", "TH"))
                val date = dateFormat.parse(timestamp) // 20160705
                // Logs every input at error level under the time tag.
                Log.e("time", timestamp.toString())
                // Copies the parser's zone onto the month formatter so the month is printed in the
                // zone the text was read in.
                month.timeZone = dateFormat.timeZone
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                // Thai Buddhist Era year = Gregorian year + 543
                val convertTime = dateNumber.format(date) + "/" + month.format(date) + "/" + (calendar.get(Calendar.YEAR) + 543).toString()
                return String.format(convertTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Reads dd MMM yyyy with the default locale's month abbreviations and writes the full
         * English month name. Input whose abbreviations do not match the device language fails to
         * parse and returns empty.
         */
        fun toLongMonthDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val date = dateFormat.parse(timestamp)
                val gmt: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN"))
                return gmt.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Same layout in and out, re-emitted with English month abbreviations, so text written
         * with default-locale abbreviations comes back in English and an overflowing day is
         * normalized by lenient parsing.
         */
        fun normalizeDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val date = dateFormat.parse(timestamp)
                val gmt: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale("en", "EN"))
                return gmt.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Reads dd MMM yyyy with default-locale abbreviations. The output is an unpadded day, the
         * full Thai month name and the Buddhist-era year, separated by spaces.
         */
        fun compactToThaiLongMonthDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val month: DateFormat = SimpleDateFormat("MMMM", Locale("th", "TH"))
                val date = dateFormat.parse(timestamp)
                Log.e("time", timestamp.toString())
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                val convertTime = calendar.get(Calendar.DATE).toString() + " " + month.format(date) + " " + (calendar.get(Calendar.YEAR) + 543).toString()
                return String.format(convertTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Same as the method above, but with the abbreviated Thai month name.
         */
        fun compactToThaiShortMonthDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val month: DateFormat = SimpleDateFormat("MMM", Locale("th", "TH"))
                val date = dateFormat.parse(timestamp)
                Log.e("time", timestamp.toString())
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                val convertTime = calendar.get(Calendar.DATE).toString() + " " + month.format(date) + " " + (calendar.get(Calendar.YEAR) + 543).toString()
                return String.format(convertTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Reads yyyy-MM-ddTHH:mm:ss; DateFormat.parse ignores any trailing text such as a zone
         * suffix. The date is reduced to compact yyyyMMdd and passed to compactToThaiShortDate
         * when the language from LocaleHelper contains th, otherwise to compactToDayMonthYear.
         */
        fun isoToLocalDate(s: String?): String {

            if (s.isNullOrEmpty()) return ""

            // Starts as the input so that a parse failure returns the raw text rather than an
            // empty string.
            var dateToReturn = s

            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val date: Date = isoFormat.parse(s)
                val dateFormat = SimpleDateFormat("yyyyMMdd")
                val dateInput = dateFormat.format(date)

                dateToReturn = if (LocaleHelper.getLanguage().contains("th")) {
                    compactToThaiShortDate(dateInput)
                } else {
                    compactToDayMonthYear(dateInput)
                }

            } catch (e: ParseException) {
                e.printStackTrace()

            }
            return dateToReturn
        }

        /**
         * Expects a space, not T, between the date and time. The output has a two-digit year and
         * no seconds, and on failure the input comes back unchanged.
         */
        fun isoToShortDateTime(s: String?): String {
            if (s.isNullOrEmpty()) return ""
            var dateToReturn = s
            val isoFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val date: Date = isoFormat.parse(s)
                val dateFormat = SimpleDateFormat("dd/MM/yy HH:mm")
                dateToReturn = dateFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()

            }
            return dateToReturn
        }

        /**
         * Local HH:mm of an epoch-millis value.
         */
        fun formatTime(timeMillis: Long): String {
            return try {
                val dateFormat = SimpleDateFormat("HH:mm")
                dateFormat.format(Date(timeMillis))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Unlike the other compact converters, a parse failure here returns the input as is rather
         * than an empty string.
         */
        fun isoToCompactDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val date = dateFormat.parse(timestamp) // 20160705
                val gmt: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                return gmt.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return timestamp
            }
        }

        /**
         * Catches every Exception, not just ParseException, so any failure from parse yields null.
         */
        fun parseIsoDateTime(timestamp: String?): Date? {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            return try {
                dateFormat.parse(timestamp)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }


        /**
         * Inverse of currentDateTimeSlash; null when the text does not parse.
         */
        fun parseSlashDateTime(datetime: String): Date? {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            return try {
                dateFormat.parse(datetime)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Epoch millis of a local yyyy-MM-ddTHH:mm:ss string, read in the default time zone. A
         * failure gives 0, which callers cannot tell apart from the epoch itself.
         */
        fun isoToMillis(datetime: String): Long {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            return try {
                val date = dateFormat.parse(datetime)
                date.time
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }
        }


        /**
         * Two-digit month after lenient parsing, e.g. a month field of 13 rolls into the next year
         * and comes back as 01; empty on failure.
         */
        fun monthFromCompact(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val date = dateFormat.parse(timestamp) // 20160705
                val gmt: DateFormat = SimpleDateFormat("MM", Locale.US)
                return gmt.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        fun formatShortDateMillis(timeMillis: Long): String {
            return try {
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                //fix millis to 13 digit
                val finalDate = if (timeMillis.toString().length == 10) {
                    Date(timeMillis * 1000)
                } else {
                    Date(timeMillis)
                }
                dateFormat.format(finalDate)
            } catch (e: Exception) {
                ""
            }
        }


        /**
         * The output uses default-locale month abbreviations, so the dd MMM yyyy readers in this
         * class accept it back on the same device. On failure the input is returned.
         */
        fun isoToDayMonthYear(s: String?): String {
            if (s.isNullOrEmpty()) return ""
            var dateToReturn = s
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val date: Date = isoFormat.parse(s)
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                dateToReturn = dateFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()

            }
            return dateToReturn
        }

        /** Day and short Thai month of a date given as dd MMM yyyy; empty when it does not parse. */
        fun formatThaiDayMonth(dayMonthYear: String): String {
            return try {
                // The year is parsed but not printed, and pattern d prints the day without zero
                // padding.
                SimpleDateFormat("d MMM", Locale("th", "TH")).format(SimpleDateFormat("dd MMM yyyy").parse(dayMonthYear)!!)
            } catch (e: Exception) {
                ""
            }
        }

        /** Day and short English month of a date given as dd MMM yyyy; empty when it does not parse. */
        fun formatDayMonth(dayMonthYear: String): String {
            return try {
                SimpleDateFormat("d MMM", Locale("en", "EN")).format(SimpleDateFormat("dd MMM yyyy").parse(dayMonthYear)!!)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Uses default-locale month abbreviations, matching what formatDayMonth and the other dd
         * MMM yyyy readers expect on the same device.
         */
        fun formatDayMonthYear(millis: Long): String {
            return try {
                val dateFormat = SimpleDateFormat("dd MMM yyyy")
                dateFormat.format(Date(millis))
            } catch (e: Exception) {
                ""
            }
        }


        /**
         * Always uses English month abbreviations, whatever the device locale; isoToLocalDate uses
         * this for languages other than Thai.
         */
        fun compactToDayMonthYear(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val date = dateFormat.parse(timestamp) // 20160705
                val gmt: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale("en", "EN"))
                return gmt.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * isoToLocalDate uses this for Thai: unpadded day, short Thai month and Buddhist-era year.
         * Unlike compactToThaiLongDate, it does not log its input.
         */
        fun compactToThaiShortDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val month: DateFormat = SimpleDateFormat("MMM", Locale("th", "TH"))
                val date = dateFormat.parse(timestamp)
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                val convertTime = calendar.get(Calendar.DATE).toString() + " " + month.format(date) + " " + (calendar.get(Calendar.YEAR) + 543).toString()
                return String.format(convertTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Variant of compactToThaiShortDate with the full Thai month name; it also logs every
         * input.
         */
        fun compactToThaiLongDate(timestamp: String): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val month: DateFormat = SimpleDateFormat("MMMM", Locale("th", "TH"))
                val date = dateFormat.parse(timestamp) // 20160705
                Log.e("time", timestamp.toString())
                month.timeZone = dateFormat.timeZone
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = date
                val convertTime = calendar.get(Calendar.DATE).toString() + " " + month.format(date) + " " + (calendar.get(Calendar.YEAR) + 543).toString()
                return String.format(convertTime)
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }

        /**
         * Whole days from saveDateTime to currentDateTime, with -1 returned when either fails to
         * parse. Long division truncates toward zero, so 47 hours gives 1, and a saved time later
         * than the current one gives 0 or a negative count.
         */
        fun daysBetweenSlashDates(currentDateTime: String, saveDateTime: String): Long {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            return try {
                val currentDate = dateFormat.parse(currentDateTime)
                val saveDate = dateFormat.parse(saveDateTime)
                val diff = currentDate.time - saveDate.time
                // 60 * 60 * 1000 * 24 = 86400000 millis per day.
                diff / (60L * 60 * 1000 * 24)
            } catch (e: Exception) {
                -1
            }
        }

        /**
         * Formats currentDateTime as yyyy-MM-dd and parses it back so that both sides sit at local
         * midnight, which makes this a count of calendar days. A status at 23:00 yesterday,
         * counted at 01:00 today, gives 1. statusDateTime must begin with yyyy-MM-dd; any trailing
         * time text is ignored by parse.
         */
        fun daysSinceStatus(statusDateTime: String, currentDateTime: Date): Long {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormat.format(currentDateTime)
            return try {
                val currentDate = dateFormat.parse(date)
                val saveDate = dateFormat.parse(statusDateTime)
                val diff = currentDate.time - saveDate.time
                diff / (60L * 60 * 1000 * 24)
            } catch (e: Exception) {
                // Returned when either string does not parse.
                500
            }
        }

        /**
         * Sets day 1 of the current month and keeps the time of day, which the yyyyMMdd output
         * drops.
         */
        fun firstDayOfMonthCompact(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            val lastDayOfMonth: Calendar = Calendar.getInstance()
            lastDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
            return dateFormat.format(lastDayOfMonth.time)
        }

        /**
         * Inverse of isoToMillis on the same device zone, written without a zone suffix.
         */
        fun formatIsoDateTime(millis: Long): String {
            return try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(Date(millis))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Steps back a month first and only then reads getActualMaximum, so the last day is that
         * of the earlier month, e.g. 28 or 29 for February rather than the current month's length.
         */
        fun lastDayOfPreviousMonth(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            val lastDayOfMonth: Calendar = Calendar.getInstance()
            lastDayOfMonth.add(Calendar.MONTH, -1)
            lastDayOfMonth.set(Calendar.DAY_OF_MONTH, lastDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
            return dateFormat.format(lastDayOfMonth.time) // 20160705
        }

        /**
         * Same as lastDayOfPreviousMonth, but two months back.
         */
        fun lastDayOfTwoMonthsAgo(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            val lastDayOfMonth: Calendar = Calendar.getInstance()
            lastDayOfMonth.add(Calendar.MONTH, -2)
            lastDayOfMonth.set(Calendar.DAY_OF_MONTH, lastDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
            return dateFormat.format(lastDayOfMonth.time) // 20160705
        }


        /**
         * Together with lastDayOfPreviousMonth, this gives the previous month's yyyyMMdd range.
         */
        fun firstDayOfPreviousMonth(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
            val lastDayOfMonth: Calendar = Calendar.getInstance()
            lastDayOfMonth.add(Calendar.MONTH, -1)
            lastDayOfMonth.set(Calendar.DAY_OF_MONTH, 1)
            return dateFormat.format(lastDayOfMonth.time) // 20160705
        }

        /**
         * Like parseSlashDateTime, but returns epoch millis, or 0 when parsing fails.
         */
        fun slashDateTimeToMillis(datetime: String): Long {
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            return try {
                val date = dateFormat.parse(datetime)
                date.time
            } catch (e: ParseException) {
                e.printStackTrace()
                0L
            }
        }
    }
}
