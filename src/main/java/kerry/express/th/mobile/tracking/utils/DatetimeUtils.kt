/*
 * Converts between epoch-millisecond timestamps, Date objects and date strings in many fixed
 * patterns, and computes month and week boundaries and day differences relative to the current
 * time. Each function creates its own SimpleDateFormat or Calendar on every call, so no formatter
 * state is shared and no call order is required. Patterns without an explicit locale or zone use
 * the device defaults. Most parse failures are caught and mapped to a fallback: an empty string,
 * null, 0, -1, 500 or the input itself, depending on the function. Several functions are pairs:
 * one writes a pattern and another parses the same pattern back.
 */
package kerry.express.th.mobile.tracking.utils

import android.util.Log

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DatetimeUtils {

    companion object {

        /**
         * Formats epoch milliseconds as two-digit day, abbreviated month name in the default
         * locale and four-digit year, e.g. "05 Jan 2024"; any exception yields an empty string.
         */
        fun getDate(timeStamp: Long): String {
            return try {
                SimpleDateFormat("dd MMM yyyy").format(
                    Date(timeStamp))
            } catch (e: Exception) {
                ""
            }
        }

        fun getDateSlade(timeStamp: Long): String {
            return try {
                SimpleDateFormat("dd/MM/yyyy").format(Date(timeStamp))
            } catch (e: Exception) {
                ""
            }
        }

        fun getTime(timeStamp: Long): String {
            return try {
                // "hh" is the 12-hour field and "a" the AM/PM marker, so 13:05 becomes "01:05 PM"
                // in an English locale.
                SimpleDateFormat("hh:mm a").format(Date(timeStamp))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Uses the 12-hour field with no AM/PM marker, so 13:05 on 5 Jan 2024 prints as
         * "05-01-2024 01:05".
         */
        fun getDateTimeShort(timeStamp: Long): String {
            return try {
                SimpleDateFormat("dd-MM-yyyy hh:mm").format(Date(timeStamp))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Unlike its neighbours, this function has no catch. Long.toDateTime at the end of the
         * file delegates here.
         */
        fun getDateTime(timeStamp: Long): String {
            return SimpleDateFormat("dd/MM/yyyy hh:mm a").format(Date(timeStamp))
        }

        /**
         * "HH" is the 24-hour field. convertStringToDateForNoti parses this same pattern.
         */
        fun getCurrentDateTime(): String {
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return date.format(Date())
        }

        fun getCurrentDate(): String {
            val date = SimpleDateFormat("dd/MM/yyyy")
            return date.format(Date())
        }

        /**
         * Parses "dd/MM/yyyy HH:mm" in the default zone and returns null if parsing fails.
         * SimpleDateFormat is lenient by default, so "32/01/2024 10:00" rolls over to 1 Feb rather
         * than failing.
         */
        fun convertStringToDateTime(datetime: String): Date? {
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            var dateForReturn: Date? = null
            try {
                dateForReturn = dateFormat.parse(datetime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dateForReturn
        }

        /**
         * Parses a local timestamp without zone, e.g. "2024-01-05T10:30:00", in the device zone
         * and returns 0 on failure. parse(String) ignores trailing text, so ".123Z" after the
         * seconds is dropped rather than rejected.
         */
        fun convertStringToLong(datetime: String): Long{
            var returnedValue: Long =  0
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val mDate = sdf.parse(datetime)
                returnedValue = mDate.time
            } catch(e: Exception) {
                e.printStackTrace()
            }
            return  returnedValue
        }

        /**
         * Parses both strings with the same pattern and integer-divides the millisecond difference
         * by 86,400,000, which truncates toward zero. For example, "10/01/2024 08:00" minus
         * "08/01/2024 20:00" is 36 hours and gives 1. The result is negative when saveDateTime is
         * later, and -1 is returned on any exception.
         */
        fun getDatetimeDiffInDay(currentDateTime: String, saveDateTime: String): Long {
            var diff: Long = -1

            try {
                val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
                val date1 = dateFormat.parse(currentDateTime)
                val date2 = dateFormat.parse(saveDateTime)
                diff = (date1.time - date2.time) / (24 * 60 * 60 * 1000)
            } catch (e: Exception) {

            }

            return diff
        }

        /**
         * Adds months, then days, minutes and seconds, in that order, on a GMT calendar and
         * returns epoch millis. The order matters because month addition clamps the day: 31 Jan
         * 2024 plus 1 month is 29 Feb, and adding 1 day then gives 1 Mar. Adding days first would
         * give 1 Mar plus 1 month, which is 1 Apr.
         */
        fun getDate(
            indDate1: Date,
            iniMonth: Int,
            iniDayOffset: Int,
            iniMinutesOffset: Int,
            iniSecondsOffset: Int
        ): Long {
            val rcvCalendar =
                Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val formatter: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US)
            formatter.timeZone = rcvCalendar.timeZone
            rcvCalendar.time = indDate1
            rcvCalendar.add(Calendar.MONTH, iniMonth)
            rcvCalendar.add(Calendar.DAY_OF_MONTH, iniDayOffset)
            rcvCalendar.add(Calendar.MINUTE, iniMinutesOffset)
            rcvCalendar.add(Calendar.SECOND, iniSecondsOffset)
            return rcvCalendar.time.time
        }

        /**
         * The month is shifted back before the day is set to 1. On 15 Mar 2024 this returns
         * "20240101".
         */
        fun getpreviousLastMonth(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -2)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return dateFormat.format(calendar.time)
        }

        /**
         * getActualMaximum is read after the two-month shift, so it reflects that month's length.
         * On 10 Apr 2024 this returns "20240229".
         */
        fun getLastDayOfPreviousLastMonth(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -2)
            calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return dateFormat.format(calendar.time)
        }

        /**
         * On 15 Mar 2024 this returns "20240201".
         */
        fun getLastMonth(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return dateFormat.format(calendar.time)
        }

        /**
         * On 31 Mar 2024, the -1 month step first clamps the date to 29 Feb, and the maximum then
         * gives "20240229".
         */
        fun getLastDayOfLastMonth(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            return dateFormat.format(calendar.time)
        }

        fun getFirstDayThisMonth(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return dateFormat.format(calendar.time)
        }

        /**
         * DAY_OF_WEEK 1 is Calendar.SUNDAY. The calendar resolves it within the current week, and
         * that week's bounds depend on the default locale's first day of the week, so the Sunday
         * chosen can be before or after today.
         */
        fun getFirstDayThisWeek(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_WEEK, 1)
            return dateFormat.format(calendar.time)
        }

        /**
         * DAY_OF_WEEK 7 is Calendar.SATURDAY. The same locale-dependent week resolution applies as
         * in getFirstDayThisWeek.
         */
        fun getLastDayThisWeek(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_WEEK, 7)
            return dateFormat.format(calendar.time)
        }

        fun getTodayDate(): String{
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            val calendar = Calendar.getInstance()
            return dateFormat.format(calendar.time)
        }

        /**
         * Writes the pattern that getLongFromDateString parses back.
         */
        fun getTodayDateSave(): String{
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
            val calendar = Calendar.getInstance()
            return dateFormat.format(calendar.time)
        }

        /**
         * Writes the pattern that getLongFromDateTimeString parses back.
         */
        fun getTodayDateTimeSave(): String{
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            val calendar = Calendar.getInstance()
            return dateFormat.format(calendar.time)
        }

        /**
         * Returns the current epoch milliseconds.
         */
        fun getUpdateDateTime(): Long{
            val calendar = Calendar.getInstance()
            return calendar.time.time
        }

        /**
         * Only ParseException is caught here. An unparseable string yields 0.
         */
        fun getLongFromDateString(datetime: String): Long{
            var dateForReturn:Long = 0
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
            try {
                val date = dateFormat.parse(datetime)
                dateForReturn = date.time
            }
            catch (e: ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        fun getLongFromDateTimeString(datetime: String): Long{
            var dateForReturn:Long = 0
            val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
            try {
                val date = dateFormat.parse(datetime)
                dateForReturn = date.time
            }
            catch (e: ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Writes the same pattern that convertStringToDateTime and getDatetimeDiffInDay parse.
         */
        fun getTodayDateDashboardSave(): String{
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            val calendar = Calendar.getInstance()
            return dateFormat.format(calendar.time)
        }

        /**
         * Parses "yyyyMMdd" and builds the day without a leading zero, the full Thai month name
         * and the year plus 543. For example, "20240105" becomes "5 <month> 2567". On a parse
         * failure the result is an empty string.
         */
        fun getDateFromTimeStampThai(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val monthFormat = SimpleDateFormat("MMMM", Locale("th", "TH"))
                val postDate = dateFormat.parse(timestamp)
                android.util.Log.e("time",timestamp.toString())

                // The month formatter uses the default zone, as does the Calendar the day and
                // year come from.
                monthFormat.timeZone = TimeZone.getDefault()
                val cal = Calendar.getInstance()
                cal.time = postDate
                // Year is shown in the Thai Buddhist Era (Gregorian + 543)
                return String.format("${cal.get(Calendar.DAY_OF_MONTH)} ${monthFormat.format(
                    postDate
                )} ${cal.get(Calendar.YEAR) + 543}")
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Parses "yyyyMMdd" and returns English output, e.g. "20240105" becomes "05 January 2024".
         * On failure it returns an empty string.
         */
        fun getDateFromTimeStampEnglish(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val postDate = dateFormat.parse(timestamp)
                val monthFormat = SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN"))
                return monthFormat.format(postDate)
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Does the same as getDateFromTimeStampThai, but the input is "dd MMM yyyy", such as the
         * output of getDate or getBookingCreatedDateChangeFormat. The month abbreviation is parsed
         * in the default locale, so it must match that locale's names.
         */
        fun convertDateTimeToTH(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val monthFormat = SimpleDateFormat("MMMM", Locale("th", "TH"))
                val postDate = dateFormat.parse(timestamp)
                android.util.Log.e("time",timestamp.toString())
                val cal = Calendar.getInstance()
                cal.time = postDate
                return String.format("${cal.get(Calendar.DAY_OF_MONTH)} ${monthFormat.format(
                    postDate
                )} ${cal.get(Calendar.YEAR) + 543}")
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Parses "dd MMM yyyy" in the default locale and reformats with the full English month
         * name, e.g. "05 Jan 2024" becomes "05 January 2024".
         */
        fun convertDateTimeToEN(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            try {
                val postDate = dateFormat.parse(timestamp)
                val monthFormat = SimpleDateFormat("dd MMMM yyyy", Locale("en", "EN"))
                return monthFormat.format(postDate)
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Converts "20240105" to "05/01/2024". On failure it returns an empty string.
         */
        fun newConvertDateTimeToEN(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val postDate = dateFormat.parse(timestamp)
                val monthFormat = SimpleDateFormat("dd/MM/yyyy", Locale("en", "EN"))
                return monthFormat.format(postDate)
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Keeps the two-digit day and month and shifts the year by 543, so "20240105" becomes
         * "05/01/2567".
         */
        fun newConvertDateTimeToThai(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val monthFormat = SimpleDateFormat("MM", Locale("th", "TH"))
                val dayFormat = SimpleDateFormat("dd", Locale("th", "TH"))
                val postDate = dateFormat.parse(timestamp)
                android.util.Log.e("time",timestamp.toString())
                monthFormat.timeZone = TimeZone.getDefault()
                val cal = Calendar.getInstance()
                cal.time = postDate
                return String.format("${dayFormat.format(postDate)}/${monthFormat.format(postDate)}/${cal.get(Calendar.YEAR) + 543}")
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * Returns only the two-digit month, e.g. "20240105" becomes "01".
         */
        fun convertTransactionDateToMonth(timestamp: String) : String{
            var dateForReturn = ""
            val dateFormat = SimpleDateFormat("yyyyMMdd")
            try {
                val postDate = dateFormat.parse(timestamp)
                val format1 = SimpleDateFormat("MM", Locale.US)
                return format1.format(postDate)
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * On a parse failure the input is returned unchanged. On success, "2024-01-05T10:30:00"
         * becomes "20240105".
         */
        fun convertNewTransactionDateDashBoard(timestamp: String) : String{
            var dateForReturn = timestamp
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val postDate = dateFormat.parse(timestamp)
                val format1 = SimpleDateFormat("yyyyMMdd", Locale.US)
                return format1.format(postDate)
            }  catch (e:ParseException){
                e.printStackTrace()
            }
            return  dateForReturn
        }

        /**
         * The current date is formatted and then re-parsed with "yyyy-MM-dd", which drops its time
         * of day, so the result counts calendar days. For example, a status of "2024-01-03"
         * against 5 Jan 15:00 gives 2. Any exception returns 500.
         */
        fun getDatetimeDiffInTwoDay(statusDateTime: String, currentDateTime: Date): Long {
            var diff: Long = 500

            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                val date1 = dateFormat.parse(dateFormat.format(currentDateTime))
                val date2 = dateFormat.parse(statusDateTime)
                diff = (date1.time - date2.time) / (24 * 60 * 60 * 1000)

            } catch (e: Exception) {

            }

            return diff
        }

        /**
         * Does the same calendar-day computation as getDatetimeDiffInTwoDay, but returns -1 when
         * anything fails.
         */
        fun getDatetimeDiffDay(statusDateTime: String, currentDateTime: Date): Long {
            var diff: Long = -1

            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                val date1 = dateFormat.parse(dateFormat.format(currentDateTime))
                val date2 = dateFormat.parse(statusDateTime)
                diff = (date1.time - date2.time) / (24 * 60 * 60 * 1000)

            } catch (e: Exception) {

            }

            return diff
        }

        /**
         * A null or unparseable argument fails inside the try block, so the function returns null.
         */
        fun convertStringToDate(datetime: String?): Date? {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            var dateForReturn: Date? = null
            try {
                dateForReturn = dateFormat.parse(datetime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dateForReturn
        }

        /**
         * Parses the space-separated pattern that getCurrentDateTime writes. Null or bad input
         * returns null.
         */
        fun convertStringToDateForNoti(datetime: String?): Date? {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            var dateForReturn: Date? = null
            try {
                dateForReturn = dateFormat.parse(datetime)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return dateForReturn
        }

        /**
         * Builds today at 22:00:00 in the default zone, keeping the current milliseconds, and
         * returns true only while now is before it. From 22:00 until midnight the result is false,
         * and from 00:00 it is true again.
         */
        fun isCallAvailableTime(): Boolean{
            val currentTimeDate = Date()

            val date = SimpleDateFormat("HH:mm:ss")

            val callTime = Calendar.getInstance()
            callTime.set(Calendar.HOUR_OF_DAY, 22)
            callTime.set(Calendar.MINUTE, 0)
            callTime.set(Calendar.SECOND, 0)

            Log.e("calltime", "callTime ${date.format(callTime.time)}")
            Log.e("calltime", "currentTime ${date.format(currentTimeDate)}")
            Log.e("calltime", currentTimeDate.before(callTime.time).toString())

            return currentTimeDate.before(callTime.time)
        }

        /**
         * On failure, including null input, this returns the argument itself. On success,
         * "2024-01-05T10:30:00" becomes "05 Jan 2024" in an English default locale.
         */
        fun getBookingCreatedDateChangeFormat(datetime: String?): String?{
            var dateForReturn = datetime
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            try {
                val postDate = dateFormat.parse(datetime)
                val monthFormat = SimpleDateFormat("dd MMM yyyy")
                return monthFormat.format(postDate)
            }  catch (e:Exception){
                e.printStackTrace()
            }
            return  dateForReturn
        }

    }


}

/**
 * Uses the "dd/MM/yyyy hh:mm a" pattern and, like getDateTime, catches no exceptions.
 */
fun Long.toDateTime(): String = DatetimeUtils.getDateTime(this)

/**
 * Uses the 24-hour field with an abbreviated month, e.g. "05 Jan 2024 13:05", in the default
 * locale and zone.
 */
fun Long.toDateFull(): String = SimpleDateFormat("dd MMM yyyy HH:mm").format(Date(this))
