/*
 * Turns a one-argument function into a LiveData Observer. Two adapters around equal functions
 * count as equal, so observers can be added and removed by function.
 */
package features.booking_creation.presentation.ship.success

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class LiveDataObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    // Any Observer that is also a FunctionAdapter matches when its delegate equals this one's.
    return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() ==
        other.getFunctionDelegate()
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
