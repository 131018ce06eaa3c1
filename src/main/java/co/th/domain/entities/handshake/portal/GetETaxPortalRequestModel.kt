/*
 * Plain class pairing a required bookingId with a required type string.
 */
package co.th.domain.entities.handshake.portal

class GetETaxPortalRequestModel(
    val bookingId: String,
    val type: String
)
