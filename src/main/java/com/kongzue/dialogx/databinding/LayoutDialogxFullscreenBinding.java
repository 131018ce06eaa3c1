package com.kongzue.dialogx.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.ActivityScreenShotImageView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

/**
 * Binding class for layout/layout_dialogx_fullscreen.
 * <p>
 * Provides access to the views in the layout.
 */
public final class LayoutDialogxFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxRelativeLayout bkg;

  @NonNull
  public final RelativeLayout boxBkg;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final ActivityScreenShotImageView imgZoomActivity;

  /**
   * Inflates a new instance of this class from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @return A new instance of this binding class
   */
  @NonNull
  public static LayoutDialogxFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup) null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @param parent The parent view to attach the layout to
   * @param attachToParent Whether to attach the inflated layout to the parent view
   * @return A new instance of this binding class
   */
  @NonNull
  public static LayoutDialogxFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so its root layout params come from parent; attaching
    // is done separately so bind() still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialogx_fullscreen, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, so callers passing null must pass
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutDialogxFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaxRelativeLayout bkg, @NonNull RelativeLayout boxBkg,
      @NonNull RelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout boxRoot,
      @NonNull ActivityScreenShotImageView imgZoomActivity) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxBkg = boxBkg;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
    this.imgZoomActivity = imgZoomActivity;
  }

  /**
   * Binds the given root view to a new instance of this binding class.
   *
   * @param view The root view of the layout
   * @return A new instance of this binding class bound to the given view
   */
  @NonNull
  public static LayoutDialogxFullscreenBinding bind(@NonNull View view) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup records its id before checking, so a break from this block reports exactly the
    // first view that was not found.
    missingId: {
      id = R.id.bkg;
      // Every view here is looked up under the root; a view with the wrong type fails the cast
      // with ClassCastException instead of the missing-view message.
      MaxRelativeLayout bkg = (MaxRelativeLayout) ViewBindings.findChildViewById(view, id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_bkg;
      RelativeLayout boxBkg = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (boxBkg == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (boxCustom == null) {
        break missingId;
      }

      // Unlike the other bindings, box_root is looked up as a child here, so the root itself must
      // be a FrameLayout, not the DialogXBaseRelativeLayout.
      id = R.id.box_root;
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) ViewBindings.findChildViewById(view, id);
      if (boxRoot == null) {
        break missingId;
      }

      id = R.id.img_zoom_activity;
      ActivityScreenShotImageView imgZoomActivity = (ActivityScreenShotImageView) ViewBindings.findChildViewById(view, id);
      if (imgZoomActivity == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; binding any other view
      // fails here.
      return new LayoutDialogxFullscreenBinding((FrameLayout) view, bkg, boxBkg, boxCustom, boxRoot,
          imgZoomActivity);
    }
    // Reached only through a break, with id holding the missing view's resource id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
