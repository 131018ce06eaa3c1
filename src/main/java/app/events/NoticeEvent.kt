/*
 * Wraps a Notice so it can be passed along as an Event.
 */
package app.events

class NoticeEvent(val notice: Notice) : Event
