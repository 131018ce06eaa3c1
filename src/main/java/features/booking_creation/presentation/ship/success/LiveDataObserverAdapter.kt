package features.booking_creation.presentation.ship.success

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a lambda as a LiveData Observer, delegating each change to it.
 */
private class LiveDataObserverAdapter(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
  override val functionDelegate: Function<*>
    get() = function

  /**
   * Two adapters wrapping the same function compare equal, so removing an observer by a fresh
   * wrapper still finds the registered one.
   */
  override fun equals(other: Any?): Boolean {
    return other is Observer<*> && other is FunctionAdapter && functionDelegate ==
        other.functionDelegate
  }

  override fun hashCode(): Int = functionDelegate.hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
