/*
 * Wraps a Message so it can be passed along as an Event.
 */
package app.events

class MessageEvent(val message: Message) : Event
