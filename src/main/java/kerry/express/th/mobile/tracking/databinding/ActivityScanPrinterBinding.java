/*
 * Holds the two required views of the activity_scan_printer layout: a FrameLayout container and an
 * ImageView close button. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id and constructs the binding, or throws if either child is missing.
 * getRoot returns the root LinearLayout for the caller to display.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_scan_printer layout, in the form that the build tools generate.
 */
public final class ActivityScanPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView closeButton;

  private ActivityScanPrinterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameContainer, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for parent; the
    // explicit addView then attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPrinterBinding bind(@NonNull View rootView) {
    int id;
    // frameContainer is checked before closeButton, so when both are missing the error names
    // frameContainer. Each break leaves id at the failing value for the message below.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ActivityScanPrinterBinding((LinearLayout) rootView, frameContainer, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
