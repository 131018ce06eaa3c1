/*
 * Binds the layout for confirming an edited mobile number: a message, the old and new numbers, and
 * confirm and cancel buttons under a LinearLayout root. The only inflate takes a parent, so a
 * detached dialog view comes from passing null and false. It always hands the new tree to bind.
 * bind checks each view in turn and builds the object only once all five are found, so a binding
 * in hand has every field set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding of layout/dialog_confirm_edit_mobile_no (EditMobileNoDialog): the views that the dialog reaches, looked up by id.
 */
public final class DialogConfirmEditMobileNoBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout. Callers reach it through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView messageView;
    public final TextView oldMobileNoView;
    public final TextView newMobileView;
    public final Button confirmButton;
    public final Button cancelButton;

    private DialogConfirmEditMobileNoBinding(LinearLayout rootView, TextView messageView, TextView oldMobileNoView, TextView newMobileView, Button confirmButton, Button cancelButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.oldMobileNoView = oldMobileNoView;
        this.newMobileView = newMobileView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmEditMobileNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating so that the return value is the layout's own
        // root. A given parent only supplies layout parameters. Passing true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_confirm_edit_mobile_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static DialogConfirmEditMobileNoBinding bind(@NonNull View rootView) {
        // Lookups run in field order and search the root's descendants. A view with the right id
        // but an incompatible type throws ClassCastException here instead of reaching the null
        // check.
        TextView messageView = ViewBindings.findChildViewById(rootView, R.id.messageView);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.messageView)));
        }
        TextView oldMobileNoView = ViewBindings.findChildViewById(rootView, R.id.oldMobileNoView);
        if (oldMobileNoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.oldMobileNoView)));
        }
        TextView newMobileView = ViewBindings.findChildViewById(rootView, R.id.newMobileView);
        if (newMobileView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.newMobileView)));
        }
        Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmButton)));
        }
        Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancelButton);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cancelButton)));
        }
        // The root cast comes last, so a root that is not a LinearLayout is reported only after
        // all five children were found.
        return new DialogConfirmEditMobileNoBinding((LinearLayout) rootView, messageView, oldMobileNoView, newMobileView, confirmButton, cancelButton);
    }
}
