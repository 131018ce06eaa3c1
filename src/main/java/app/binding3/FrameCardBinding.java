/*
 * Collects seven child views of a layout whose root is a FrameLayout, so callers reach them as
 * fields. inflate builds the view tree from a layout resource and passes it to bind. bind checks
 * the children in ascending id order and throws naming the first absent one; otherwise the private
 * constructor stores the root and all seven views once.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameCardBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final ConstraintLayout contentLayout;

    public final LinearLayout footerLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    private FrameCardBinding(FrameLayout rootView, ImageView leftImage, ImageView rightImage,
            ConstraintLayout contentLayout, LinearLayout footerLayout, TextView titleView,
            TextView subtitleView, TextView detailView) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrameCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so parent only supplies LayoutParams; with attachToParent true, a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(2131558929, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so a failed bind leaves the root already attached to parent.
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched; a root that is not a ViewGroup finds nothing and
     * fails on the first id.
     */
    public static FrameCardBinding bind(View rootView) {
        // Holds the id of the current lookup so the code after the block can report it.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            id = 2131363162;
            ImageView leftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = 2131363190;
            ImageView rightImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = 2131363878;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // footerLayout must be a LinearLayout and contentLayout a ConstraintLayout; a view of
            // another type with the right id raises ClassCastException, not the missing-view
            // error.
            id = 2131363957;
            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131365147;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131365174;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131365445;
            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            // All seven lookups succeeded; rootView itself must be a FrameLayout or this cast
            // throws.
            return new FrameCardBinding((FrameLayout) rootView, leftImage, rightImage, contentLayout,
                    footerLayout, titleView, subtitleView, detailView);
        }
        // For example, if every view but detailView exists, id is 2131365445 here and its resource
        // name ends the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
