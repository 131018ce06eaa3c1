/*
 * Holds typed references to the four child views of the item_detail_3 layout, whose root must be a
 * ConstraintLayout. inflate builds that layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order and either returns a binding holding all four or throws,
 * naming the first id it could not find. The references are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout containerSearch;

    @NonNull
    public final ConstraintLayout containerTop;

    @NonNull
    public final TextView tvProvinceCustomerHead;

    @NonNull
    public final TextView tvProvinceCustomerValue;

    private DetailBinding3(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout containerSearch, @NonNull ConstraintLayout containerTop,
            @NonNull TextView tvProvinceCustomerHead,
            @NonNull TextView tvProvinceCustomerValue) {
        this.rootView = rootView;
        this.containerSearch = containerSearch;
        this.containerTop = containerTop;
        this.tvProvinceCustomerHead = tvProvinceCustomerHead;
        this.tvProvinceCustomerValue = tvProvinceCustomerValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params for the root without
        // adding it, so the addView below is the only attach and happens at most once.
        View root = inflater.inflate(R.layout.item_detail_3, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding3 bind(@NonNull View rootView) {
        // Each lookup sets its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            id = R.id.container_search;
            // findChildViewById searches rootView's descendants and returns null, rather than
            // throwing, when no view has the id; that null is what triggers the break.
            LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
            if (containerSearch == null) {
                break missingId;
            }

            id = R.id.container_top_detail;
            ConstraintLayout containerTop = ViewBindings.findChildViewById(rootView, id);
            if (containerTop == null) {
                break missingId;
            }

            id = R.id.tv_province_customer_head;
            TextView tvProvinceCustomerHead = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceCustomerHead == null) {
                break missingId;
            }

            id = R.id.tv_province_customer_value;
            TextView tvProvinceCustomerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceCustomerValue == null) {
                break missingId;
            }

            // The cast expects rootView to be the ConstraintLayout root of item_detail_3, and it
            // runs only after every child lookup has succeeded.
            return new DetailBinding3((ConstraintLayout) rootView, containerSearch, containerTop,
                    tvProvinceCustomerHead, tvProvinceCustomerValue);
        }
        // Reached only through a break, so id holds the first failed lookup; for example, a tree
        // lacking both container_search and container_top_detail reports container_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
