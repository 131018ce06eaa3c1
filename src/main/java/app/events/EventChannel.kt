package app.events

/**
 * EventSource that can also be written to, either suspending or without suspending.
 */
interface EventChannel : EventSource {
    suspend fun send(event: Event)

    /**
     * Offers an event to the channel without suspending. It returns `true`
     * if the event has been successfully sent, or `false` if it failed to do so.
     */
    fun offer(event: Event): Boolean
}
