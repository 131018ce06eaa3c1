/*
 * Turns a layout id and its inflated root view into the matching binding object, and answers the
 * reverse lookups a data binding runtime asks for. getDataBinder first maps the layout id to a
 * local index from 1 to 22 through layoutIdMap. It then requires the root view's tag to equal the
 * expected "layout/<name>_0" string before it builds the binding for that case. getLayoutId goes
 * from such a tag string back to the layout id, and convertBrIdToString turns small variable ids
 * into names. collectDependencies returns eight further mappers from other packages.
 */
package com.dalsarel.express.th.mobile.track_and_trace;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import kerry.express.th.mobile.tracking.R;

import app.binding4.TrackingEditBindingImpl;
import app.binding4.TrackingDetailBindingImpl;
import app.binding4.TrackingDetailInnerBindingImpl;
import app.binding4.TrackingHeaderBindingImpl;
import app.binding4.TrackingItemBindingImpl;
import app.binding4.TrackingReturnBindingImpl;
import app.binding4.KeypadBinding;
import app.binding4.FrameImageItemBinding;
import app.binding4.RootLayoutBinding;
import app.binding4.FragmentHostBinding;
import app.binding4.GuidelineContentBinding;
import app.binding4.TextPairCoordinatorBinding;
import app.binding4.InputFormCoordinatorBinding;
import app.binding4.MaterialActionConstraintBinding;
import app.binding4.ButtonPairConstraintBinding;
import app.binding4.VerificationContentBinding;
import app.binding4.ListPageBindingImpl;
import app.binding4.SmallPageBindingImpl;
import app.binding4.DetailPageBindingImpl;
import app.binding4.PageBindingImpl;
import app.binding4.PhotoPageBindingImpl;
import app.binding4.ItemBindingImpl;

