/*
 * Abstract data-binding holder for a list screen: fourteen views and one included CardBinding,
 * kept as public final fields. AltListBindingImpl extends it and fills the fields from the slots
 * mapBindings collects. The constructor hands the component, root view and observed-field count to
 * ViewDataBinding, then assigns each argument to one field in order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Binding of the included refresh-state layout; subclasses make it a child binding and forward
     * lifecycle, invalidation and execution to it.
     */
    public final CardBinding refreshState;
    public final LinearLayoutCompat toolbarLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    /**
     * A ScrollView from the carbon.widget package, not the platform class, so callers need that
     * type to use it.
     */
    public final ScrollView scrollArea;
    public final ShimmerFrameLayout loadingIndicator;
    public final ShimmerFrameLayout retryIndicator;
    public final ConstraintLayout emptyLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Assignment is purely positional. The four ConstraintLayout, two RecyclerView, two
     * ShimmerFrameLayout and two MaterialTextView parameters can be swapped without a compile
     * error, so a subclass must match this order exactly; for example, swapping the first two
     * ConstraintLayouts exchanges headerLayout and contentLayout.
     */
    protected RefreshListBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardBinding cardBinding, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout3, RecyclerView recyclerView, RecyclerView recyclerView2, ScrollView scrollView, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, ConstraintLayout constraintLayout4, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.refreshState = cardBinding;
        this.toolbarLayout = linearLayoutCompat;
        this.footerLayout = constraintLayout3;
        this.listView = recyclerView;
        this.secondaryListView = recyclerView2;
        this.scrollArea = scrollView;
        this.loadingIndicator = shimmerFrameLayout;
        this.retryIndicator = shimmerFrameLayout2;
        this.emptyLayout = constraintLayout4;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
