/*
 * Binds the refresh_list layout, whose RelativeLayout root holds a frame container, a
 * RecyclerView, a custom swipe-refresh layout and three included sub-layouts. For each included
 * sub-layout, bind finds its root view and wraps it in that sub-layout's own binding, so callers
 * reach nested views through headerState, footerState and errorState. Lookups run in a fixed
 * order, and the first absent view raises a NullPointerException naming its id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.HeaderBinding;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A data-binding class rather than a view binding, built directly on the included view with the
   * default component.
   */
  @NonNull
  public final HeaderBinding headerState;

  @NonNull
  public final EmptyStateBinding footerState;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Held as a SearchBarBinding2 and bound from the view with id error_state.
   */
  @NonNull
  public final SearchBarBinding2 errorState;

  @NonNull
  public final LottieSwipeRefreshLayout refreshLayout;

  private RefreshListBinding3(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
      @NonNull HeaderBinding headerState, @NonNull EmptyStateBinding footerState,
      @NonNull RecyclerView itemList, @NonNull SearchBarBinding2 errorState,
      @NonNull LottieSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.headerState = headerState;
    this.footerState = footerState;
    this.itemList = itemList;
    this.errorState = errorState;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_state;
      // Kept as a plain View because it is wrapped in a binding right after the null check.
      View headerState = ViewBindings.findChildViewById(rootView, id);
      if (headerState == null) {
        break missingId;
      }
      // HeaderBinding's constructor is given DataBindingUtil.getDefaultComponent(), which returns
      // null when no default component was set.
      HeaderBinding binding_headerState = new HeaderBinding(DataBindingUtil.getDefaultComponent(), headerState);

      id = R.id.footer_state;
      View footerState = ViewBindings.findChildViewById(rootView, id);
      if (footerState == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run, so it already exists even if a
      // later lookup breaks out.
      EmptyStateBinding binding_footerState = EmptyStateBinding.bind(footerState);

      // itemList is found by id recyclerView.
      id = R.id.recyclerView;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.error_state;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      SearchBarBinding2 binding_errorState = SearchBarBinding2.bind(errorState);

      id = R.id.refresh_layout;
      LottieSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Passes the wrapper bindings, not the raw included views, to the constructor.
      return new RefreshListBinding3((RelativeLayout) rootView, container, binding_headerState,
          binding_footerState, itemList, binding_errorState, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
