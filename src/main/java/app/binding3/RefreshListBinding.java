/*
 * Binds a ConstraintLayout-rooted screen with a toolbar, a swipe-to-refresh RecyclerView, two
 * ConstraintLayout panels, an image, a FancyButton and an included layout. inflate passes a null
 * parent to inflateWithParent, which inflates, attaches only when asked, and calls bind. bind
 * finds each view by id in order. For the included layout it wraps the found root in a nested
 * LinearRootBinding, so the result carries both this layout's views and the included layout's
 * binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton actionButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Held as a nested binding rather than a View. Its root view was found by this class, and its
   * own children were resolved by LinearRootBinding.bind.
   */
  @NonNull
  public final LinearRootBinding includedPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final Toolbar toolbar;

  private RefreshListBinding(@NonNull ConstraintLayout rootView, @NonNull FancyButton actionButton,
      @NonNull LinearRootBinding includedPanel, @NonNull ImageView imageView,
      @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.includedPanel = includedPanel;
    this.imageView = imageView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires;
    // with true, LayoutInflater would return the parent. Attaching, when requested, happens in the
    // next step.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if the action button is found but no child
      // has the included panel's id, nothing after it is checked and the message names that id.
      id = 2131362113;
      FancyButton actionButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362609;
      View includedPanel = ViewBindings.findChildViewById(rootView, id);
      if (includedPanel == null) {
        break missingId;
      }
      // The included layout is bound only after its root view is found; a view missing inside it
      // is reported by LinearRootBinding.bind, not by the message here.
      LinearRootBinding binding_includedPanel = LinearRootBinding.bind(includedPanel);

      id = 2131363120;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363875;
      ConstraintLayout topPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2131363948;
      ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = 2131364288;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364548;
      // Cast to SwipeRefreshLayout, so a view of another type with this id throws
      // ClassCastException rather than producing the missing-view message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131365049;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes binding_includedPanel, the LinearRootBinding, rather than the raw included view, so
      // callers reach the included layout's children through includedPanel.
      return new RefreshListBinding((ConstraintLayout) rootView, actionButton,
          binding_includedPanel, imageView, topPanel, bottomPanel, recyclerView, refreshLayout,
          toolbar);
    }
    // id holds the id that failed, and its resource name of the form package:type/entry is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
