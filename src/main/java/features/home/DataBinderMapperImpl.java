/*
 * Maps the home module's layout resource ids to their data binding classes, and back again, for
 * the androidx data binding runtime. A layout id is first turned into a small private code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId goes the other way,
 * from tag to resource id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies lists the mappers of other modules, which answer for layouts this one does
 * not hold. The lookup tables are static and are filled once in static initializers.
 */
package features.home;

import kerry.express.th.mobile.tracking.R;

import app.home.databinding.CardBinding;
import app.home.databinding.ConstraintCarbonTextBinding;
import app.home.databinding.ConstraintImageImageTextBinding;
import app.home.databinding.ConstraintImageTextBinding;
import app.home.databinding.ConstraintRootBinding;
import app.home.databinding.ConstraintTextBinding;
import app.home.databinding.ConstraintTextPairBinding;
import app.home.databinding.DialogButtonsBinding;
import app.home.databinding.FrameImageTextBinding;
import app.home.databinding.HomeFragmentBinding;
import app.home.databinding.ImageBinding;
import app.home.databinding.RecyclerBinding;
import app.home.databinding.ShipmentPlaceholderBinding;
import app.home.databinding.TitledLinearBinding;
import app.home.databinding.WebPanelBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private codes run from 1 to 15 with no gaps and none is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_DIALOGCALLPHONE = 1;

  private static final int LAYOUT_DIALOGCODTERMANDCONDITION = 2;

  private static final int LAYOUT_DIALOGCODTERMANDCONDITIONDECLINE = 3;

  private static final int LAYOUT_DIALOGMOREMENU = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_ITEMFLIPPERHOMELOCATIONGREETING = 6;

  private static final int LAYOUT_ITEMFLIPPERHOMEMEMBERCLUBGREETING = 7;

  private static final int LAYOUT_ITEMHOMEADS = 8;

  private static final int LAYOUT_ITEMHOMEMENUNEW = 9;

  private static final int LAYOUT_ITEMHOMEMENUTOP = 10;

  private static final int LAYOUT_ITEMHOMEMOREMENU = 11;

  private static final int LAYOUT_ITEMHOMENEWESTSHIPMENT = 12;

  private static final int LAYOUT_ITEMHOMENEWESTSHIPMENTNODE = 13;

  private static final int LAYOUT_ITEMPLACEHOLDERHOMEBANNERADS = 14;

  private static final int LAYOUT_ITEMPLACEHOLDERHOMENEWESTSHIPMENT = 15;

  /**
   * Keyed by R.layout resource id and valued by the private codes above; the initial capacity of
   * 15 matches the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each layout has exactly one entry here. A layout added to this table also needs a LAYOUT_
    // constant, a case in getDataBinder and a tag in InnerLayoutIdLookup, or it will be found here
    // but never bound.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_phone, LAYOUT_DIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cod_term_and_condition, LAYOUT_DIALOGCODTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cod_term_and_condition_decline, LAYOUT_DIALOGCODTERMANDCONDITIONDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_menu, LAYOUT_DIALOGMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flipper_home_location_greeting, LAYOUT_ITEMFLIPPERHOMELOCATIONGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flipper_home_member_club_greeting, LAYOUT_ITEMFLIPPERHOMEMEMBERCLUBGREETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ads, LAYOUT_ITEMHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_new, LAYOUT_ITEMHOMEMENUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu_top, LAYOUT_ITEMHOMEMENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_more_menu, LAYOUT_ITEMHOMEMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_newest_shipment, LAYOUT_ITEMHOMENEWESTSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_newest_shipment_node, LAYOUT_ITEMHOMENEWESTSHIPMENTNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder_home_banner_ads, LAYOUT_ITEMPLACEHOLDERHOMEBANNERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder_home_newest_shipment, LAYOUT_ITEMPLACEHOLDERHOMENEWESTSHIPMENT);
  }

  /**
   * Builds the binding for a single root view. The layout id picks a case, and the view's tag must
   * then equal the tag string for that layout; otherwise an IllegalArgumentException names the
   * layout and the tag it received. For example, fragment_home maps to code 5, and a root tagged
   * "layout/fragment_home_0" yields a HomeFragmentBinding. Unknown layout ids skip every check and
   * return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, so a layout from another module skips the block and goes straight
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, and a null tag on such a
      // view is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Several layouts build bindings whose class names differ from the layout names:
      // dialog_call_phone builds a TitledLinearBinding, and item_home_ads builds an ImageBinding.
      // The tag string, not the class name, ties each case to its layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCALLPHONE: {
          if("layout/dialog_call_phone_0".equals(tag)) {
            return new TitledLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCODTERMANDCONDITION: {
          if("layout/dialog_cod_term_and_condition_0".equals(tag)) {
            return new WebPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cod_term_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCODTERMANDCONDITIONDECLINE: {
          if("layout/dialog_cod_term_and_condition_decline_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cod_term_and_condition_decline is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOREMENU: {
          if("layout/dialog_more_menu_0".equals(tag)) {
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIPPERHOMELOCATIONGREETING: {
          if("layout/item_flipper_home_location_greeting_0".equals(tag)) {
            return new ConstraintTextPairBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flipper_home_location_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIPPERHOMEMEMBERCLUBGREETING: {
          if("layout/item_flipper_home_member_club_greeting_0".equals(tag)) {
            return new ConstraintTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flipper_home_member_club_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADS: {
          if("layout/item_home_ads_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENUNEW: {
          if("layout/item_home_menu_new_0".equals(tag)) {
            return new ConstraintImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENUTOP: {
          if("layout/item_home_menu_top_0".equals(tag)) {
            return new FrameImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMOREMENU: {
          if("layout/item_home_more_menu_0".equals(tag)) {
            return new ConstraintImageImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWESTSHIPMENT: {
          if("layout/item_home_newest_shipment_0".equals(tag)) {
            return new CardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_newest_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENEWESTSHIPMENTNODE: {
          if("layout/item_home_newest_shipment_node_0".equals(tag)) {
            return new ConstraintCarbonTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_newest_shipment_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEHOLDERHOMEBANNERADS: {
          if("layout/item_placeholder_home_banner_ads_0".equals(tag)) {
            return new ConstraintRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder_home_banner_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEHOLDERHOMENEWESTSHIPMENT: {
          if("layout/item_placeholder_home_newest_shipment_0".equals(tag)) {
            return new ShipmentPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder_home_newest_shipment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup does not hold, since every one of the fifteen cases either
    // returns a binding or throws.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. It returns null when the array is null or
   * empty, and also for every layout of this module, since no case builds a binding. Its only
   * other effect is the RuntimeException thrown when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding one new mapper instance per dependent module: nine in
   * all, matching the initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.navigation.DataBinderMapperImpl());
    result.add(new app.shared.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new co.th.analytic.DataBinderMapperImpl());
    result.add(new co.th.common.DataBinderMapperImpl());
    result.add(new co.th.domain.DataBinderMapperImpl());
    result.add(new com.dalsarel.express.th.mobile.track_and_trace.DataBinderMapperImpl());
    result.add(new resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag such as "layout/item_home_ads_0" gives
   * R.layout.item_home_ads. A null tag, or one not listed, gives 0, the same "unknown" value that
   * the layout lookup uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id; for example, 8 gives "model". Ids
   * outside 0 to 10 give null, because SparseArray.get returns null for keys it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so the name table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      // Id 0 is the "_all" entry, and ids 1 to 10 follow the remaining names in alphabetical
      // order, so adding a name in the middle shifts every id after it.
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
   * Same holder pattern, built on the first getLayoutId call with a non-null tag. Its keys are the
   * tag strings checked in getDataBinder and its values are the layout resource ids, so both
   * tables must list the same fifteen layouts with identical tag spellings.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/dialog_call_phone_0", R.layout.dialog_call_phone);
      sKeys.put("layout/dialog_cod_term_and_condition_0", R.layout.dialog_cod_term_and_condition);
      sKeys.put("layout/dialog_cod_term_and_condition_decline_0", R.layout.dialog_cod_term_and_condition_decline);
      sKeys.put("layout/dialog_more_menu_0", R.layout.dialog_more_menu);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/item_flipper_home_location_greeting_0", R.layout.item_flipper_home_location_greeting);
      sKeys.put("layout/item_flipper_home_member_club_greeting_0", R.layout.item_flipper_home_member_club_greeting);
      sKeys.put("layout/item_home_ads_0", R.layout.item_home_ads);
      sKeys.put("layout/item_home_menu_new_0", R.layout.item_home_menu_new);
      sKeys.put("layout/item_home_menu_top_0", R.layout.item_home_menu_top);
      sKeys.put("layout/item_home_more_menu_0", R.layout.item_home_more_menu);
      sKeys.put("layout/item_home_newest_shipment_0", R.layout.item_home_newest_shipment);
      sKeys.put("layout/item_home_newest_shipment_node_0", R.layout.item_home_newest_shipment_node);
      sKeys.put("layout/item_placeholder_home_banner_ads_0", R.layout.item_placeholder_home_banner_ads);
      sKeys.put("layout/item_placeholder_home_newest_shipment_0", R.layout.item_placeholder_home_newest_shipment);
    }
  }
}
