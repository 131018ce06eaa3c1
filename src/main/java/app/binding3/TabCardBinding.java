/*
 * Binds the tab_card layout, whose root is a CardView, to a button, an image, a TabLayout and two
 * TextViews. inflate builds the tree and bind resolves each child id in order. bind returns a
 * complete instance or throws naming the first id it did not find.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding for the {@code tab_card.xml} layout.
 *
 * <p>Layout id: {@code R.layout.tab_card}</p>
 */
public final class TabCardBinding implements ViewBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The view passed to bind, cast to CardView, and returned by getRoot.
     */
    @NonNull
    private final CardView root;

    /**
     * Private, so instances come only from bind. titleText and subtitleText share a type, so their
     * argument order must match this list.
     */
    private TabCardBinding(@NonNull CardView root, @NonNull Button actionButton,
            @NonNull ImageView thumbnail, @NonNull TabLayout tabs, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.thumbnail = thumbnail;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static TabCardBinding bind(@NonNull View rootView) {
        int i;
        // Any failed lookup breaks out of this block to the throw, so the constructor is reached
        // only when every id was found.
        missingId: {
            // The actionButton field is found through the card_action_button id, not an id named
            // action_button.
            i = R.id.card_action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, i);
            if (actionButton == null) {
                break missingId;
            }

            i = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, i);
            if (thumbnail == null) {
                break missingId;
            }

            i = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, i);
            if (tabs == null) {
                break missingId;
            }

            i = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, i);
            if (titleText == null) {
                break missingId;
            }

            i = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, i);
            if (subtitleText == null) {
                break missingId;
            }

            // rootView is cast to CardView only after all lookups succeed. A root of another type
            // fails with a ClassCastException instead of the missing-id exception.
            return new TabCardBinding((CardView) rootView, actionButton, thumbnail, tabs, titleText, subtitleText);
        }
        // i holds the id of the lookup that returned null, and getResourceName expands it for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static TabCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned. The parent only
        // supplies layout params, and attaching happens below when requested.
        View view = inflater.inflate(R.layout.tab_card, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
