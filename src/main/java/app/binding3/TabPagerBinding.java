/*
 * Binds a screen with a toolbar and title, a tab strip and a ViewPager2 inside a content layout,
 * all under a LinearLayout root. inflate builds the views and passes the root to bind, which
 * checks five IDs in order and throws NullPointerException naming the first absent one. The tab
 * strip and the pager are only held here; nothing in this class links them, so the caller has to
 * connect them.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kerry.express.th.mobile.tracking.R;

public final class TabPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TabLayout tabLayout;

  public final TextView titleView;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind with five non-null children.
   */
  private TabPagerBinding(LinearLayout rootView,
      ConstraintLayout contentLayout, TabLayout tabLayout,
      TextView titleView, Toolbar toolbar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TabPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done next and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131558923, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that is already inflated; rootView must be a LinearLayout that contains
   * all five IDs.
   */
  public static TabPagerBinding bind(View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_page_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The lookup is confined to rootView's subtree, so only a toolbar inside this layout
      // matches.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new TabPagerBinding((LinearLayout) rootView, contentLayout, tabLayout, titleView,
          toolbar, viewPager);
    }
    // Converts the failing ID to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
