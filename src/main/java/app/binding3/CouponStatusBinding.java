/*
 * Connects the views of one inflated layout, whose root is a ConstraintLayout, to typed fields so
 * callers can use them without their own lookups. inflate and inflateWithParent create the layout
 * from its resource and pass the new root to bind, and bind can also be called on a root the
 * caller already has. bind finds twenty-two child views by ID in ascending ID order. It throws at
 * the first view it cannot find; otherwise it passes all of them, with the root, to the private
 * constructor. Every field is final and assigned once, and no state is shared between instances.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances exist only through bind, because the constructor is private. Each instance keeps
 * strong references to the root and to all twenty-two child views for as long as the instance is
 * reachable.
 */
public final class CouponStatusBinding implements ViewBinding {
    /**
     * The view that bind received, cast to ConstraintLayout; kept private and reached through
     * getRoot.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Every public field is non-null on any instance, because bind throws before it calls the
     * constructor if a lookup returns null, so readers need no null checks.
     */
    public final Button submitButton;
    /**
     * bind casts the found view to FancyButton, so the layout must declare that class, or a
     * subclass, under this field's ID; otherwise the cast throws ClassCastException.
     */
    public final FancyButton fancyButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout sidebarLayout;
    public final ConstraintLayout panelLayout;
    public final ImageView logoImage;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final RelativeLayout overlayLayout;
    public final NestedScrollView scrollView;
    /**
     * The eight labels are numbered by lookup order: label1 is the TextView with the lowest of
     * their IDs and label8 the one with the highest.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final Toolbar toolbar;

    /**
     * Stores the arguments as given, with no checks; bind is the only caller and has already
     * proved each one non-null. Many neighbouring parameters share a type, so passing them in the
     * wrong order would still compile but bind fields to the wrong views.
     */
    private CouponStatusBinding(ConstraintLayout rootLayout, Button submitButton, FancyButton fancyButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout sidebarLayout, ConstraintLayout panelLayout, ImageView logoImage, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, RelativeLayout overlayLayout, NestedScrollView scrollView, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.fancyButton = fancyButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.sidebarLayout = sidebarLayout;
        this.panelLayout = panelLayout;
        this.logoImage = logoImage;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.overlayLayout = overlayLayout;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.toolbar = toolbar;
    }

    /**
     * Looks up each required descendant of view, casts it to its field's type and builds a binding
     * only if all twenty-two are present. The first missing ID ends the search with a
     * NullPointerException, and later views are never looked up. A view of the wrong class throws
     * ClassCastException from its cast instead.
     */
    public static CouponStatusBinding bind(View view) {
        // i always holds the ID being looked up, so the throw at the end can name it. It starts at
        // the first ID so that a failure of the very first lookup is reported correctly.
        int i = 2131362356;
        Button submitButton = (Button) ViewBindings.findChildViewById(view, 2131362356);
        if (submitButton != null) {
            // Each step sets i before its lookup; if it were set after, a null here would be
            // reported under the previous ID, 2131362356.
            i = 2131362437;
            FancyButton fancyButton = (FancyButton) ViewBindings.findChildViewById(view, 2131362437);
            if (fancyButton != null) {
                i = 2131362645;
                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362645);
                if (headerLayout != null) {
                    i = 2131362656;
                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362656);
                    if (bodyLayout != null) {
                        i = 2131362662;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362662);
                        if (footerLayout != null) {
                            i = 2131362672;
                            ConstraintLayout sidebarLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362672);
                            if (sidebarLayout != null) {
                                i = 2131362683;
                                ConstraintLayout panelLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362683);
                                if (panelLayout != null) {
                                    i = 2131363107;
                                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, 2131363107);
                                    if (logoImage != null) {
                                        i = 2131363649;
                                        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131363649);
                                        if (rowOne != null) {
                                            i = 2131363658;
                                            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131363658);
                                            if (rowTwo != null) {
                                                i = 2131363661;
                                                LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(view, 2131363661);
                                                if (rowThree != null) {
                                                    i = 2131364318;
                                                    RelativeLayout overlayLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131364318);
                                                    if (overlayLayout != null) {
                                                        i = 2131364388;
                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131364388);
                                                        if (scrollView != null) {
                                                            i = 2131364654;
                                                            TextView label1 = (TextView) ViewBindings.findChildViewById(view, 2131364654);
                                                            if (label1 != null) {
                                                                i = 2131364732;
                                                                TextView label2 = (TextView) ViewBindings.findChildViewById(view, 2131364732);
                                                                if (label2 != null) {
                                                                    i = 2131364733;
                                                                    TextView label3 = (TextView) ViewBindings.findChildViewById(view, 2131364733);
                                                                    if (label3 != null) {
                                                                        i = 2131364737;
                                                                        // Worked case: if label1 to label3 are found but
                                                                        // label4 is not, i is 2131364737 when this check
                                                                        // fails. Control then falls out of every enclosing
                                                                        // block, and the message names that ID's resource
                                                                        // entry.
                                                                        TextView label4 = (TextView) ViewBindings.findChildViewById(view, 2131364737);
                                                                        if (label4 != null) {
                                                                            i = 2131364761;
                                                                            TextView label5 = (TextView) ViewBindings.findChildViewById(view, 2131364761);
                                                                            if (label5 != null) {
                                                                                i = 2131364879;
                                                                                TextView label6 = (TextView) ViewBindings.findChildViewById(view, 2131364879);
                                                                                if (label6 != null) {
                                                                                    i = 2131364880;
                                                                                    TextView label7 = (TextView) ViewBindings.findChildViewById(view, 2131364880);
                                                                                    if (label7 != null) {
                                                                                        i = 2131364965;
                                                                                        TextView label8 = (TextView) ViewBindings.findChildViewById(view, 2131364965);
                                                                                        if (label8 != null) {
                                                                                            i = 2131365049;
                                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131365049);
                                                                                            if (toolbar != null) {
                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                // cast comes last, so a layout whose root is not a
                                                                                                // ConstraintLayout passes all child lookups and then
                                                                                                // throws ClassCastException here.
                                                                                                return new CouponStatusBinding((ConstraintLayout) view, submitButton, fancyButton, headerLayout, bodyLayout, footerLayout, sidebarLayout, panelLayout, logoImage, rowOne, rowTwo, rowThree, overlayLayout, scrollView, label1, label2, label3, label4, label5, label6, label7, label8, toolbar);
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
        // Every failed check falls through the nested blocks to this line; getResourceName turns
        // the integer in i into the resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Uses no parent, so the inflated root is left unattached and its own layout attributes are
     * not turned into layout params.
     */
    public static CouponStatusBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    public static CouponStatusBinding inflateWithParent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would otherwise return
        // viewGroup instead of the new root, and bind needs the new root. Passing viewGroup still
        // gives the root layout params for that parent.
        View inflate = layoutInflater.inflate(2131558474, viewGroup, false);
        if (attachToParent) {
            // Runs before bind, so with attachToParent true, a layout missing a required view
            // throws after the view was already added to viewGroup. attachToParent true needs a
            // non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the exact object that bind received, typed as ConstraintLayout so callers need
        // no cast.
        return this.rootLayout;
    }
}
