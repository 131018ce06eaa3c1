/*
 * Mutable holder for styled text, which stays null until something assigns it.
 */
package app.home.model

import android.text.SpannableStringBuilder

class SpannableTextHolder {
    var text: SpannableStringBuilder? = null
}
