/*
 * Binds the fragment_tabbed_pager layout, whose CoordinatorLayout root holds a header
 * ConstraintLayout, a TabLayout, a title text, a Toolbar and a NonSwipeViewPager. The inflate
 * overloads create the tree and pass it to bind. bind finds each child by ID in a fixed order,
 * stops at the first one missing and throws with that ID's resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.NonSwipeViewPager;

public final class FragmentTabbedPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NonSwipeViewPager pager;

  private FragmentTabbedPagerBinding(@NonNull CoordinatorLayout root,
      @NonNull ConstraintLayout headerLayout, @NonNull TabLayout tabs,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull NonSwipeViewPager pager) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.tabs = tabs;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTabbedPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tabbed_pager, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbedPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The title text is the view with ID infoText.
      id = R.id.infoText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      NonSwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout here, after every child has been found; a root of
      // another type throws ClassCastException.
      return new FragmentTabbedPagerBinding((CoordinatorLayout) rootView, headerLayout, tabs, titleText,
          toolbar, pager);
    }
    // id still holds the ID that failed, so the message names the first missing view; for example,
    // it names tabs if cl_top was found but tabs was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
