/*
 * Turns an inflated bottom_sheet_message view into a holder for its three children. inflate always
 * inflates detached, attaches by hand if asked, and then calls bind. bind looks up each child in
 * turn and throws on the first one that is absent. Callers reach the sheet through getRoot and the
 * public fields.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding of layout/bottom_sheet_message (the my-bookings message sheet): a title, a detail and a close button.
 */
public final class BottomSheetMessageBinding implements ViewBinding {

    /**
     * bind requires this root to be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * These are never null after construction, because bind constructs only once all three lookups
     * succeed.
     */
    public final TextView textTitle;
    public final TextView textDetail;
    public final Button buttonClose;

    private BottomSheetMessageBinding(LinearLayout rootView, TextView textTitle, TextView textDetail, Button buttonClose) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.textDetail = textDetail;
        this.buttonClose = buttonClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned View as the sheet itself. When attachToParent is
        // true, a null parent throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static BottomSheetMessageBinding bind(@NonNull View rootView) {
        // Lookups run in the order title, detail, button. If both the title and the button are
        // missing, only the title's id is reported.
        TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTitle)));
        }
        TextView textDetail = ViewBindings.findChildViewById(rootView, R.id.textDetail);
        if (textDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textDetail)));
        }
        Button buttonClose = ViewBindings.findChildViewById(rootView, R.id.buttonClose);
        if (buttonClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.buttonClose)));
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new BottomSheetMessageBinding((LinearLayout) rootView, textTitle, textDetail, buttonClose);
    }
}
