/*
 * Binds a layout root to one child found by the id divider1, exposed as headerView. It throws with
 * that id's resource name when the child is not present.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HeaderViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View headerView;

  private HeaderViewBinding(ConstraintLayout rootView, View headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup uses the divider1 id. A null result breaks to the throw with id set, so no
      // instance is built.
      View headerView = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (headerView == null) {
        id = R.id.divider1;
        break missingId;
      }
      // A root of any other type than the androidx ConstraintLayout fails on this cast instead.
      return new HeaderViewBinding((ConstraintLayout) rootView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
