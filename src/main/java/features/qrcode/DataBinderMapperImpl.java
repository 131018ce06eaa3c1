/*
 * Maps this module's single layout, fragment_scan_qr_code, to its binding for the data binding
 * runtime. getDataBinder turns the layout resource id into case 1 through layoutIds, checks the
 * root view's tag and builds a CameraLayoutBindingImpl. getLayoutId maps the same tag string back
 * to the resource id. convertBrIdToString names binding ids 0 to 10, and collectDependencies lists
 * the eight module mappers this one builds on.
 */
package features.qrcode;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera2.CameraLayoutBindingImpl;

import kerry.express.th.mobile.tracking.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  // Maps each layout resource id to its case in getDataBinder.
  static {
    layoutIds.put(R.layout.fragment_scan_qr_code, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight entries: the seven that the notification mapper lists, plus co.th.analytic.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.navigation.DataBinderMapperImpl());
    result.add(new app.shared.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new co.th.analytic.DataBinderMapperImpl());
    result.add(new co.th.common.DataBinderMapperImpl());
    result.add(new co.th.domain.DataBinderMapperImpl());
    result.add(new resource.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // R.layout.fragment_scan_qr_code gives 1. Any other id gives SparseIntArray's default of 0,
    // which skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag layout/fragment_scan_qr_code_0 builds the binding. Any other tag,
          // such as one from a different layout, throws an exception that carries the received
          // value.
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new CameraLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked. Nothing builds a binding from
    // several views, so this returns null in every case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // layout/fragment_scan_qr_code_0 gives R.layout.fragment_scan_qr_code, and every other string
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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
      // This key must stay equal to the literal in case 1, or getLayoutId and getDataBinder will
      // disagree about this layout.
      sKeys.put("layout/fragment_scan_qr_code_0", R.layout.fragment_scan_qr_code);
    }
  }
}
