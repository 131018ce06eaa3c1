/*
 * Binds the fragment_list layout to its ConstraintLayout root and ten children. Two of those
 * children are include blocks, which are wrapped in their own ButtonOnlyBinding and
 * LinearRootBinding rather than held as raw views. inflate builds the layout detached, optionally
 * adds it to parent and passes the root to bind. bind looks up each id in order, binds each
 * include root through its binding class as soon as it is found, and throws naming the first of
 * its ids that is missing. The returned binding and its nested bindings therefore refer to the
 * same view tree.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrackingListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerFilter;

    @NonNull
    public final LinearLayout containerRecycler;

    /**
     * Not a View but a nested ButtonOnlyBinding whose root is the view found under
     * include_toolbar; views inside the include are reached through it.
     */
    @NonNull
    public final ButtonOnlyBinding includeToolbar;

    @NonNull
    public final LinearRootBinding layoutFragmentContainer;

    @NonNull
    public final RecyclerView mainRecycler;

    /**
     * Typed as the LottieSwipeRefreshLayout class from the customview package, so the view under
     * main_swipe_refresh must be that class.
     */
    @NonNull
    public final LottieSwipeRefreshLayout mainSwipeRefresh;

    @NonNull
    public final TabLayout mainTabs;

    @NonNull
    public final TabLayout subTabs;

    @NonNull
    public final TextView tvEmptyMessage;

    /**
     * The field is named mainToolbar, but bind finds it under the plain toolbar id.
     */
    @NonNull
    public final Toolbar mainToolbar;

    private TrackingListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerFilter, @NonNull LinearLayout containerRecycler,
            @NonNull ButtonOnlyBinding includeToolbar,
            @NonNull LinearRootBinding layoutFragmentContainer,
            @NonNull RecyclerView mainRecycler,
            @NonNull LottieSwipeRefreshLayout mainSwipeRefresh, @NonNull TabLayout mainTabs,
            @NonNull TabLayout subTabs, @NonNull TextView tvEmptyMessage,
            @NonNull Toolbar mainToolbar) {
        this.rootView = rootView;
        this.containerFilter = containerFilter;
        this.containerRecycler = containerRecycler;
        this.includeToolbar = includeToolbar;
        this.layoutFragmentContainer = layoutFragmentContainer;
        this.mainRecycler = mainRecycler;
        this.mainSwipeRefresh = mainSwipeRefresh;
        this.mainTabs = mainTabs;
        this.subTabs = subTabs;
        this.tvEmptyMessage = tvEmptyMessage;
        this.mainToolbar = mainToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrackingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrackingListBinding bind(@NonNull View rootView) {
        // Each lookup sets its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            id = R.id.container_filter;
            ConstraintLayout containerFilter = ViewBindings.findChildViewById(rootView, id);
            if (containerFilter == null) {
                break missingId;
            }

            id = R.id.container_recycler;
            LinearLayout containerRecycler = ViewBindings.findChildViewById(rootView, id);
            if (containerRecycler == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            // Read as a plain View because only its presence is checked here; typed access comes
            // from the nested binding built right after.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // An exception from ButtonOnlyBinding.bind propagates directly, without the missing-id
            // message below, and the lookups after this point do not run.
            ButtonOnlyBinding binding_includeToolbar = ButtonOnlyBinding.bind(includeToolbar);

            id = R.id.layout_fragment_container;
            View layoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutFragmentContainer == null) {
                break missingId;
            }
            // Bound immediately for the same reason as the toolbar include, so a problem inside
            // this include stops bind before main_recycler is looked up.
            LinearRootBinding binding_layoutFragmentContainer = LinearRootBinding.bind(layoutFragmentContainer);

            id = R.id.main_recycler;
            RecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainRecycler == null) {
                break missingId;
            }

            id = R.id.main_swipe_refresh;
            LottieSwipeRefreshLayout mainSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mainSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.main_tabs;
            TabLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
            if (mainTabs == null) {
                break missingId;
            }

            id = R.id.sub_tabs;
            TabLayout subTabs = ViewBindings.findChildViewById(rootView, id);
            if (subTabs == null) {
                break missingId;
            }

            id = R.id.tv_empty_message;
            TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            // Passes the nested bindings rather than the include views, so callers reach include
            // contents through includeToolbar and layoutFragmentContainer; the cast requires a
            // ConstraintLayout root.
            return new TrackingListBinding((ConstraintLayout) rootView, containerFilter,
                    containerRecycler, binding_includeToolbar, binding_layoutFragmentContainer,
                    mainRecycler, mainSwipeRefresh, mainTabs, subTabs, tvEmptyMessage, mainToolbar);
        }
        // Only a break reaches here, so id names the first failed lookup; for example, if sub_tabs
        // and toolbar are both absent, sub_tabs is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
