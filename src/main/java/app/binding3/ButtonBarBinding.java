/*
 * Binds a LinearLayout root to its single required Button child, found by resource id, and fails
 * at once when that child is absent.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    public final Button actionButton;
    private final LinearLayout rootView;

    private ButtonBarBinding(LinearLayout rootView2, Button actionButton2) {
        this.rootView = rootView2;
        this.actionButton = actionButton2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ButtonBarBinding bind(View rootView2) {
        // id is kept in a local so the failure message below names the same id that was searched
        // for.
        int id = 2131362357;
        Button actionButton2 = (Button) ViewBindings.findChildViewById(rootView2, 2131362357);
        if (actionButton2 != null) {
            return new ButtonBarBinding((LinearLayout) rootView2, actionButton2);
        }
        // getResourceName turns the id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
