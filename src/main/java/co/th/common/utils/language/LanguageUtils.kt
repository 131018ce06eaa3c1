/*
 * Reduces the JVM default locale to a few language answers: a code that is only "th" or "en", a
 * key that also allows "zh", a tag, a Locale and an enum. Each helper reads Locale.getDefault()
 * again on every call, so the results follow later changes to the default with no cached state.
 * The Thai test is a case-insensitive prefix match on the locale's language.
 */
package co.th.common.utils.language

import java.util.Locale

class LanguageUtils {
    enum class Type {
        EN, TH
    }
    companion object LanguageDetector {
        /** The detector under the name that its callers read. */
        val detector: LanguageDetector get() = this

        /**
         * หารหัสภาษาจากภาษาหลักของระบบ (th หรือ en)
         */
        fun getLanguageCode(): String {
            val defaultLocale = Locale.getDefault()
            return when {
                // Any language other than Thai, Chinese included, falls to "en" here.
                defaultLocale.language.startsWith("th", true) -> "th"
                else -> "en"
            }
        }

        /**
         * หาแท็กภาษาจากภาษาหลักของระบบ
         */
        fun getLocaleTag(): String {
            // For example, a "zh" default gives "zh-CN", while the key "en" has no map entry, so
            // the elvis returns plain "en".
            return mapOf("th" to "th-TH",
                "zh" to "zh-CN")[getLanguageKey()] ?: "en"
        }

        /**
         * หาประเภทของภาษาหลักจากระบบ
         */
        fun getLanguageKey(): String {
            val defaultLocale = Locale.getDefault()
            return when {
                defaultLocale.language.startsWith("th", true) -> "th"
                // Only this method yields "zh"; getLanguageCode folds Chinese into "en".
                defaultLocale.language.startsWith("zh", true) -> "zh"
                else -> "en"
            }
        }

        /**
         * หาประเภทของประเทศ
         */
        fun getLocale(): Locale {
            // A Chinese default lands on Locale.US, because getLanguageCode reports it as "en".
            if (getLanguageCode() == "th") {
                return Locale("th", "TH")
            }
            return Locale.US
        }
        fun getLanguageType(): Type {
            val defaultLocale = Locale.getDefault()
            return when {
                defaultLocale.language.startsWith("th", true) -> Type.TH
                else -> Type.EN
            }
        }
        fun isThai(): Boolean {
            return getLanguageCode() == "th"
        }
        fun isChinese(): Boolean {
            return getLanguageKey() == "zh"
        }
        /**
         * This is also true for a Chinese default, since the code reports "en" for it.
         */
        fun isEnglish(): Boolean {
            return getLanguageCode() == "en"
        }

        // The language code ("th" or "en") under the names the app package's callers use.
        fun getLanguage(): String = getLanguageCode()
        @get:JvmName("languageValue")
        val language: String get() = getLanguageCode()
    }
}
