/*
 * Binds a ConstraintLayout-rooted pager screen with a CirclePageIndicator, a toolbar and a
 * ViewPager. Either inflate overload creates the view tree from one layout resource and passes it
 * to bind. bind finds the three children in order, then returns the holder or throws and names the
 * first one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after all three lookups succeed.
   */
  private ViewPagerIndicatorBinding(@NonNull ConstraintLayout aView,
      @NonNull CirclePageIndicator aCirclePageIndicator,
      @NonNull Toolbar aToolbar, @NonNull ViewPager aViewPager) {
    this.rootView = aView;
    this.indicator = aCirclePageIndicator;
    this.toolbar = aToolbar;
    this.viewPager = aViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater aLayoutInflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(aLayoutInflater, null, false);
  }

  @NonNull
  public static ViewPagerIndicatorBinding inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation never attaches, so the layout root is returned, and a separate step handles
    // attaching.
    View aView = aLayoutInflater.inflate(2131558504, root, false);
    // When attachToRoot is true, root must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static ViewPagerIndicatorBinding bind(@NonNull View aView) {
    // viewId always holds the ID being looked up. If the indicator exists but the toolbar does
    // not, the error names 2131365049.
    int viewId;
    viewId = 2131363333;
    CirclePageIndicator aCirclePageIndicator = (CirclePageIndicator) ViewBindings.findChildViewById(
        aView, viewId);
    if (aCirclePageIndicator != null) {
      viewId = 2131365049;
      Toolbar aToolbar = (Toolbar) ViewBindings.findChildViewById(aView, viewId);
      if (aToolbar != null) {
        viewId = 2131365822;
        ViewPager aViewPager = (ViewPager) ViewBindings.findChildViewById(aView, viewId);
        if (aViewPager != null) {
          // The top view must be a ConstraintLayout for this cast to succeed.
          return new ViewPagerIndicatorBinding((ConstraintLayout) aView, aCirclePageIndicator,
              aToolbar, aViewPager);
        }
      }
    }
    // The entry name of the failed ID is built into the NullPointerException message.
    String missingId = aView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
