/*
 * Holds typed references to nineteen views of a screen layout: buttons, layouts, a fragment
 * container, images, a shimmer layout and text views. A subclass constructor resolves each view
 * and passes it up once. Every field is final and marked @NonNull, so null must not be passed for
 * any of them. Reading and changing the views is left to callers, since ViewDataBinding supplies
 * only the root and the rebind lifecycle.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import carbon.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * divider is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * rootLayout holds whatever view the subclass passes in this position, which is not
     * necessarily the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final AppCompatTextView linkText;

    @NonNull
    public final MaterialTextView countText;

    @NonNull
    public final AppCompatTextView hintText;

    /**
     * The nineteen views arrive by position, and several share a type: four ConstraintLayouts,
     * four MaterialTextViews and two each of AppCompatTextView and AppCompatImageView. The
     * compiler therefore cannot catch two swapped arguments of the same type. localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ScreenBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatButton actionButton, View divider, Guideline guideline, AppCompatImageView avatar,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, FragmentContainerView fragmentContainer, ImageView logo, AppCompatImageView badge,
            ShimmerFrameLayout shimmerLayout, ConstraintLayout rootLayout, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView bodyText, AppCompatTextView linkText,
            MaterialTextView countText, AppCompatTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.divider = divider;
        this.guideline = guideline;
        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.logo = logo;
        this.badge = badge;
        this.shimmerLayout = shimmerLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.linkText = linkText;
        this.countText = countText;
        this.hintText = hintText;
    }
}
