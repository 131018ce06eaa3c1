/*
 * Installs a coroutine context element under the key C_2.z whose l0 passes a throwable to a
 * pre-handler found by reflection, but only on Android API levels 26 and 27. findPreHandler looks
 * up Thread.getUncaughtExceptionPreHandler once and caches the outcome in preHandler, so later
 * calls skip reflection. l0 then calls that static method, and if it returns an
 * UncaughtExceptionHandler, gives it the current thread and the throwable.
 */
package coroutines2;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import jl.C_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ReflectiveExceptionHandler extends AbstractCoroutineContextElement implements C_2 {
  // Holds this object until the lookup has run, then the found method or null.
  private volatile Object preHandler;

  public ReflectiveExceptionHandler() {
    super(C_2.z);
    // Storing this marks the lookup as not yet done, because null is kept to mean that the lookup
    // ran and found nothing usable.
    this.preHandler = this;
  }

  private final Method findPreHandler() {
    Object current = this.preHandler;
    // Any value other than the sentinel is a cached result, so no reflection is repeated.
    if (current != this) {
      if (current != null) {
        return (Method)current;
      } else {
        return null;
      }
    } else {
      Method method;
      try {
        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
        boolean usable = false;
        // Only a public static method is kept, because l0 invokes it with a null receiver.
        if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())) {
          usable = true;
        }

        method = usable ? method : null;
      } catch (Throwable ignored) {
        method = null;
      }

      // Concurrent first calls may each run the lookup, but they store the same result.
      this.preHandler = method;
      return method;
    }
  }

  @Override
  public void l0(CoroutineContext context, Throwable exception) {
    try {
      // On every other API level l0 does nothing.
      if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
        Method method = this.findPreHandler();
        Object handlerObject = method != null ? method.invoke((Object)null) : null;
        java.lang.Thread.UncaughtExceptionHandler handler = (handlerObject instanceof java.lang.Thread.UncaughtExceptionHandler ? (java.lang.Thread.UncaughtExceptionHandler)handlerObject : null);
        if (handler != null) {
          handler.uncaughtException(Thread.currentThread(), exception);
        }
      }
    } catch (Throwable thrown) {
      // Anything thrown, including from the handler itself, is rethrown unchanged rather than
      // wrapped.
      throw sneakyThrow(thrown);
    }

  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
