/*
 * Gives typed access to a layout whose LinearLayout root holds a Button and an ImageView. inflate
 * builds R.layout.profile_ji_0024_dialog_three_button without attaching it, adds it to the parent
 * when asked, and hands the root to bind. bind looks up both children by ID and returns a binding,
 * or throws a NullPointerException naming the first ID it could not find.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button actionButton;

    public final ImageView iconView;

    private ActionButtonsBinding(
            LinearLayout rootView,
            Button actionButton,
            ImageView iconView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    /**
     * The lookups run in order, and viewId is overwritten before each one, so when a child is
     * missing the variable still holds that child's ID for the error message. The root cast
     * assumes a LinearLayout; any other root throws ClassCastException.
     */
    public static ActionButtonsBinding bind(View rootView) {
        int viewId = R.id.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, viewId);
        if (actionButton != null) {
            viewId = R.id.iconButton;
            ImageView iconView = ViewBindings.findChildViewById(rootView, viewId);
            if (iconView != null) {
                return new ActionButtonsBinding((LinearLayout) rootView, actionButton, iconView);
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActionButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from the parent
        // while bind still runs on the new root; parent must not be null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.profile_ji_0024_dialog_three_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
