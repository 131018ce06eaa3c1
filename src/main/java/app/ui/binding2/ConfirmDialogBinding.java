/*
 * Wraps an inflated confirm-dialog view tree in typed, read-only references to its three buttons,
 * its root layout and twelve divider views. The static bind method is the only way to build an
 * instance. It looks up each required child under the given root and stops at the first one that
 * is absent, throwing with that view's resource name. Otherwise it passes every reference to the
 * private constructor, and getRoot later returns the same root that bind received.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import kerry.express.th.mobile.tracking.R;

import carbon.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ConfirmDialogBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to carbon's ConstraintLayout; bind also stores this same
   * object in bodyLayout, so the two fields always refer to one view.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatButton deleteButton;

  /**
   * Not looked up by id: bind fills it by casting the root itself.
   */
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
   * Checks children in a fixed order: the three buttons first, then divider1 through divider12. If
   * both cancelButton and divider7 are missing, the exception names cancelButton, because the
   * first null ends the search.
   */
  public static ConfirmDialogBinding bind(View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id set to the missing view's id. This
    // skips the return and falls through to the throw below, so no partially filled binding is
    // ever constructed.
    missingId: {
      AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.cancelButton);
      if (cancelButton == null) {
        id = R.id.cancelButton;
        break missingId;
      }
      AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
      if (confirmButton == null) {
        id = R.id.confirmButton;
        break missingId;
      }
      AppCompatButton deleteButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.deleteButton);
      if (deleteButton == null) {
        id = R.id.deleteButton;
        break missingId;
      }
      // This cast happens only after all three buttons were found. A root that is not carbon's
      // ConstraintLayout then fails here with a ClassCastException, not with the missing-view
      // exception.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        id = R.id.divider2;
        break missingId;
      }
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        id = R.id.divider3;
        break missingId;
      }
      View divider4 = ViewBindings.findChildViewById(rootView, R.id.divider4);
      if (divider4 == null) {
        id = R.id.divider4;
        break missingId;
      }
      View divider5 = ViewBindings.findChildViewById(rootView, R.id.divider5);
      if (divider5 == null) {
        id = R.id.divider5;
        break missingId;
      }
      View divider6 = ViewBindings.findChildViewById(rootView, R.id.divider6);
      if (divider6 == null) {
        id = R.id.divider6;
        break missingId;
      }
      View divider7 = ViewBindings.findChildViewById(rootView, R.id.divider7);
      if (divider7 == null) {
        id = R.id.divider7;
        break missingId;
      }
      View divider8 = ViewBindings.findChildViewById(rootView, R.id.divider8);
      if (divider8 == null) {
        id = R.id.divider8;
        break missingId;
      }
      View divider9 = ViewBindings.findChildViewById(rootView, R.id.divider9);
      if (divider9 == null) {
        id = R.id.divider9;
        break missingId;
      }
      View divider10 = ViewBindings.findChildViewById(rootView, R.id.divider10);
      if (divider10 == null) {
        id = R.id.divider10;
        break missingId;
      }
      View divider11 = ViewBindings.findChildViewById(rootView, R.id.divider11);
      if (divider11 == null) {
        id = R.id.divider11;
        break missingId;
      }
      View divider12 = ViewBindings.findChildViewById(rootView, R.id.divider12);
      if (divider12 == null) {
        id = R.id.divider12;
        break missingId;
      }
      // Reached only when all fifteen lookups returned non-null, so every public field of the new
      // binding is non-null.
      return new ConfirmDialogBinding((ConstraintLayout) rootView, cancelButton, confirmButton, deleteButton, bodyLayout, divider1, divider2, divider3, divider4, divider5, divider6, divider7, divider8, divider9, divider10, divider11, divider12);
    }
    // Converts the numeric id back to its full resource name so the message identifies which view
    // is missing in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
