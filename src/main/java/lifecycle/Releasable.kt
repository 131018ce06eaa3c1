package lifecycle

/**
 * Something that lets go of what it holds when its screen is destroyed.
 */
internal interface Releasable {
    fun release()
}
