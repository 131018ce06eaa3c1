/*
 * Holds the eight view references of a content row as typed public fields. A concrete subclass
 * finds the views and passes them up through the constructor, which stores each one once, so the
 * fields never change afterwards.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentItemBaseBinding extends ViewDataBinding {

    public final AppCompatButton button;

    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView timeView;

    public final AppCompatTextView titleView;

    public final ConstraintLayout topLayout;

    public final AppCompatTextView valueView;

    /**
     * The first three arguments go unchanged to ViewDataBinding: the binding component, the root
     * view and the count of observed local fields. The views follow in a fixed order that
     * subclasses must match.
     */
    protected ContentItemBaseBinding(Object o, View view, int i, AppCompatImageView imageView,
            AppCompatButton button, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView timeView, AppCompatTextView valueView) {
        super(o, view, i);
        this.imageView = imageView;
        this.button = button;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.valueView = valueView;
    }
}
