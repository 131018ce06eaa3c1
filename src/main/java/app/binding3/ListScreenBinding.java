/*
 * Binds a screen rooted in a RelativeLayout that carries a divider view, a ConstraintLayout
 * content area, a RecyclerView and a Toolbar. Both inflate entry points end in inflateWithParent,
 * which inflates R.layout.activity_threestep_list, attaches it if asked, and calls bind. bind
 * resolves the four children in a fixed order and either returns a binding holding them or throws
 * a NullPointerException with the resource name of the first missing ID.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Resolved from R.id.shadow_threeStep and held as a plain View, so any view type under that ID
     * is accepted.
     */
    public final View dividerView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    private ListScreenBinding(
            RelativeLayout rootView,
            View dividerView,
            ConstraintLayout contentLayout,
            RecyclerView recyclerView,
            Toolbar toolbar
    ) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Each nested check runs only once the previous view was found, so at the throw viewId names
     * the first absent view. If the RecyclerView is missing, the message carries the name of
     * R.id.recyclerView and the toolbar is never looked up.
     */
    public static ListScreenBinding bind(View rootView) {
        int viewId = R.id.shadow_threeStep;
        View dividerView = ViewBindings.findChildViewById(rootView, viewId);
        if (dividerView != null) {
            viewId = R.id.rlContainer;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (contentLayout != null) {
                viewId = R.id.recyclerView;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                if (recyclerView != null) {
                    viewId = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                    if (toolbar != null) {
                        return new ListScreenBinding((RelativeLayout) rootView, dividerView, contentLayout, recyclerView, toolbar);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses a null parent and no attachment, so the root gets no layout params derived from a
     * parent.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent throws a NullPointerException from
     * addView.
     */
    public static ListScreenBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_threestep_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
