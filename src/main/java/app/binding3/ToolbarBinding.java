/*
 * Binds the toolbar layout: a RelativeLayout root with a FrameLayout, an inner RelativeLayout, a
 * Toolbar and a title TextView. Both inflate overloads end in bind. bind fetches the four children
 * by id in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import kerry.express.th.mobile.tracking.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  private final RelativeLayout root;

  public final FrameLayout container;

  public final RelativeLayout contentLayout;

  public final Toolbar toolbar;

  public final TextView titleView;

  private ToolbarBinding(RelativeLayout root, FrameLayout container,
                         RelativeLayout contentLayout, Toolbar toolbar, TextView titleView) {
    this.root = root;
    this.container = container;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params; the caller adds the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so parent must not
    // be null when it is true.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // contentLayout is the view with id toolbar_layout, and titleView below is the one with id
      // toolbar_title.
      id = R.id.toolbar_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, container, contentLayout, toolbar,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
