/*
 * Holds four views of a small layout: an icon, a title text, a body text and a ConstraintLayout.
 * HomeBaseBinding uses this type for its empty-state include, and the protected constructor only
 * stores what the subclass passes.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PreviewBaseBinding
        extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView bodyText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;

    /**
     * Text view 1 becomes titleText and text view 2 becomes bodyText; swapping them would still
     * compile.
     */
    protected PreviewBaseBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
        super(paramObject, paramView, paramInt);
        this.iconView = paramAppCompatImageView;
        this.contentLayout = paramConstraintLayout;
        this.titleText = paramAppCompatTextView1;
        this.bodyText = paramAppCompatTextView2;
    }
}
