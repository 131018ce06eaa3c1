/*
 * Base binding that exposes a ConstraintLayout, two Guidelines, an image view and a text view, all
 * passed in by a subclass that found them in the view tree. The constructor hands the component,
 * root and field count to ViewDataBinding first, then stores each view in a final field.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    /**
     * Holds whichever ConstraintLayout the subclass passes; GuidelineContentBinding passes its
     * contentContainer view, not the root.
     */
    @NonNull public final ConstraintLayout layout;

    @NonNull public final Guideline startGuideline;

    @NonNull public final Guideline endGuideline;

    @NonNull public final AppCompatImageView imageView;

    @NonNull public final AppCompatTextView textView;

    protected GuidelineBinding(Object bindingComponent,
                               View root,
                               int bindingFieldCount,
                               ConstraintLayout layout,
                               Guideline startGuideline,
                               Guideline endGuideline,
                               AppCompatImageView imageView,
                               AppCompatTextView textView) {

        super(bindingComponent, root, bindingFieldCount);

        this.layout = layout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.imageView = imageView;
        this.textView = textView;
    }
}
