package app.events

/**
 * Single place to obtain EventChannel instances, hiding the implementation class.
 */
object EventChannelFactory {

    /**
     * Creates and returns a new instance of [EventChannel].
     */
    fun create(): EventChannel = EventChannelImpl()
}
