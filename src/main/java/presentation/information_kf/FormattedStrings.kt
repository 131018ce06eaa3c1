package presentation.information_kf

import android.content.Context
import kerry.express.th.mobile.tracking.R

/**
 * Price texts of the KF shop detail: no price shows nothing, 0 shows the free label, any other
 * amount its price in baht.
 */
object FormattedStrings {
    fun getFormattedString(context: Context, price: Int?): String = when (price) {
        null -> ""
        0 -> context.getString(R.string.price_free)
        else -> context.getString(R.string.service_price, price.toString())
    }
}
