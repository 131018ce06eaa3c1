/*
 * Declares something that exposes its events as a Kotlin Flow.
 */
package app.events

import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<Event>
}
