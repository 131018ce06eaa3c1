/*
 * Binds the switch_settings layout. inflate builds the view tree, and bind finds its two nested
 * containers, a Switch and a Toolbar by id, failing with the missing id's name if any is absent.
 * The root must be a RelativeLayout for the final cast in bind to succeed.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwitchSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private SwitchSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull Switch switchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.switchView = switchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must then add getRoot()
    // to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent. Attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it was searching for. The
    // message therefore names the first missing view, in the order relativeLayout,
    // constraintLayout, switchView, toolbar.
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SwitchSettingsBinding((RelativeLayout) rootView, relativeLayout,
          constraintLayout, switchView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
