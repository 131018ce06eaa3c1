/*
 * Gives typed access to the filter screen's layout: a toolbar, header, body and footer sections, a
 * search field, a chip group, a recycler view, a button, and rows of images, text views and linear
 * layouts. inflate builds the view tree, with or without a parent, and hands its root to bind.
 * bind looks up all twenty-five child views by ID in a fixed order and builds the binding only
 * when every lookup succeeds. The result is immutable: each public field is final and refers to
 * the views found at bind time.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so every field of a
 * constructed binding is non-null.
 */
public final class FilterScreenBinding implements ViewBinding {
    public final ConstraintLayout bodyLayout;
    public final Button button;
    public final ChipGroup chipGroup;
    /**
     * Filled from the view with ID contentLayout; bind looks up no footerLayout ID.
     */
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    /**
     * The inflated or given root view itself, returned by getRoot; it is not among the twenty-five
     * lookups.
     */
    private final ConstraintLayout root;
    public final EditText searchField;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final LinearLayout linearThree;
    public final LinearLayout linearFour;
    public final LinearLayout linearFive;
    public final LinearLayout linearSix;
    public final LinearLayout linearSeven;
    public final RecyclerView recyclerView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    /**
     * Filled from the view with ID titleText, unlike textOne to textFour, whose IDs match their
     * names.
     */
    public final TextView textFive;
    public final Toolbar toolbar;

    /**
     * Parameters follow the order in which bind collects views (header, then body, then footer),
     * which differs from the field declaration order. Most neighbouring parameters share a type,
     * so swapping two arguments would still compile and would assign views to the wrong fields.
     */
    private FilterScreenBinding(ConstraintLayout root, Button button, ChipGroup chipGroup,
                                ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, EditText searchField,
                                ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive,
                                LinearLayout linearOne, LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour,
                                LinearLayout linearFive, LinearLayout linearSix, LinearLayout linearSeven, RecyclerView recyclerView, TextView textOne,
                                TextView textTwo, TextView textThree, TextView textFour, TextView textFive, Toolbar toolbar) {
        this.root = root;
        this.button = button;
        this.chipGroup = chipGroup;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.searchField = searchField;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.linearFour = linearFour;
        this.linearFive = linearFive;
        this.linearSix = linearSix;
        this.linearSeven = linearSeven;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root that was passed to bind, typed as ConstraintLayout so callers need no
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FilterScreenBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root is never attached and its XML layout params are not
        // applied until the caller adds it to a parent.
        return inflate(inflater, null, false);
    }

    public static FilterScreenBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, not parent, which
        // bind requires; parent still supplies the layout params. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.filter_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FilterScreenBinding bind(View rootView) {
        // id is reassigned before every lookup and is read after the chain only on failure, so it
        // names the view whose lookup returned null.
        int id;
        id = R.id.button;
        // Each lookup is cast straight to the expected widget class. A view with the right ID but
        // another type throws ClassCastException here instead of reaching the missing-view
        // message.
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.chipGroup;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroup != null) {
                id = R.id.headerLayout;
                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = R.id.bodyLayout;
                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bodyLayout != null) {
                        // The footer section comes from ID contentLayout, so renaming or removing
                        // that ID in the layout makes bind fail at this step.
                        id = R.id.contentLayout;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (footerLayout != null) {
                            id = R.id.searchField;
                            EditText searchField = (EditText) ViewBindings.findChildViewById(rootView, id);
                            if (searchField != null) {
                                id = R.id.imageOne;
                                ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageOne != null) {
                                    id = R.id.imageTwo;
                                    ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageTwo != null) {
                                        id = R.id.imageThree;
                                        ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imageThree != null) {
                                            id = R.id.imageFour;
                                            ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageFour != null) {
                                                id = R.id.imageFive;
                                                ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageFive != null) {
                                                    // The seven linear layouts are checked in order from
                                                    // linearOne to linearSeven, so when several are
                                                    // missing, the first one in this order is reported.
                                                    id = R.id.linearOne;
                                                    LinearLayout linearOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (linearOne != null) {
                                                        id = R.id.linearTwo;
                                                        LinearLayout linearTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (linearTwo != null) {
                                                            id = R.id.linearThree;
                                                            LinearLayout linearThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (linearThree != null) {
                                                                id = R.id.linearFour;
                                                                LinearLayout linearFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (linearFour != null) {
                                                                    id = R.id.linearFive;
                                                                    LinearLayout linearFive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (linearFive != null) {
                                                                        id = R.id.linearSix;
                                                                        LinearLayout linearSix = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (linearSix != null) {
                                                                            id = R.id.linearSeven;
                                                                            LinearLayout linearSeven = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (linearSeven != null) {
                                                                                // The recycler view is only located here; bind sets
                                                                                // no adapter or layout manager on it.
                                                                                id = R.id.recyclerView;
                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (recyclerView != null) {
                                                                                    id = R.id.textOne;
                                                                                    TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textOne != null) {
                                                                                        id = R.id.textTwo;
                                                                                        TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textTwo != null) {
                                                                                            id = R.id.textThree;
                                                                                            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textThree != null) {
                                                                                                id = R.id.textFour;
                                                                                                TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textFour != null) {
                                                                                                    // Looked up by titleText, so the layout's title view
                                                                                                    // is the one the binding exposes as textFive.
                                                                                                    id = R.id.titleText;
                                                                                                    TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textFive != null) {
                                                                                                        // The toolbar is the last required view; if only it
                                                                                                        // is missing, all twenty-four earlier lookups run
                                                                                                        // before the exception.
                                                                                                        id = R.id.toolbar;
                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (toolbar != null) {
                                                                                                            // Reached only when all twenty-five lookups found
                                                                                                            // views; the root cast to ConstraintLayout can still
                                                                                                            // throw ClassCastException.
                                                                                                            return new FilterScreenBinding((ConstraintLayout) rootView, button,
                                                                                                                    chipGroup, headerLayout, bodyLayout, footerLayout, searchField, imageOne,
                                                                                                                    imageTwo, imageThree, imageFour, imageFive, linearOne, linearTwo,
                                                                                                                    linearThree, linearFour, linearFive, linearSix, linearSeven, recyclerView,
                                                                                                                    textOne, textTwo, textThree, textFour, textFive, toolbar);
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
                }
            }
        }
        // getResourceName turns the failed id into its full resource name (package, type and
        // entry), e.g. ending in id/searchField if the search field is absent. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
