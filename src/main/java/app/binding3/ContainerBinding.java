/*
 * Gives typed access to the container layout. inflate builds the view tree and hands its root to
 * bind. bind finds a relative layout, an included item and a recycler view under that root and
 * wraps them, with the root, in one immutable object. bind throws if any of the three views is
 * missing, so a binding never holds a null field.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContainerBinding implements ViewBinding {
    /**
     * Wraps the included layout's root view. That layout's own children are reached through this
     * nested binding, which bind builds with LinearRootBinding.bind.
     */
    public final LinearRootBinding includedItem;
    private final FrameLayout root;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;

    private ContainerBinding(FrameLayout root, RelativeLayout relativeLayout,
                             LinearRootBinding includedItem, RecyclerView recyclerView) {
        this.root = root;
        this.relativeLayout = relativeLayout;
        this.includedItem = includedItem;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ContainerBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent, and
        // bind needs that root. Attaching is then done by hand, so when attachToParent is true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContainerBinding bind(View rootView) {
        int id;
        id = R.id.relativeLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            id = R.id.includedItem;
            View includedItem = ViewBindings.findChildViewById(rootView, id);
            if (includedItem != null) {
                LinearRootBinding linearRootBinding = LinearRootBinding.bind(includedItem);
                id = R.id.containerRecyclerView;
                // This view is found by the ID containerRecyclerView, though the field is named
                // recyclerView.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    return new ContainerBinding((FrameLayout) rootView, relativeLayout,
                            linearRootBinding, recyclerView);
                }
            }
        }
        // id still holds the last ID tried, which is the one whose lookup returned null. The
        // message therefore names the first missing view, e.g. it ends in id/includedItem when
        // only that view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
