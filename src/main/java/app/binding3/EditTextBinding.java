/*
 * Binds a LinearLayout that holds an EditText with id input. bind finds that child and reuses the
 * root itself as container. There is no inflate method, and TrackingListBinding2 calls bind for
 * its search include.
 */
package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
  private final LinearLayout root;

  public final EditText input;

  public final LinearLayout container;

  private EditTextBinding(LinearLayout root, EditText input, LinearLayout container) {
    this.root = root;
    this.input = input;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // container and getRoot both return this same LinearLayout; a root of another type fails the
      // cast.
      LinearLayout container = (LinearLayout) rootView;

      return new EditTextBinding((LinearLayout) rootView, input, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
