/*
 * Builds the binding for a single layout, fragment_splash_screen, and answers the reverse lookups
 * from tag string to layoutId and from numeric id to name. getDataBinder turns the layoutId into
 * local id 1 through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag before constructing
 * FragmentSplashScreenBindingImpl. getLayoutId and convertBrIdToString read two static tables that
 * nested holder classes build on first use, and collectDependencies lists seven further mappers.
 */
package features.splash.screen;

import features.splash.screen.databinding.FragmentSplashScreenBindingImpl;
import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key reads as 0, so any layoutId other than R.layout.fragment_splash_screen skips
    // the block and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
          // Only the exact tag "layout/fragment_splash_screen_0" is accepted; any other non-null
          // tag throws IllegalArgumentException naming the value received.
          if("layout/fragment_splash_screen_0".equals(tag)) {
            return new FragmentSplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the first view throws, even though the empty switch means a tagged call
      // returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven fresh mapper instances on each call, kept in the order added.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only "layout/fragment_splash_screen_0" is mapped, so a null or any other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 map to names, for example 8 to "model"; any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
    }
  }
}
