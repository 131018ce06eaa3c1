/*
 * Looks up the message, price and two button views of the ship-from-home confirm layout and keeps
 * them as final fields. inflate builds the tree without attaching it, adds it to the parent itself
 * when asked, then hands the root to bind. bind checks each view in turn and throws when one is
 * absent, so a returned binding has every field set.
 */
package databinding;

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
 * View binding of layout/dialog_ship_from_home_confirm (ShipFromHomeConfirmDialog): the views that the dialog reaches, looked up by id.
 */
public final class DialogShipFromHomeConfirmBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView txtMsg;
    public final TextView txtPrice;
    public final Button btnEvent;
    public final Button btnCancel;

    private DialogShipFromHomeConfirmBinding(LinearLayout rootView, TextView txtMsg, TextView txtPrice, Button btnEvent, Button btnCancel) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
        this.txtPrice = txtPrice;
        this.btnEvent = btnEvent;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShipFromHomeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root and not the
        // parent, which is what bind must cast to LinearLayout.
        View root = inflater.inflate(R.layout.dialog_ship_from_home_confirm, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent may be null by its annotation, so
            // callers passing true must supply a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails on the first view that the layout lacks, naming its id. */
    @NonNull
    public static DialogShipFromHomeConfirmBinding bind(@NonNull View rootView) {
        // findChildViewById searches the children of rootView and their descendants and returns
        // null when none carries the id; getResourceName then turns the int id into its full
        // package:type/name form for the message.
        TextView txtMsg = ViewBindings.findChildViewById(rootView, R.id.txtMsg);
        if (txtMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtMsg)));
        }
        TextView txtPrice = ViewBindings.findChildViewById(rootView, R.id.txtPrice);
        if (txtPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtPrice)));
        }
        Button btnEvent = ViewBindings.findChildViewById(rootView, R.id.btnEvent);
        if (btnEvent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnEvent)));
        }
        Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnCancel)));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException here, even after all four views were found.
        return new DialogShipFromHomeConfirmBinding((LinearLayout) rootView, txtMsg, txtPrice, btnEvent, btnCancel);
    }
}
