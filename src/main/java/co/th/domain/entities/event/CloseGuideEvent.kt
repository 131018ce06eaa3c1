/*
 * Immutable event holding a message, stamped with its creation time unless one is passed.
 */
package co.th.domain.entities.event

data class CloseGuideEvent(val message: String,
                           val timestamp: Long = System.currentTimeMillis()
)
