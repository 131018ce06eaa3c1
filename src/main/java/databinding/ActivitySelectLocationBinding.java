/*
 * Binds activity_select_location, whose required parts are a Toolbar, an included section wrapped
 * in its own LayoutSelectLocationSearchBinding, and a RecyclerView. inflate produces the tree and
 * passes it to bind. bind looks the three up in order and throws, naming the first id it cannot
 * find.
 */
package databinding;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_select_location layout (SelectLocationRegisterActivity).
 */
public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding built from the child with id contentBinding. It gives typed access to the
   * included section's views.
   */
  @NonNull
  public final LayoutSelectLocationSearchBinding contentBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LayoutSelectLocationSearchBinding contentBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentBinding = contentBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params, and attaching is done separately by addView.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up as a plain View, since typed access comes from the nested binding built from it
      // next.
      id = R.id.contentBinding;
      View contentBinding = ViewBindings.findChildViewById(rootView, id);
      if (contentBinding == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up. Any failure thrown from the nested bind therefore
      // surfaces first, and the missing-id message below is not reached for it.
      LayoutSelectLocationSearchBinding binding_contentBinding = LayoutSelectLocationSearchBinding.bind(contentBinding);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySelectLocationBinding((LinearLayout) rootView, toolbar, binding_contentBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
