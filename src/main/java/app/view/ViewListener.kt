package app.view

/**
 * A listener that listens to events of views.
 */
interface ViewListener {

    /**
     * Triggered when the view should be shown.
     */
    fun onShow()

    /**
     * Triggered when the view should be hidden.
     */
    fun onHide()
}
