/*
 * Binds an item layout whose LinearLayout root also serves as the list container, holding a
 * RecyclerView and a TextView for the empty case. inflate builds
 * R.layout.profile_sms_item_account_summary_list without attaching it, adds it to parent when
 * asked, and passes it to bind. bind casts the root, looks up the two children, and throws a
 * NullPointerException that names the first missing ID.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView, because the root itself is the list layout, so no lookup is
     * made for it.
     */
    public final LinearLayout listLayout;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    private RecyclerListBinding(
            LinearLayout rootView,
            LinearLayout listLayout,
            RecyclerView recyclerView,
            TextView emptyText
    ) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public static RecyclerListBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than the missing-view error.
        LinearLayout listLayout = (LinearLayout) rootView;

        // If recyclerViewList is absent, viewId stays on it and txt_empty_data is never searched.
        int viewId = R.id.recyclerViewList;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView != null) {
            viewId = R.id.txt_empty_data;
            TextView emptyText = ViewBindings.findChildViewById(rootView, viewId);
            if (emptyText != null) {
                return new RecyclerListBinding(listLayout, listLayout, recyclerView, emptyText);
            }
        }

        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_sms_item_account_summary_list, parent, false);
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
