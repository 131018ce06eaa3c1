/*
 * Gives typed access to a province list screen: a toolbar, an included search bar and a
 * RecyclerView under a LinearLayout root. inflate creates the tree unattached, optionally adds it
 * to parent, and calls bind. bind looks up the three children in order, wrapping the search bar's
 * root view in its own binding class. The first missing view is reported by its resource name.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_province_list layout (ProvinceListActivity), in the form that the build tools generate.
 */
public final class ActivityProvinceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding built from the included layout's root, not a single widget.
   */
  @NonNull
  public final databinding.ToolbarProvinceSearchBinding searchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProvinceListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull databinding.ToolbarProvinceSearchBinding searchLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent while attachToRoot false defers attaching to the step below.
    View root = inflater.inflate(R.layout.activity_province_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Looked up as a plain View because it is the root of an included layout; its children are
      // typed by the nested binding.
      View searchLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutView == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind gets a found view. That class's bind
      // resolves its own children, not the checks in this method.
      databinding.ToolbarProvinceSearchBinding searchLayout = databinding.ToolbarProvinceSearchBinding.bind(searchLayoutView);

      // The lookup order is toolbar, searchLayout, then recyclerView. If both searchLayout and
      // recyclerView are absent, only searchLayout is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root limits bind to LinearLayout roots.
      return new ActivityProvinceListBinding((LinearLayout) rootView, toolbar, searchLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
