/*
 * Binds the fragment_cyrozo layout's toolbar ConstraintLayout, TabLayout and ViewPager2 under a
 * LinearLayout root, using the same find-by-ID flow that stops at the first missing view. Unlike
 * most of the other bindings it has only the three-argument inflate, so callers always pass a
 * parent, or null, and the attach flag.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_cyrozo layout: the tracking tabs over their pager.
 */
public final class FragmentCyrozoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Tab strip and pager are bound as separate views; nothing in this class links them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCyrozoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintToolbar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.constraintToolbar = constraintToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyrozoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching, so the addView below is the only
    // attach step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cyrozo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyrozoBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out on null, leaving id set to the absent view for the message below.
    missingId: {
      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentCyrozoBinding((LinearLayout) rootView, constraintToolbar, tabLayout, viewPager);
    }
    // getResourceName gives the full name of the absent ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
