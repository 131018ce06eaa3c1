/*
 * Exposes two text views, two linear-layout panels and a divider from a layout rooted at a
 * ConstraintLayout. inflate produces the view tree from a layout resource and delegates to bind.
 * bind finds the five children by id in ascending order and constructs the binding only if all are
 * present; otherwise it throws NullPointerException with the missing view's resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplitPanelBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView titleView;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView countView;

    /**
     * Typed as plain View, so any view class with the matching id is accepted.
     */
    public final View dividerView;

    private SplitPanelBinding(ConstraintLayout rootView, TextView titleView, LinearLayout leftPanel,
            LinearLayout rightPanel, TextView countView, View dividerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.countView = countView;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplitPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added to parent only when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(2131559104, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only below rootView, which must be a ConstraintLayout for the final cast to
     * succeed.
     */
    public static SplitPanelBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = 2131362404;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363472;
            LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = 2131363567;
            LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = 2131364794;
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = 2131365804;
            // No cast here, so this step can fail only if the view is absent.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new SplitPanelBinding((ConstraintLayout) rootView, titleView, leftPanel, rightPanel,
                    countView, dividerView);
        }
        // For example, if leftPanel is missing, the block is left with id 2131363472, and the
        // later views are never looked up.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
