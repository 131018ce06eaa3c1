/*
 * Binds a LinearLayout-rooted dialog layout with two image views and five text views to typed
 * fields. inflate builds the layout and hands its root to bind, which finds each child by id in
 * the order written there. bind either returns an instance with every field set or throws naming
 * the first absent view, so no field is ever null.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder whose fields are all assigned once by the private constructor that bind calls.
 */
public final class DialogPointExpiredBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    /**
     * Positional parameters with five of the same TextView type, so swapping two text arguments in
     * bind would compile yet wire the wrong views.
     */
    private DialogPointExpiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
                                      @NonNull ImageView rightIcon, @NonNull TextView titleText, @NonNull TextView subtitleText,
                                      @NonNull TextView valueText, @NonNull TextView captionText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointExpiredBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching and returning the parent; the parent is used
        // only for layout params, and attaching happens below.
        View root = inflater.inflate(2131558820, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointExpiredBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A break from any lookup skips the constructor call and leaves id at the failing view's
        // id, so if leftIcon and rightIcon are present but titleText is not, the message names the
        // titleText id.
        missingId: {
            id = 2131362146;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131363032;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131365622;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365646;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131365684;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131365713;
            // Each cast throws ClassCastException if the view under that id is of another class,
            // before the null check is reached.
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131365747;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast comes last, so it only matters once all seven children have been
            // found.
            return new DialogPointExpiredBinding((LinearLayout) rootView, leftIcon, rightIcon,
                    titleText, subtitleText, valueText, captionText, footerText);
        }
        // Converts the id left by the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
