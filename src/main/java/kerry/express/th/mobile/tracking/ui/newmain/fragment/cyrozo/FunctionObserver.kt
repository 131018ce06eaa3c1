/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package kerry.express.th.mobile.tracking.ui.newmain.fragment.cyrozo

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun onChanged(t: T): Unit = function(t)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
