/*
 * Binds the R.layout.search layout to final public fields; its root is a ConstraintLayout holding
 * one title text, one button and two edit texts. inflate creates the tree and passes its root to
 * bind. bind looks up four ids in order and builds the binding only when all of them exist; the
 * first missing id becomes the NullPointerException message.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SearchBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView titleText;
    public final EditText nameInput;
    public final EditText emailInput;
    public final FancyButton submitButton;

    /**
     * Parameters come in lookup order, with submitButton before the inputs, which differs from the
     * field declarations. bind's call must keep this order, because nameInput and emailInput share
     * a type and would swap silently.
     */
    private SearchBinding(ConstraintLayout root, TextView titleText, FancyButton submitButton, EditText nameInput, EditText emailInput) {
        this.root = root;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attach true requires a non-null parent. The view is inflated with attachToRoot false and
     * added manually, so bind always receives the layout's own root whatever attach is.
     */
    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be the ConstraintLayout root itself, since it is cast when the binding is built.
     */
    public static SearchBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.search_title_text;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.submit_button;
            FancyButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.et_name;
            EditText nameInput = ViewBindings.findChildViewById(view, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.et_email;
            EditText emailInput = ViewBindings.findChildViewById(view, id);
            if (emailInput == null) {
                break missingId;
            }
            return new SearchBinding((ConstraintLayout) view, titleText, submitButton, nameInput, emailInput);
        }
        // Example: if et_email is absent, the three earlier lookups succeed and the message names
        // R.id.et_email.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
