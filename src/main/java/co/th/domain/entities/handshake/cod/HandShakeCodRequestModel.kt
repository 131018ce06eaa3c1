/*
 * Request body whose only value is the member id.
 */
package co.th.domain.entities.handshake.cod

class HandShakeCodRequestModel(
    val memberId: String
)
