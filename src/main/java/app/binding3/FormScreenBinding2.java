/*
 * Finds and holds the twenty-five child views of one inflated layout for direct field access, with
 * the root exposed through getRoot. inflate turns the layout resource into a view tree and hands
 * it to bind. bind looks each child up by id in a fixed order and either builds the binding or
 * throws for the first view it cannot find. The object keeps no other state; every field is final
 * and set once by the private constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormScreenBinding2 implements ViewBinding {
    /**
     * Same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final TextView titleView;

    public final MaterialButton saveButton;

    public final MaterialButton cancelButton;

    public final TextView subtitleView;

    public final ConstraintLayout formLayout;

    public final EditText firstNameInput;

    public final EditText lastNameInput;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final EditText addressInput;

    public final EditText cityInput;

    public final EditText zipInput;

    public final ImageView avatarView;

    public final ImageView bannerView;

    public final LinearLayout buttonRow;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final LinearLayout sectionOne;

    public final LinearLayout sectionTwo;

    public final LinearLayout sectionThree;

    public final LinearLayout sectionFour;

    public final TextView errorView;

    public final Toolbar toolbar;

    public final TextView labelView;

    public final TextView hintView;

    /**
     * Only bind calls this, so every argument has already been checked as non-null.
     */
    private FormScreenBinding2(ConstraintLayout rootView, TextView titleView,
            MaterialButton saveButton, MaterialButton cancelButton, TextView subtitleView,
            ConstraintLayout formLayout, EditText firstNameInput, EditText lastNameInput,
            EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput,
            EditText zipInput, ImageView avatarView, ImageView bannerView, LinearLayout buttonRow,
            ConstraintLayout headerLayout, ConstraintLayout footerLayout, LinearLayout sectionOne,
            LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
            TextView errorView, Toolbar toolbar, TextView labelView, TextView hintView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.subtitleView = subtitleView;
        this.formLayout = formLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.avatarView = avatarView;
        this.bannerView = bannerView;
        this.buttonRow = buttonRow;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.errorView = errorView;
        this.toolbar = toolbar;
        this.labelView = labelView;
        this.hintView = hintView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from the root's
     * layout attributes, and the view is never attached.
     */
    public static FormScreenBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true adds the root as the last child of parent through addView.
     */
    public static FormScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so parent only supplies LayoutParams; attaching happens
        // next, and a null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(2131558434, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view still throws after the root has been
        // added to parent.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent, and
     * ClassCastException if rootView or a found view has a different type than expected.
     */
    public static FormScreenBinding2 bind(View rootView) {
        // Set before each lookup so that, after a break, it still holds the id that failed.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = 2131362296;
            // findChildViewById searches only the descendants of rootView, so a rootView that is
            // not a ViewGroup yields null and this first check fails.
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362347;
            // Lookups run in ascending id order; for example, if titleView is found but saveButton
            // is not, id stays 2131362347 and the exception names that resource.
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = 2131362359;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131362408;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131362683;
            // A ConstraintLayout nested in the root; its own children are still found later
            // because the search covers all descendants, not just direct children.
            ConstraintLayout formLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = 2131362804;
            // Each later step repeats the pattern of assigning id, looking up and breaking on
            // null; the order only decides which missing view is reported when several are absent.
            EditText firstNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }

            id = 2131362805;
            EditText lastNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }

            id = 2131362806;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = 2131362807;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = 2131362810;
            EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = 2131362811;
            EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = 2131362812;
            EditText zipInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }

            id = 2131363054;
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = 2131363055;
            ImageView bannerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = 2131363400;
            LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }

            id = 2131363511;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131363534;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131363675;
            // Four LinearLayouts are looked up in a row; a view of another layout class with one
            // of these ids fails the cast rather than the null check.
            LinearLayout sectionOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = 2131363826;
            LinearLayout sectionTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = 2131363840;
            LinearLayout sectionThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }

            id = 2131363871;
            LinearLayout sectionFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionFour == null) {
                break missingId;
            }

            id = 2131364965;
            TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = 2131365049;
            // The androidx Toolbar is required here; a platform Toolbar with this id would fail
            // the cast.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131365498;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = 2131365500;
            // The last lookup; if only hintView is missing, the exception names 2131365500.
            TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded; the root cast to
            // ConstraintLayout throws ClassCastException for any other root type.
            return new FormScreenBinding2((ConstraintLayout) rootView, titleView, saveButton,
                    cancelButton, subtitleView, formLayout, firstNameInput, lastNameInput, emailInput,
                    phoneInput, addressInput, cityInput, zipInput, avatarView, bannerView, buttonRow,
                    headerLayout, footerLayout, sectionOne, sectionTwo, sectionThree, sectionFour,
                    errorView, toolbar, labelView, hintView);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException instead if these resources do not know the id.
        String missingName = rootView.getResources().getResourceName(id);
        // Callers get this exception rather than a binding with null fields, so every public field
        // of a returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
