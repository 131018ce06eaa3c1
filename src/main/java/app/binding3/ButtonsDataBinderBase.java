/*
 * Holds the ten typed views of the dialog layout for data binding. A subclass finds the views and
 * passes them to the protected constructor. The constructor forwards the binding component, root
 * and observable-field count to ViewDataBinding, then stores each view. The class declares no
 * inflate or bind method, so instances come only from subclass construction.
 */
package app.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the service-not-available dialog's binding (dialog_kerry_cool_service_not_avaliable): the
 * views the dialog reads, set by StatsItemBinding.
 */
public abstract class ButtonsDataBinderBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;
    @NonNull
    public final AppCompatButton btnPositive;
    @NonNull
    public final AppCompatImageView iconWindow;
    @NonNull
    public final AppCompatImageView iconCategory;
    @NonNull
    public final AppCompatImageView percent;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView statsLabelText;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView statsUnitText;
    @NonNull
    public final AppCompatTextView statsTitle;

    protected ButtonsDataBinderBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatButton btnNegative,
            @NonNull AppCompatButton btnPositive,
            @NonNull AppCompatImageView iconWindow,
            @NonNull AppCompatImageView iconCategory,
            @NonNull AppCompatImageView percent,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView statsLabelText,
            @NonNull AppCompatTextView label,
            @NonNull AppCompatTextView statsUnitText,
            @NonNull AppCompatTextView statsTitle) {
        // The superclass call comes first, as Java requires; ViewDataBinding keeps the root and
        // sizes its listener storage from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once. The @NonNull marks are not checked here, so a
        // null argument is stored as given.
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.iconWindow = iconWindow;
        this.iconCategory = iconCategory;
        this.percent = percent;
        this.messageText = messageText;
        this.statsLabelText = statsLabelText;
        this.label = label;
        this.statsUnitText = statsUnitText;
        this.statsTitle = statsTitle;
    }
}
