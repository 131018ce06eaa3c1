package app.error

import co.th.common.base_localize.LocalizeModel

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable; consumers must handle each one being absent.
 */
data class ErrorDetails(
    @c_2(value = "errors")
    val errors: List<ErrorItem?>?,
) {
    /** The errors under the name that some view models read. */
    val items: List<ErrorItem?>? get() = errors

    data class ErrorItem(
        @c_2(value = "code")
        val code: Int?,
        @c_2(value = "message")
        val message: LocalizeModel?,
    ) {
        /** The localized message under the name that some collectors read. */
        val localizeModel: LocalizeModel? get() = message
    }
}
