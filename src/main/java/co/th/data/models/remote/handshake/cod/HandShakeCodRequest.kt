/*
 * Wraps a member ID for a cash-on-delivery handshake request.
 */
package co.th.data.models.remote.handshake.cod

class HandShakeCodRequest(
        val memberId: String) {

}
