/*
 * Resolves data-binding objects for the one layout this module registers, and lists the mappers of
 * other modules to consult. A layout resource id is first turned into a local index through
 * layoutIds. Only a registered index leads to the root-tag check and a new binding; any other id
 * yields null, so a dependency mapper can answer. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag to layout id and from property id to name, using tables held in nested
 * classes.
 */
package features.host;

import app.binding4.FragmentHostBinding;
import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps this module's layout ids to local indices used by the switch below
  private static final SparseIntArray layoutIds;

  static {
    SparseIntArray localSparseIntArray = new SparseIntArray(1);
    layoutIds = localSparseIntArray;
    localSparseIntArray.put(R.layout.fragment_host, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so local indices start at 1 and 0 means the
    // layout belongs to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag "layout/fragment_host_0" is accepted; a tagged root with any other
          // value throws instead of falling back to null.
          if ("layout/fragment_host_0".equals(tag)) {
            return new FragmentHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_host is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // A null or empty array returns null before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No multi-view layouts here; only the tag of a known layout is validated
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a registered layout with a tagged first view ends here with null, since no multi-view
    // binding is built.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fresh mapper instances are created on each call, and the capacity matches the nine entries
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.navigation.DataBinderMapperImpl());
    result.add(new app.shared.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new co.th.common.DataBinderMapperImpl());
    result.add(new co.th.domain.DataBinderMapperImpl());
    result.add(new features.home.DataBinderMapperImpl());
    result.add(new features.kerry.club.DataBinderMapperImpl());
    result.add(new resource.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 10 are absent, so this returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Held in a nested class so Java class initialization fills the table only on first access.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "animation");
      sKeys.put(2, "bundle");
      sKeys.put(3, "consignment");
      sKeys.put(4, "fragment");
      sKeys.put(5, "handler");
      sKeys.put(6, "item");
      sKeys.put(7, "loading");
      sKeys.put(8, "model");
      sKeys.put(9, "text");
      sKeys.put(10, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_host_0", R.layout.fragment_host);
    }
  }
}
