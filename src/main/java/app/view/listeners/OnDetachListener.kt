package app.view.listeners

/** Used to receive callbacks for detached views. */
interface OnDetachListener {
    /** Called whenever a view is detached. */
    fun onDetached()
}
