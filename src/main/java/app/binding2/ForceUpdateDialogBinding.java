/*
 * Abstract holder for the button, icon and two text views of a single-action dialog, each stored
 * once in a public final field by the protected constructor. ForceUpdateDialogBindingImpl supplies
 * the views after looking them up.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ForceUpdateDialogBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;
    /**
     * Fields can only be set here, after the ViewDataBinding constructor has taken the component,
     * root and id.
     */
    protected ForceUpdateDialogBinding(@Nullable Object component, @NonNull View layout, int id, AppCompatButton primaryButton, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(component, layout, id);
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
