/*
 * Gives typed access to the views of the form_screen layout, so callers need no findViewById calls
 * of their own. inflate builds the layout from R.layout.form_screen, can add it to a parent, and
 * passes the new view to bind. bind looks up 25 child views by id and calls the private
 * constructor only after every lookup has succeeded, so an instance never holds a missing view.
 * getRoot returns the RelativeLayout that bind was given. Every field is final, so an instance
 * does not change after it is built.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

public final class FormScreenBinding implements ViewBinding {

    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText stateInput;
    @NonNull
    public final EditText zipInput;
    @NonNull
    public final LinearLayout formSection;
    @NonNull
    public final ConstraintLayout scrollContent;
    @NonNull
    public final LinearLayout summarySection;
    @NonNull
    public final LinearLayout actionSection;
    /**
     * Filled from the RelativeLayout that bind finds under the id bodyLayout. No view is looked up
     * under an id named footerLayout.
     */
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Filled from the view with id formTitleText, not from an id named titleText.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout bottomSection;
    /**
     * Kept as a plain View because bind does no cast for it, so the layout may use any view class
     * under the divider id.
     */
    @NonNull
    public final View divider;
    /**
     * The view that was passed to bind, cast to RelativeLayout. It stays private and is reached
     * through getRoot, which meets the ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this constructor. Its arguments are positional, and there are seven EditText
     * and seven TextView parameters in a row. Reordering them, here or at the call in bind, still
     * compiles but puts views in the wrong fields. For example, swapping editText2 and editText3
     * would make emailInput hold the phone field.
     */
    private FormScreenBinding(@NonNull RelativeLayout relativeLayout, @NonNull MaterialButton materialButton, @NonNull LinearLayout linearLayout, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7, @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout2, @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull Toolbar toolbar, @NonNull LinearLayout linearLayout5, @NonNull View view) {
        this.rootView = relativeLayout;
        this.saveButton = materialButton;
        this.sectionOne = linearLayout;
        this.nameInput = editText;
        this.emailInput = editText2;
        this.phoneInput = editText3;
        this.addressInput = editText4;
        this.cityInput = editText5;
        this.stateInput = editText6;
        this.zipInput = editText7;
        this.formSection = linearLayout2;
        this.scrollContent = constraintLayout;
        this.summarySection = linearLayout3;
        this.actionSection = linearLayout4;
        this.footerLayout = relativeLayout2;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.labelText = textView3;
        this.detailText = textView4;
        this.hintText = textView5;
        this.errorText = textView6;
        this.captionText = textView7;
        this.toolbar = toolbar;
        this.bottomSection = linearLayout5;
        this.divider = view;
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View view) {
        // i must be set before the lookup, not after it. Otherwise a failed lookup would report
        // the id of the previous view.
        int i = R.id.saveButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.saveButton);
        if (materialButton != null) {
            i = R.id.sectionOne;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sectionOne);
            if (linearLayout != null) {
                i = R.id.nameInput;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.nameInput);
                if (editText != null) {
                    i = R.id.emailInput;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.emailInput);
                    if (editText2 != null) {
                        i = R.id.phoneInput;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.phoneInput);
                        if (editText3 != null) {
                            i = R.id.addressInput;
                            EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.addressInput);
                            if (editText4 != null) {
                                i = R.id.cityInput;
                                EditText editText5 = (EditText) ViewBindings.findChildViewById(view, R.id.cityInput);
                                if (editText5 != null) {
                                    i = R.id.stateInput;
                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(view, R.id.stateInput);
                                    if (editText6 != null) {
                                        i = R.id.zipInput;
                                        EditText editText7 = (EditText) ViewBindings.findChildViewById(view, R.id.zipInput);
                                        if (editText7 != null) {
                                            i = R.id.formSection;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.formSection);
                                            if (linearLayout2 != null) {
                                                i = R.id.scrollContent;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.scrollContent);
                                                if (constraintLayout != null) {
                                                    i = R.id.summarySection;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.summarySection);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.actionSection;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actionSection);
                                                        if (linearLayout4 != null) {
                                                            // This id's view goes into the footerLayout field,
                                                            // and it is checked for null like every other
                                                            // lookup.
                                                            i = R.id.bodyLayout;
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bodyLayout);
                                                            if (relativeLayout != null) {
                                                                i = R.id.tabLayout;
                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                                                if (tabLayout != null) {
                                                                    i = R.id.formTitleText;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.formTitleText);
                                                                    if (textView != null) {
                                                                        i = R.id.subtitleText;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                                                                        if (textView2 != null) {
                                                                            i = R.id.labelText;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.labelText);
                                                                            if (textView3 != null) {
                                                                                i = R.id.detailText;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.detailText);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.hintText;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.hintText);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.errorText;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.errorText);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.captionText;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.captionText);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.toolbar;
                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                if (toolbar != null) {
                                                                                                    i = R.id.bottomSection;
                                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bottomSection);
                                                                                                    if (linearLayout5 != null) {
                                                                                                        i = R.id.divider;
                                                                                                        // The divider is taken as found, with no cast, so
                                                                                                        // any View subclass passes here.
                                                                                                        View viewA = ViewBindings.findChildViewById(view, R.id.divider);
                                                                                                        if (viewA != null) {
                                                                                                            // The root is cast only at this point, so a root
                                                                                                            // that is not a RelativeLayout fails after all 25
                                                                                                            // lookups have already succeeded.
                                                                                                            return new FormScreenBinding((RelativeLayout) view, materialButton, linearLayout, editText, editText2, editText3, editText4, editText5, editText6, editText7, linearLayout2, constraintLayout, linearLayout3, linearLayout4, relativeLayout, tabLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, toolbar, linearLayout5, viewA);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a
        // package:type/entry name. For example, if saveButton and sectionOne are found but
        // nameInput is not, i equals R.id.nameInput and the message ends with id/nameInput.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater ignores the layout_ attributes of the root element, and
        // the new view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FormScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z2) {
        // Always inflates with attachToRoot false, so viewGroup only supplies layout params. Any
        // attaching is done separately below.
        View viewInflate = layoutInflater.inflate(R.layout.form_screen, viewGroup, false);
        // When z2 is true, viewGroup must not be null. The view is added before bind runs, so if
        // bind throws, the view stays in the parent.
        if (z2) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object on every call. It is the view inflate created or the one a
        // caller gave to bind.
        return this.rootView;
    }
}
