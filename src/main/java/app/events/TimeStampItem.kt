/*
 * Wraps a TimeStamp as an Event, like TimeStampEvent but as a separate type.
 */
package app.events

class TimeStampItem(val timeStamp: TimeStamp) : Event
