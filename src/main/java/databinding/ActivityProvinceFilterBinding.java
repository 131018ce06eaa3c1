/*
 * Binds the activity_province_filter layout: a toolbar, a recycler view and an included layout
 * exposed through its own nested binding. inflate builds the tree and passes it to bind, which
 * checks the ids in order. The included root is handed to the nested binding's bind before the
 * recycler view is looked up. A missing id aborts with a NullPointerException naming it.
 */
package databinding;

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
 * View binding for the activity_province_filter layout, in the form that the build tools generate.
 */
public final class ActivityProvinceFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding built by ToolbarProvinceSearchBinding.bind from the view with the
   * toolbarInclude id; the included widgets are reached through it.
   */
  @NonNull
  public final ToolbarProvinceSearchBinding toolbarInclude;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityProvinceFilterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ToolbarProvinceSearchBinding toolbarInclude, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_province_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      // Fetched as a plain View because only the include's presence is checked here.
      View toolbarIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call, before recyclerView is
      // looked up.
      ToolbarProvinceSearchBinding toolbarInclude = ToolbarProvinceSearchBinding.bind(toolbarIncludeView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three ids were found and the nested bind returned.
      return new ActivityProvinceFilterBinding((LinearLayout) rootView, toolbar, toolbarInclude, recyclerView);
    }
    // id holds the first id whose lookup came back null, for example R.id.recyclerView when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
