/*
 * Binds a FrameLayout-rooted form layout to typed fields for its list, section container, tabs,
 * text-input wrappers, edit texts, submit button, header texts, sixteen labels and a divider.
 * inflate builds the layout and passes its root to bind. bind finds every child by id and either
 * returns an instance with every field set or throws naming the first missing id, so code holding
 * an instance can use any field without a null check. The fields are final and public, so the
 * instance is read-only once built.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable view holder; the private constructor is called only from bind, after every lookup has
 * succeeded.
 */
public final class PersonalInformationBinding implements ViewBinding {

    /**
     * The view given to bind, exposed through getRoot with its FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout sectionContainer;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextInputLayout addressLayout;

    @NonNull
    public final TextInputLayout cityLayout;

    @NonNull
    public final TextInputLayout countryLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    @NonNull
    public final TextInputLayout postalCodeLayout;

    @NonNull
    public final TextInputLayout stateLayout;

    /**
     * Declared as plain View, so whatever view class carries this id is accepted; bind does no
     * cast for it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText cityInput;

    @NonNull
    public final EditText countryInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final EditText notesInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText postalCodeInput;

    @NonNull
    public final EditText stateInput;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView headerText;

    /**
     * Label fields are declared, and passed to the constructor, in string order label1, label10 to
     * label16, then label2 to label9, which differs from the order in which bind looks them up.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label10;

    @NonNull
    public final TextView label11;

    @NonNull
    public final TextView label12;

    @NonNull
    public final TextView label13;

    @NonNull
    public final TextView label14;

    @NonNull
    public final TextView label15;

    @NonNull
    public final TextView label16;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label8;

    @NonNull
    public final TextView label9;

    @NonNull
    public final TextView subheaderText;

    /**
     * Every parameter is positional and many share a type, so swapping two TextView, EditText or
     * TextInputLayout arguments compiles without error but binds the wrong views; the call in bind
     * must follow this exact order.
     */
    private PersonalInformationBinding(@NonNull FrameLayout rootView,
                                       @NonNull RecyclerView itemList, @NonNull LinearLayout sectionContainer,
                                       @NonNull TabLayout tabs, @NonNull TextInputLayout addressLayout,
                                       @NonNull TextInputLayout cityLayout, @NonNull TextInputLayout countryLayout,
                                       @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout firstNameLayout,
                                       @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout phoneLayout,
                                       @NonNull TextInputLayout postalCodeLayout,
                                       @NonNull TextInputLayout stateLayout, @NonNull View divider,
                                       @NonNull EditText addressInput, @NonNull EditText cityInput,
                                       @NonNull EditText countryInput, @NonNull EditText emailInput,
                                       @NonNull EditText firstNameInput, @NonNull EditText lastNameInput,
                                       @NonNull EditText notesInput, @NonNull EditText phoneInput,
                                       @NonNull EditText postalCodeInput, @NonNull EditText stateInput,
                                       @NonNull MaterialButton submitButton, @NonNull TextView headerText,
                                       @NonNull TextView label1, @NonNull TextView label10,
                                       @NonNull TextView label11, @NonNull TextView label12,
                                       @NonNull TextView label13, @NonNull TextView label14,
                                       @NonNull TextView label15, @NonNull TextView label16,
                                       @NonNull TextView label2, @NonNull TextView label3,
                                       @NonNull TextView label4, @NonNull TextView label5,
                                       @NonNull TextView label6, @NonNull TextView label7,
                                       @NonNull TextView label8, @NonNull TextView label9,
                                       @NonNull TextView subheaderText) {
        // Plain assignments with no checks; the non-null guarantee comes entirely from bind
        // refusing to construct when any lookup returns null.
        this.rootView = rootView;
        this.itemList = itemList;
        this.sectionContainer = sectionContainer;
        this.tabs = tabs;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.countryLayout = countryLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.phoneLayout = phoneLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.stateLayout = stateLayout;
        this.divider = divider;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.notesInput = notesInput;
        this.phoneInput = phoneInput;
        this.postalCodeInput = postalCodeInput;
        this.stateInput = stateInput;
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.label1 = label1;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.subheaderText = subheaderText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, which would make it return the parent instead
        // of this root; the parent still supplies layout params.
        View root = inflater.inflate(2131558935, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalInformationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks out of this block, skipping the constructor call, with id still
        // set to the value just tried; the code after the block turns that id into the error
        // message.
        missingId: {
            // Lookups run in ascending id order, not field order, and that order alone decides
            // which id is reported when several views are absent: if both the submitButton and
            // label9 views are missing, only the submitButton id is named because it is checked
            // first.
            id = 2131362323;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = 2131362378;
            // Each typed lookup casts before the null check, so a view of another class under this
            // id throws ClassCastException instead of the missing-view error; the same holds for
            // every cast below.
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = 2131362404;
            TextView subheaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subheaderText == null) {
                break missingId;
            }

            id = 2131362774;
            // The edit texts are looked up as EditText, so any subclass of it in the layout also
            // satisfies the cast.
            EditText firstNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = 2131362779;
            EditText lastNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = 2131362780;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131362781;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = 2131362790;
            EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = 2131362794;
            EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = 2131362795;
            EditText postalCodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeInput == null) {
                break missingId;
            }

            id = 2131362796;
            EditText countryInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = 2131362802;
            EditText stateInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = 2131362803;
            EditText notesInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }

