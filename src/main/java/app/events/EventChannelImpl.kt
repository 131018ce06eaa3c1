/*
 * Implements EventChannel on one private f_2.b value, built with 0, 16 and DROP_OLDEST, which
 * serves as events and receives every send and offer.
 */
package app.events

import kotlinx.coroutines.channels.BufferOverflow
import ml.c_2
import ml.f_2

class EventChannelImpl : EventChannel {
    private val channel = f_2.b<Event>(
        0,
        16,
        BufferOverflow.DROP_OLDEST
    )

    override val events: c_2<Event>
        get() = channel

    override suspend fun send(event: Event) {
        channel.c(event)
    }

    override fun offer(event: Event): Boolean {
        return channel.g(event)
    }
}
