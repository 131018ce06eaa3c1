/*
 * Carries a list of name and boolean pairs, and the list defaults to empty rather than null.
 */
package co.th.domain.entities.term_and_condition

data class UpdateTermAndConditionRequestModel(
    val functions: List<Function> = emptyList()
) {
    data class Function(
        val name: String? = null,
        val value: Boolean? = null
    )
}
