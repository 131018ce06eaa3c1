/*
 * Holds the views of a panel layout as public final fields: a header with back button, a recycler,
 * and a footer with next button. It also holds two child bindings, an included loading layout and
 * an optional list item.
 */
package app.consignment.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.AnimationBinding;
import app.binding2.ListItemBinding;

public abstract class PanelRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Nullable because PanelListBinding passes null when mapBindings found no list-item view, so
     * callers must check it before use.
     */
    @Nullable
    public final ListItemBinding loadingLayout;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AnimationBinding loadingBinding;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    /**
     * viewId is stored as loadingLayout and LoadingBinding as loadingBinding. Of the two, only
     * loadingLayout may be null.
     */
    protected PanelRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull AppCompatImageButton backButton, @NonNull AppCompatButton nextButton,
        @Nullable ListItemBinding viewId, @NonNull AnimationBinding LoadingBinding,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout footerLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.loadingLayout = viewId;
        this.loadingBinding = LoadingBinding;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
    }

}
