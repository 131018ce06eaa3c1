/*
 * Abstract holder for the ten views of a dialog: two buttons, a checkbox, an icon, a button row,
 * content and footer layouts, a Carbon layout and two text views. A subclass such as
 * DialogActionsBinding2 looks them up and passes them to the protected constructor, which stores
 * each in a public final field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormNavigation extends ViewDataBinding {

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatCheckBox checkBox;

    public final AppCompatImageView iconView;

    public final LinearLayoutCompat buttonRow;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    /**
     * This field is typed as the Carbon library's ConstraintLayout, not the androidx class used
     * for contentLayout and footerLayout, so a subclass must pass a view of that class.
     */
    public final carbon.widget.ConstraintLayout carbonLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;
    /**
     * The two buttons and the two text views share types, so swapping them in a subclass call
     * still compiles but fills the wrong fields.
     */
    protected FormNavigation(@Nullable Object component, @NonNull View layout, int id, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatCheckBox checkBox, AppCompatImageView iconView, LinearLayoutCompat buttonRow, ConstraintLayout contentLayout, ConstraintLayout footerLayout, carbon.widget.ConstraintLayout carbonLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
        super(component, layout, id);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.carbonLayout = carbonLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
