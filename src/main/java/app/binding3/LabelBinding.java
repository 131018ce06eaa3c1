/*
 * Binds a ConstraintLayout root to one required TextView child and exposes the root both through
 * getRoot and through the public rootLayout field. inflate builds the layout from its resource and
 * delegates to bind.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    public final TextView label;
    public final ConstraintLayout rootLayout;
    private final ConstraintLayout rootView;

    private LabelBinding(ConstraintLayout rootView2, ConstraintLayout root2, TextView label2) {
        this.rootView = rootView2;
        // rootLayout and rootView refer to the same object, since bind passes the root for both.
        this.rootLayout = root2;
        this.label = label2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131559103, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LabelBinding bind(View rootView2) {
        int id = 2131364997;
        // The cast happens before the lookup, so a root of the wrong type throws
        // ClassCastException before any missing-child check.
        ConstraintLayout root = (ConstraintLayout) rootView2;
        TextView label2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131364997);
        if (label2 != null) {
            return new LabelBinding(root, root, label2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
