/*
 * Binds a card layout whose root is a LinearLayout to typed references for its action button,
 * icon, title, subtitle and time text. bind looks up the five children by resource id in order and
 * builds the binding only if all of them exist. Otherwise it throws with the resource name of the
 * first missing child. inflate inflates the card without attaching it, adds it to the parent when
 * asked, and then calls bind.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootItem;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    /**
     * Reached only from bind, after every reference has been checked for null.
     */
    private ItemCardBinding(@NonNull final LinearLayout rootItem,
            @NonNull final Button actionButton, @NonNull final ImageView iconImage,
            @NonNull final TextView titleText, @NonNull final TextView subtitleText,
            @NonNull final TextView timeText)
    {
        this.rootItem = rootItem;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }

    /**
     * Each step records its id before the lookup, so a null result leaves id naming that view. For
     * example, if the button, icon and title are found but the subtitle is missing, the exception
     * names resource 2131365571.
     */
    @NonNull
    public static ItemCardBinding bind(@NonNull final View view)
    {
        // id of the view looked up last, reported when it is missing
        int id = 2131362165;
        // The cast is unchecked, so a child with this id of another view type raises
        // ClassCastException rather than the missing-view error.
        final Button actionButton = (Button)ViewBindings.findChildViewById(view, 2131362165);

        if (actionButton != null)
        {
            id = 2131363202;
            final ImageView iconImageView = (ImageView)ViewBindings.findChildViewById(view, 2131363202);

            if (iconImageView != null)
            {
                id = 2131365235;
                final TextView titleTextView = (TextView)ViewBindings.findChildViewById(view, 2131365235);

                if (titleTextView != null)
                {
                    id = 2131365571;
                    final TextView subtitleTextView = (TextView)ViewBindings.findChildViewById(view, 2131365571);

                    if (subtitleTextView != null)
                    {
                        id = 2131365606;
                        final TextView timeTextView = (TextView)ViewBindings.findChildViewById(view, 2131365606);

                        if (timeTextView != null)
                        {
                            // view is cast to LinearLayout as the root, so bind must be given the
                            // card's top-level view.
                            return new ItemCardBinding((LinearLayout)view, actionButton, iconImageView, titleTextView,
                                    subtitleTextView, timeTextView);
                        }
                    }
                }
            }
        }

        // Reached whenever any of the five lookups returned null; the message carries the resource
        // name of the id recorded last.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent)
    {
        // With attachToRoot false, the inflater returns the card root rather than the parent, and
        // bind requires that card root.
        final View root = inflater.inflate(2131558842, parent, false);

        if (attachToParent)
        {
            // A parent must be supplied whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootItem;
    }
}
