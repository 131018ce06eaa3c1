/*
 * Subclasses pass the views they bound into the protected constructor. It hands the binding
 * component, root and local field count to ViewDataBinding unchanged, then stores each view in a
 * public final field.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base class holding two images, a text and a separator view.
 */
public abstract class ItemHeaderBinding3 extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView titleView;
    public final View separator;

    /**
     * The fields are assigned only after super returns, so they still read as null during the
     * superclass constructor.
     */
    protected ItemHeaderBinding3(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView iconView,
                                 AppCompatImageView badgeView,
                                 AppCompatTextView titleView,
                                 View separator) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.separator = separator;
    }
}
