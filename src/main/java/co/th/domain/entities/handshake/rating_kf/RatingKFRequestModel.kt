/*
 * Rating payload where remark may be null and comment maps string keys to Boolean flags.
 */
package co.th.domain.entities.handshake.rating_kf

data class RatingKFRequestModel(
    val kfId: String,
    val refCode: String,
    val rating: Int,
    val remark: String?,
    val comment: Map<String, Boolean>
)
