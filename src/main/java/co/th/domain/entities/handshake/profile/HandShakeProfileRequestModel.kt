/*
 * Data class carrying a qrCode and a sourceSystem, either of which may be null.
 */
package co.th.domain.entities.handshake.profile

data class HandShakeProfileRequestModel(
    val qrCode: String?,
    val sourceSystem: String?,
)
