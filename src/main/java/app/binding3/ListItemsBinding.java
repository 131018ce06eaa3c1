/*
 * Binds a layout with a LinearLayout root and fifteen required children: five linear sections, a
 * constraint container, five image views, three text views and a toolbar. The inflate overloads
 * create the tree unattached and hand the root to bind. bind looks the children up one at a time
 * in a fixed order and builds the binding only when all are found. When a lookup fails, that
 * child's id is carried to a single throw, so the message names the first missing view in lookup
 * order.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemsBinding implements ViewBinding {

    public final LinearLayout actionsLayout;

    public final ImageView iconFifth;

    public final LinearLayout footerLayout;

    public final TextView detailView;

    public final ImageView iconThird;
    /**
     * A ConstraintLayout nested under the root, separate from rootLayout.
     */
    public final ConstraintLayout containerLayout;
    public final TextView subtitleView;
    public final ImageView iconFirst;
    public final LinearLayout headerLayout;
    public final Toolbar toolbar;
    public final ImageView iconSecond;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final ImageView iconFourth;
    public final LinearLayout extrasLayout;
    /**
     * The same object bind received as its argument, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootLayout;

    private ListItemsBinding(LinearLayout rootView, LinearLayout headerLayout, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout actionsLayout, LinearLayout extrasLayout, ConstraintLayout containerLayout, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, TextView titleView, TextView subtitleView, TextView detailView, Toolbar toolbar) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionsLayout = actionsLayout;
        this.extrasLayout = extrasLayout;
        this.containerLayout = containerLayout;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    public static ListItemsBinding inflate(LayoutInflater inflater) {
        // Creates a detached binding: with a null parent the root's XML layout parameters are not
        // applied, and the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static ListItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout parameters, while false keeps
        // the root detached until the check below adds it. attachToParent true therefore requires
        // a non-null parent.
        View root = inflater.inflate(2131558545, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemsBinding bind(View rootView) {
        View view = rootView;
        // Starts as the container's id because the container check has no else branch; a null
        // container skips to the throw and reports this initial value.
        int i = 2131362683;
        // The ids of the first five lookups are kept in locals so the outer else branches can
        // report them.
        int extrasId = 2131362423;
        int actionsId = 2131362422;
        int footerId = 2131362421;
        int contentId = 2131362420;
        int headerId = 2131362419;
        // Each lookup searches the root's descendants but not the root itself. A child that is
        // missing, or that has a different id, stops the chain.
        LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362419);
        if (headerLayout != null) {
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362420);
            if (contentLayout != null) {
                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362421);
                if (footerLayout != null) {
                    LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362422);
                    if (actionsLayout != null) {
                        LinearLayout extrasLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362423);
                        if (extrasLayout != null) {
                            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362683);
                            if (containerLayout != null) {
                                // The five image views are checked one after another; if the third
                                // and fifth are both missing, only the third is reported.
                                ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(view, 2131363123);
                                if (iconFirst != null) {
                                    ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(view, 2131363124);
                                    if (iconSecond != null) {
                                        ImageView iconThird = (ImageView) ViewBindings.findChildViewById(view, 2131363125);
                                        if (iconThird != null) {
                                            ImageView iconFourth = (ImageView) ViewBindings.findChildViewById(view, 2131363126);
                                            if (iconFourth != null) {
                                                ImageView iconFifth = (ImageView) ViewBindings.findChildViewById(view, 2131363127);
                                                if (iconFifth != null) {
                                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131364734);
                                                    if (titleView != null) {
                                                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131364745);
                                                        if (subtitleView != null) {
                                                            TextView detailView = (TextView) ViewBindings.findChildViewById(view, 2131364965);
                                                            if (detailView != null) {
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131365049);
                                                                if (toolbar != null) {
                                                                    // The root is cast to LinearLayout only here, after
                                                                    // every child is found, so a root of another type
                                                                    // throws ClassCastException only when all children
                                                                    // exist.
                                                                    return new ListItemsBinding((LinearLayout) view, headerLayout, contentLayout, footerLayout, actionsLayout, extrasLayout, containerLayout, iconFirst, iconSecond, iconThird, iconFourth, iconFifth, titleView, subtitleView, detailView, toolbar);
                                                                }
                                                                // Reached only when the toolbar lookup fails, since
                                                                // a found toolbar returns above.
                                                                i = 2131365049;
                                                            } else {
                                                                i = 2131364965;
                                                            }
                                                        } else {
                                                            i = 2131364745;
                                                        }
                                                    } else {
                                                        i = 2131364734;
                                                    }
                                                } else {
                                                    i = 2131363127;
                                                }
                                            } else {
                                                i = 2131363126;
                                            }
                                        } else {
                                            i = 2131363125;
                                        }
                                    } else {
                                        i = 2131363124;
                                    }
                                } else {
                                    i = 2131363123;
                                }
                            }
                        } else {
                            // Else branches only assign i; the single throw after the nest reads
                            // it, so every failed lookup leaves through the same path.
                            i = extrasId;
                        }
                    } else {
                        i = actionsId;
                    }
                } else {
                    i = footerId;
                }
            } else {
                i = contentId;
            }
        } else {
            i = headerId;
        }
        // getResourceName turns the numeric id into a package:type/entry string, so the message
        // shows a readable view name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
