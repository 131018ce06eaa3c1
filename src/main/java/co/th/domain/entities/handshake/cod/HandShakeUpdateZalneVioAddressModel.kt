/*
 * Pairs a member number with a nested billing address request model.
 */
package co.th.domain.entities.handshake.cod

class HandShakeUpdateZalneVioAddressModel(
    val memberNo: String,
    val billing: HandShakeZalneVioAddressRequestModel,
)
