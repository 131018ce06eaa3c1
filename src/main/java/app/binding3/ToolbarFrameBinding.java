/*
 * Binds a FrameLayout root to a nested FrameLayout container, a Toolbar and a title TextView.
 * inflate creates the layout and passes its root to bind, which requires all three children and
 * throws for the first one missing.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameBinding implements ViewBinding {
    public final FrameLayout container;
    private final FrameLayout rootView;
    public final Toolbar toolbar;
    public final TextView title;

    private ToolbarFrameBinding(FrameLayout rootView2, FrameLayout container2, Toolbar toolbar2, TextView title2) {
        this.rootView = rootView2;
        this.container = container2;
        this.toolbar = toolbar2;
        this.title = title2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ToolbarFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws; with false, parent may
     * be null.
     */
    public static ToolbarFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558549, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarFrameBinding bind(View rootView2) {
        // Lookups run container, then toolbar, then title, and id tracks the current one; for
        // example, a found container with no toolbar leaves id at 2131365049 for the message.
        int id = 2131362693;
        FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, 2131362693);
        if (container2 != null) {
            id = 2131365049;
            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, 2131365049);
            if (toolbar2 != null) {
                id = 2131365054;
                TextView title2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131365054);
                if (title2 != null) {
                    // Only the root is cast here, so its type is checked after the children are
                    // found.
                    return new ToolbarFrameBinding((FrameLayout) rootView2, container2, toolbar2, title2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
