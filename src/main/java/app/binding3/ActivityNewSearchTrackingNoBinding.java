/*
 * Maps the activity_new_search_tracking_no layout onto typed fields. inflate builds the view tree
 * and bind resolves each required child id in a fixed order. bind returns a fully populated
 * instance or throws an exception naming the first id it could not find. Two children,
 * footer_binding and empty_state_binding, are wrapped in their own binding classes
 * (LinearRootBinding and CardEditBinding) instead of being kept as plain views. The root
 * ConstraintLayout is stored privately and returned by getRoot.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewSearchTrackingNoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout sectionFirst;

    @NonNull
    public final ConstraintLayout sectionFourth;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ConstraintLayout sectionSecond;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout sectionThird;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout topLayout;

    /**
     * The view passed to bind, cast to ConstraintLayout. It is the only field that is not looked
     * up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the footer_binding child. That child's inner views are reached through
     * this object.
     */
    @NonNull
    public final LinearRootBinding footerBinding;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding for the empty_state_binding child, built with CardEditBinding.bind on that
     * child view.
     */
    @NonNull
    public final CardEditBinding emptyStateBinding;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView captionView;

    /**
     * Private, so bind is the only way to create an instance. Arguments are matched by position,
     * and several share a type (LinearLayout, ConstraintLayout, TextView), so the argument order
     * in bind's return statement must follow this parameter list.
     */
    private ActivityNewSearchTrackingNoBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull ConstraintLayout panelLayout, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout, @NonNull ImageView headerImage,
            @NonNull ConstraintLayout sectionFirst, @NonNull ConstraintLayout sectionSecond,
            @NonNull ConstraintLayout sectionThird, @NonNull ConstraintLayout sectionFourth,
            @NonNull LinearRootBinding footerBinding, @NonNull RecyclerView recyclerView,
            @NonNull CardEditBinding emptyStateBinding, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull TextView captionView,
            @NonNull TextView valueView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.panelLayout = panelLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.headerImage = headerImage;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.sectionThird = sectionThird;
        this.sectionFourth = sectionFourth;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.valueView = valueView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSearchTrackingNoBinding bind(@NonNull View rootView) {
        // Set to the id under search before each lookup, so the throw after the block can name the
        // id that failed.
        int i;
        // Any failed lookup breaks out of this block straight to the throw. The constructor runs
        // only if every id was found, and only the first missing id in source order is reported.
        missingId: {
            i = R.id.left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, i);
            if (leftLayout == null) {
                break missingId;
            }

            i = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, i);
            if (rightLayout == null) {
                break missingId;
            }

            i = R.id.panel_layout;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, i);
            if (panelLayout == null) {
                break missingId;
            }

            i = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, i);
            if (topLayout == null) {
                break missingId;
            }

            // The bottomLayout field is found through the bottom_linear_layout id, not a
            // bottom_layout id.
            i = R.id.bottom_linear_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, i);
            if (bottomLayout == null) {
                break missingId;
            }

            i = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, i);
            if (headerImage == null) {
                break missingId;
            }

            i = R.id.section_first;
            ConstraintLayout sectionFirst = ViewBindings.findChildViewById(rootView, i);
            if (sectionFirst == null) {
                break missingId;
            }

            i = R.id.section_second;
            ConstraintLayout sectionSecond = ViewBindings.findChildViewById(rootView, i);
            if (sectionSecond == null) {
                break missingId;
            }

            i = R.id.section_third;
            ConstraintLayout sectionThird = ViewBindings.findChildViewById(rootView, i);
            if (sectionThird == null) {
                break missingId;
            }

            // sectionFourth is read from the bottom_panel id, whereas the other section fields use
            // section_* ids. Renaming that id affects this field.
            i = R.id.bottom_panel;
            ConstraintLayout sectionFourth = ViewBindings.findChildViewById(rootView, i);
            if (sectionFourth == null) {
                break missingId;
            }

            i = R.id.footer_binding;
            View footerBinding = ViewBindings.findChildViewById(rootView, i);
            if (footerBinding == null) {
                break missingId;
            }
            // Hands the footer child to LinearRootBinding.bind, which runs before the remaining
            // lookups here. Anything that call throws therefore surfaces before those ids are
            // checked.
            LinearRootBinding binding_footerBinding = LinearRootBinding.bind(footerBinding);

            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView == null) {
                break missingId;
            }

            i = R.id.empty_state_binding;
            View emptyStateBinding = ViewBindings.findChildViewById(rootView, i);
            if (emptyStateBinding == null) {
                break missingId;
            }
            // Wraps the empty_state_binding child the same way, using CardEditBinding.
            CardEditBinding binding_emptyStateBinding = CardEditBinding.bind(emptyStateBinding);

            i = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, i);
            if (titleView == null) {
                break missingId;
            }

            i = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, i);
            if (subtitleView == null) {
                break missingId;
            }

            i = R.id.caption_view;
            TextView captionView = ViewBindings.findChildViewById(rootView, i);
            if (captionView == null) {
                break missingId;
            }

            i = R.id.value_view;
            TextView valueView = ViewBindings.findChildViewById(rootView, i);
            if (valueView == null) {
                break missingId;
            }

            i = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, i);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after every lookup succeeded. A root of
            // another type fails with a ClassCastException, not with the missing-id exception.
            return new ActivityNewSearchTrackingNoBinding((ConstraintLayout) rootView, leftLayout,
                    rightLayout, panelLayout, topLayout, bottomLayout, headerImage, sectionFirst,
                    sectionSecond, sectionThird, sectionFourth, binding_footerBinding, recyclerView,
                    binding_emptyStateBinding, titleView, subtitleView, captionView, valueView, toolbar);
        }
        // i still holds the id whose lookup returned null. getResourceName expands it to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityNewSearchTrackingNoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSearchTrackingNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the returned view is the layout's root. The
        // parent, if given, only supplies layout params.
        View view = inflater.inflate(R.layout.activity_new_search_tracking_no, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
