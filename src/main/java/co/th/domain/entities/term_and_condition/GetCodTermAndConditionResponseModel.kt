/*
 * Holds fetched Cod terms content and metadata; timestamps stay unparsed strings.
 */
package co.th.domain.entities.term_and_condition

data class GetCodTermAndConditionResponseModel(
    val content: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val owner: String? = null,
    val title: String? = null,
    val updateTime: String? = null
)
