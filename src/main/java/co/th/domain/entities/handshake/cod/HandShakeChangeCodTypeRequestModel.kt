/*
 * Request body pairing a member number with the cod type to set.
 */
package co.th.domain.entities.handshake.cod

class HandShakeChangeCodTypeRequestModel(
    val codType: String,
    val memberNo: String,
)
