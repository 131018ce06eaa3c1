/*
 * Binds the login screen from R.layout.activity_ez_ship_login, a LinearLayout root with two
 * required children: a toolbar and a button. Inflate hands the new tree to bind, which checks both
 * IDs and returns the binding or throws naming the absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_ez_ship_login layout, in the form that the build tools generate.
 */
public final class ActivityEzShipLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button actionButton;

  private ActivityEzShipLoginBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzShipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzShipLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself; parent affects only layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_ez_ship_login, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzShipLoginBinding bind(@NonNull View rootView) {
    int id;
    // The break below lands after this block with id still set to the lookup that failed.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ActivityEzShipLoginBinding((LinearLayout) rootView, toolbar, actionButton);
    }
    // Example: toolbar present but actionButton absent leaves id at R.id.actionButton, so the
    // message ends in id/actionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
