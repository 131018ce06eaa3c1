/*
 * Returns the th text when the current language is "th" and en otherwise; a null text becomes
 * empty.
 */
package app.ui.util

import app.util3.LocaleHelper
import co.th.common.base_localize.LocalizeModel

fun LocalizeModel.getLocalizedText(): String {
    return when(LocaleHelper.currentLanguage()) {
        "en" -> {
            en ?: ""
        }
        "th" -> {
            th ?: ""
        }
        else -> en ?: ""
    }
}
