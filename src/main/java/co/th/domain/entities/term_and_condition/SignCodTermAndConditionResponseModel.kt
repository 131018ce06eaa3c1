/*
 * Holds a nullable signed flag that stays null unless a value is supplied.
 */
package co.th.domain.entities.term_and_condition

data class SignCodTermAndConditionResponseModel(
    val signed: Boolean? = null
)
