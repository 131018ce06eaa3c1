/*
 * Gives typed access to a settings screen's toolbar and two text rows under a LinearLayout root.
 * inflate creates the tree unattached, optionally adds it to parent, and calls bind. bind resolves
 * the three children by id in order and throws, naming the id, at the first one missing. No
 * listeners or text are set here, so callers attach any row behaviour.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;

/**
 * View binding for the activity_settings layout (SettingsActivity).
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain TextView row; any click handling must be added by the caller.
   */
  @NonNull
  public final TextView notificationRow;

  @NonNull
  public final TextView labRow;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView notificationRow, @NonNull TextView labRow) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.notificationRow = notificationRow;
    this.labRow = labRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the view detached until addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, if the
    // layout lacks labRow, toolbar and notificationRow are found, id is R.id.labRow, and the
    // exception names that resource.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.notificationRow;
      TextView notificationRow = ViewBindings.findChildViewById(rootView, id);
      if (notificationRow == null) {
        break missingId;
      }

      id = R.id.labRow;
      TextView labRow = ViewBindings.findChildViewById(rootView, id);
      if (labRow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so other root types fail with ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, toolbar, notificationRow,
          labRow);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
