/*
 * Always returns one shared empty array, so callers never get stack frames.
 */
package app.ui.layout

private val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

@PublishedApi
internal fun getStackTraceElements(): Array<StackTraceElement> {
    return EMPTY_STACK_TRACE
}
