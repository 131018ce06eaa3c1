/*
 * Binds a RelativeLayout-rooted item layout to its inner container, icon and label. inflate
 * creates the layout and passes the root to bind, which finds the three children by id in order
 * and either returns a full instance or throws naming the first one not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder; every field is set once by the private constructor.
 */
public final class IconTextItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout itemContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelText;

    private IconTextItemBinding(@NonNull RelativeLayout rootView,
                                @NonNull RelativeLayout itemContainer, @NonNull ImageView iconView,
                                @NonNull TextView labelText) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so the returned root is the item view itself; the parent
        // only supplies layout params.
        View root = inflater.inflate(2131559111, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks here with id holding the missing view's id; if iconView is
        // absent, labelText is never searched.
        missingId: {
            id = 2131362202;
            RelativeLayout itemContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = 2131363175;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131365663;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the cast runs only after all three lookups
            // succeed.
            return new IconTextItemBinding((RelativeLayout) rootView, itemContainer, iconView,
                    labelText);
        }
        // Reached only by a break; the id is resolved to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
