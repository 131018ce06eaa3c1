package lifecycle

/**
 * The presenter side that a LifecycleReleaser holds until it is released; the releaser calls
 * nothing on it.
 */
internal interface LifecycleCallbacks
