/*
 * Provides a one-element InputFilter array that rejects any typed or pasted text containing a
 * surrogate char or a character of type OTHER_SYMBOL. Every read of filter builds a new filter
 * instance.
 */
package kerry.express.th.mobile.tracking.utils

import android.text.InputFilter
import android.text.Spanned

object NoEmojiFilter {
    val filter: Array<InputFilter>
        get() {
            val SPECIAL_CHARACTER_FILTER = object : InputFilter {
                override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
                    (start until end).forEach {
                        val type = Character.getType(source[it])
                        if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                            return ""
                        }
                    }

                    return null
                }

            }
            return arrayOf(SPECIAL_CHARACTER_FILTER)
        }
}
