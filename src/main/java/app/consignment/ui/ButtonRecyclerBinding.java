/*
 * Holds the views of the buttons-and-list layout as public final fields, so screens reach them
 * without lookups. ActionListBinding finds the views with mapBindings and passes them to the
 * constructor, which stores each one once.
 */
package app.consignment.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.AnimationBinding;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
    /**
     * Binding of the included loading layout. ActionListBinding registers it as a contained
     * binding and forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final AnimationBinding includedLoading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatButton tertiaryButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * localFieldCount reserves observable slots in ViewDataBinding; ActionListBinding passes 1 for
     * the loading binding. LoadingLayout is stored as includedLoading and BodyLayout as
     * contentLayout, so callers match these by position, not by name.
     */
    protected ButtonRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        @NonNull AppCompatImageButton imageButton, @NonNull AppCompatButton primaryButton,
        @NonNull AppCompatButton secondaryButton, @NonNull AppCompatButton tertiaryButton,
        @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
        @NonNull AnimationBinding LoadingLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout footerLayout,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
        @NonNull ConstraintLayout BodyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includedLoading = LoadingLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = BodyLayout;
    }

}
