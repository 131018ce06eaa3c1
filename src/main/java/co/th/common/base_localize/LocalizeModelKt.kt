/*
 * Extension helpers that return the text for the current app language from a localized model, or
 * parse a JSON string into a LocalizeModel.
 */
@file:JvmName("LocalizeModelKt")

package co.th.common.base_localize

import co.th.common.utils.language.LanguageUtils
import com.google.gson.Gson

/**
 * Any language code other than th falls back to English, and a null string becomes empty.
 */
fun LocalizeModel.getLocalize() = if (LanguageUtils.getLanguageCode() == "th") {
    th ?: ""
} else {
    en ?: ""
}

fun LocalizeWithZhModel.getLocalize() = if (LanguageUtils.getLanguageKey() == "th") {
    th ?: ""
} else if (LanguageUtils.getLanguageKey() == "zh") {
    zh ?: ""
} else {
    en ?: ""
}

fun String.toLocalize(): LocalizeModel? {
    return Gson().fromJson(this, LocalizeModel::class.java)
}
