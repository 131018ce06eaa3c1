/*
 * Binds a sign-in screen rooted in a RelativeLayout with a submit button, three text inputs, an
 * image, a form LinearLayout, an inner RelativeLayout, a ScrollView, a Toolbar and a message
 * TextView. inflate and inflateWithParent both inflate R.layout.login_th_activity and end in bind.
 * bind resolves the ten children one at a time and throws a NullPointerException naming the first
 * one it does not find. All fields are final, so a binding never changes after bind returns it.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SignInFormBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FancyButton submitButton;

    /**
     * Resolved from R.id.etUserId, whose name differs from this field's, so trace it in the layout
     * by that ID.
     */
    public final EditText emailInput;

    public final EditText passwordInput;

    /**
     * Resolved from R.id.etConfirm. Like the other inputs, it is required: a layout without it
     * cannot be bound.
     */
    public final EditText confirmInput;

    /**
     * Resolved from R.id.imvThai.
     */
    public final ImageView logoView;

    public final LinearLayout formLayout;

    /**
     * Resolved from R.id.rlContainer, an ID the list and toggle bindings also use. Each lookup
     * searches only under the root passed to bind.
     */
    public final RelativeLayout contentLayout;

    public final ScrollView scrollView;

    public final Toolbar toolbar;

    public final TextView messageText;

    private SignInFormBinding(
            RelativeLayout rootView,
            FancyButton submitButton,
            EditText emailInput,
            EditText passwordInput,
            EditText confirmInput,
            ImageView logoView,
            LinearLayout formLayout,
            RelativeLayout contentLayout,
            ScrollView scrollView,
            Toolbar toolbar,
            TextView messageText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.logoView = logoView;
        this.formLayout = formLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    /**
     * The lookup order is submit button, user ID, password, confirm, image, form, container,
     * scroll view, toolbar, message. viewId follows that order, so the error names the earliest
     * missing view. For example, a layout lacking both etConfirm and tvMessage reports etConfirm.
     */
    public static SignInFormBinding bind(View rootView) {
        int viewId = R.id.btnSignIn;
        FancyButton submitButton = ViewBindings.findChildViewById(rootView, viewId);
        if (submitButton != null) {
            viewId = R.id.etUserId;
            EditText emailInput = ViewBindings.findChildViewById(rootView, viewId);
            if (emailInput != null) {
                viewId = R.id.etPassword;
                EditText passwordInput = ViewBindings.findChildViewById(rootView, viewId);
                if (passwordInput != null) {
                    viewId = R.id.etConfirm;
                    EditText confirmInput = ViewBindings.findChildViewById(rootView, viewId);
                    if (confirmInput != null) {
                        viewId = R.id.imvThai;
                        ImageView logoView = ViewBindings.findChildViewById(rootView, viewId);
                        if (logoView != null) {
                            viewId = R.id.lnForm;
                            LinearLayout formLayout = ViewBindings.findChildViewById(rootView, viewId);
                            if (formLayout != null) {
                                viewId = R.id.rlContainer;
                                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
                                if (contentLayout != null) {
                                    viewId = R.id.scrollViewContainer;
                                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
                                    if (scrollView != null) {
                                        viewId = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
                                        if (toolbar != null) {
                                            viewId = R.id.tvMessage;
                                            TextView messageText = ViewBindings.findChildViewById(rootView, viewId);
                                            if (messageText != null) {
                                                // Reached only when all ten views exist. The root
                                                // cast assumes a RelativeLayout.
                                                return new SignInFormBinding((RelativeLayout) rootView, submitButton, emailInput, passwordInput, confirmInput, logoView, formLayout, contentLayout, scrollView, toolbar, messageText);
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

        // Turns the numeric ID into its full resource name so the message says which view was
        // missing.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static SignInFormBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static SignInFormBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.login_th_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
