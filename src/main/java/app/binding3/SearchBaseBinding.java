/*
 * Holds nine typed views for a data-binding layout, including an AppCompatEditText, a
 * RecyclerView, a NestedScrollView and three AppCompatTextViews. Being abstract, it leaves
 * ViewDataBinding's abstract methods to a concrete subclass. Its protected constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores each view
 * once, so the fields never change after construction.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton buttonBack;
    @NonNull
    public final AppCompatButton buttonSubmit;
    @NonNull
    public final ConstraintLayout containerSearch;
    @NonNull
    public final AppCompatEditText editText;
    /**
     * Only the RecyclerView reference is held here; it shows no items until a layout manager and
     * adapter are attached to it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvCustomerBody;
    @NonNull
    public final AppCompatTextView tvCustomerHead;
    @NonNull
    public final AppCompatTextView tvWarning;

    protected SearchBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatImageButton buttonBack,
            @NonNull AppCompatButton buttonSubmit, @NonNull ConstraintLayout containerSearch,
            @NonNull AppCompatEditText editText, @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvCustomerBody,
            @NonNull AppCompatTextView tvCustomerHead, @NonNull AppCompatTextView tvWarning) {
        // ViewDataBinding is built first, as Java requires, and the root passed here is what
        // getRoot returns later.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonSubmit = buttonSubmit;
        this.containerSearch = containerSearch;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvCustomerBody = tvCustomerBody;
        this.tvCustomerHead = tvCustomerHead;
        this.tvWarning = tvWarning;
    }
}
