/*
 * Exposes the billing address form's views as typed public fields: inputs, their wrapping
 * text-input layouts, labels, groups, a tab strip and action buttons. A subclass locates the views
 * and passes all 45 of them up through the protected constructor, which stores each one exactly
 * once, so the fields never change after construction. Two ConstraintLayout classes are in use:
 * the carbon one for cardLayout and contentCard, and the androidx one for bottomContainer and
 * headerLayout. The subclass's casts must therefore match the widget class used in the layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentBillingAddressFormBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;

    public final AppCompatImageView headerImage;

    /**
     * The submit control is a MaterialButton; no click handling is attached in this class.
     */
    public final MaterialButton submitButton;

    public final AppCompatCheckBox checkBox;

    /**
     * Nine edit fields follow. In the subclass, four of them (lastNameInput, cityInput,
     * countryInput and notesInput) get input filters or a format, and the rest are only held as
     * references.
     */
    public final TextInputEditText nameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText postalInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText notesInput;

    /**
     * The TextInputLayout fields, from nameLayout to extraLayout, are all given error padding by
     * the subclass during binding; the layout decides which edit field each one wraps.
     */
    public final TextInputLayout nameLayout;

    public final ConstraintLayout cardLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    /**
     * Declared with its full androidx name because the simple name ConstraintLayout is taken by
     * the carbon import.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

    public final TextInputLayout cityLayout;

    public final TextInputLayout postalLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout notesLayout;

    public final TextInputLayout extraLayout;

    public final ConstraintLayout contentCard;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * infoGroup, detailGroup or extraGroup shows or hides several views at once.
     */
    public final Group infoGroup;

    public final Group detailGroup;

    public final Group extraGroup;

    /**
     * No tabs or listeners are set on this strip here; whoever holds the binding must add them.
     */
    public final TabLayout tabLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final MaterialTextView footerText;

    /**
     * errorText and subtitleText are AppCompat text views, while footerText and the labels are
     * Material text views; the subclass's casts must follow that split.
     */
    public final AppCompatTextView errorText;

    public final AppCompatTextView subtitleText;

    public final MaterialTextView nameLabel;

    public final MaterialTextView emailLabel;

    public final MaterialTextView phoneLabel;

    public final MaterialTextView addressLabel;

    public final MaterialTextView cityLabel;

    public final MaterialTextView postalLabel;

    public final MaterialTextView countryLabel;

    public final MaterialTextView notesLabel;

    public final MaterialTextView extraLabel;

    public final MaterialTextView checkBoxLabel;

    public final MaterialTextView infoLabel;

    public final AppCompatTextView detailText;

    /**
     * The first three arguments go to ViewDataBinding as binding component, root view and observed
     * field count. The 45 views follow in field order. Swapping two arguments of the same type,
     * such as two TextInputEditText fields, would still compile but would wire the wrong views.
     */
    protected FragmentBillingAddressFormBinding(Object obj, View view, int i, AppCompatImageButton actionButton,
            AppCompatImageView headerImage, MaterialButton submitButton, AppCompatCheckBox checkBox,
            TextInputEditText nameInput, TextInputEditText lastNameInput, TextInputEditText emailInput,
            TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput,
            TextInputEditText postalInput, TextInputEditText countryInput, TextInputEditText notesInput,
            TextInputLayout nameLayout, ConstraintLayout cardLayout, TextInputLayout emailLayout,
            TextInputLayout phoneLayout, TextInputLayout addressLayout,
            androidx.constraintlayout.widget.ConstraintLayout bottomContainer, TextInputLayout cityLayout,
            TextInputLayout postalLayout, TextInputLayout countryLayout, TextInputLayout notesLayout,
            TextInputLayout extraLayout, ConstraintLayout contentCard, Group infoGroup, Group detailGroup,
            Group extraGroup, TabLayout tabLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            MaterialTextView footerText, AppCompatTextView errorText, AppCompatTextView subtitleText,
            MaterialTextView nameLabel, MaterialTextView emailLabel, MaterialTextView phoneLabel,
            MaterialTextView addressLabel, MaterialTextView cityLabel, MaterialTextView postalLabel,
            MaterialTextView countryLabel, MaterialTextView notesLabel, MaterialTextView extraLabel,
            MaterialTextView checkBoxLabel, MaterialTextView infoLabel, AppCompatTextView detailText) {
        super(obj, view, i);
        this.actionButton = actionButton;
        this.headerImage = headerImage;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.nameInput = nameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postalInput = postalInput;
        this.countryInput = countryInput;
        this.notesInput = notesInput;
        this.nameLayout = nameLayout;
        this.cardLayout = cardLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.bottomContainer = bottomContainer;
        this.cityLayout = cityLayout;
        this.postalLayout = postalLayout;
        this.countryLayout = countryLayout;
        this.notesLayout = notesLayout;
        this.extraLayout = extraLayout;
        this.contentCard = contentCard;
        this.infoGroup = infoGroup;
        this.detailGroup = detailGroup;
        this.extraGroup = extraGroup;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.postalLabel = postalLabel;
        this.countryLabel = countryLabel;
        this.notesLabel = notesLabel;
        this.extraLabel = extraLabel;
        this.checkBoxLabel = checkBoxLabel;
        this.infoLabel = infoLabel;
        this.detailText = detailText;
    }
}
