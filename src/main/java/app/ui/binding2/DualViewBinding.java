/*
 * Binds a layout root to two child views looked up by the ids divider1 and divider5, exposed as
 * firstView and secondView, and fails with the resource name of whichever is missing first.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DualViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View firstView;

  public final View secondView;

  private DualViewBinding(ConstraintLayout rootView, View firstView, View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DualViewBinding bind(View rootView) {
    int id;
    missingId: {
      // firstView is the view with id divider1; it is checked first, so if both ids are absent the
      // error names divider1.
      View firstView = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (firstView == null) {
        id = R.id.divider1;
        break missingId;
      }
      // secondView is the view with id divider5.
      View secondView = ViewBindings.findChildViewById(rootView, R.id.divider5);
      if (secondView == null) {
        id = R.id.divider5;
        break missingId;
      }
      // The root must be an androidx ConstraintLayout, or this cast throws after both lookups
      // succeed.
      return new DualViewBinding((ConstraintLayout) rootView, firstView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
