package app.view

/**
 * A listener that performs refresh.
 */
interface RefreshListener : ViewListener
