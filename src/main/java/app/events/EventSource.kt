package app.events

import kotlinx.coroutines.flow.Flow as a_2

/**
 * Read side of an event stream; senders use EventChannel.
 */
interface EventSource {
    val events: a_2<Event>
}
