/*
 * Binds a layout with a FrameLayout root that holds a list and an included sub-layout, and keeps
 * the included part as its own LinearRootBinding rather than a bare view. Only the three-argument
 * inflate exists here, so callers must always state the parent and whether to attach; it inflates
 * and then delegates to bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout frameRoot;

  @NonNull
  public final LinearRootBinding loadingInclude;

  @NonNull
  public final RecyclerView recyclerList;

  private FragmentContainerBinding4(@NonNull FrameLayout frameRoot,
      @NonNull LinearRootBinding loadingInclude, @NonNull RecyclerView recyclerList) {
    this.frameRoot = frameRoot;
    this.loadingInclude = loadingInclude;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameRoot;
  }

  @NonNull
  public static FragmentContainerBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558930, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131364108;
      // The included layout's root is found as a plain View and only then wrapped, so this null
      // check guards the include itself before LinearRootBinding.bind is called on it.
      View loadingInclude = ViewBindings.findChildViewById(rootView, id);
      if (loadingInclude == null) {
        break missingId;
      }
      LinearRootBinding binding_loadingInclude = LinearRootBinding.bind(loadingInclude);

      id = 2131364362;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even after both lookups pass.
      return new FragmentContainerBinding4((FrameLayout) rootView, binding_loadingInclude,
          recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
