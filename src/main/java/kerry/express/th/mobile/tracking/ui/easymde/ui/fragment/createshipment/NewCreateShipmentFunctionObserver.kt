/*
 * Adapts a Kotlin lambda into a LiveData Observer that forwards each value to it.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class NewCreateShipmentFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> , FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers of the same lambda match when
     * LiveData looks up observers.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
