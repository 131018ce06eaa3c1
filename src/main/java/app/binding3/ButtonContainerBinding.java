/*
 * Holds typed references to the views of the button_container layout so callers avoid repeated
 * lookups. inflate builds the tree from R.layout.button_container, optionally adds it to a parent,
 * and passes the new view to bind. bind looks up seven required children by id in a fixed order
 * and builds the immutable holder, or throws naming the first id it could not find. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ButtonContainerBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot; every public field below is a view found beneath it.
   */
  private final ConstraintLayout root;

  public final MaterialButton button;

  public final ConstraintLayout contentLayout;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final View divider;

  private ButtonContainerBinding(ConstraintLayout root, MaterialButton button,
                                 ConstraintLayout contentLayout, LinearLayout linearLayout,
                                 RelativeLayout relativeLayout, TextView titleView,
                                 TextView subtitleView, View divider) {
    this.root = root;
    this.button = button;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ButtonContainerBinding inflate(
    @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonContainerBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // explicit addView below does the attaching. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.button_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still names the view that was
    // missing. For example, if content_layout is absent, id is R.id.content_layout and the message
    // reports it, even though material_button was already found.
    missingId: {
      id = R.id.material_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // titleView comes from the view with id description_view and subtitleView from
      // toolbar_title; the field names do not match the ids.
      id = R.id.description_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ButtonContainerBinding((ConstraintLayout) rootView, button, contentLayout,
          linearLayout, relativeLayout, titleView, subtitleView, divider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
