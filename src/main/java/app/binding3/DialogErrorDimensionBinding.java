/*
 * Binds the error-dimension dialog layout, whose only looked-up view is a confirm button under a
 * LinearLayout root. inflate always hands the new tree to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding of layout/dialog_error_dimension (ErrorDimensionDialog): the views that the dialog reaches, looked up by id.
 */
public final class DialogErrorDimensionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button confirmButton;

    private DialogErrorDimensionBinding(LinearLayout rootView, Button confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorDimensionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout's root is returned. Parent only lends
        // layout parameters, and attachToParent true needs it non-null.
        View root = inflater.inflate(R.layout.dialog_error_dimension, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static DialogErrorDimensionBinding bind(@NonNull View rootView) {
        // Searches below the root. An absent id throws NullPointerException whose message ends in
        // id/confirmButton. A view of another type under that id throws ClassCastException.
        Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmButton)));
        }
        // The root must be a LinearLayout or this cast throws.
        return new DialogErrorDimensionBinding((LinearLayout) rootView, confirmButton);
    }
}
