/*
 * Binds a layout with a ConstraintLayout root to a Button, an ImageView and two TextViews, and
 * exposes the root a second time as innerLayout. inflate creates the tree without attaching it and
 * delegates to bind. bind performs four id lookups in order and throws with the name of the first
 * id it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonCardBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  private ButtonCardBinding2(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView imageView, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(2131559117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCardBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362435;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363033;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only the
      // root's descendants and would never return the root. If the root is not a ConstraintLayout,
      // this throws ClassCastException before the remaining lookups run.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;
      id = 2131364759;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364793;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new ButtonCardBinding2((ConstraintLayout) rootView, actionButton, imageView,
          innerLayout, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
