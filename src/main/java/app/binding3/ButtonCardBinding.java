/*
 * Gives typed access to a LinearLayout holding an action button, an icon and two text views.
 * inflate creates the layout, attaches it to a parent if asked, and hands it to bind; bind looks
 * up each child by ID and builds the holder only when all four are present.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;

public final class ButtonCardBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    private ButtonCardBinding(
            LinearLayout rootView,
            MaterialButton actionButton,
            ImageView iconView,
            TextView titleText,
            TextView subtitleText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        return;
    }

    /**
     * Looks the children up in order and updates viewId before each lookup, so the exception names
     * the first missing view; for example, if iconView is absent the message names R.id.iconView.
     * The root must itself be a LinearLayout or the cast throws ClassCastException.
     */
    public static ButtonCardBinding bind(View view) {
        int viewId = R.id.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view,
                R.id.actionButton);
        if (actionButton != null) {
            viewId = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconView);
            if (iconView != null) {
                viewId = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                        R.id.titleText);
                if (titleText != null) {
                    viewId = R.id.subtitleText;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                            R.id.subtitleText);
                    if (subtitleText != null) {
                        return new ButtonCardBinding((LinearLayout) view, actionButton,
                                iconView, titleText, subtitleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID is turned into its resource name
        // through the view's own resources.
        throw new NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(viewId));
    }

    public static ButtonCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be built for that parent, while the false
        // flag leaves attaching to the explicit step below; with attachToParent true a null parent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.button_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the view was
        // already added to the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
