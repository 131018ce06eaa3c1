/*
 * Wraps the layout_my_booking_header view tree and keeps a reference to its refresh button. The
 * inflate methods create the tree and forward the root to bind. bind searches for refreshButton by
 * id and either returns a new instance holding the root and the button or throws naming the
 * missing id.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_my_booking_header layout, in the form that the build tools generate.
 */
public final class LayoutMyBookingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  private LayoutMyBookingHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button refreshButton) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyBookingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyBookingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the view the parent's layout params.
    // The explicit addView that follows is skipped unless attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_my_booking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyBookingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception below; id still holds
    // R.id.refreshButton, so the message ends with that resource name.
    missingId: {
      id = R.id.refreshButton;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutMyBookingHeaderBinding((LinearLayout) rootView, refreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
