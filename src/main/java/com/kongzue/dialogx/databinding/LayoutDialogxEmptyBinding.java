/*
 * Binds the empty dialog layout, which has no required children, so its binding only wraps the
 * root RelativeLayout.
 */
package com.kongzue.dialogx.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kongzue.dialogx.R;

public final class LayoutDialogxEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutDialogxEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialogx_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutDialogxEmptyBinding((RelativeLayout) rootView);
  }
}
