package app.error

import co.th.common.base_localize.LocalizeModel
import co.th.common.base_localize.getLocalize

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; consumers must handle each one being absent.
 */
data class ErrorDetails(
    @SerializedName(value = "errors")
    val errors: List<ErrorItem?>?,
) {
    /** The errors under the name that some view models read. */
    val items: List<ErrorItem?>? get() = errors

    /** The first error's message in Thai, in English and in the app language, as the club presenters read an envelope's error. */
    val th: String? get() = errors?.firstOrNull()?.message?.th
    val en: String? get() = errors?.firstOrNull()?.message?.en
    val message: String? get() = errors?.firstOrNull()?.message?.getLocalize()

    data class ErrorItem(
        @SerializedName(value = "code")
        val code: Int?,
        @SerializedName(value = "message")
        val message: LocalizeModel?,
    ) {
        /** The localized message under the name that some collectors read. */
        val localizeModel: LocalizeModel? get() = message
    }
}
