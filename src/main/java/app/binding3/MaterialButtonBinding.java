/*
 * Binds a ConstraintLayout-rooted layout that holds a MaterialButton, an image, a LinearLayout and
 * two text views. inflate creates the view tree and passes it to bind. bind checks the five
 * children in a fixed order and either returns a holder with all of them or throws for the first
 * one missing.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaterialButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Only bind calls this constructor, after all five lookups succeed, so no field is ever null.
   */
  private MaterialButtonBinding(@NonNull ConstraintLayout aView,
      @NonNull MaterialButton aMaterialButton, @NonNull ImageView aImageView,
      @NonNull LinearLayout aLinearLayout, @NonNull TextView aTextView,
      @NonNull TextView aTextView2) {
    this.rootView = aView;
    this.materialButton = aMaterialButton;
    this.imageView = aImageView;
    this.linearLayout = aLinearLayout;
    this.titleView = aTextView;
    this.subtitleView = aTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialButtonBinding inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view is never attached by the inflater itself; the attachToRoot flag is applied on
    // the next line instead.
    View aView = aLayoutInflater.inflate(2131558767, root, false);
    // If attachToRoot is true and root is null, addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static MaterialButtonBinding bind(@NonNull View aView) {
    // The failing ID is kept in viewId. For example, if the MaterialButton and image are found but
    // the LinearLayout is not, the message names 2131363635.
    int viewId;
    viewId = 2131362347;
    MaterialButton aMaterialButton = (MaterialButton) ViewBindings.findChildViewById(aView,
        viewId);
    if (aMaterialButton != null) {
      viewId = 2131363144;
      ImageView aImageView = (ImageView) ViewBindings.findChildViewById(aView, viewId);
      if (aImageView != null) {
        viewId = 2131363635;
        LinearLayout aLinearLayout = (LinearLayout) ViewBindings.findChildViewById(aView, viewId);
        if (aLinearLayout != null) {
          viewId = 2131364778;
          TextView aTextView = (TextView) ViewBindings.findChildViewById(aView, viewId);
          if (aTextView != null) {
            viewId = 2131364952;
            TextView aTextView2 = (TextView) ViewBindings.findChildViewById(aView, viewId);
            if (aTextView2 != null) {
              // The cast requires the layout's top view to be a ConstraintLayout.
              return new MaterialButtonBinding((ConstraintLayout) aView, aMaterialButton,
                  aImageView, aLinearLayout, aTextView, aTextView2);
            }
          }
        }
      }
    }
    // Runs only after a null lookup; viewId still holds the ID that failed.
    String missingId = aView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
