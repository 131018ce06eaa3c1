/*
 * Binds a panel with one image. inflate builds the tree and passes it to bind, which finds the
 * single required ImageView and wraps it together with the LinearLayout root. If that view is
 * absent, bind throws NullPointerException naming its id.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_preview_images layout (the preview images panel of CodPersonalAccConfirmActivity).
 */
public final class LayoutPreviewImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreviewImagesLoading;

  private LayoutPreviewImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPreviewImagesLoading) {
    this.rootView = rootView;
    this.ivPreviewImagesLoading = ivPreviewImagesLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the panel's own root. When attaching is
    // asked for, it is the addView below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_preview_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is recorded before the lookup so that the error path below can name it after the break.
      id = R.id.ivPreviewImagesLoading;
      ImageView ivPreviewImagesLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImagesLoading == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new LayoutPreviewImagesBinding((LinearLayout) rootView, ivPreviewImagesLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
