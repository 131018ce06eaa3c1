/*
 * Binds the image_card layout, which has a ConstraintLayout root, to its button, adjustable image,
 * image container, nested header layout and three text views. The one-argument inflate passes a
 * null parent and no attaching to the three-argument form. That form inflates, optionally adds the
 * root to the parent, and calls bind. bind looks up seven children by id in order and throws a
 * NullPointerException naming the first id not found.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;

import kerry.express.th.mobile.tracking.R;
import mehdi.sakout.fancybuttons.FancyButton;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final AdjustableImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull FancyButton button,
      @NonNull AdjustableImageView image, @NonNull LinearLayout container,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView detailView) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.container = container;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the addView branch is skipped, so the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below, so the returned root is the card and not
    // the parent.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names and ids do not always match: button is R.id.card_button, container is
      // R.id.image_container and subtitleView is R.id.card_subtitle.
      id = R.id.card_button;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      AdjustableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // headerLayout is a child ConstraintLayout found by id, separate from the root
      // ConstraintLayout.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.card_subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.detailView;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ImageCardBinding((ConstraintLayout) rootView, button, image, container,
          headerLayout, titleView, subtitleView, detailView);
    }
    // id still holds the lookup that failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
