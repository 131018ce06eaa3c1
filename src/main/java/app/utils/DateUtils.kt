/*
 * Turns yyyy-MM-dd strings into short display text and computes an age in whole years. Both
 * formatting methods branch on the language from LanguageUtils.detector: "th" gets Thai-locale
 * output and any other value gets English. A parse failure is printed and leaves an empty result
 * instead of throwing. Each call builds its own SimpleDateFormat instances, so no formatter is
 * shared between calls.
 */
package app.utils

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.dateformat.DateConverter
import app.dateformat.DefaultDateConverter
import co.th.common.utils.language.LanguageUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.R

class DateUtils {
    companion object {
        /**
         * Returns the weekday name, replaced by a today or tomorrow label when the string exactly
         * equals the current or next local date.
         */
        fun formatRelativeDay(timestamp: String, context: Context?): String? {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            var dayName: String? = ""
            val language = LanguageUtils.detector.getLanguage()
            // The Thai branch returns fixed Thai labels for today and tomorrow, so context is not
            // used here.
            if (language == "th") {
                try {
                    val myFormat =
                        SimpleDateFormat("EEEE", Locale("th", "TH"))

                    // parse throws ParseException, caught below, and may ignore trailing text, so
                    // a value like yyyy-MM-ddTHH:mm still yields a weekday.
                    val date = dateFormat.parse(timestamp)!!
                    val cal = Calendar.getInstance()
                    cal.time = date

                    dayName = String.format(myFormat.format(cal.time))



                    dayName = dayName.replace("วัน", "")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }


                val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val tomorrow =  LocalDate.now().plusDays(1).toString()

                // These checks compare raw strings: "2024-5-3" can parse, yet it never equals the
                // zero-padded date. Both checks override the weekday name.
                if(timestamp == today){
                    dayName = "วันนี้"
                }

                if(timestamp == tomorrow){
                    dayName = "วันพรุ่งนี้"
                }

                return dayName
            } else {
                try {
                    val date = dateFormat.parse(timestamp)
                    val sdf = SimpleDateFormat("EEE", Locale("en", "EN"))
                    dayName = sdf.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val tomorrow= LocalDate.now().plusDays(1).toString()

                // With a null context, a match on today or tomorrow returns null instead of the
                // weekday name.
                if (timestamp == today) dayName = context?.getString(R.string.today)
                if (timestamp == tomorrow) dayName = context?.getString(R.string.tomorrow)

                return dayName
            }
        }

        /**
         * Returns the day of the month and the abbreviated month, so in English the fifth of March
         * becomes "5 Mar". Unparseable input gives an empty string.
         */
        fun formatDayMonth(timestamp: String): String {
            var dayMonth = ""
            val originalFormat = SimpleDateFormat("yyyy-MM-dd")
            val language = LanguageUtils.detector.getLanguage()
            if (language == "th") {
                try {
                    val targetFormat = SimpleDateFormat("d MMM", Locale("th", "TH"))

                    val originalDate: Date? = originalFormat.parse(timestamp)
                    val cal = Calendar.getInstance()
                    cal.time = originalDate!!
                    dayMonth = String.format(targetFormat.format(cal.time))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return dayMonth
            } else {
                try {
                    val date = originalFormat.parse(timestamp)
                    val sdf = SimpleDateFormat("d MMM", Locale("en", "EN"))
                    dayMonth = sdf.format(date)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                return dayMonth
            }
        }

        /**
         * On Android, LocalDate and ChronoUnit need API 26.
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        fun calculateAge(birthDay: String): Int {
            val dateConverter: DateConverter = DefaultDateConverter()
            val birthDay = dateConverter.parse2(birthDay, dateConverter.pattern)
            val currentDay = LocalDate.now()
            // YEARS.between counts only completed years, so a birthday one day short of its 24th
            // anniversary gives 23, and a birthday in the future gives a negative count.
            val years: Long = ChronoUnit.YEARS.between(birthDay, currentDay)

            return years.toInt()
        }
    }
}
