/*
 * Binds a RelativeLayout-rooted layout with one required TextView. In this layout, the root is
 * also exposed as a child field. bind finds the text view, or throws and names its ID.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageView;

  private SingleTextBinding(@NonNull RelativeLayout aView,
      @NonNull RelativeLayout aRelativeLayout, @NonNull TextView aTextView) {
    this.rootView = aView;
    this.contentLayout = aRelativeLayout;
    this.messageView = aTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    View aView = aLayoutInflater.inflate(2131559130, root, false);
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View aView) {
    // The root is cast before any lookup, so a root of the wrong type fails with a
    // ClassCastException before the ID check runs.
    RelativeLayout aRelativeLayout = (RelativeLayout) aView;
    int viewId = 2131365663;
    TextView aTextView = (TextView) ViewBindings.findChildViewById(aView, viewId);
    // The layout has only one required child, so a single check replaces the nested chain used
    // elsewhere.
    if (aTextView == null) {
      String missingId = aView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same object is passed twice, so contentLayout and getRoot always return the same view.
    return new SingleTextBinding(aRelativeLayout, aRelativeLayout, aTextView);
  }
}
