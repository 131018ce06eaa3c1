/*
 * Gives typed access to a list-screen layout rooted in a ConstraintLayout: toolbar, title, button,
 * recycler list, empty-state container, divider and an inner content layout. inflate creates the
 * view tree, optionally attaches it, and calls bind. bind resolves the seven children in a fixed
 * order, then builds the binding or throws naming the first one absent.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class RecyclerToolbarBinding implements ViewBinding {
  public final MaterialButton button;

  /**
   * Unlike the root, content is found by id beneath rootView, so it and getRoot are distinct
   * views.
   */
  public final ConstraintLayout content;

  public final View divider;

  public final RelativeLayout emptyContainer;

  public final RecyclerView recyclerView;

  private final ConstraintLayout root;

  public final TextView title;

  public final Toolbar toolbar;

  private RecyclerToolbarBinding(ConstraintLayout root, MaterialButton button,
      ConstraintLayout content, RecyclerView recyclerView,
      RelativeLayout emptyContainer, TextView title,
      Toolbar toolbar, View divider) {
    this.root = root;
    this.button = button;
    this.content = content;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Seven lookups run in order under rootView, each one recording its id before it runs. If both
   * the recycler list and the toolbar are absent, the exception names the recycler list because it
   * is looked up first.
   */
  public static RecyclerToolbarBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362393;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363461;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131364292;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364338;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = 2131364643;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131365049;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131365843;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new RecyclerToolbarBinding((ConstraintLayout) rootView, button, content, recyclerView,
          emptyContainer, title, toolbar, divider);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into the
    // resource's textual name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent the view gets no parent layout params and is returned detached.
   */
  public static RecyclerToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. Attaching
    // afterwards keeps bind on that root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(2131558553, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
