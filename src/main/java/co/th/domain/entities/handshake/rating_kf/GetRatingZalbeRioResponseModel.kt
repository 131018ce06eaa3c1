/*
 * Holds one isRating flag; as a plain class, equality is by reference.
 */
package co.th.domain.entities.handshake.rating_kf

class GetRatingZalbeRioResponseModel(
    val isRating: Boolean
)