            id = 2131363471;
            // Found as a LinearLayout; a different layout class under this id fails the cast.
            LinearLayout sectionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionContainer == null) {
                break missingId;
            }

            id = 2131364294;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = 2131364561;
            // Resolved as the material TabLayout class, which must be the exact class or a
            // subclass used in the layout.
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = 2131364600;
            // The text-input wrappers are looked up as a run of near-consecutive ids, each cast to
            // TextInputLayout and checked for null like the views before.
            TextInputLayout firstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }

            id = 2131364603;
            TextInputLayout lastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (lastNameLayout == null) {
                break missingId;
            }

            id = 2131364604;
            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = 2131364605;
            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = 2131364610;
            TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = 2131364611;
            TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (cityLayout == null) {
                break missingId;
            }

            id = 2131364612;
            TextInputLayout postalCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (postalCodeLayout == null) {
                break missingId;
            }

            id = 2131364613;
            TextInputLayout countryLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = 2131364614;
            TextInputLayout stateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = 2131364664;
            // The sixteen labels follow, checked in order label1 through label16, which is
            // ascending id order here.
            TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = 2131364677;
            TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = 2131364680;
            TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = 2131364681;
            TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = 2131364683;
            TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = 2131364754;
            TextView label6 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = 2131364755;
            TextView label7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = 2131364756;
            TextView label8 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }

            id = 2131364757;
            TextView label9 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }

            id = 2131364785;
            TextView label10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            id = 2131364796;
            TextView label11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label11 == null) {
                break missingId;
            }

            id = 2131364815;
            TextView label12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label12 == null) {
                break missingId;
            }

            id = 2131364828;
            TextView label13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label13 == null) {
                break missingId;
            }

            id = 2131364870;
            TextView label14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label14 == null) {
                break missingId;
            }

            id = 2131364874;
            TextView label15 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label15 == null) {
                break missingId;
            }

            id = 2131364952;
            TextView label16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label16 == null) {
                break missingId;
            }

            id = 2131365804;
            // No cast here, matching the View-typed field, so only absence can fail this lookup.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, not the lookup order above; the
            // FrameLayout cast of the root runs only here, after all children are found.
            return new PersonalInformationBinding((FrameLayout) rootView, itemList, sectionContainer,
                    tabs, addressLayout, cityLayout, countryLayout, emailLayout, firstNameLayout,
                    lastNameLayout, phoneLayout, postalCodeLayout, stateLayout, divider,
                    addressInput, cityInput, countryInput, emailInput, firstNameInput, lastNameInput,
                    notesInput, phoneInput, postalCodeInput, stateInput, submitButton, headerText,
                    label1, label10, label11, label12, label13, label14, label15, label16, label2,
                    label3, label4, label5, label6, label7, label8, label9, subheaderText);
        }
        // Reached only by a break; the id left from the failed lookup is resolved to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
