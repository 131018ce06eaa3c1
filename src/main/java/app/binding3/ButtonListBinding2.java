/*
 * Binds a ConstraintLayout-rooted screen to typed references for its button, inner container,
 * empty-state layout, list, two text views and toolbar. A caller either inflates the layout, which
 * passes the new root to bind, or gives an already inflated root straight to bind. bind resolves
 * every child by id in a fixed order and either returns a fully filled instance or throws, so an
 * instance never holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder: each view reference is set once in the private constructor, which is reached
 * only from bind.
 */
public final class ButtonListBinding2 implements ViewBinding {

    /**
     * The view given to bind; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout emptyStateLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    private ButtonListBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
                               @NonNull ConstraintLayout container,
                               @NonNull LinearLayout emptyStateLayout, @NonNull RecyclerView itemList,
                               @NonNull TextView subtitleText, @NonNull TextView titleText,
                               @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.emptyStateLayout = emptyStateLayout;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned detached and without
        // layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, because with true it would return the
        // parent instead of the inflated root; the parent still supplies layout params, and
        // attaching is done by hand below.
        View root = inflater.inflate(2131558495, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonListBinding2 bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this block past the constructor call, leaving id set to
        // the lookup that failed; for example, if actionButton is found but container is not, id
        // keeps the container id when the break runs.
        missingId: {
            id = 2131362372;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131362683;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363659;
            LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateLayout == null) {
                break missingId;
            }

            id = 2131364300;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = 2131364797;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364965;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365049;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root of another type fails
            // with ClassCastException, not the missing-view message.
            return new ButtonListBinding2((ConstraintLayout) rootView, actionButton, container,
                    emptyStateLayout, itemList, subtitleText, titleText, toolbar);
        }
        // Reached only through a break; the numeric id becomes its package:type/name resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
