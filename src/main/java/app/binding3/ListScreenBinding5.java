/*
 * Wraps a view tree the caller has already inflated in typed fields. bind takes the root, looks up
 * twelve required children by ID and builds the binding only when all are found; otherwise it
 * throws, naming the first missing ID. The fields are final and public, and the root is reached
 * only through getRoot.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding5 implements ViewBinding {
    /**
     * Filled from the view with ID listContentLayout.
     */
    public final ConstraintLayout contentLayout;
    public final LinearLayout linearTop;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout linearBottom;
    public final RecyclerView recyclerFirst;
    private final ConstraintLayout root;
    public final RecyclerView recyclerSecond;
    /**
     * textOne to textFive come from the IDs listTextOne to listTextFive, not textOne to textFive.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    /**
     * Private, so instances come only from bind and every field is non-null.
     */
    private ListScreenBinding5(ConstraintLayout root, ConstraintLayout contentLayout,
                               LinearLayout linearTop, ImageView imageLeft, ImageView imageRight, LinearLayout linearBottom,
                               RecyclerView recyclerFirst, RecyclerView recyclerSecond, TextView textOne, TextView textTwo,
                               TextView textThree, TextView textFour, TextView textFive) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.linearTop = linearTop;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.linearBottom = linearBottom;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ListScreenBinding5 bind(View rootView) {
        int id;
        id = R.id.listContentLayout;
        // Lookups search beneath rootView, so the content layout is a descendant of the root and
        // not the root itself; the root is cast separately.
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.linearTop;
            LinearLayout linearTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearTop != null) {
                id = R.id.imageLeft;
                ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageLeft != null) {
                    id = R.id.imageRight;
                    ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageRight != null) {
                        id = R.id.linearBottom;
                        LinearLayout linearBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearBottom != null) {
                            // Both recycler views are required and are found separately; bind
                            // configures neither of them.
                            id = R.id.recyclerFirst;
                            RecyclerView recyclerFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (recyclerFirst != null) {
                                id = R.id.recyclerSecond;
                                RecyclerView recyclerSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (recyclerSecond != null) {
                                    // From here the five text views are checked in order, so if
                                    // listTextTwo and listTextFour are both missing, the message
                                    // names listTextTwo.
                                    id = R.id.listTextOne;
                                    TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textOne != null) {
                                        id = R.id.listTextTwo;
                                        TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textTwo != null) {
                                            id = R.id.listTextThree;
                                            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textThree != null) {
                                                id = R.id.listTextFour;
                                                TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textFour != null) {
                                                    id = R.id.listTextFive;
                                                    TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textFive != null) {
                                                        // rootView is cast to ConstraintLayout only now,
                                                        // after every lookup has succeeded; a root of
                                                        // another type throws ClassCastException at this
                                                        // point.
                                                        return new ListScreenBinding5((ConstraintLayout) rootView, contentLayout,
                                                                linearTop, imageLeft, imageRight, linearBottom, recyclerFirst,
                                                                recyclerSecond, textOne, textTwo, textThree, textFour, textFive);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID tried, which is the failed one. getResourceName expands it to the
        // full name, e.g. ending in id/recyclerFirst when that view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
