/*
 * Binds a RelativeLayout-rooted list screen: a FrameLayout, a RecyclerView, a custom swipe-refresh
 * layout and three included layouts. bind looks up each child by id in ascending order and throws
 * naming the first missing one. For the included layouts it keeps the binding returned by
 * ButtonOnlyBinding.bind, SimpleLinearBinding.bind or SearchBarBinding2.bind, not the found view.
 * inflate feeds its inflated root into the same bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

public final class SwipeRefreshListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ButtonOnlyBinding progressHeader;

  @NonNull
  public final SimpleLinearBinding footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarBinding2 emptyView;

  @NonNull
  public final LottieSwipeRefreshLayout swipeRefreshLayout;

  private SwipeRefreshListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout frameLayout, @NonNull ButtonOnlyBinding progressHeader,
      @NonNull SimpleLinearBinding footer, @NonNull RecyclerView recyclerView,
      @NonNull SearchBarBinding2 emptyView,
      @NonNull LottieSwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.progressHeader = progressHeader;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SwipeRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, and only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(2131558965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeRefreshListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup, including one for an included layout's root, breaks here with id left at the
    // failing value for the message below.
    missingId: {
      id = 2131362931;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131364100;
      // Found as a plain View because its typed form is the nested binding built on the next line.
      View progressHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }
      ButtonOnlyBinding binding_progressHeader = ButtonOnlyBinding.bind(progressHeader);

      id = 2131364108;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      SimpleLinearBinding binding_footer = SimpleLinearBinding.bind(footer);

      id = 2131364288;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Ids 2131362931, 2131364288 and 2131364390 match the FrameLayout, RecyclerView and
      // included-layout lookups in MainScreenBinding2, though there the included layout is bound
      // through SearchBarBinding3.
      id = 2131364390;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      SearchBarBinding2 binding_emptyView = SearchBarBinding2.bind(emptyView);

      id = 2131364548;
      LottieSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes last, so a wrongly typed root fails only after every
      // child has been found.
      return new SwipeRefreshListBinding((RelativeLayout) rootView, frameLayout,
          binding_progressHeader, binding_footer, recyclerView, binding_emptyView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
