/*
 * Wraps the camera screen layout, exposing its root ConstraintLayout and eleven required views,
 * including the camera preview and focus views, as final fields. Callers get an instance either
 * from an inflate overload, which builds the tree and passes it to bind, or by calling bind on an
 * already inflated tree. bind checks the children one after another in a fixed order and creates
 * the holder only if none is missing. Otherwise it throws before any field is set.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton shutterButton;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView overlayImage;

  private CameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton shutterButton, @NonNull CameraView cameraView,
      @NonNull FocusView focusView, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout panelLayout, @NonNull ConstraintLayout controlsLayout,
      @NonNull FrameLayout containerLayout, @NonNull ImageView overlayImage,
      @NonNull Toolbar toolbar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shutterButton = shutterButton;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.previewImage = previewImage;
    this.panelLayout = panelLayout;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.controlsLayout = controlsLayout;
    this.containerLayout = containerLayout;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for screens that set the root as their content view themselves: there is no
    // parent, so nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching is requested; the parent is only used to
    // produce layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.camera, parent, false);
    // Requires a non-null parent when true, since the call goes straight to parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageButton shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // This id is spelled in camelCase unlike its neighbours. The lookup must use the exact name
      // declared in the layout, so renaming either side breaks binding.
      id = R.id.focusView;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.panel_layout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The statusText field is filled from the view whose id is info_text; the field name and the
      // layout id differ.
      id = R.id.info_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The constructor takes controlsLayout, containerLayout and overlayImage before toolbar and
      // statusText, which is not the order the fields are declared in. Arguments must follow the
      // parameter list, because views of the same type, such as the two ConstraintLayouts, would
      // be swapped silently.
      return new CameraBinding((ConstraintLayout) rootView, backButton, shutterButton, cameraView,
          focusView, previewImage, panelLayout, controlsLayout, containerLayout, overlayImage,
          toolbar, statusText);
    }
    // For example, if the toolbar lookup returns null, id is R.id.toolbar at this point, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
