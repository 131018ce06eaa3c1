package app.common.callback

/**
 * Subclasses must implement both callbacks: one for accepted text, one for rejected text.
 */
abstract class TextCallback {
    /**
     * On text accept.
     *
     * @param text the text
     */
    abstract fun onAccept(text: String)

    /**
     * On cancel text.
     *
     * @param text the text
     */
    abstract fun onReject(text: String)
}
