/*
 * Binds the confirm_central layout's two MaterialButtons, a LinearLayout and two TextViews into
 * one immutable holder. inflate builds the tree and bind looks up each id in order, throwing with
 * the first missing id's name.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ConfirmCentralBinding implements ViewBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only source of instances. The two MaterialButton arguments and the
     * two TextView arguments must keep their positions, because a swap would still compile.
     */
    private ConfirmCentralBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull LinearLayout buttonRow, @NonNull TextView messageText,
            @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonRow = buttonRow;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmCentralBinding bind(@NonNull View rootView) {
        int i;
        // Any failed lookup breaks out of this block to the throw. The constructor runs only when
        // all five ids were found.
        missingId: {
            i = R.id.primary_button;
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, i);
            if (primaryButton == null) {
                break missingId;
            }

            i = R.id.secondary_button;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, i);
            if (secondaryButton == null) {
                break missingId;
            }

            i = R.id.button_row;
            LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, i);
            if (buttonRow == null) {
                break missingId;
            }

            i = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, i);
            if (messageText == null) {
                break missingId;
            }

            i = R.id.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, i);
            if (confirmText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root
            // type fails with a ClassCastException.
            return new ConfirmCentralBinding((ConstraintLayout) rootView, primaryButton, secondaryButton,
                    buttonRow, messageText, confirmText);
        }
        // i still holds the id whose lookup returned null, and the message shows its full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * This is the only inflate overload here, so callers must always pass a parent (possibly null)
     * and an attach flag. Passing true with a null parent makes addView throw.
     */
    @NonNull
    public static ConfirmCentralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.confirm_central, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
