/*
 * Holds five views of a small layout: an icon, a title text, a body text, a LinearLayoutCompat and
 * a ConstraintLayout. HomeBaseBinding uses this type for its error-state include. The protected
 * constructor only stores what the subclass passes.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding
        extends ViewDataBinding {
    public final LinearLayoutCompat rowLayout;
    public final AppCompatImageView iconView;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;

    /**
     * The two text views share a type, so their order alone decides which one becomes titleText
     * and which becomes bodyText.
     */
    protected ListItemBaseBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
        super(paramObject, paramView, paramInt);
        this.rowLayout = paramLinearLayoutCompat;
        this.iconView = paramAppCompatImageView;
        this.contentLayout = paramConstraintLayout;
        this.titleText = paramAppCompatTextView1;
        this.bodyText = paramAppCompatTextView2;
    }
}
