/*
 * Abstract data-binding holder for the coupon screen. Its constructor takes the already-resolved
 * views and the included error-layout binding, stores them in public final fields, and passes the
 * binding component, root and observable field count on to ViewDataBinding. A subclass does the
 * view lookup and decides which array slot feeds each field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import co.th.common.common.view.custom.CustomEmptyView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.binding2.LinearCardBinding;

public abstract class CouponScreenBaseBinding extends ViewDataBinding {
    @Nullable public final AppCompatImageButton closeButton;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final carbon.widget.TextView subtitleText;
    @Nullable public final Group contentGroup;
    @Nullable public final Group emptyGroup;
    /**
     * A nested binding for the included error layout rather than a plain view. The subclass
     * registers it as a contained binding and forwards lifecycle and rebind calls to it.
     */
    @Nullable public final LinearCardBinding layoutError;
    @Nullable public final CustomEmptyView emptyView;
    @Nullable public final ConstraintLayout headerLayout;
    @Nullable public final carbon.widget.ConstraintLayout bodyLayout;
    @Nullable public final RecyclerView recyclerView;
    @Nullable public final ShimmerFrameLayout shimmerLayout;
    @Nullable public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @Nullable public final AppCompatTextView footerText;
    @NonNull public final AppCompatTextView priceText;

    /**
     * localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
     * CouponScreenBinding passes 1, which matches the single field id its onFieldChange handles.
     */
    protected CouponScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton closeButton
            , AppCompatTextView titleText
            , carbon.widget.TextView subtitleText
            , Group contentGroup
            , Group emptyGroup
            , LinearCardBinding layoutError
            , CustomEmptyView emptyView
            , carbon.widget.ConstraintLayout headerLayout
            , carbon.widget.ConstraintLayout bodyLayout
            , RecyclerView recyclerView
            , ShimmerFrameLayout shimmerLayout
            , androidx.constraintlayout.widget.ConstraintLayout footerLayout
            , AppCompatTextView footerText
            , AppCompatTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.layoutError = layoutError;
        this.emptyView = emptyView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.priceText = priceText;
    }
}
