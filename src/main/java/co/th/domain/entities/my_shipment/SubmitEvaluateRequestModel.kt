/*
 * Builds a rating submission with consignment, star count, free text and chosen suggestions, each
 * suggestion an id and a plain-string word.
 */
package co.th.domain.entities.my_shipment

data class SubmitEvaluateRequestModel(
    val consigmentNo: String? = null,
    val starNum: Int? = null,
    val content: String? = null,
    val suggestion: List<Suggestion>? = null
) {
    data class Suggestion(
        val id: Int? = null,
        val word: String? = null
    )
}
