/*
 * Wraps a Payload so it can be passed along as an Event.
 */
package app.events

class PayloadEvent(val payload: Payload) : Event
