/*
 * Data class carrying one required refCode; equality compares that value.
 */
package co.th.domain.entities.handshake.rating_kf

data class GetRatingZalbeRioRequestModel(
    val refCode: String
)
