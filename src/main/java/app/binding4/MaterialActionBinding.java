/*
 * Base binding that exposes a MaterialButton, an AppCompatImageView and two AppCompatTextViews
 * supplied by a subclass; the constructor sets up ViewDataBinding first, then stores each view in
 * a final field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialActionBinding extends ViewDataBinding {

    @NonNull public final MaterialButton actionButton;

    @NonNull public final AppCompatImageView iconView;

    @NonNull public final AppCompatTextView titleView;

    @NonNull public final AppCompatTextView subtitleView;

    protected MaterialActionBinding(Object bindingComponent,
                               View root,
                               int bindingFieldCount,
                               MaterialButton actionButton,
                               AppCompatImageView iconView,
                               AppCompatTextView labelView,
                               AppCompatTextView hintView) {

        super(bindingComponent, root, bindingFieldCount);

        this.actionButton = actionButton;
        this.iconView = iconView;
        // The labelView argument is stored as titleView and hintView as subtitleView, so callers
        // pass the title first and the subtitle second.
        this.titleView = labelView;
        this.subtitleView = hintView;
    }
}
