/*
 * Binds a form screen with a toolbar and title, two text inputs, a submit button and three
 * container layouts under a ConstraintLayout root. Callers can inflate fresh views, with or
 * without a parent, or bind an existing tree; both paths end in bind, which resolves the eight
 * children by ID. A missing child stops binding with a NullPointerException naming its resource,
 * so a binding that exists has all eight fields set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SearchFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FancyButton submitButton;

  public final EditText firstInput;

  public final EditText secondInput;

  public final LinearLayout topLayout;

  public final RelativeLayout middleLayout;

  public final LinearLayout bottomLayout;

  public final TextView titleView;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private SearchFormBinding(ConstraintLayout rootView, FancyButton submitButton,
      EditText firstInput, EditText secondInput, LinearLayout topLayout,
      RelativeLayout middleLayout, LinearLayout bottomLayout,
      TextView titleView, Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container, and false means nothing is
   * attached; this is the form to use when no parent exists yet.
   */
  public static SearchFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the attach below is separate
    // and needs parent to be non-null.
    View root = inflater.inflate(2131558487, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the form's root; the lookups search below it, and the final cast requires it
   * to be a ConstraintLayout.
   */
  public static SearchFormBinding bind(View rootView) {
    // Look up each required child view; leave the block at the first one that is missing.
    int id;
    missingId: {
      // The submit button is checked first, so a layout missing both it and the inputs reports
      // button_sent.
      id = R.id.button_sent;
      FancyButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.input_1;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.input_2;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.layout_buttons1;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.layout_center;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.layout_buttons2;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is limited to views under rootView, so only this form's toolbar can be returned
      // here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is of another type.
      return new SearchFormBinding((ConstraintLayout) rootView, submitButton, firstInput,
          secondInput, topLayout, middleLayout, bottomLayout, titleView, toolbar);
    }
    // id holds the ID assigned just before the failed lookup, so the message names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
