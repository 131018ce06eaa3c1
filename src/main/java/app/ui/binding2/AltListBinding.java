/*
 * Abstract data-binding holder for a list screen: it keeps twelve views and one nested CardBinding
 * as public final fields, so screen code reaches them without looking them up. A subclass such as
 * ListWithStatusBindingImpl maps the inflated layout into an array and passes each entry to the
 * constructor. The constructor forwards the component, root view and observed-field count to
 * ViewDataBinding, then only stores the rest.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AltListBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final AppCompatButton actionButton;
    public final ConstraintLayout headerLayout;
    /**
     * Binding of the included refresh-state layout rather than a View; subclasses forward
     * invalidation, lifecycle and execution to it.
     */
    public final CardBinding refreshState;
    public final LinearLayoutCompat toolbarLayout;
    public final ConstraintLayout footerLayout;
    public final RecyclerView listView;
    public final RecyclerView secondaryListView;
    public final ShimmerFrameLayout loadingIndicator;
    public final ShimmerFrameLayout retryIndicator;
    public final ConstraintLayout emptyLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    /**
     * Arguments are assigned strictly by position, so a subclass must pass them in this order. The
     * three ConstraintLayout, two RecyclerView, two ShimmerFrameLayout and two MaterialTextView
     * parameters would still compile if swapped, but would land in the wrong fields.
     */
    protected AltListBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, CardBinding cardBinding, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout2, RecyclerView recyclerView, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2, ConstraintLayout constraintLayout3, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(bindingComponent, view, localFieldCount);
        this.backButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.headerLayout = constraintLayout;
        this.refreshState = cardBinding;
        this.toolbarLayout = linearLayoutCompat;
        this.footerLayout = constraintLayout2;
        this.listView = recyclerView;
        this.secondaryListView = recyclerView2;
        this.loadingIndicator = shimmerFrameLayout;
        this.retryIndicator = shimmerFrameLayout2;
        this.emptyLayout = constraintLayout3;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
