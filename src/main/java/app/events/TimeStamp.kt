/*
 * Is itself an Event and holds a kotlin.time.Duration in the property millis.
 */
package app.events

import kotlin.time.Duration

class TimeStamp(val millis: Duration) : Event
