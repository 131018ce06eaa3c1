package mvp

/**
 * Something that lets go of what it holds when its screen goes away.
 */
interface DetachableView {
    fun detach()
}
