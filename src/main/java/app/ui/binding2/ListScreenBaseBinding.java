/*
 * Abstract data-binding holder for a screen with an action button, a close button, a recycler, a
 * shimmer loading view, an empty view and an included error card. The constructor receives these
 * already resolved, keeps them in public final fields, and forwards the binding component, root
 * and observable field count to ViewDataBinding. The subclass chooses which bindings-array slot
 * supplies each field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.th.common.common.view.custom.CustomEmptyView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.binding2.LinearCardBinding;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    @NonNull public final MaterialButton actionButton;
    @NonNull public final AppCompatImageButton closeButton;
    @NonNull public final Group contentGroup;
    /**
     * The included error layout's binding, not a view; the subclass registers it as a contained
     * binding and forwards calls to it.
     */
    @Nullable public final LinearCardBinding layoutError;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final CustomEmptyView emptyView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final ShimmerFrameLayout shimmerLayout;
    @Nullable public final ConstraintLayout loadingLayout;
    @NonNull public final AppCompatTextView titleText;

    /**
     * localFieldCount is forwarded unchanged; ListWithPlaceholdersBinding passes 1.
     */
    protected ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton actionButton
            , AppCompatImageButton closeButton
            , Group contentGroup
            , LinearCardBinding layoutError
            , ConstraintLayout contentLayout
            , CustomEmptyView emptyView
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerLayout
            , ConstraintLayout loadingLayout
            , AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.layoutError = layoutError;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.loadingLayout = loadingLayout;
        this.titleText = titleText;
    }
}
