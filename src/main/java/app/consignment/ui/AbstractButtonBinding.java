/*
 * Holds the icon, label and close button of a small layout as final fields, set once by the
 * constructor so the binding subclass and its callers can reach those views directly.
 */
package app.consignment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {
    public final TextView labelText;
    public final AppCompatButton closeButton;
    public final ImageView iconView;

    /**
     * Arguments arrive in a different order from the field declarations, so a subclass must pass
     * the button, image and label in exactly this order.
     */
    protected AbstractButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton closeButton, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
