/*
 * Finds four required children under a LinearLayout root and exposes them as fields: an action
 * button, a Lottie animation and two text views. inflate builds the tree unattached and delegates
 * to bind, which throws with the name of the first child it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding2 implements ViewBinding {

    public final TextView subtitleText;

    public final Button actionButton;

    public final TextView titleText;

    public final LottieAnimationView animationView;

    private final LinearLayout rootLayout;

    private EmptyStateBinding2(LinearLayout rootView, Button actionButton, LottieAnimationView animationView, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static EmptyStateBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and attached by hand, so bind always gets the layout's
        // own root rather than the parent.
        View root = inflater.inflate(2131558812, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyStateBinding2 bind(View rootView) {
        View view = rootView;
        // Starts as the subtitle id because the subtitle check is the only one without an else
        // branch; a missing subtitle falls through to the throw with this value.
        int i = 2131364952;
        int titleTextId = 2131364937;
        int animationViewId = 2131363711;
        int actionButtonId = 2131362345;
        // Lookups run in a fixed order and stop at the first miss. For example, a found button
        // with a missing animation sets i to animationViewId, and that id is reported even if both
        // texts are also missing.
        Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131362345);
        if (actionButton != null) {
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131363711);
            if (animationView != null) {
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364937);
                if (titleText != null) {
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131364952);
                    if (subtitleText != null) {
                        return new EmptyStateBinding2((LinearLayout) view, actionButton, animationView, titleText, subtitleText);
                    }
                } else {
                    i = titleTextId;
                }
            } else {
                i = animationViewId;
            }
        } else {
            i = actionButtonId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
