/*
 * Binds a RelativeLayout-rooted list screen that combines plain views with three included layouts,
 * each wrapped in its own binding holder. inflate creates the view tree and hands it to bind. bind
 * resolves the children in a fixed order and builds each nested holder as soon as its view is
 * found. If any view is missing, it throws and names the first missing ID.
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

import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeRefreshListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * headerItem, footerItem and emptyItem are binding holders for included layouts, not views
   * themselves; their own fields reach the inner views.
   */
  @NonNull
  public final ButtonOnlyBinding headerItem;

  @NonNull
  public final SimpleLinearBinding footerItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarBinding2 emptyItem;

  @NonNull
  public final LottieSwipeRefreshLayout refreshLayout;

  private SwipeRefreshListBinding2(@NonNull RelativeLayout aView,
      @NonNull FrameLayout aFrameLayout, @NonNull ButtonOnlyBinding aButtonOnly,
      @NonNull SimpleLinearBinding aSimpleLinearBinding, @NonNull RecyclerView aRecyclerView,
      @NonNull SearchBarBinding2 aSearchBarBinding, @NonNull LottieSwipeRefreshLayout aLayout) {
    this.rootView = aView;
    this.frameLayout = aFrameLayout;
    this.headerItem = aButtonOnly;
    this.footerItem = aSimpleLinearBinding;
    this.recyclerView = aRecyclerView;
    this.emptyItem = aSearchBarBinding;
    this.refreshLayout = aLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeRefreshListBinding2 inflate(@NonNull LayoutInflater aLayoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated unattached, so the layout root is what reaches bind; attaching, if
    // asked for, comes next.
    View aView = aLayoutInflater.inflate(2131558963, root, false);
    // attachToRoot set to true with a null root ends in a NullPointerException from addView.
    if (attachToRoot) {
      root.addView(aView);
    }
    return bind(aView);
  }

  @NonNull
  public static SwipeRefreshListBinding2 bind(@NonNull View aView) {
    // viewId tracks the current lookup so that the error message at the end names the first view
    // that was not found.
    int viewId;
    viewId = 2131362931;
    FrameLayout aFrameLayout = (FrameLayout) ViewBindings.findChildViewById(aView, viewId);
    if (aFrameLayout != null) {
      viewId = 2131364100;
      // An included layout is found as a plain View and is wrapped right away by
      // ButtonOnlyBinding.bind. Each nested holder exists before the next lookup begins.
      View aHeaderView = ViewBindings.findChildViewById(aView, viewId);
      if (aHeaderView != null) {
        ButtonOnlyBinding aButtonOnly = ButtonOnlyBinding.bind(aHeaderView);
        viewId = 2131364108;
        View aFooterView = ViewBindings.findChildViewById(aView, viewId);
        if (aFooterView != null) {
          SimpleLinearBinding aSimpleLinearBinding = SimpleLinearBinding.bind(aFooterView);
          viewId = 2131364288;
          RecyclerView aRecyclerView = (RecyclerView) ViewBindings.findChildViewById(aView,
              viewId);
          if (aRecyclerView != null) {
            viewId = 2131364390;
            // The null check guards only the lookup; the found view is then handed to
            // SearchBarBinding2.bind.
            View mptyView = ViewBindings.findChildViewById(aView, viewId);
            if (mptyView != null) {
              SearchBarBinding2 aSearchBarBinding = SearchBarBinding2.bind(mptyView);
              viewId = 2131364548;
              LottieSwipeRefreshLayout refreshLayout =
                  (LottieSwipeRefreshLayout) ViewBindings.findChildViewById(aView, viewId);
              if (refreshLayout != null) {
                // The cast requires the top view to be a RelativeLayout, and this constructor is
                // reached only when all six lookups succeed.
                return new SwipeRefreshListBinding2((RelativeLayout) aView, aFrameLayout,
                    aButtonOnly, aSimpleLinearBinding, aRecyclerView, aSearchBarBinding,
                    refreshLayout);
              }
            }
          }
        }
      }
    }
    // viewId names the first child, plain or included, whose lookup returned null.
    String missingId = aView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
