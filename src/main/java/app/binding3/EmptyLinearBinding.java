/*
 * Wraps a LinearLayout root that has no bound children; bind only checks for null and casts.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyLinearBinding implements ViewBinding {
    private final LinearLayout rootView;

    private EmptyLinearBinding(LinearLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EmptyLinearBinding bind(View rootView2) {
        if (rootView2 != null) {
            return new EmptyLinearBinding((LinearLayout) rootView2);
        }
        // A null root throws here, while a root that is not a LinearLayout fails the cast above
        // instead.
        throw new NullPointerException("rootView");
    }
}
