/*
 * Binds the fragment_camera_preview layout: four child views, two ImageViews and two TextViews,
 * under a LinearLayout root, found by ID in bind and kept in final fields, with a
 * NullPointerException naming the first ID that is absent.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the fragment_camera_preview layout.
 */
public final class FragmentCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imgMerge;

  /**
   * Reached only from bind, after all four views were found.
   */
  private FragmentCameraPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconOne, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView imgMerge) {
    this.rootView = rootView;
    this.iconOne = iconOne;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imgMerge = imgMerge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout file are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens only through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, iconOne, titleText, subtitleText, imgMerge, and id tracks the
    // current one so the error names the first absent view.
    missingId: {
      id = R.id.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.imgMerge;
      ImageView imgMerge = ViewBindings.findChildViewById(rootView, id);
      if (imgMerge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentCameraPreviewBinding((LinearLayout) rootView, iconOne, titleText, subtitleText, imgMerge);
    }
    // The ID is turned into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
