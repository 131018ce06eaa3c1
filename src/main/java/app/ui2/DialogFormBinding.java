/*
 * Declares the abstract data-binding base for a dialog form: public final fields for its buttons,
 * text inputs, layouts, ten numbered labels and one included layout's AnimationBinding. The
 * protected constructor passes the binding component, root view and local field count to
 * ViewDataBinding and then stores each remaining argument in the field at the same position.
 */
package app.ui2;

import app.binding2.AnimationBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogFormBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatEditText usernameInput;
    public final AppCompatEditText passwordInput;
    /**
     * A Material TextInputEditText, unlike the other inputs, which are AppCompatEditText.
     */
    public final TextInputEditText outlinedInput;
    public final AppCompatEditText phoneInput;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText codeInput;
    public final AppCompatImageView iconImage;
    /**
     * Typed as plain View, so any view class can be passed.
     */
    public final View dividerView;
    /**
     * Holds a nested binding for an included layout rather than a view; that layout's widgets are
     * reached through this object.
     */
    public final AnimationBinding includedBinding;
    public final ConstraintLayout bodyLayout;
    /**
     * A Material TextInputLayout; nothing in this class links it to a particular input field.
     */
    public final TextInputLayout inputLayout;
    public final ConstraintLayout footerLayout;
    /**
     * The ten labels differ only by number, and each receives the argument at its own position in
     * the constructor, so that order decides which text view each name refers to.
     */
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final AppCompatTextView label7;
    public final AppCompatTextView label8;
    public final AppCompatTextView label9;
    public final AppCompatTextView label10;

    /**
     * Takes 26 view arguments after fieldCount in field order; many share a type, so a misordered
     * call compiles and silently swaps views.
     */
    protected DialogFormBinding(Object component, View root, int fieldCount, AppCompatImageButton backButton, ConstraintLayout rootLayout, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatEditText usernameInput, AppCompatEditText passwordInput, TextInputEditText outlinedInput, AppCompatEditText phoneInput, AppCompatEditText emailInput, AppCompatEditText codeInput, AppCompatImageView iconImage, View dividerView, AnimationBinding animation, ConstraintLayout bodyLayout, TextInputLayout inputLayout, ConstraintLayout footerLayout, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10) {
        super(component, root, fieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.outlinedInput = outlinedInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        // The only field whose name differs from its parameter: the animation argument is stored
        // as includedBinding.
        this.includedBinding = animation;
        this.bodyLayout = bodyLayout;
        this.inputLayout = inputLayout;
        this.footerLayout = footerLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
    }
}
