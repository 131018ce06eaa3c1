/*
 * Abstract holder for six views of a panel: two buttons, an icon, a content layout and two text
 * views. A subclass finds the views and passes them to the protected constructor, which stores
 * each in a public final field so callers reach them directly.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsPanelBaseBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatImageView iconView;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;
    /**
     * The component, root and id go to ViewDataBinding first. Each field is set once here and
     * never reassigned, so a null passed in stays null.
     */
    protected ButtonsPanelBaseBinding(@Nullable Object component, @NonNull View layout, int id, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatImageView iconView, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(component, layout, id);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
