/*
 * Holds a LifecycleCallbacks reference, and release drops it by nulling it.
 */
package lifecycle

internal class LifecycleReleaser(
    private var lifecycle: LifecycleCallbacks?
) : ViewLifecycle {
    override fun release() {
        lifecycle  = null
    }
}
