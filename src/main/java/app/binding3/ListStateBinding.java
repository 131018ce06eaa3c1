/*
 * Binds the item_state_list layout: a RelativeLayout root with a FrameLayout, a RecyclerView and
 * three included sub-layouts, each wrapped in its own binding class. bind looks up each view by ID
 * in turn and hands each included root to that class's bind before moving on. It throws with the
 * resource name of the first ID it cannot find.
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

import kerry.express.th.mobile.tracking.R;

public final class ListStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ButtonOnlyBinding loadingState;

  @NonNull
  public final SimpleLinearBinding emptyState;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchBarBinding2 errorState;

  private ListStateBinding(@NonNull RelativeLayout root, @NonNull FrameLayout frame,
      @NonNull ButtonOnlyBinding loadingState, @NonNull SimpleLinearBinding emptyState,
      @NonNull RecyclerView list, @NonNull SearchBarBinding2 errorState) {
    this.root = root;
    this.frame = frame;
    this.loadingState = loadingState;
    this.emptyState = emptyState;
    this.list = list;
    this.errorState = errorState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_state_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The frame field takes the view with ID emptyStateLayout.
      id = R.id.emptyStateLayout;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.loadingState;
      View loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      // The included view is passed to ButtonOnlyBinding only after the null check, so a missing
      // loadingState view is reported here under its own ID.
      ButtonOnlyBinding loadingStateBinding = ButtonOnlyBinding.bind(loadingState);

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // The view with ID search becomes the emptyState field through SimpleLinearBinding.
      SimpleLinearBinding emptyStateBinding = SimpleLinearBinding.bind(search);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      // The view with ID searchBarLayout becomes the errorState field through SearchBarBinding2.
      SearchBarBinding2 errorStateBinding = SearchBarBinding2.bind(errorState);

      // The root cast runs last, after every child view and sub-binding exists.
      return new ListStateBinding((RelativeLayout) rootView, frame, loadingStateBinding,
          emptyStateBinding, list, errorStateBinding);
    }
    // id names the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
