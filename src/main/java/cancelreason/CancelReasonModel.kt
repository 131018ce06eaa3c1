/*
 * Immutable cancel-reason data: a localized topic, an explain flag and a list of choices, each
 * with its own selection, explanation and validation fields; every property has a default.
 */
package cancelreason

import co.th.common.base_localize.LocalizeModel

data class CancelReasonModel(val topic: LocalizeModel? = null, val isExplain: Boolean = false, val choice: List<Choice> = emptyList()) {
    data class Choice(val id: String? = null, val title: LocalizeModel? = null, val isSelect: Boolean = false, val isRequiedExplain: Boolean = false, val textRequiedExplain: String = "" , val textValidate: String = "")
    override fun toString(): String {
        return "MyBookCancelReasonModel(topic=$topic, isExplain=$isExplain, choice=$choice)"
    }
}
