/*
 * Shapes a rating reply: a star count plus evaluation entries, each an id paired with a localized
 * word.
 */
package co.th.domain.entities.my_shipment

import co.th.common.base_localize.LocalizeWithZhModel

data class EvaluateResponseModel(
    val starNum: Int?,
    val evaluates: List<Evaluate>?
) {
    data class Evaluate(
        val id: Int?,
        val word: LocalizeWithZhModel?
    )
}
