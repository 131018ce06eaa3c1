/*
 * Turns an optional integer into localized display text from string resources.
 */
package presentation.information_kf

import kerry.express.th.mobile.tracking.R
import android.annotation.SuppressLint
import android.content.Context
import app.util.DimensionUtils

// A missing or zero value falls back to the empty-value text.
@SuppressLint("StringFormatInvalid")
fun getFormattedString(context: Context?, integer: Int?): String {
    // With no context no resource can be read, so an empty string is returned, not the empty-value
    // text.
    return if (context == null) {
        ""
    } else {
        if ((integer != null && integer == 0) || integer == null) {
            return context.getString(R.string.emptyValue)
        }
        context.getString(R.string.valueFormat, DimensionUtils.formatInteger(integer))
    }
}
