/*
 * Holds one selectable option's display data, selection flag and optional other-text validation
 * fields.
 */
package app.ui

/**
 * Toggling the var isSelect changes equals and hashCode.
 */
data class SelectBottomSheetModelUi(
    val icon: Int?,
    val title: Int,
    val type: String? = null,
    var isSelect: Boolean = false,
    val textOther: String? = null,
    val isOther: Boolean = false,
    val textValidateOther: String? = null,
    val isValidateOther: Boolean =  false
)
