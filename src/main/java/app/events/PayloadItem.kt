/*
 * Wraps a Payload as an Event, like PayloadEvent but as a separate type.
 */
package app.events

class PayloadItem(val payload: Payload) : Event
