/*
 * Gives typed access to ten required child views of the activity_tutorial_loyalty layout, whose
 * root must be a RelativeLayout; they include a FancyButton, a CheckBox and a ViewPager. Both
 * inflate overloads hand the inflated root to bind. bind looks up each child by id in order and
 * throws, naming the first id not found. Otherwise it passes all of the views, with the root, to
 * the private constructor.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kerry.express.th.mobile.tracking.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Instances exist only through bind, so no child field is ever null.
 */
public final class ActivityTutorialLoyaltyBinding implements ViewBinding {
    private final RelativeLayout root;
    /**
     * A FancyButton from the fancybuttons library, found under fancy_button; the layout must
     * declare that class there.
     */
    public final FancyButton fancyButton;
    public final TextView descriptionText;
    /**
     * Found under check_box; the binding only exposes it and neither reads nor sets its checked
     * state.
     */
    public final CheckBox checkBox;
    public final ImageView iconImage;
    public final LinearLayout contentRow;
    public final RelativeLayout contentLayout;
    public final TextView captionText;
    public final Toolbar toolbar;
    /**
     * Found under pager; no adapter is set on it here.
     */
    public final ViewPager pager;
    public final LinearLayout footerRow;

    /**
     * Called only from bind. Two TextViews, two LinearLayouts and two RelativeLayouts (the root
     * and contentLayout) share types. The argument order in bind alone therefore decides, for
     * example, that content_row goes to contentRow and footer_row to footerRow.
     */
    private ActivityTutorialLoyaltyBinding(RelativeLayout relativeLayout, FancyButton fancyButton, TextView textView, CheckBox checkBox, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView2, Toolbar toolbar, ViewPager viewPager, LinearLayout linearLayout2) {
        this.root = relativeLayout;
        this.fancyButton = fancyButton;
        this.descriptionText = textView;
        this.checkBox = checkBox;
        this.iconImage = imageView;
        this.contentRow = linearLayout;
        this.contentLayout = relativeLayout2;
        this.captionText = textView2;
        this.toolbar = toolbar;
        this.pager = viewPager;
        this.footerRow = linearLayout2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Checks children in a fixed order, setting id before each lookup. For instance, if every view
     * up to toolbar is found but pager is absent, id holds R.id.pager and the thrown message names
     * it. A matching id that holds a different view class makes its cast throw ClassCastException.
     */
    public static ActivityTutorialLoyaltyBinding bind(View view) {
        int id = R.id.fancy_button;
        FancyButton fancyButton = (FancyButton) ViewBindings.findChildViewById(view, R.id.fancy_button);
        if (fancyButton != null) {
            id = R.id.description_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
            if (textView != null) {
                id = R.id.check_box;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.check_box);
                if (checkBox != null) {
                    id = R.id.icon_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_image);
                    if (imageView != null) {
                        id = R.id.content_row;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_row);
                        if (linearLayout != null) {
                            id = R.id.content_layout;
                            // content_layout is a RelativeLayout nested under the root, not the
                            // root itself, which bind receives as its parameter.
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
                            if (relativeLayout != null) {
                                id = R.id.caption_text;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.caption_text);
                                if (textView2 != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.pager;
                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.pager);
                                        if (viewPager != null) {
                                            id = R.id.footer_row;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.footer_row);
                                            if (linearLayout2 != null) {
                                                // The root is cast to RelativeLayout only after all
                                                // ten children were found.
                                                return new ActivityTutorialLoyaltyBinding((RelativeLayout) view, fancyButton, textView, checkBox, imageView, linearLayout, relativeLayout, textView2, toolbar, viewPager, linearLayout2);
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
        // reached only when a required child view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent and no attaching; the caller must place the returned root.
     */
    public static ActivityTutorialLoyaltyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false, so the layout root, not viewGroup, reaches bind. With z true the root
     * is added afterwards, and viewGroup must then be non-null.
     */
    public static ActivityTutorialLoyaltyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflateViewToViewGroup = layoutInflater.inflate(R.layout.activity_tutorial_loyalty, viewGroup, false);
        if (z) {
            viewGroup.addView(inflateViewToViewGroup);
        }
        return bind(inflateViewToViewGroup);
    }
}
