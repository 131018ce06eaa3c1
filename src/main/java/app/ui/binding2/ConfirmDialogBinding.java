package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import resid.ViewIds;

import carbon.widget.ConstraintLayout;

/**
 * View binding for the confirm dialog; every listed child is required and binding stops at the
 * first one missing.
 */
public final class ConfirmDialogBinding implements viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatButton deleteButton;

  public final ConstraintLayout bodyLayout;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View divider9;

  public final View divider10;

  public final View divider11;

  public final View divider12;

  private ConfirmDialogBinding(ConstraintLayout rootView, AppCompatButton cancelButton,
      AppCompatButton confirmButton, AppCompatButton deleteButton, ConstraintLayout bodyLayout,
      View divider1, View divider2, View divider3, View divider4, View divider5, View divider6,
      View divider7, View divider8, View divider9, View divider10, View divider11, View divider12) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.bodyLayout = bodyLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up views in declaration order, so the error always names the first absent id.
   */
  public static ConfirmDialogBinding bind(View rootView) {
    int id;
    missingId: {
      AppCompatButton cancelButton = (AppCompatButton) viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.cancelButton);
      if (cancelButton == null) {
        id = ViewIds.cancelButton;
        break missingId;
      }
      AppCompatButton confirmButton = (AppCompatButton) viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.confirmButton);
      if (confirmButton == null) {
        id = ViewIds.confirmButton;
        break missingId;
      }
      AppCompatButton deleteButton = (AppCompatButton) viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.deleteButton);
      if (deleteButton == null) {
        id = ViewIds.deleteButton;
        break missingId;
      }
      // The body layout is the root view itself, not a looked-up child.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;
      View divider1 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider1);
      if (divider1 == null) {
        id = ViewIds.divider1;
        break missingId;
      }
      View divider2 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider2);
      if (divider2 == null) {
        id = ViewIds.divider2;
        break missingId;
      }
      View divider3 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider3);
      if (divider3 == null) {
        id = ViewIds.divider3;
        break missingId;
      }
      View divider4 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider4);
      if (divider4 == null) {
        id = ViewIds.divider4;
        break missingId;
      }
      View divider5 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider5);
      if (divider5 == null) {
        id = ViewIds.divider5;
        break missingId;
      }
      View divider6 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider6);
      if (divider6 == null) {
        id = ViewIds.divider6;
        break missingId;
      }
      View divider7 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider7);
      if (divider7 == null) {
        id = ViewIds.divider7;
        break missingId;
      }
      View divider8 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider8);
      if (divider8 == null) {
        id = ViewIds.divider8;
        break missingId;
      }
      View divider9 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider9);
      if (divider9 == null) {
        id = ViewIds.divider9;
        break missingId;
      }
      View divider10 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider10);
      if (divider10 == null) {
        id = ViewIds.divider10;
        break missingId;
      }
      View divider11 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider11);
      if (divider11 == null) {
        id = ViewIds.divider11;
        break missingId;
      }
      View divider12 = viewbinding.ViewBindings.findChildViewById(rootView, ViewIds.divider12);
      if (divider12 == null) {
        id = ViewIds.divider12;
        break missingId;
      }
      return new ConfirmDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton, deleteButton, bodyLayout, divider1, divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9, divider10, divider11, divider12);
    }
    // Reached only by a break from the block above; a successful lookup returns earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
