/*
 * Reports a signed flag, plus optional detail holding a consent id and signed list.
 */
package co.th.domain.entities.term_and_condition

data class CheckCodTermAndConditionResponseModel(
    val detail: Detail? = null,
    val signed: Boolean? = null
) {
    data class Detail(
        val consentId: String? = null,
        val signedList: List<Any>? = null
    )
}
