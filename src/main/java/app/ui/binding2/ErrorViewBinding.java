/*
 * Binds a layout root to one child found by the id divider5, exposed as errorView. It throws with
 * that id's resource name if the child is absent.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ErrorViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View errorView;

  private ErrorViewBinding(ConstraintLayout rootView, View errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ErrorViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookup uses the divider5 id even though the field is named errorView. A null result
      // skips the return below.
      View errorView = ViewBindings.findChildViewById(rootView, R.id.divider5);
      if (errorView == null) {
        id = R.id.divider5;
        break missingId;
      }
      // The root is cast to the androidx ConstraintLayout only after the lookup succeeds.
      return new ErrorViewBinding((ConstraintLayout) rootView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
