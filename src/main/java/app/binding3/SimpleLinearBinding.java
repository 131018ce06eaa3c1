/*
 * Wraps a LinearLayout root with no child views to look up, so bind only checks for null and
 * casts.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SimpleLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleLinearBinding bind(@NonNull View rootView) {
        // No child lookup runs here, so this check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SimpleLinearBinding((LinearLayout) rootView);
    }
}
