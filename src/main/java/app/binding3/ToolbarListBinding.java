/*
 * Binds a ConstraintLayout-rooted screen with two buttons, a NestedScrollView, a RecyclerView, a
 * RelativeLayout and a Toolbar to typed fields. inflate, with or without a parent, produces the
 * view tree and passes it to bind. bind resolves each child by id and throws, naming the first id
 * it cannot find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FancyButton fancyButton;

  @NonNull
  public final Button button;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FancyButton fancyButton, @NonNull Button button,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout layout, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.fancyButton = fancyButton;
    this.button = button;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.layout = layout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ToolbarListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching. The addView below is the only attach step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ascending id order, and the first null breaks out with id still set. Only
    // that one missing view is reported, even when several are absent.
    missingId: {
      id = 2131362379;
      // findChildViewById infers its return type from the variable. A view of another type under
      // this id therefore throws ClassCastException at this assignment rather than returning null.
      FancyButton fancyButton = ViewBindings.findChildViewById(rootView, id);
      if (fancyButton == null) {
        break missingId;
      }

      id = 2131362402;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363698;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364293;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364338;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast, never looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ToolbarListBinding((ConstraintLayout) rootView, fancyButton, button, scrollView,
          recyclerView, layout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
