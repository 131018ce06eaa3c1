package app.view.listeners

internal class ViewListenerRegistry {
    private val listeners = mutableListOf<OnDetachListener>()

    fun addListener(listener: OnDetachListener) {
        listeners.add(listener)
    }

    // Notifies listeners from the most recently added to the first.
    fun notifyListeners() {
        // Iterating over indices in reverse notifies newest first and still reaches earlier
        // entries if a callback removes itself.
        for (listener in listeners.indices.reversed()) {
            listeners[listener].onDetached()
        }
    }

    fun removeListener(listener: OnDetachListener) {
        // Only the first matching entry is removed, so a listener added twice stays registered
        // once.
        listeners.remove(listener)
    }
}
