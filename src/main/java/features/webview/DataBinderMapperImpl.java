/*
 * Resolves the web view module's three binding layouts to their binding classes. A layout resource
 * id is mapped to a local constant, the switch picks the binding class, and the root view's tag
 * must equal that layout's expected tag or an exception is thrown. Layouts outside the module give
 * null so the dependency mappers can answer; getLayoutId reverses the mapping from root tag to
 * layout id.
 */
package features.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.SfgoWebViewBinding;
import databinding.WebViewBinding;
import databinding.WebViewWithToolbarBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Mapper of the web view module's binding layouts: the SFGO page, the page with a toolbar and the plain web page.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * therefore means the layout is not this module's.
   */
  private static final int LAYOUT_FRAGMENTSFGOWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTWEBVIEWWITHTOOLBAR = 2;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sfgo_web_view, LAYOUT_FRAGMENTSFGOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view_with_toolbar, LAYOUT_FRAGMENTWEBVIEWWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_web_view gives 3 and reaches the third case; an unrelated layout
    // id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view inflated without data binding has no tag, so it cannot be matched to a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own root tag; a mismatched tag throws instead of building a
      // binding for the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSFGOWEBVIEW: {
          if("layout/fragment_sfgo_web_view_0".equals(tag)) {
            // Built directly from the root view; the binding class locates its child views itself.
            return new SfgoWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sfgo_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWWITHTOOLBAR: {
          if("layout/fragment_web_view_with_toolbar_0".equals(tag)) {
            return new WebViewWithToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view_with_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the three layouts is bound from several roots, so after the tag check this form
    // always yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_web_view_with_toolbar_0" gives
    // R.layout.fragment_web_view_with_toolbar; an unknown tag gives 0, meaning no layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Ids outside 0 to 10 give null.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and variable ids this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.navigation.DataBinderMapperImpl());
    result.add(new app.shared.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new co.th.common.DataBinderMapperImpl());
    result.add(new co.th.domain.DataBinderMapperImpl());
    result.add(new resource.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Same numbering as the BR class constants, so an id converts back to its variable name.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Root tag to layout id, the reverse of the lookup built in the static block above.
      sKeys.put("layout/fragment_sfgo_web_view_0", R.layout.fragment_sfgo_web_view);
      sKeys.put("layout/fragment_web_view_with_toolbar_0", R.layout.fragment_web_view_with_toolbar);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
    }
  }
}
