/*
 * Wraps a TimeStamp so it can be passed along as an Event.
 */
package app.events

class TimeStampEvent(val timeStamp: TimeStamp) : Event
