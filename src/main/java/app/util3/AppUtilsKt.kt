/*
 * Helpers for the app's screens: toasts, drawables, hiding the keyboard, number and date
 * formatting, and picking subdistrict text out of a free-form address. Each function stands alone
 * and keeps no shared state. The formatters use the default locale unless a locale is passed in.
 * The date helpers treat a 10-digit Long as seconds and any other length as milliseconds. The two
 * extractAddress functions return "" when the regex finds nothing, and findSubdistrictsByZipcode
 * returns null when nothing matches.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import me.xdrop.fuzzywuzzy.FuzzySearch
import me.xdrop.fuzzywuzzy.ratios.SimpleRatio
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName
import kerry.express.th.mobile.tracking.application.MainApplication
import kotlin.math.ln
import kotlin.math.pow

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Double.formatCompactNumber(): String {
    var number = this
    val df = DecimalFormat("###.#")
    // DOWN truncates rather than rounds, so 1999.0 becomes "1.9K" rather than "2K".
    df.roundingMode = RoundingMode.DOWN

    return if (number < 1000) df.format(number)
    else {
        // The exponent picks the suffix. For 1500.0, ln(1500)/ln(1000) is about 1.06, so exp is 1,
        // the value becomes 1.5 and the suffix is "KMGTPE"[0], giving "1.5K".
        var exp = (ln(number) / ln(1000.0)).toInt()
        "${df.format(number / 1000.0.pow(exp.toDouble()))}${"KMGTPE"[exp - 1]}"
    }
}

fun extractAddress(address: String, regxFormat: String): String {
    var subDistrict = ""

    val pattern = regxFormat.toRegex()
    val pattern2 = "\\s|\n".toRegex()

    val match = pattern.find(address)
    if (match != null) {
        // idx is the first character after the match.
        val idx = match.range.last + 1
        val addressLeft = address.substring(idx)

        // The match is extended up to the next whitespace or newline. For the regex "T\\." and the
        // address "12 T.Bangna Rd", the left part is "Bangna Rd" and the result is "T.Bangna".
        val finder2 = pattern2.find(addressLeft)
        if (finder2 != null) {
            subDistrict =
                match.groupValues[0] + address.substring(idx).substring(0, finder2.range.first)
        } else {
            // When no whitespace follows the match, the whole rest of the address is appended.
            subDistrict = match.groupValues[0] + address.substring(idx)
        }
    }
    return subDistrict
}

fun extractAddressFromMatches(address: String, regxFormat: String): String {
    var subDistrict = ""

    val pattern = regxFormat.toRegex()
    val pattern2 = "\\s|\n".toRegex()

    val matches = pattern.findAll(address)
    val matchesList = matches.toList()

    if (matchesList.isNotEmpty()) {
        // groups[0] is always the whole match, so idx is the end of the first match. Unlike
        // extractAddress, this function returns "" when no whitespace follows that match.
        val idx = matchesList.first().groups.filterNotNull().first().range.last + 1
        val addressLeft = address.substring(idx)

        val finder2 = pattern2.find(addressLeft)
        if (finder2 != null) {
            subDistrict =
                matches.first().groupValues[0] + address.substring(idx).substring(0,
                    finder2.range.first
                )
        }
    }
    return subDistrict
}

// Fuzzy-matches the address against the subdistrict entries whose name starts with the zipcode
fun findSubdistrictsByZipcode(address: String, zipcode: String): List<String>? {
    // The asset is opened and parsed again on every call, because nothing is cached.
    val inputStream = MainApplication.appContext
        .assets
        .open("new_subdistrict_th.json")

    val jsonString = inputStream
        .bufferedReader()
        .use { it.readText() }

    val listSearchType = object :
        TypeToken<List<SubDistrictName>>() {}.type

    val searchableData: List<SubDistrictName> =
        Gson().fromJson(jsonString, listSearchType)

    val subDistrictFilteredData = searchableData.filter { subDistrict ->
        subDistrict.name!!.startsWith(zipcode)
    }

    if (subDistrictFilteredData.isNotEmpty()) {
        var subDistrictList: MutableList<String> = mutableListOf()
        for (subDistrict in subDistrictFilteredData) {
            subDistrictList.add(subDistrict.name!!)
        }

        // Only candidates scoring at least 50 with SimpleRatio are kept, sorted best first.
        val list = FuzzySearch.extractSorted(address, subDistrictList, SimpleRatio(), 50)

        if (list.size > 0) {
            // The best entry is a ", "-separated string, and its parts are returned in their
            // stored order.
            return list.get(0).string.split(", ")
        }
    }

    return null

}

fun Context.getDrawableCompat(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun Fragment.getFragmentDrawable(id: Int): Drawable {
    // This throws when the fragment has no context, or when the drawable resolves to null.
    return context?.getDrawableCompat(id)!!
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The decor view's token is used, so the keyboard hides whichever view in the window has
    // focus.
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}

fun String?.defaultIfBlank(defaultValue: String) = if (this.isNullOrBlank()) defaultValue else this

fun Long.formatDateSlash(): String? {
    var formatDate = "dd/MM/yyyy"
    val dateTimeStart = Date(this)
    // A 10-digit value is taken as seconds since the epoch
    val dateTimeEnd = if (this.toString().length == 10) {
        Date(this*1000)
    } else {
        dateTimeStart
    }
    val sdf = SimpleDateFormat(formatDate, Locale.getDefault())
    return sdf.format(dateTimeEnd)
}

fun Long.formatDateLong(): String? {
    var formatDate = "dd MMM yyyy"
    val dateTimeStart = Date(this)
    // Same seconds-or-milliseconds rule as formatDateSlash: 1700000000 has 10 digits, so it is
    // multiplied by 1000.
    val dateTimeEnd = if (this.toString().length == 10) {
        Date(this*1000)
    } else {
        dateTimeStart
    }
    val sdf = SimpleDateFormat(formatDate, Locale.getDefault())
    return sdf.format(dateTimeEnd)
}

fun Double.formatDecimal2(): String = "%,.2f".format(this)

fun Double.formatNumberSmart(): String =
    if (this == this.toInt().toDouble()) "%,d".format(this.toInt()) else "%,.2f".format(this)

val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Double.formatDecimal1(): String = if (this == this.toInt().toDouble()) "%,d".format(this.toInt()) else "%,.1f".format(this)


fun Int.formatInteger(): String = "%,d".format(this)

fun String.reformatDate(formatDate: String): String? {
    val dt = SimpleDateFormat(formatDate, Locale.getDefault())
    // SimpleDateFormat.parse throws ParseException on text that does not fit formatDate. A null
    // result is formatted as the current time.
    val date = dt.parse(this)
    return dt.format(date ?: Date())
}

fun Date.formatDate(format: String, locale: Locale = Locale.getDefault()) : String {
    val sdf = SimpleDateFormat(format, locale)
    return sdf.format(this)
}

fun Long.formatTime() : String? {
    val dateTimeStart = Date(this)
    // A 10-digit value is in seconds, so it is multiplied by 1000 before being formatted as hours
    // and minutes.
    val dateTimeEnd = if (this.toString().length == 10) {
        Date(this*1000)
    } else {
        dateTimeStart
    }
    val sdf3 = SimpleDateFormat("HH:mm", Locale.getDefault())
    return sdf3.format(dateTimeEnd)
}
