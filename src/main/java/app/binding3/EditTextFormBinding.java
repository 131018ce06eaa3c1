/*
 * Wraps a form layout whose root is a RelativeLayout and gives typed access to eight of its child
 * views, so callers do not repeat lookups. inflate builds the view tree from a layout resource and
 * passes its root to bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when every lookup succeeds. If a lookup fails, it throws and names the first missing ID.
 * getRoot returns the view passed to bind, which the caller places on screen.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  /**
   * Private, and called only from bind after every lookup has returned non-null, which backs the
   * NonNull marks on all eight fields.
   */
  private EditTextFormBinding(@NonNull RelativeLayout aView,
      @NonNull Button aButtonPrimary, @NonNull Button aButton,
      @NonNull ConstraintLayout aConstraintLayout, @NonNull EditText aEditText,
      @NonNull LinearLayout constraintLayout, @NonNull TextView aTextView,
      @NonNull TextView aTextView2, @NonNull TextView aTextView3) {
    this.rootView = aView;
    this.primaryButton = aButtonPrimary;
    this.secondaryButton = aButton;
    this.formLayout = aConstraintLayout;
    this.inputField = aEditText;
    this.linearLayout = constraintLayout;
    this.titleView = aTextView;
    this.subtitleView = aTextView2;
    this.footerView = aTextView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextFormBinding inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is always told not to attach. It uses root only for layout params and returns
    // the new layout root rather than the parent, so bind receives the right view.
    View aView = aLayoutInflater.inflate(2131558829, root, false);
    // When attachToRoot is true, root must be non-null, or addView throws a NullPointerException.
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static EditTextFormBinding bind(@NonNull View aView) {
    // viewId always holds the ID of the lookup in progress. When a lookup returns null, the nested
    // ifs fall through with viewId unchanged. For example, if primaryButton is found but the
    // second lookup fails, viewId is still 2131362351 when the error is raised.
    int viewId;
    viewId = 2131362335;
    Button aButtonPrimary = (Button) ViewBindings.findChildViewById(aView, viewId);
    if (aButtonPrimary != null) {
      viewId = 2131362351;
      Button aButtonSecondary = (Button) ViewBindings.findChildViewById(aView, viewId);
      if (aButtonSecondary != null) {
        viewId = 2131362639;
        ConstraintLayout aConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(
            aView, viewId);
        if (aConstraintLayout != null) {
          viewId = 2131362789;
          EditText aEditText = (EditText) ViewBindings.findChildViewById(aView, viewId);
          if (aEditText != null) {
            viewId = 2131363454;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(aView,
                viewId);
            if (linearLayout != null) {
              viewId = 2131364767;
              TextView aTextView = (TextView) ViewBindings.findChildViewById(aView, viewId);
              if (aTextView != null) {
                viewId = 2131364959;
                TextView aTextView2 = (TextView) ViewBindings.findChildViewById(aView, viewId);
                if (aTextView2 != null) {
                  viewId = 2131365036;
                  TextView aTextView3 = (TextView) ViewBindings.findChildViewById(aView, viewId);
                  if (aTextView3 != null) {
                    // The cast needs the layout's top view to be a RelativeLayout; any other type
                    // throws a ClassCastException here.
                    return new EditTextFormBinding((RelativeLayout) aView, aButtonPrimary,
                        aButtonSecondary, aConstraintLayout, aEditText, linearLayout, aTextView,
                        aTextView2, aTextView3);
                  }
                }
              }
            }
          }
        }
      }
    }
    // The resource entry name of the failed ID goes into the exception message, so the exception
    // shows which view was absent.
    String missingId = aView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
