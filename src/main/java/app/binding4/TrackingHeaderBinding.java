/*
 * Holds final references to a header layout's container, its left and right images and a value
 * text view. A subclass locates these views and passes them to the constructor. The constructor
 * stores each one and hands the component, the root and the observed-field count to the base
 * class.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

public abstract class TrackingHeaderBinding extends ViewDataBinding {

    public final LinearLayoutCompat layoutContainer;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final AppCompatTextView textValue;

    protected TrackingHeaderBinding(Object component, View root, int useless, LinearLayoutCompat layoutContainer,
                                    ImageView imageLeft, ImageView imageRight, AppCompatTextView textValue) {
        super(component, root, useless);
        this.layoutContainer = layoutContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textValue = textValue;
    }
}
