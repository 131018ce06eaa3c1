/*
 * Holds direct references to the ad image, the do-not-show-again row and check box, and the close
 * button of the dialog_popupads layout. Both inflate overloads hand the tree to bind, which finds
 * every view by id among the root's descendants. It builds the binding only when all four exist.
 */
package kerry.express.th.mobile.tracking.databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_popupads layout, in the form that the build tools generate.
 */
public final class DialogPopupadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * A container looked up by its own id. dontShowAgainCheckBox is resolved separately from the
   * root, not through this field.
   */
  @NonNull
  public final LinearLayout dontShowAgainRow;

  @NonNull
  public final CheckBox dontShowAgainCheckBox;

  @NonNull
  public final Button closeButton;

  private DialogPopupadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView adImage, @NonNull LinearLayout dontShowAgainRow, @NonNull CheckBox dontShowAgainCheckBox, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.dontShowAgainRow = dontShowAgainRow;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popupads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupadsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the break jumps to the message with the id of
    // the view that was not found. Views after that one are never searched.
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.dontShowAgainRow;
      LinearLayout dontShowAgainRow = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainRow == null) {
        break missingId;
      }

      id = R.id.dontShowAgainCheckBox;
      CheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The cast requires the root of the layout to
      // be a LinearLayout.
      return new DialogPopupadsBinding((LinearLayout) rootView, adImage, dontShowAgainRow, dontShowAgainCheckBox, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
