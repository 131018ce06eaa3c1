/*
 * Holds typed references to ten child views of a ConstraintLayout-rooted screen, among them a
 * toolbar, a RecyclerView and four text views. Either inflate overload builds the view tree from
 * one layout resource and sends its root to bind. bind resolves the children one at a time and
 * returns a holder with all of them, or throws and names the first one it could not find. The
 * holder keeps the root for getRoot and exposes each child as a final public field.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields and parameters are paired only by position. Because four arguments are TextViews,
   * swapping two of them would compile and mislabel the fields without any error.
   */
  private ListHeaderBinding(@NonNull ConstraintLayout aView,
      @NonNull ConstraintLayout aConstraintLayout,
      @NonNull FrameLayout frameLayout, @NonNull ImageView aImageView,
      @NonNull LinearLayout aLinearLayout, @NonNull RecyclerView aRecyclerView,
      @NonNull TextView aTextView, @NonNull TextView aTextView2, @NonNull TextView valueView,
      @NonNull TextView aTextView3, @NonNull Toolbar toolbar) {
    this.rootView = aView;
    this.container = aConstraintLayout;
    this.frameLayout = frameLayout;
    this.imageView = aImageView;
    this.linearLayout = aLinearLayout;
    this.recyclerView = aRecyclerView;
    this.titleView = aTextView;
    this.subtitleView = aTextView2;
    this.valueView = valueView;
    this.labelView = aTextView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater aLayoutInflater) {
    // With no parent, the new root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(aLayoutInflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated detached even when attaching is requested. Adding the view happens on
    // the next line, so the return value is always the layout root.
    View aView = aLayoutInflater.inflate(2131558571, root, false);
    // Reaching addView with a null root throws a NullPointerException, so a true attachToRoot
    // needs a real parent.
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View aView) {
    // viewId is updated before each lookup, so after a failed check it still names the view that
    // failed. This single variable feeds the error message at the end.
    int viewId;
    viewId = 2131362683;
    ConstraintLayout aConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(aView,
        viewId);
    if (aConstraintLayout != null) {
      viewId = 2131362931;
      FrameLayout aFrameLayout = (FrameLayout) ViewBindings.findChildViewById(aView, viewId);
      if (aFrameLayout != null) {
        viewId = 2131363121;
        ImageView aImageView = (ImageView) ViewBindings.findChildViewById(aView, viewId);
        if (aImageView != null) {
          viewId = 2131363659;
          LinearLayout aLinearLayout = (LinearLayout) ViewBindings.findChildViewById(aView,
              viewId);
          if (aLinearLayout != null) {
            viewId = 2131364309;
            RecyclerView aRecyclerView = (RecyclerView) ViewBindings.findChildViewById(aView,
                viewId);
            if (aRecyclerView != null) {
              viewId = 2131364797;
              TextView aTextView = (TextView) ViewBindings.findChildViewById(aView, viewId);
              if (aTextView != null) {
                viewId = 2131364844;
                TextView aTextView2 = (TextView) ViewBindings.findChildViewById(aView, viewId);
                if (aTextView2 != null) {
                  viewId = 2131364938;
                  TextView valueView = (TextView) ViewBindings.findChildViewById(aView, viewId);
                  if (valueView != null) {
                    viewId = 2131364965;
                    TextView aTextView3 = (TextView) ViewBindings.findChildViewById(aView,
                        viewId);
                    if (aTextView3 != null) {
                      // The toolbar is looked up last. If all nine earlier views exist but the
                      // toolbar does not, viewId is 2131365049 when the exception is built.
                      viewId = 2131365049;
                      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(aView, viewId);
                      if (toolbar != null) {
                        // Casting the top view requires it to be a ConstraintLayout; any other
                        // root type throws a ClassCastException instead of the missing-view error.
                        return new ListHeaderBinding((ConstraintLayout) aView, aConstraintLayout,
                            aFrameLayout, aImageView, aLinearLayout, aRecyclerView, aTextView,
                            aTextView2, valueView, aTextView3, toolbar);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null. The entry name for viewId becomes part of the
    // NullPointerException message.
    String missingId = aView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
