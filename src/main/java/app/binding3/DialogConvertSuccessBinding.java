/*
 * Binds the convert-success dialog layout, exposing its cash text and confirm button under a
 * LinearLayout root. inflate always routes the new tree through bind, which requires both views
 * before it builds the object.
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
 * View binding of layout/dialog_convert_success (ConvertSuccessDialog): the views that the dialog reaches, looked up by id.
 */
public final class DialogConvertSuccessBinding implements ViewBinding {

    /**
     * Kept private; callers reach it through getRoot.
     */
    private final LinearLayout rootView;

    public final TextView cashText;
    public final Button confirmButton;

    private DialogConvertSuccessBinding(LinearLayout rootView, TextView cashText, Button confirmButton) {
        this.rootView = rootView;
        this.cashText = cashText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConvertSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout's own root is returned. With attachToParent
        // true, parent must be non-null; it receives the view afterwards.
        View root = inflater.inflate(R.layout.dialog_convert_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static DialogConvertSuccessBinding bind(@NonNull View rootView) {
        // cashText is checked before confirmButton, so when both are absent the message names
        // cashText.
        TextView cashText = ViewBindings.findChildViewById(rootView, R.id.cashText);
        if (cashText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.cashText)));
        }
        Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmButton)));
        }
        // Cast last: a root that is not a LinearLayout throws ClassCastException only once both
        // children were found.
        return new DialogConvertSuccessBinding((LinearLayout) rootView, cashText, confirmButton);
    }
}
