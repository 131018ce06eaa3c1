/*
 * Pairs an optional label with an optional Boolean-returning function, and instances compare by
 * both fields.
 */
package semantics

data class AccessibilityAction<T: Function<Boolean>>(
    val label: String?,
    val action: T?
)
