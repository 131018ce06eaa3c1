/*
 * Wraps a LinearLayout root and the one Button child found under it by id, and throws when that
 * child is missing.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonOnlyBinding implements ViewBinding {
    public final Button button;
    private final LinearLayout rootView;

    private ButtonOnlyBinding(LinearLayout rootView2, Button button2) {
        this.rootView = rootView2;
        this.button = button2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ButtonOnlyBinding bind(View rootView2) {
        int id = 2131362392;
        Button button2 = (Button) ViewBindings.findChildViewById(rootView2, 2131362392);
        if (button2 != null) {
            // The root is cast only after the child lookup succeeds, so a root that is not a
            // LinearLayout shows up here as a ClassCastException.
            return new ButtonOnlyBinding((LinearLayout) rootView2, button2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
