/*
 * Holds five typed views for a data-binding layout: an AppCompatButton, an AppCompatImageView, a
 * View named line, and the tvTitle and tvValue text views. Being abstract, it leaves
 * ViewDataBinding's abstract methods to a concrete subclass. Its protected constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores each view
 * once.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView imageArrow;
    @NonNull
    public final View line;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvValue;

    protected ItemBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, @NonNull AppCompatButton button, @NonNull AppCompatImageView imageArrow,
            @NonNull View line, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvValue) {
        // Java requires super first, so ViewDataBinding's state exists before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageArrow = imageArrow;
        this.line = line;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
}
