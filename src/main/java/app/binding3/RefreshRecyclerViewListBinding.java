/*
 * Binds the refresh_recycler_view_list layout, a RelativeLayout root whose views include a frame,
 * header and footer layouts, a RecyclerView, a LottieSwipeRefreshLayout and two labels. Three
 * nested layouts are bound as their own binding objects. inflate creates the root unattached,
 * optionally adds it to the parent and calls bind. bind resolves children by id in order and hands
 * each nested layout's root view to that layout's own bind. The first id not found ends the search
 * with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;

public final class RefreshRecyclerViewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Holds a nested binding object, not a view, so the nested layout's views are reached through
   * it.
   */
  @NonNull
  public final ButtonOnlyBinding headerBinding;

  @NonNull
  public final EmptyStateBinding2 emptyBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBarBinding2 statusBinding;

  @NonNull
  public final LottieSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  private RefreshRecyclerViewListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull RelativeLayout header, @NonNull RelativeLayout footer,
      @NonNull ButtonOnlyBinding headerBinding, @NonNull EmptyStateBinding2 emptyBinding,
      @NonNull RecyclerView recyclerView, @NonNull SearchBarBinding2 statusBinding,
      @NonNull LottieSwipeRefreshLayout refreshLayout, @NonNull TextView label1,
      @NonNull TextView label2) {
    this.rootView = rootView;
    this.frame = frame;
    this.header = header;
    this.footer = footer;
    this.headerBinding = headerBinding;
    this.emptyBinding = emptyBinding;
    this.recyclerView = recyclerView;
    this.statusBinding = statusBinding;
    this.refreshLayout = refreshLayout;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_recycler_view_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerViewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The footer field is found under R.id.list_footer.
      id = R.id.list_footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerBinding;
      // The nested layout's root is first found as a plain View, so its absence is reported with
      // this layout's id.
      View headerBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding_ == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own checks happen before any
      // later id here is tested.
      ButtonOnlyBinding headerBinding = ButtonOnlyBinding.bind(headerBinding_);

      id = R.id.emptyBinding;
      View emptyBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (emptyBinding_ == null) {
        break missingId;
      }
      // Same two steps as headerBinding: find the nested root by id, then bind it with its own
      // binding class.
      EmptyStateBinding2 emptyBinding = EmptyStateBinding2.bind(emptyBinding_);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBinding;
      View statusBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (statusBinding_ == null) {
        break missingId;
      }
      // statusBinding is bound as a SearchBarBinding2, following the same find-then-bind steps.
      SearchBarBinding2 statusBinding = SearchBarBinding2.bind(statusBinding_);

      id = R.id.refresh_layout;
      LottieSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the three nested bindings are stored as
      // objects alongside the plain views.
      return new RefreshRecyclerViewListBinding((RelativeLayout) rootView, frame, header, footer,
          headerBinding, emptyBinding, recyclerView, statusBinding, refreshLayout, label1, label2);
    }
    // id holds the lookup that failed, whether for a plain view or a nested layout's root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
