/*
 * Binds a RelativeLayout root to nine required children, found by resource id: a title, a nested
 * RelativeLayout container, a LinearLayout, a RecyclerView, a Toolbar and four TextViews. inflate
 * creates the layout from its resource and hands the root to bind. bind looks up each child in a
 * fixed order and builds the instance only when all nine are present. The first missing child
 * stops the chain, and its id is reported in a NullPointerException.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding4 implements ViewBinding {
    public final LinearLayout infoLayout;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    /**
     * rootView is private and reached through getRoot, unlike the public child fields.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout testTrackContainer;
    public final Toolbar toolbar;
    public final TextView trackContainerTitle;
    public final RecyclerView trackInfoRecycler;

    private DetailBinding4(RelativeLayout rootView2, TextView trackContainerTitle2, RelativeLayout testTrackContainer2, LinearLayout infoLayout2, RecyclerView trackInfoRecycler2, Toolbar toolbar2, TextView labelOne2, TextView labelTwo2, TextView labelThree2, TextView labelFour2) {
        this.rootView = rootView2;
        this.trackContainerTitle = trackContainerTitle2;
        this.testTrackContainer = testTrackContainer2;
        this.infoLayout = infoLayout2;
        this.trackInfoRecycler = trackInfoRecycler2;
        this.toolbar = toolbar2;
        this.labelOne = labelOne2;
        this.labelTwo = labelTwo2;
        this.labelThree = labelThree2;
        this.labelFour = labelFour2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with no parent and no attachment, which gives a detached root.
     */
    public static DetailBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view; attachment is then done explicitly below.
        View root = inflater.inflate(2131558492, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailBinding4 bind(View rootView2) {
        // id always holds the id of the lookup being tried, so the exception names the first child
        // that was missing.
        int id = 2131362189;
        TextView trackContainerTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131362189);
        if (trackContainerTitle2 != null) {
            id = 2131363916;
            RelativeLayout testTrackContainer2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, 2131363916);
            if (testTrackContainer2 != null) {
                // For example, if the title and the test container are found but the LinearLayout
                // is not, id is 2131363947 when control falls through to the throw.
                id = 2131363947;
                LinearLayout infoLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, 2131363947);
                if (infoLayout2 != null) {
                    id = 2131364288;
                    RecyclerView trackInfoRecycler2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, 2131364288);
                    if (trackInfoRecycler2 != null) {
                        id = 2131365049;
                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, 2131365049);
                        if (toolbar2 != null) {
                            id = 2131365451;
                            TextView labelOne2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131365451);
                            if (labelOne2 != null) {
                                id = 2131365454;
                                TextView labelTwo2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131365454);
                                if (labelTwo2 != null) {
                                    id = 2131365702;
                                    TextView labelThree2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131365702);
                                    if (labelThree2 != null) {
                                        id = 2131365718;
                                        TextView labelFour2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131365718);
                                        if (labelFour2 != null) {
                                            // The root is cast to RelativeLayout only here, after
                                            // every child lookup has succeeded.
                                            return new DetailBinding4((RelativeLayout) rootView2, trackContainerTitle2, testTrackContainer2, infoLayout2, trackInfoRecycler2, toolbar2, labelOne2, labelTwo2, labelThree2, labelFour2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName converts the stored id to its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
