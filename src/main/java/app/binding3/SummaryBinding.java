/*
 * Wraps the summary layout's root constraint layout and five required child views in one object.
 * The object is built either by inflating the layout through inflate or by binding an existing
 * root through bind. bind checks the children in a fixed order and throws on the first one
 * missing, naming its ID.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ConstraintLayout footerLayout;
    /**
     * Held as a plain View, so a view of any type with this ID is accepted and no cast can fail
     * for it.
     */
    public final View viewListIndex;

    private SummaryBinding(ConstraintLayout root, TextView titleText, TextView subtitleText,
                           TextView valueText, ConstraintLayout footerLayout, View viewListIndex) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerLayout = footerLayout;
        this.viewListIndex = viewListIndex;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // parent is still passed so the inflated root's layout params come from it, while
        // attaching waits until attachToParent is checked.
        View root = inflater.inflate(R.layout.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SummaryBinding bind(View rootView) {
        int id;
        // The title is looked up by ID summaryTitleText, not titleText.
        id = R.id.summaryTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.valueText;
                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = R.id.footerLayout;
                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = R.id.viewListIndex;
                        View viewListIndex = ViewBindings.findChildViewById(rootView, id);
                        if (viewListIndex != null) {
                            // The root itself is cast here, so this throws ClassCastException if
                            // the layout's top view is not a ConstraintLayout.
                            return new SummaryBinding((ConstraintLayout) rootView, titleText, subtitleText,
                                    valueText, footerLayout, viewListIndex);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's ID, e.g.
        // valueText's if the two text views before it were found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
