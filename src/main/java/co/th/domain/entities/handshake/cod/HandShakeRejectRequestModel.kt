/*
 * Request body whose only value is a reference code.
 */
package co.th.domain.entities.handshake.cod

class HandShakeRejectRequestModel (
    val refCode: String,
)
