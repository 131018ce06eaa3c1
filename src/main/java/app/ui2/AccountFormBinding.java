/*
 * Declares the abstract data-binding base for an account form: fifteen public final view fields,
 * one per widget, all set once by the protected constructor after ViewDataBinding gets the binding
 * component, root view and local field count. A subclass finds the views in the inflated layout
 * and passes them in; AccountFormBindingImpl does this from an array filled by
 * ViewDataBinding.mapBindings.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

public abstract  class AccountFormBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    /**
     * Typed as carbon.widget.ConstraintLayout, the class the simple name refers to in this file
     * through the import.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleView;
    public final AppCompatButton submitButton;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatImageView iconImage;
    /**
     * Written fully qualified because the simple name ConstraintLayout is taken by the
     * carbon.widget import used for rootLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final LinearLayoutCompat leftPanel;
    public final LinearLayoutCompat rightPanel;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView hintLabel;
    public final AppCompatTextView errorLabel;
    public final AppCompatTextView footerLabel;

    /**
     * Arguments after localFieldCount must come in exactly this order; a subclass that swaps two
     * of the same type still compiles but gives each field the other's view.
     */
    protected AccountFormBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 AppCompatTextView titleView,
                                 ConstraintLayout rootLayout,
                                 AppCompatTextView subtitleView,
                                 AppCompatButton submitButton,
                                 AppCompatEditText nameInput,
                                 AppCompatEditText emailInput,
                                 AppCompatEditText passwordInput,
                                 AppCompatImageView iconImage,
                                 androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                                 LinearLayoutCompat leftPanel,
                                 LinearLayoutCompat rightPanel,
                                 SwitchCompat toggleSwitch,
                                 AppCompatTextView hintLabel,
                                 AppCompatTextView errorLabel,
                                 AppCompatTextView footerLabel) {
        // Java requires the superclass call first, so the fields are assigned only after
        // ViewDataBinding is set up with the root view.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.toggleSwitch = toggleSwitch;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.footerLabel = footerLabel;
    }
}
