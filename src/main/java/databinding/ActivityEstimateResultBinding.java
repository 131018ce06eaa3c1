/*
 * Holds the estimate result screen from R.layout.activity_estimate_result: a LinearLayout root
 * plus four required children, among them a RecyclerView. Inflate produces the tree and passes it
 * to bind. Bind looks up the children in order and fails fast on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_estimate_result layout, in the form that the build tools generate.
 */
public final class ActivityEstimateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEstimateResultBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView labelFour, @NonNull TextView labelThree, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.labelFour = labelFour;
    this.labelThree = labelThree;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstimateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstimateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the view handed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.activity_estimate_result, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstimateResultBinding bind(@NonNull View rootView) {
    int id;
    // Label for the early exit; id is updated before each lookup so the error message can name the
    // one that failed.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four children were found; the root must itself be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityEstimateResultBinding((LinearLayout) rootView, toolbar, labelFour, labelThree, recyclerView);
    }
    // Example: toolbar found but labelFour absent leaves id at R.id.labelFour, giving a message
    // ending in id/labelFour; labelThree and recyclerView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
