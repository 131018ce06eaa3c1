/*
 * Binds a ConstraintLayout root to six required children: a MaterialButton, a content
 * ConstraintLayout, a TabLayout, a title, a Toolbar and a NonSwipeViewPager. inflate builds the
 * layout from its resource, optionally adds it to a parent, and passes the root to bind. bind
 * looks the children up one by one and constructs the binding only when every one is found;
 * otherwise it throws and names the first missing id.
 */
package app.binding3;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import kerry.express.th.mobile.tracking.customview.NonSwipeViewPager;

public final class TabPagerBinding3 implements ViewBinding {
    public final MaterialButton button;
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout rootView;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final NonSwipeViewPager viewPager;

    private TabPagerBinding3(ConstraintLayout root, MaterialButton button2, ConstraintLayout contentLayout2, TabLayout tabLayout2, TextView title2, Toolbar toolbar2, NonSwipeViewPager viewPager2) {
        this.rootView = root;
        this.button = button2;
        this.contentLayout = contentLayout2;
        this.tabLayout = tabLayout2;
        this.title = title2;
        this.toolbar = toolbar2;
        this.viewPager = viewPager2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TabPagerBinding3 inflate(LayoutInflater inflater) {
        // Equivalent to inflating without a parent, so the returned root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout params, and
        // attachment happens below when requested.
        View root = inflater.inflate(2131558433, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding3 bind(View rootView) {
        // id is updated before each lookup, so on failure it still names the view that was not
        // found.
        int id = 2131362321;
        MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362321);
        if (button2 != null) {
            id = 2131362683;
            ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362683);
            if (contentLayout2 != null) {
                id = 2131364564;
                TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(rootView, 2131364564);
                if (tabLayout2 != null) {
                    id = 2131364965;
                    TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, 2131364965);
                    if (title2 != null) {
                        // For example, if the first four lookups succeed and the toolbar is
                        // missing, id is 2131365049 and the message names that resource.
                        id = 2131365049;
                        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView, 2131365049);
                        if (toolbar2 != null) {
                            id = 2131365826;
                            NonSwipeViewPager viewPager2 = (NonSwipeViewPager) ViewBindings.findChildViewById(rootView, 2131365826);
                            if (viewPager2 != null) {
                                // The root is cast after all lookups, so a root that is not a
                                // ConstraintLayout throws ClassCastException only when every child
                                // exists.
                                return new TabPagerBinding3((ConstraintLayout) rootView, button2, contentLayout2, tabLayout2, title2, toolbar2, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
