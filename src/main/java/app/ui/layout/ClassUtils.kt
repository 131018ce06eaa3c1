/*
 * Helpers that read an object's Java class and compare exact runtime classes.
 */
package app.ui.layout

val <T : Any> T.runtimeClass: Any
    get() = this.javaClass

fun <T : Any> T.isSameClass(obj: Any) = this.javaClass === obj.javaClass
