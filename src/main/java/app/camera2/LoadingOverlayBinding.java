/*
 * Wraps an included overlay layout for view binding. bind looks up the animation view under the
 * given root and keeps it together with the root, cast to ConstraintLayout.
 */
package app.camera2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding of the included white loading overlay (layout_loading_white): its root and the
 * Lottie animation that callers play while the camera works.
 */
public final class LoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView container;

  private LoadingOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingOverlayBinding bind(@NonNull View rootView) {
    // The view with id animationView is stored in the field named container. When it is absent,
    // bind throws instead of returning a binding, and a root that is not a ConstraintLayout throws
    // ClassCastException at the cast below.
    LottieAnimationView container = rootView.findViewById(R.id.animationView);
    if (container == null) {
      throw new NullPointerException("Missing required view with ID: animationView");
    }
    return new LoadingOverlayBinding((ConstraintLayout) rootView, container);
  }
}
