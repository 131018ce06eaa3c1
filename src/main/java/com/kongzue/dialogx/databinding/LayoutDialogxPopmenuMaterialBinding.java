package com.kongzue.dialogx.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;
import com.kongzue.dialogx.util.views.PopMenuListView;

/**
 * Binding class for layout/layout_dialogx_popmenu_material.
 * <p>
 * Provides access to the views in the layout.
 */
public final class LayoutDialogxPopmenuMaterialBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout boxBody;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final PopMenuListView listMenu;

  /**
   * Inflates a new instance of this class from the given LayoutInflater.
   *
   * @param inflater The LayoutInflater to use for inflating the layout
   * @return A new instance of this binding class
   */
  @NonNull
  public static LayoutDialogxPopmenuMaterialBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutDialogxPopmenuMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachment to parent is a separate step so the returned binding
    // wraps the inflated root.
    View root = inflater.inflate(R.layout.layout_dialogx_popmenu_material, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  private LayoutDialogxPopmenuMaterialBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxBody, @NonNull RelativeLayout boxCustom,
      @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull PopMenuListView listMenu) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
    this.listMenu = listMenu;
  }

  /**
   * Binds the given root view to a new instance of this binding class.
   *
   * @param view The root view of the layout
   * @return A new instance of this binding class bound to the given view
   */
  @NonNull
  public static LayoutDialogxPopmenuMaterialBinding bind(@NonNull View view) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the error names it.
    missingId: {
      id = R.id.box_body;
      MaxRelativeLayout boxBody = (MaxRelativeLayout) ViewBindings.findChildViewById(view, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (boxCustom == null) {
        break missingId;
      }

      // The root itself is box_root, so it is cast directly; a root of another type throws
      // ClassCastException before listMenu is checked.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) view;

      id = R.id.listMenu;
      PopMenuListView listMenu = (PopMenuListView) ViewBindings.findChildViewById(view, id);
      if (listMenu == null) {
        break missingId;
      }

      // rootView and boxRoot are the same DialogXBaseRelativeLayout instance.
      return new LayoutDialogxPopmenuMaterialBinding((DialogXBaseRelativeLayout) view, boxBody,
          boxCustom, boxRoot, listMenu);
    }
    // Only reached via break, after boxBody, boxCustom or listMenu was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
