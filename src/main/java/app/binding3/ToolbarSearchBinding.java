/*
 * Binds a toolbar layout under a ConstraintLayout root, holding a title, a search field with its
 * icon, and an action button. inflate produces the tree, and bind resolves six children by id in
 * order, returning the binding or throwing with the first missing id's resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;

import kerry.express.th.mobile.tracking.R;

import mehdi.sakout.fancybuttons.FancyButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FancyButton and AdjustableImageView come from third-party libraries, so the views at their ids
   * must be these classes or subclasses.
   */
  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final AdjustableImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ToolbarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton actionButton, @NonNull EditText searchField,
      @NonNull AdjustableImageView imageView, @NonNull RelativeLayout contentLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.searchField = searchField;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Adding after inflation keeps the
    // layout's own root as the argument to bind.
    View root = inflater.inflate(2131558489, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_button;
      FancyButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // Field names differ from the ids here: search_icon fills imageView and search_layout fills
      // contentLayout, so look up the id, not the field name, in the layout.
      id = R.id.search_icon;
      AdjustableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The toolbar and title are looked up last, so if either is missing along with an earlier
      // view, the earlier id is the one reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ToolbarSearchBinding((ConstraintLayout) rootView, actionButton, searchField,
          imageView, contentLayout, toolbar, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
