/*
 * Inflates or wraps the camera screen layout and collects six views into final fields: a toolbar,
 * a status text, fotoapparat camera and focus views, a capture button and a camera switch. bind
 * checks each id in turn and throws naming the first one not found, so every field of a returned
 * binding is non-null.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_camera layout.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView statusText;

  /**
   * A fotoapparat CameraView. This binding only finds the view; nothing here starts or configures
   * a camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final SwitchCompat switchCamera;

  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView statusText, @NonNull CameraView cameraView, @NonNull FocusView focusView, @NonNull Button btnCapture, @NonNull SwitchCompat switchCamera) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusText = statusText;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.btnCapture = btnCapture;
    this.switchCamera = switchCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the returned root is the inflated layout itself.
    // If attachToParent is true and the parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block takes the place of nested ifs: each failed lookup breaks out with id still
    // set to the view it was looking for.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.focusView;
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.switchCamera;
      // Assigning to SwitchCompat casts the result, so a view of another type under
      // R.id.switchCamera throws ClassCastException rather than the missing-view error.
      SwitchCompat switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, toolbar, statusText, cameraView, focusView, btnCapture, switchCamera);
    }
    // The message is the fixed prefix followed by the resource name of whichever lookup failed,
    // for example btnCapture's name if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
