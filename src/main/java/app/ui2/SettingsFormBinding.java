/*
 * Declares the abstract data-binding base for a settings form with forty-three public final view
 * fields: inputs, icons, panels, rows, switches and fifteen numbered labels. The protected
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * stores every following argument in its field. SettingsFormBindingImpl supplies these views from
 * a 44-slot array, so a field's content comes from the slot it is given there, not from its name;
 * for example, the view with id subtitleView ends up in captionView.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootLayout;
    /**
     * A carbon.widget.ImageView rather than the AppCompatImageView used by the four icon fields
     * below.
     */
    public final ImageView badgeImage;
    public final AppCompatTextView captionView;
    public final AppCompatButton actionButton;
    /**
     * The seven EditText inputs are named by order only; in SettingsFormBindingImpl the views with
     * ids nameInput, emailInput and passwordInput fill fifthInput, sixthInput and seventhInput.
     */
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    /**
     * A Material TextInputEditText, the one input not typed as AppCompatEditText.
     */
    public final TextInputEditText outlinedInput;
    public final AppCompatTextView summaryView;
    public final AppCompatEditText thirdInput;
    public final AppCompatEditText fourthInput;
    public final AppCompatEditText fifthInput;
    public final AppCompatTextView prefixView;
    public final AppCompatEditText sixthInput;
    public final AppCompatEditText seventhInput;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView helperIcon;
    public final AppCompatImageView clearIcon;
    public final View dividerView;
    public final ConstraintLayout innerLayout;
    /**
     * The view that SettingsFormBindingImpl's binding pass hands to
     * BindingHelpersKt.setErrorPadding with true.
     */
    public final TextInputLayout fieldLayout;
    public final LinearLayoutCompat leftRow;
    public final LinearLayoutCompat rightRow;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    /**
     * In SettingsFormBindingImpl the view with id toggleSwitch fills primarySwitch.
     */
    public final SwitchCompat primarySwitch;
    public final SwitchCompat secondarySwitch;
    /**
     * Fifteen labels told apart only by number; their position in the constructor sets which text
     * view each holds, so the view with id hintLabel, passed sixth among them, becomes label6.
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
    public final AppCompatTextView label11;
    public final AppCompatTextView label12;
    public final AppCompatTextView label13;
    public final AppCompatTextView label14;
    public final AppCompatTextView label15;

    /**
     * Runs of same-typed parameters, such as the seven AppCompatEditText inputs and the labels,
     * mean a misordered call still compiles; keep argument order matched to field order.
     */
    protected SettingsFormBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleView, ConstraintLayout rootLayout, ImageView badgeImage, AppCompatTextView captionView, AppCompatButton actionButton, AppCompatEditText firstInput, AppCompatEditText secondInput, TextInputEditText outlinedInput, AppCompatTextView summaryView, AppCompatEditText thirdInput, AppCompatEditText fourthInput, AppCompatEditText fifthInput, AppCompatTextView prefixView, AppCompatEditText sixthInput, AppCompatEditText seventhInput, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatImageView helperIcon, AppCompatImageView clearIcon, View dividerView, ConstraintLayout innerLayout, TextInputLayout fieldLayout, LinearLayoutCompat leftRow, LinearLayoutCompat rightRow, ConstraintLayout firstPanel, ConstraintLayout secondPanel, SwitchCompat primarySwitch, SwitchCompat secondarySwitch, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8, AppCompatTextView label9, AppCompatTextView label10, AppCompatTextView label11, AppCompatTextView label12, AppCompatTextView label13, AppCompatTextView label14, AppCompatTextView label15) {
        // ViewDataBinding must be set up before the fields; SettingsFormBindingImpl passes 0 as
        // the local field count.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.badgeImage = badgeImage;
        this.captionView = captionView;
        this.actionButton = actionButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.outlinedInput = outlinedInput;
        this.summaryView = summaryView;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.prefixView = prefixView;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.helperIcon = helperIcon;
        this.clearIcon = clearIcon;
        this.dividerView = dividerView;
        this.innerLayout = innerLayout;
        this.fieldLayout = fieldLayout;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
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
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
    }
}
