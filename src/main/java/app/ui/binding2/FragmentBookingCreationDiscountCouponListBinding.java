/*
 * Declares the typed view holder for the coupon list screen. It holds a back button, a title, a
 * list, a shimmer loading view, an empty view, an included error layout, and two Group helpers
 * that switch several views at once. The constructor forwards the base arguments to
 * ViewDataBinding and stores each view in a public final field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.LinearCardBinding;

import co.th.common.common.view.custom.CustomEmptyView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentBookingCreationDiscountCouponListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final Group contentGroup;

    /**
     * errorLayout is a nested binding for an included layout rather than a plain view, so the
     * views inside it are reached through this object.
     */
    @NonNull
    public final LinearCardBinding errorLayout;

    @NonNull
    public final CustomEmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The implementation passes 1 as _localFieldCount, and its onFieldChange handles that single
     * slot as a LinearCardBinding.
     */
    protected FragmentBookingCreationDiscountCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatImageButton backButton, Group loadingGroup, Group contentGroup,
                                 LinearCardBinding errorLayout, CustomEmptyView emptyView, RecyclerView recyclerView,
                                 ShimmerFrameLayout shimmerLayout, ConstraintLayout rootLayout,
                                 AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loadingGroup = loadingGroup;
        this.contentGroup = contentGroup;
        this.errorLayout = errorLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
