/*
 * Binds the activity_billing_cod_success layout. inflate creates the view tree, optionally adds it
 * to a parent, and passes it to bind. bind requires a header layout, two text views and a button
 * under a LinearLayout root, and builds the binding only when all four are found, so its public
 * fields are never null. Otherwise it throws a NullPointerException whose message names the
 * missing view's resource.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_billing_cod_success layout (BillingCodSuccessActivity).
 */
public final class ActivityBillingCodSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final Button button;

  private ActivityBillingCodSuccessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull TextView subtitleView, @NonNull TextView detailView, @NonNull Button button) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingCodSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingCodSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind receives the
    // view whose children it searches.
    View root = inflater.inflate(R.layout.activity_billing_cod_success, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingCodSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out names that view. For a layout
    // missing both detailView and button, the error names detailView, the earlier lookup.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBillingCodSuccessBinding((LinearLayout) rootView, headerLayout, subtitleView, detailView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
