package app.view.listeners

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ancestors
import androidx.core.view.allViews
import androidx.core.view.children

private val LISTENERS_TAG_KEY = ViewTags.listenerRegistryKey
private val FLAG_TAG_KEY = ViewTags.flagKey

/**
 * Adds a listener used to notify of view detachment.
 * Make sure that you call [removeOnDetachListener] when the listener is cleaned up to avoid
 * memory leaks.
 */
@SuppressLint("ExecutorRegistration")
fun View.addOnDetachListener(listener: OnDetachListener) {
    // Every call adds the listener again, so adding the same listener twice makes it fire twice
    // per detach.
    getOrCreateListenerRegistry().addListener(listener)
}

/**
 * Notifies the direct children of this ViewGroup that they were detached.
 */
fun ViewGroup.dispatchDetachToChildren() {
    // Only the immediate children are notified; grandchildren are reached by
    // dispatchDetachToDescendants.
    children.forEach { it.getOrCreateListenerRegistry().notifyListeners() }
}

/**
 * Notifies this view and all of its descendants that they were detached.
 */
fun View.dispatchDetachToDescendants() {
    // allViews includes this view itself as well as every nested descendant.
    allViews.forEach { it.getOrCreateListenerRegistry().notifyListeners() }
}

/**
 * Returns the existing registry for a given view, or creates a new one.
 */
private fun View.getOrCreateListenerRegistry(): ViewListenerRegistry {
    // The registry lives in a view tag, so it is kept as long as the view is and can be shared by
    // every caller.
    return getTag(LISTENERS_TAG_KEY) as ViewListenerRegistry?
        ?: ViewListenerRegistry().also { setTag(LISTENERS_TAG_KEY, it) }
}

/**
 * Determines whether the [View] has been flagged. The flag is set using [setFlag].
 */
fun View.isFlagSet(): Boolean {
    // A missing tag or a tag that is not a Boolean counts as not flagged.
    return (getTag(FLAG_TAG_KEY) as? Boolean) ?: false
}

/**
 * Whether this View has any ancestor in its parent hierarchy that has a flag set.
 */
fun View.hasFlaggedAncestor(): Boolean {
    // The view's own flag is not checked, and parents that are not Views are skipped.
    return ancestors.any { it is View && it.isFlagSet() }
}

/**
 * Removes a listener used to notify of view detachment.
 */
@SuppressLint("ExecutorRegistration")
fun View.removeOnDetachListener(listener: OnDetachListener) {
    // Removing creates an empty registry if none exists, and removing an unknown listener does
    // nothing.
    getOrCreateListenerRegistry().removeListener(listener)
}

/**
 * Associates this [View] with an additional boolean flag.
 */
fun View.setFlag(flag: Boolean) {
    setTag(FLAG_TAG_KEY, flag)
}
