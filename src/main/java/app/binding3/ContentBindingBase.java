/*
 * Declares the five typed views of the success sheet and a single protected constructor. A
 * subclass locates the views and passes them in. The constructor hands the component, root and
 * observable count to ViewDataBinding, then stores each view once in a final field. No inflate or
 * bind method exists here.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of new_fragment_update_infomation_success (ContentBinding binds it): the
 * success sheet's container, icon, two texts and its dismiss button.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDismiss;
    @NonNull
    public final ConstraintLayout sheetContainer;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView textSubtitle;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Parameters carry no nullness annotations or checks, so each field holds exactly what the
     * subclass passed.
     */
    protected ContentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton btnDismiss, ConstraintLayout sheetContainer,
                                 AppCompatImageView imageIcon, AppCompatTextView textSubtitle,
                                 AppCompatTextView textTitle) {
        // localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.btnDismiss = btnDismiss;
        this.sheetContainer = sheetContainer;
        this.imageIcon = imageIcon;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }
}
