/*
 * Binds a LinearLayout-rooted search field, exposing its autocomplete input and icon. The caller
 * inflates the layout and passes the root to bind, which finds both children by id and stores the
 * root as both the binding root and the container field.
 */
package app.binding3;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AutoCompleteTextView input;

    @NonNull
    public final ImageView icon;

    private SearchInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                               @NonNull AutoCompleteTextView input, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.container = container;
        this.input = input;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchInputBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A missing icon breaks out before the input is searched, leaving id at the icon's id for
        // the message.
        missingId: {
            id = 2131362267;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362822;
            AutoCompleteTextView input = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // Not looked up: the root itself is cast after both children are found, so a root that
            // is not a LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            return new SearchInputBinding(container, container, input, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
