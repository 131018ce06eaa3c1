/*
 * Wraps a lambda taking a nullable value as a LiveData Observer, so that two adapters around the
 * same lambda are equal and share one hash code.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.readytoship

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ChangeObserverAdapter<T : Any>(val function: (T?) -> Unit) :
    Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T?) = function(t)
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()
}