/**
 * Holds no instance state; every lookup reads one of three static tables, each filled once when
 * its class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is a layout id and the value is the local index that picks a case in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here,
   * which is why the indices start at 1.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(22);

  static {
    // Each index here must equal the case number in getDataBinder whose tag string names the same
    // layout. Adding a layout needs a new entry here, a new case, and a new tag entry in
    // InnerLayoutIdLookup.
    layoutIdMap.put(R.layout.tnt_activity_track_and_trace, 1);
    layoutIdMap.put(R.layout.tnt_custom_toast_message, 2);
    layoutIdMap.put(R.layout.tnt_dialog_bottom_sheet_contract_us, 3);
    layoutIdMap.put(R.layout.tnt_dialog_bottom_sheet_found_copied, 4);
    layoutIdMap.put(R.layout.tnt_dialog_one_button, 5);
    layoutIdMap.put(R.layout.tnt_dialog_two_button, 6);
    layoutIdMap.put(R.layout.tnt_dialog_verify_identity, 7);
    layoutIdMap.put(R.layout.tnt_fragment_track_and_trace_detail, 8);
    layoutIdMap.put(R.layout.tnt_fragment_track_and_trace_result, 9);
    layoutIdMap.put(R.layout.tnt_fragment_track_and_trace_return, 10);
    layoutIdMap.put(R.layout.tnt_fragment_track_and_trace_search, 11);
    layoutIdMap.put(R.layout.tnt_fragment_view_proof_of_delivery, 12);
    layoutIdMap.put(R.layout.tnt_item_status_result, 13);
    layoutIdMap.put(R.layout.tnt_item_text_field, 14);
    layoutIdMap.put(R.layout.tnt_item_tracking_detail, 15);
    layoutIdMap.put(R.layout.tnt_item_tracking_detail_inner, 16);
    layoutIdMap.put(R.layout.tnt_item_tracking_no, 17);
    layoutIdMap.put(R.layout.tnt_item_tracking_recent_search, 18);
    layoutIdMap.put(R.layout.tnt_item_tracking_return, 19);
    layoutIdMap.put(R.layout.tnt_item_tracking_return_inner, 20);
    layoutIdMap.put(R.layout.tnt_item_view_proof_of_delivery, 21);
    layoutIdMap.put(R.layout.tnt_layout_progessbar_load, 22);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below; every call builds fresh instances, in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first mapper comes from the data binding library itself; the rest come from other
    // packages.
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

  /**
   * Example: for R.layout.tnt_dialog_two_button the map gives 6, the view tag must be
   * "layout/tnt_dialog_two_button_0", and a ButtonPairConstraintBinding is returned. A layout id
   * that is not in layoutIdMap gives 0 and falls straight to the null return without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(final androidx.databinding.DataBindingComponent component, final View view, final int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows; for those, a missing tag is an error,
      // not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout. Any other tag, including the tag
      // of a different known layout, throws IllegalArgumentException with the received value in
      // the message.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the string literal, so a tag of any other type simply fails the
          // match and reaches the throw.
          if("layout/tnt_activity_track_and_trace_0".equals(tag)) {
            return new FragmentHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_activity_track_and_trace is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/tnt_custom_toast_message_0".equals(tag)) {
            return new GuidelineContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_custom_toast_message is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/tnt_dialog_bottom_sheet_contract_us_0".equals(tag)) {
            return new TextPairCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_dialog_bottom_sheet_contract_us is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/tnt_dialog_bottom_sheet_found_copied_0".equals(tag)) {
            return new InputFormCoordinatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_dialog_bottom_sheet_found_copied is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/tnt_dialog_one_button_0".equals(tag)) {
            return new MaterialActionConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_dialog_one_button is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/tnt_dialog_two_button_0".equals(tag)) {
            return new ButtonPairConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_dialog_two_button is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/tnt_dialog_verify_identity_0".equals(tag)) {
            return new VerificationContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_dialog_verify_identity is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/tnt_fragment_track_and_trace_detail_0".equals(tag)) {
            return new ListPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_fragment_track_and_trace_detail is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/tnt_fragment_track_and_trace_result_0".equals(tag)) {
            return new SmallPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_fragment_track_and_trace_result is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/tnt_fragment_track_and_trace_return_0".equals(tag)) {
            return new DetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_fragment_track_and_trace_return is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/tnt_fragment_track_and_trace_search_0".equals(tag)) {
            return new PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_fragment_track_and_trace_search is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/tnt_fragment_view_proof_of_delivery_0".equals(tag)) {
            return new PhotoPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_fragment_view_proof_of_delivery is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/tnt_item_status_result_0".equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_status_result is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/tnt_item_text_field_0".equals(tag)) {
            return new TrackingEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_text_field is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/tnt_item_tracking_detail_0".equals(tag)) {
            return new TrackingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_tracking_detail is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/tnt_item_tracking_detail_inner_0".equals(tag)) {
            return new TrackingDetailInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_tracking_detail_inner is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/tnt_item_tracking_no_0".equals(tag)) {
            return new TrackingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_tracking_no is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/tnt_item_tracking_recent_search_0".equals(tag)) {
            return new TrackingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_tracking_recent_search is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/tnt_item_tracking_return_0".equals(tag)) {
            return new TrackingReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_tracking_return is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/tnt_item_tracking_return_inner_0".equals(tag)) {
            return new KeypadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_tracking_return_inner is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/tnt_item_view_proof_of_delivery_0".equals(tag)) {
            return new FrameImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tnt_item_view_proof_of_delivery is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/tnt_layout_progessbar_load_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          // The layout name is spelled "progessbar", and the tag literal above must use that same
          // spelling.
          throw new IllegalArgumentException("The tag for tnt_layout_progessbar_load is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId, because every case either returns
    // or throws.
    return null;
  }

  /**
   * Handles layouts whose root is several views. It returns null for a null or empty array and for
   * every layout id; the only effect of a known id is to throw when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before layoutIdMap, so a null array returns null even for a known
    // layout and never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its layout id. A null tag, or
   * a tag that is not listed such as "layout/unknown_0", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check, so a missing key can't throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 3 gives "consignment" and 11 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder, so this table is built only when convertBrIdToString first touches sKeys. The
   * ids run from 0 to 10 with no gaps, and the capacity of 11 equals that count.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      // Id 0 names "_all"; the remaining ids follow the names in alphabetical order.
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

  /**
   * The tag strings here must match, character for character, the literals compared in
   * getDataBinder. Each maps to the same layout id that layoutIdMap uses as its key, so the 22
   * entries pair one to one with layoutIdMap.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/tnt_activity_track_and_trace_0", R.layout.tnt_activity_track_and_trace);
      sKeys.put("layout/tnt_custom_toast_message_0", R.layout.tnt_custom_toast_message);
      sKeys.put("layout/tnt_dialog_bottom_sheet_contract_us_0", R.layout.tnt_dialog_bottom_sheet_contract_us);
      sKeys.put("layout/tnt_dialog_bottom_sheet_found_copied_0", R.layout.tnt_dialog_bottom_sheet_found_copied);
      sKeys.put("layout/tnt_dialog_one_button_0", R.layout.tnt_dialog_one_button);
      sKeys.put("layout/tnt_dialog_two_button_0", R.layout.tnt_dialog_two_button);
      sKeys.put("layout/tnt_dialog_verify_identity_0", R.layout.tnt_dialog_verify_identity);
      sKeys.put("layout/tnt_fragment_track_and_trace_detail_0", R.layout.tnt_fragment_track_and_trace_detail);
      sKeys.put("layout/tnt_fragment_track_and_trace_result_0", R.layout.tnt_fragment_track_and_trace_result);
      sKeys.put("layout/tnt_fragment_track_and_trace_return_0", R.layout.tnt_fragment_track_and_trace_return);
      sKeys.put("layout/tnt_fragment_track_and_trace_search_0", R.layout.tnt_fragment_track_and_trace_search);
      sKeys.put("layout/tnt_fragment_view_proof_of_delivery_0", R.layout.tnt_fragment_view_proof_of_delivery);
      sKeys.put("layout/tnt_item_status_result_0", R.layout.tnt_item_status_result);
      sKeys.put("layout/tnt_item_text_field_0", R.layout.tnt_item_text_field);
      sKeys.put("layout/tnt_item_tracking_detail_0", R.layout.tnt_item_tracking_detail);
      sKeys.put("layout/tnt_item_tracking_detail_inner_0", R.layout.tnt_item_tracking_detail_inner);
      sKeys.put("layout/tnt_item_tracking_no_0", R.layout.tnt_item_tracking_no);
      sKeys.put("layout/tnt_item_tracking_recent_search_0", R.layout.tnt_item_tracking_recent_search);
      sKeys.put("layout/tnt_item_tracking_return_0", R.layout.tnt_item_tracking_return);
      sKeys.put("layout/tnt_item_tracking_return_inner_0", R.layout.tnt_item_tracking_return_inner);
      sKeys.put("layout/tnt_item_view_proof_of_delivery_0", R.layout.tnt_item_view_proof_of_delivery);
      sKeys.put("layout/tnt_layout_progessbar_load_0", R.layout.tnt_layout_progessbar_load);
    }
  }
}
