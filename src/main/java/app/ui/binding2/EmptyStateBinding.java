/*
 * Binds the empty-state layout, a ConstraintLayout root holding one text view, to typed fields.
 * inflate creates the view tree and hands it to bind, which looks up the child and throws if it is
 * absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

public final class EmptyStateBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView messageText;

    private EmptyStateBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatTextView messageText) {
        this.root = root;
        // container is the same object as root, since bind casts rootView for both.
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyStateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding afterwards lets parent supply layout params. parent must
        // be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // id holds the looked-up view id, used in the error message when the view is missing
        int id;

        ConstraintLayout container = (ConstraintLayout) rootView;

        missingId: {
                id = R.id.emptyMessage;
                AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText == null) {
                    // Leaving the labeled block skips the return, so control falls to the
                    // exception with id still naming R.id.emptyMessage.
                    break missingId;
                }

                return new EmptyStateBinding((ConstraintLayout) rootView, container, messageText);
            }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
