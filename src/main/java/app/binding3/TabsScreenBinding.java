/*
 * Gives typed access to a tabbed screen: a toolbar with a title, a tab layout, a pager and a
 * button inside the root constraint layout. The one-argument inflate builds the layout without a
 * parent, and the three-argument one may attach it. Both end in bind, which requires all six child
 * views and throws naming the first one missing.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import kerry.express.th.mobile.tracking.customview.NonSwipeViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsScreenBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final MaterialButton button;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Typed with the app's own pager view class, and bind casts the view with ID pager to it, so
     * the layout must declare that class there.
     */
    public final NonSwipeViewPager pager;

    private TabsScreenBinding(ConstraintLayout root, MaterialButton button,
                              ConstraintLayout contentLayout, TabLayout tabLayout, TextView titleText, Toolbar toolbar,
                              NonSwipeViewPager pager) {
        this.root = root;
        this.button = button;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TabsScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from the XML are not applied, and
        // attachToParent stays false because there is no parent to add to.
        return inflate(inflater, null, false);
    }

    public static TabsScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tabs_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsScreenBinding bind(View rootView) {
        int id;
        // The button field is filled from the view with ID materialButton.
        id = R.id.materialButton;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            // Checks start with the button, so if both the button and the content layout are
            // missing, the exception names materialButton only.
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.pager;
                            NonSwipeViewPager pager = (NonSwipeViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (pager != null) {
                                // All six lookups succeeded here; the root cast to
                                // ConstraintLayout is the one check left, and it can still fail
                                // with ClassCastException.
                                return new TabsScreenBinding((ConstraintLayout) rootView, button,
                                        contentLayout, tabLayout, titleText, toolbar, pager);
                            }
                        }
                    }
                }
            }
        }
        // id is the failed lookup's ID; getResourceName throws Resources.NotFoundException instead
        // if the ID is unknown to these resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
