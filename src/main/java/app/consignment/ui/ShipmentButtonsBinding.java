/*
 * Holds typed references to the views of a layout with two buttons, an image, four text views and
 * a nested ConstraintLayout, so callers reach them as fields rather than by id lookups. A subclass
 * finds the views and hands them to the constructor. The constructor stores each view once in a
 * final field. No bound variables are declared.
 */
package app.consignment.ui;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShipmentButtonsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;

    /**
     * Parameters come as primary, secondary, container, icon, subtitle, title, label, value, which
     * is not the field order. Two views of the same type, such as the buttons, could be swapped
     * without a compile error.
     */
    protected ShipmentButtonsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        , androidx.appcompat.widget.AppCompatTextView labelView
        , androidx.appcompat.widget.AppCompatTextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.icon = icon;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
