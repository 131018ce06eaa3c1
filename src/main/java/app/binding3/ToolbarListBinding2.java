/*
 * Binds a RelativeLayout-rooted screen with a toolbar, title, list, panel, overlay and an included
 * section bound through AutocompleteBinding. inflate builds the layout and passes its root to
 * bind, which finds each child by id in a fixed order and either returns a full instance or throws
 * naming the first missing id. The included section is found as a plain view and then handed to
 * AutocompleteBinding.bind, so this binding holds a nested binding rather than the raw view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder; fields are set once by the private constructor called from bind.
 */
public final class ToolbarListBinding2 implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * A nested binding built by AutocompleteBinding.bind from the view found under its id, not the
     * view itself.
     */
    @NonNull
    public final AutocompleteBinding contentBinding;

    /**
     * Typed as plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarListBinding2(@NonNull RelativeLayout rootView,
                                @NonNull ConstraintLayout constraintLayout, @NonNull AutocompleteBinding contentBinding,
                                @NonNull View overlay, @NonNull RelativeLayout panel,
                                @NonNull RecyclerView recyclerView, @NonNull TextView title,
                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.contentBinding = contentBinding;
        this.overlay = overlay;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the root comes back detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and returning the parent; the parent gives only
        // layout params, and addView below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(2131558554, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding2 bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks here with id still set to the view just tried; the message is
        // built after the block.
        missingId: {
            id = 2131362683;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = 2131362931;
            // Looked up without a cast so it can be passed as a plain View to the nested bind.
            View contentBinding = ViewBindings.findChildViewById(rootView, id);
            if (contentBinding == null) {
                break missingId;
            }
            // Runs before overlay and the later views are checked, so the nested binding is
            // created even when a later lookup fails and this binding is then never built.
            AutocompleteBinding binding_contentBinding = AutocompleteBinding.bind(contentBinding);

            id = 2131363617;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = 2131363902;
            RelativeLayout panel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = 2131364288;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131364965;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131365049;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root comes only after every lookup succeeds, so a
            // wrong root type fails here with ClassCastException.
            return new ToolbarListBinding2((RelativeLayout) rootView, constraintLayout,
                    binding_contentBinding, overlay, panel, recyclerView, title, toolbar);
        }
        // Reached only by a break; the id is resolved to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
