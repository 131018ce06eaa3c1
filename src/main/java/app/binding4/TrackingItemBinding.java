/*
 * Holds final references to a list item's views: an icon, a badge image, three text views and the
 * root layout itself. A subclass locates the views and passes them in. The constructor stores each
 * one and forwards the component, the root and the observed-field count to ViewDataBinding.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

public abstract class TrackingItemBinding extends ViewDataBinding {

    public final ImageView imageIcon;
    /**
     * Unlike the detail binding's private root, this root layout is a public field.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageBadge;
    public final AppCompatTextView textName;
    public final AppCompatTextView textValue;
    public final AppCompatTextView textNote;

    protected TrackingItemBinding(Object component, View root, int useless, ImageView imageIcon, ConstraintLayout rootLayout,
                                  AppCompatImageView imageBadge, AppCompatTextView textName,
                                  AppCompatTextView textValue, AppCompatTextView textNote) {
        super(component, root, useless);
        this.imageIcon = imageIcon;
        this.rootLayout = rootLayout;
        this.imageBadge = imageBadge;
        this.textName = textName;
        this.textValue = textValue;
        this.textNote = textNote;
    }
}
