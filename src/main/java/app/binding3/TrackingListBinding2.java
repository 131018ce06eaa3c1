/*
 * Binds the tracking_list layout: a ConstraintLayout root holding a header, an empty-state layout,
 * a RecyclerView, a refresh layout, two text views, and two included layouts that get their own
 * bindings. bind resolves eight child ids in order. For each include it first finds the included
 * root view here and then delegates to that include's bind. As a result, a missing view inside an
 * include raises that binding's error instead of one from this class. inflate creates the tree and
 * passes it to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.customview.LottieSwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TrackingListBinding2 implements ViewBinding {
  private final ConstraintLayout root;

  public final LinearLayout header;

  public final RelativeLayout emptyView;

  public final RecyclerView recyclerView;

  /**
   * Binding of the included search view; its input and container are reached through this object,
   * not as fields here.
   */
  public final EditTextBinding searchInclude;

  public final EmptyLinearBinding swipeHeaderInclude;

  public final LottieSwipeRefreshLayout refreshLayout;

  public final TextView titleView;

  public final TextView messageView;

  private TrackingListBinding2(ConstraintLayout root, LinearLayout header, RelativeLayout emptyView,
      RecyclerView recyclerView, EditTextBinding searchInclude,
      EmptyLinearBinding swipeHeaderInclude, LottieSwipeRefreshLayout refreshLayout,
      TextView titleView, TextView messageView) {
    this.root = root;
    this.header = header;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchInclude = searchInclude;
    this.swipeHeaderInclude = swipeHeaderInclude;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TrackingListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_include;
      // The include is located as a plain View. EditTextBinding.bind then requires it to be a
      // LinearLayout containing an EditText with id input.
      View searchInclude = ViewBindings.findChildViewById(rootView, id);
      if (searchInclude == null) {
        break missingId;
      }
      // If that nested bind throws, the exception passes out of this bind unchanged and names
      // R.id.input, not search_include.
      EditTextBinding binding_searchInclude = EditTextBinding.bind(searchInclude);

      id = R.id.swipe_header_include;
      View swipeHeaderInclude = ViewBindings.findChildViewById(rootView, id);
      if (swipeHeaderInclude == null) {
        break missingId;
      }
      // Same two-step pattern for the swipe header include, which is handed to
      // EmptyLinearBinding.bind.
      EmptyLinearBinding binding_swipeHeaderInclude = EmptyLinearBinding.bind(swipeHeaderInclude);

      id = R.id.refresh_layout;
      LottieSwipeRefreshLayout refreshLayout = (LottieSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The title uses id list_title_view. Lookup order decides which id is reported when several
      // are missing: with both list_title_view and message_view absent, only list_title_view is
      // named.
      id = R.id.list_title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new TrackingListBinding2((ConstraintLayout) rootView, header, emptyView, recyclerView,
          binding_searchInclude, binding_swipeHeaderInclude, refreshLayout, titleView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
