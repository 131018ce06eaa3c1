/*
 * Wraps a one-argument lambda as a LiveData Observer, and every onChanged call passes the new
 * value straight to that lambda.
 */
package features.booking_creation.presentation.summary

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a lambda to a LiveData observer; equality follows the wrapped lambda.
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter matches when the wrapped lambdas are equal, so a
     * new adapter around the same lambda finds one already registered; hashCode uses that lambda
     * too.
     */
    public override fun equals(other: Any?): Boolean {
        return ((other is Observer<*>) && (other is FunctionAdapter)) &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
