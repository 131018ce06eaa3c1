/*
 * Gives field access to four child views of a layout rooted at a RelativeLayout. inflate creates
 * the view tree, and bind resolves a nested RelativeLayout and three TextViews by id in ascending
 * order. bind either constructs the binding or throws NullPointerException with the resource name
 * of the first missing view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeRowBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * A second RelativeLayout found below the root by id; it is never the same object as rootView,
     * because only descendants are searched.
     */
    public final RelativeLayout containerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    private RelativeRowBinding(RelativeLayout rootView, RelativeLayout containerLayout,
            TextView titleView, TextView subtitleView, TextView valueView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RelativeRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added by hand only when asked; passing attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(2131559105, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a RelativeLayout can pass every lookup but then fails the cast at the end
     * with ClassCastException.
     */
    public static RelativeRowBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = 2131363894;
            RelativeLayout containerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131365671;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131365672;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131365689;
            TextView valueView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            return new RelativeRowBinding((RelativeLayout) rootView, containerLayout, titleView,
                    subtitleView, valueView);
        }
        // If titleView is present but subtitleView is missing, id is 2131365672 and the message
        // names that resource.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
