/*
 * Wraps an Android Context so ContextModule can read it through a package-private getter.
 */
package contextmodule;

import android.content.Context;

public final class ContextHolder {

    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    Context getContext() {
        return this.context;
    }
}
