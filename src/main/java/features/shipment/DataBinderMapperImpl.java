/*
 * Maps a layoutId and the tag of an inflated root view to the matching binding object for
 * seventeen layouts, and answers the reverse lookups the data-binding runtime asks for. A layoutId
 * is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then checks that the view's tag is the exact string expected for that layout
 * before constructing the binding. getLayoutId goes the other way, from tag string to layoutId,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric id into its name through
 * InnerBrLookup; collectDependencies names seven further mappers. All tables are static, filled
 * once during class initialization and afterwards only read.
 */
package features.shipment;

import kerry.express.th.mobile.tracking.R;

import brilario.BottomSheetShipmentSignatureBindingImpl;
import app.binding.ChoiceButtonsBinding;
import app.binding.DetailBinding;
import app.binding.HistoryListBindingImpl;
import app.binding.HomeBinding;
import brilario.ItemChipBindingImpl;
import brilario.ItemImageBindingImpl;
import app.binding.ItemLayoutBindingImpl;
import brilario.ItemRatingBindingImpl;
import brilario.ItemBrilaRioImpl;
import app.binding.ListItemBinding;
import app.binding.LoginFormBindingImpl;
import app.binding.OrderDetailBindingImpl;
import app.binding.PreviewBinding;
import app.binding.RatingBinding;
import app.binding.ShipmentDetailInnerBindingImpl;
import app.binding.ShipmentListBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 17 with no gaps; each must stay unique and above zero, because zero is
   * what INTERNAL_LAYOUT_ID_LOOKUP returns for a key it does not hold, and getDataBinder treats
   * zero as a layout it does not handle.
   */
  private static final int LAYOUT_BOTTOMSHEETSHIPMENTCHANGEMOBILENO = 1;

  private static final int LAYOUT_BOTTOMSHEETSHIPMENTOPTION = 2;

  private static final int LAYOUT_BOTTOMSHEETSHIPMENTSIGNATURE = 3;

  private static final int LAYOUT_DIALOGCONFIRMSHIPMENT = 4;

  private static final int LAYOUT_FRAGMENTSHIPMENTDETAIL = 5;

  private static final int LAYOUT_FRAGMENTSHIPMENTEMPTY = 6;

  private static final int LAYOUT_FRAGMENTSHIPMENTERROR = 7;

  private static final int LAYOUT_FRAGMENTSHIPMENTLIST = 8;

  private static final int LAYOUT_FRAGMENTSHIPMENTRATING = 9;

  private static final int LAYOUT_ITEMCHIP = 10;

  private static final int LAYOUT_ITEMIMAGE = 11;

  private static final int LAYOUT_ITEMRATING = 12;

  private static final int LAYOUT_ITEMSHIPMENT = 13;

  private static final int LAYOUT_ITEMSHIPMENTDETAIL = 14;

  private static final int LAYOUT_ITEMSHIPMENTDETAILINNER = 15;

  private static final int LAYOUT_ITEMSHIPMENTOPTION = 16;

  private static final int LAYOUT_ITEMSHIPMENTSTATUS = 17;

  /**
   * Keyed by layoutId and valued by the local ids above; the capacity of 17 matches the seventeen
   * puts. Adding a layout means adding a constant, a put here, a case in getDataBinder and an
   * entry in InnerLayoutIdLookup, or one of the lookups will miss it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class is initialized, so the table is complete before any method here can
    // read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shipment_change_mobile_no, LAYOUT_BOTTOMSHEETSHIPMENTCHANGEMOBILENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shipment_option, LAYOUT_BOTTOMSHEETSHIPMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_shipment_signature, LAYOUT_BOTTOMSHEETSHIPMENTSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_shipment, LAYOUT_DIALOGCONFIRMSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_detail, LAYOUT_FRAGMENTSHIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_empty, LAYOUT_FRAGMENTSHIPMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_error, LAYOUT_FRAGMENTSHIPMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_list, LAYOUT_FRAGMENTSHIPMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipment_rating, LAYOUT_FRAGMENTSHIPMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip, LAYOUT_ITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, LAYOUT_ITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment, LAYOUT_ITEMSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_detail, LAYOUT_ITEMSHIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_detail_inner, LAYOUT_ITEMSHIPMENTDETAILINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_option, LAYOUT_ITEMSHIPMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_status, LAYOUT_ITEMSHIPMENTSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layoutId not registered here skips the
    // whole block and the method returns null. Example: R.layout.item_chip gives 10, while an
    // unlisted id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required: a registered layout whose root view carries no tag ends in a
      // RuntimeException rather than null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form layout/<name>_0, compared with
      // equals, so a tag of any other value or type throws IllegalArgumentException quoting what
      // was received. Trace: layoutId R.layout.item_shipment gives 13, case LAYOUT_ITEMSHIPMENT
      // matches tag "layout/item_shipment_0" and returns a new ItemBrilaRioImpl built from
      // component and view.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETSHIPMENTCHANGEMOBILENO: {
          if("layout/bottom_sheet_shipment_change_mobile_no_0".equals(tag)) {
            return new LoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shipment_change_mobile_no is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHIPMENTOPTION: {
          if("layout/bottom_sheet_shipment_option_0".equals(tag)) {
            return new HistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shipment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSHIPMENTSIGNATURE: {
          if("layout/bottom_sheet_shipment_signature_0".equals(tag)) {
            return new BottomSheetShipmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_shipment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMSHIPMENT: {
          if("layout/dialog_confirm_shipment_0".equals(tag)) {
            return new ChoiceButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTDETAIL: {
          if("layout/fragment_shipment_detail_0".equals(tag)) {
            return new DetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTEMPTY: {
          if("layout/fragment_shipment_empty_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTERROR: {
          if("layout/fragment_shipment_error_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTLIST: {
          if("layout/fragment_shipment_list_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPMENTRATING: {
          if("layout/fragment_shipment_rating_0".equals(tag)) {
            return new RatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipment_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHIP: {
          if("layout/item_chip_0".equals(tag)) {
            return new ItemChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATING: {
          if("layout/item_rating_0".equals(tag)) {
            return new ItemRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENT: {
          if("layout/item_shipment_0".equals(tag)) {
            return new ItemBrilaRioImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTDETAIL: {
          if("layout/item_shipment_detail_0".equals(tag)) {
            return new ShipmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTDETAILINNER: {
          if("layout/item_shipment_detail_inner_0".equals(tag)) {
            return new ShipmentDetailInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_detail_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTOPTION: {
          if("layout/item_shipment_option_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTSTATUS: {
          if("layout/item_shipment_status_0".equals(tag)) {
            return new OrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_status is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in the table, since every listed local id either
    // returns a binding or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws even though the
      // switch below has no cases.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every call that gets past the tag check returns null, whether or not
      // the layoutId is registered.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding seven new mapper instances in the order added; the
    // initial capacity of 7 matches that count.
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
    // A null tag returns 0 straight away; 0 is also the answer for any tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Unboxes the mapped layoutId. Example: "layout/item_chip_0" returns R.layout.item_chip, while
    // "layout/item_chip_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 10, so callers get null rather than an
    // exception. Example: 3 gives "consignment", 11 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: Java initializes it, running its static block, only on first use of
   * sKeys, so this table is built the first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches ids 0 through 10, with id 0 mapped to "_all".
     */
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

  /**
   * Holds the tag-to-layoutId table read by getLayoutId, built lazily on first access like
   * InnerBrLookup. Its keys are the same tag strings getDataBinder compares against, so the two
   * must change together.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/bottom_sheet_shipment_change_mobile_no_0", R.layout.bottom_sheet_shipment_change_mobile_no);
      sKeys.put("layout/bottom_sheet_shipment_option_0", R.layout.bottom_sheet_shipment_option);
      sKeys.put("layout/bottom_sheet_shipment_signature_0", R.layout.bottom_sheet_shipment_signature);
      sKeys.put("layout/dialog_confirm_shipment_0", R.layout.dialog_confirm_shipment);
      sKeys.put("layout/fragment_shipment_detail_0", R.layout.fragment_shipment_detail);
      sKeys.put("layout/fragment_shipment_empty_0", R.layout.fragment_shipment_empty);
      sKeys.put("layout/fragment_shipment_error_0", R.layout.fragment_shipment_error);
      sKeys.put("layout/fragment_shipment_list_0", R.layout.fragment_shipment_list);
      sKeys.put("layout/fragment_shipment_rating_0", R.layout.fragment_shipment_rating);
      sKeys.put("layout/item_chip_0", R.layout.item_chip);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_rating_0", R.layout.item_rating);
      sKeys.put("layout/item_shipment_0", R.layout.item_shipment);
      sKeys.put("layout/item_shipment_detail_0", R.layout.item_shipment_detail);
      sKeys.put("layout/item_shipment_detail_inner_0", R.layout.item_shipment_detail_inner);
      sKeys.put("layout/item_shipment_option_0", R.layout.item_shipment_option);
      sKeys.put("layout/item_shipment_status_0", R.layout.item_shipment_status);
    }
  }
}
