/*
 * Holds typed references to a layout with two buttons, an image, a message text view and a
 * progress bar inside a ConstraintLayout. It declares no variables and no inflate helpers. A
 * subclass must find the views and pass them to the constructor, which stores each one in its
 * final field.
 */
package app.consignment.ui;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShipmentProgressBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Parameters arrive as primary, secondary, container, icon, progress bar, message, which is
     * not the field order.
     */
    protected ShipmentProgressBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.icon = icon;
        this.messageView = messageView;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
    }
}
