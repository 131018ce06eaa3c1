/*
 * Event whose message is optional and whose timestamp defaults to construction time in
 * milliseconds.
 */
package co.th.domain.entities.event

data class EditShipSuccessEvent(
    val message: String? = null,
    val timestamp : Long = System.currentTimeMillis()
)
