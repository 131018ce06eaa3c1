/*
 * Binds the list_screen layout. It checks seven required children under a RelativeLayout root. Two
 * of those children, headerLayout and emptyStateLayout, are handed to ButtonOnlyBinding.bind and
 * LinearRootBinding.bind, and the nested bindings they return are exposed as fields. Control runs
 * from inflate to bind to the private constructor, and an instance exists only when every lookup
 * has returned a view. Every field is final.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

public final class ListScreenBinding4 implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding built by ButtonOnlyBinding.bind from the view with id headerLayout. Its own
     * views are reached through this object, not through fields here.
     */
    @NonNull
    public final ButtonOnlyBinding headerLayout;
    /**
     * A nested binding built by LinearRootBinding.bind from the view with id emptyStateLayout.
     */
    @NonNull
    public final LinearRootBinding emptyStateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LottieSwipeRefreshLayout refreshLayout;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this constructor. The argument order must match the call in bind.
     */
    private ListScreenBinding4(@NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ButtonOnlyBinding buttonOnlyBinding, @NonNull LinearRootBinding linearRootBinding, @NonNull RecyclerView recyclerView, @NonNull LottieSwipeRefreshLayout lottieSwipeRefreshLayout, @NonNull TextView textView, @NonNull Toolbar toolbar) {
        this.rootView = relativeLayout;
        this.contentLayout = constraintLayout;
        this.headerLayout = buttonOnlyBinding;
        this.emptyStateLayout = linearRootBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = lottieSwipeRefreshLayout;
        this.titleText = textView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListScreenBinding4 bind(@NonNull View view) {
        int i = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
        if (constraintLayout != null) {
            i = R.id.headerLayout;
            View viewA = ViewBindings.findChildViewById(view, R.id.headerLayout);
            if (viewA != null) {
                ButtonOnlyBinding buttonOnlyBindingA = ButtonOnlyBinding.bind(viewA);
                i = R.id.emptyStateLayout;
                View viewA2 = ViewBindings.findChildViewById(view, R.id.emptyStateLayout);
                if (viewA2 != null) {
                    LinearRootBinding linearRootBindingA = LinearRootBinding.bind(viewA2);
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.refreshLayout;
                        LottieSwipeRefreshLayout lottieSwipeRefreshLayout = (LottieSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                        if (lottieSwipeRefreshLayout != null) {
                            i = R.id.titleText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                            if (textView != null) {
                                i = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    // The root is cast only here, after every child lookup has
                                    // succeeded.
                                    return new ListScreenBinding4((RelativeLayout) view, constraintLayout, buttonOnlyBindingA, linearRootBindingA, recyclerView, lottieSwipeRefreshLayout, textView, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if contentLayout is found but
        // headerLayout is not, the message ends with id/headerLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ListScreenBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        View viewInflate = layoutInflater.inflate(R.layout.list_screen, viewGroup, false);
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
