/*
 * Declares the views of one data-binding item layout as public final fields: a root constraint
 * layout, an icon, a divider and three text views. A concrete subclass passes them to the
 * protected constructor, which forwards obj, view and i to ViewDataBinding.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ThreeLineItemBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;

    public final View dividerView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView detailView;

    /**
     * view2 is a second View parameter, separate from the root view passed to super.
     */
    protected ThreeLineItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        rootLayout = constraintLayout;
        iconView = appCompatImageView;
        dividerView = view2;
        titleView = appCompatTextView;
        subtitleView = appCompatTextView2;
        detailView = appCompatTextView3;
    }
}
