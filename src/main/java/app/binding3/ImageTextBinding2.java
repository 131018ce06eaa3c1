/*
 * Binds the image_text_2 layout. inflate creates the tree, adds it to the parent on request and
 * passes it to bind. bind finds the image, the content RelativeLayout and the title text by ID
 * under a ConstraintLayout root. A missing view ends the lookups and throws with the ID's resource
 * name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

public final class ImageTextBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final RelativeLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  private ImageTextBinding2(@androidx.annotation.NonNull ConstraintLayout root,
      @androidx.annotation.NonNull ImageView imageView,
      @androidx.annotation.NonNull RelativeLayout contentLayout,
      @androidx.annotation.NonNull TextView titleText) {
    this.root = root;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ImageTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class, which is the same R class imported
    // above.
    View root = inflater.inflate(kerry.express.th.mobile.tracking.R.layout.image_text_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ImageTextBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order image, contentLayout, titleText; each break leaves id set to the
    // one that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All three children were found at this point; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ImageTextBinding2((ConstraintLayout) rootView, imageView, contentLayout,
          titleText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
