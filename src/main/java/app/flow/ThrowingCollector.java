/*
 * A collector that accepts no value: every emit throws whatever Throwable the public error field
 * holds, checked or not.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class ThrowingCollector implements FlowCollector<Object> {
    @JvmField
    public Throwable error;

    @Override
    public Object emit(Object obj, Continuation<? super Unit> continuation) {
        // rethrow never returns, so the outer throw only satisfies the compiler; a null error
        // surfaces as NullPointerException.
        throw ThrowingCollector.<RuntimeException>rethrow(this.error);
    }

    // Throws the given failure without declaring its checked type.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
