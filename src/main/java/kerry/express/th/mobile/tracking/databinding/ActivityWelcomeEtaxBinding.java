/*
 * Binds the activity_welcome_etax layout to its required toolbar, image, ViewPager and button. The
 * one-argument inflate forwards to the three-argument form with no parent, which inflates the
 * layout and passes its root to bind. bind looks up the four views by id and hands them, with the
 * root cast to LinearLayout, to the private constructor. The fields are final, so each binding
 * stays tied to the tree it was built from.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_welcome_etax layout, in the form that the build tools generate.
 */
public final class ActivityWelcomeEtaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button button;

  private ActivityWelcomeEtaxBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView image, @NonNull ViewPager pager, @NonNull Button button) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.image = image;
    this.pager = pager;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeEtaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeEtaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here only shapes the layout params, while false keeps the view detached.
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_welcome_etax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeEtaxBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id at the failing entry. The order is toolbar, image,
    // pager, button, so if pager and button are both missing the message names pager.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All four views were found by this point. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityWelcomeEtaxBinding((LinearLayout) rootView, toolbar, image, pager, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
