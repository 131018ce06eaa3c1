/*
 * Maps this module's data-binding layouts to their binding classes, and maps back from tags to
 * layouts. A layout resource id is first looked up in INTERNAL_LAYOUT_ID_LOOKUP to get a small
 * local id. The switch case for that id checks the root view's tag against the exact expected
 * "layout/..._0" string and only then constructs the paired binding. A wrong tag throws, and a
 * layout not in the table gives null. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString turns a binding-variable id into its name.
 */
package features.create_shipment;

import kerry.express.th.mobile.tracking.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ContainerLayoutBinding;
import app.ui2.AccountFormBindingImpl;
import app.ui2.SearchFormBinding;
import app.ui2.SettingsListBinding;
import app.ui2.SearchResultsBinding;
import app.ui2.PlaceholderItemBinding;
import app.ui2.SwipeItemBinding;
import app.ui2.ItemSearchAddressBinding;
import app.ui2.SettingsFormBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 9 with no gaps and must stay above zero, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCREATESHIPMENT = 1;

  private static final int LAYOUT_FRAGMENTCREATEMULTISHIPMENT = 2;

  private static final int LAYOUT_FRAGMENTCREATESINGLESHIPMENT = 3;

  private static final int LAYOUT_FRAGMENTEDITRECIPIENTCREATESHIPMENT = 4;

  private static final int LAYOUT_FRAGMENTRECIPIENTLIST = 5;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 6;

  private static final int LAYOUT_ITEMPLACEHOLDERSEARCHADDRESS = 7;

  private static final int LAYOUT_ITEMRECIPIENT = 8;

  private static final int LAYOUT_ITEMSEARCHADDRESS = 9;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 9 matches
   * the nine entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_shipment, LAYOUT_ACTIVITYCREATESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_multi_shipement, LAYOUT_FRAGMENTCREATEMULTISHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_single_shipement, LAYOUT_FRAGMENTCREATESINGLESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_recipient_create_shipment, LAYOUT_FRAGMENTEDITRECIPIENTCREATESHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipient_list, LAYOUT_FRAGMENTRECIPIENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_location, LAYOUT_FRAGMENTSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder_search_address, LAYOUT_ITEMPLACEHOLDERSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recipient, LAYOUT_ITEMRECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_address, LAYOUT_ITEMSEARCHADDRESS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding one mapper instance for each of the eight other
    // modules; the capacity of 8 matches the adds exactly.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_recipient looks up to 8 and reaches the LAYOUT_ITEMRECIPIENT case,
    // while a layout id from another module looks up to 0, skips the block and reaches return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag at all cannot be matched to any case, so it fails here with a
      // RuntimeException instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string for its own layout and builds the binding
        // class paired with it; any other tag, including the tag of a different layout, throws and
        // names both the layout and the tag received.
        case  LAYOUT_ACTIVITYCREATESHIPMENT: {
          if("layout/activity_create_shipment_0".equals(tag)) {
            return new ContainerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEMULTISHIPMENT: {
          if("layout/fragment_create_multi_shipement_0".equals(tag)) {
            return new AccountFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_multi_shipement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATESINGLESHIPMENT: {
          if("layout/fragment_create_single_shipement_0".equals(tag)) {
            return new SettingsFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_single_shipement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITRECIPIENTCREATESHIPMENT: {
          if("layout/fragment_edit_recipient_create_shipment_0".equals(tag)) {
            return new SearchFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_recipient_create_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPIENTLIST: {
          if("layout/fragment_recipient_list_0".equals(tag)) {
            return new SettingsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipient_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOCATION: {
          if("layout/fragment_select_location_0".equals(tag)) {
            return new SearchResultsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEHOLDERSEARCHADDRESS: {
          if("layout/item_placeholder_search_address_0".equals(tag)) {
            return new PlaceholderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIPIENT: {
          if("layout/item_recipient_0".equals(tag)) {
            return new SwipeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHADDRESS: {
          if("layout/item_search_address_0".equals(tag)) {
            return new ItemSearchAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since all nine local ids
    // have a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws; whether or not the layout
      // is known, this overload then returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gives, so both read as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_search_address_0" gives R.layout.item_search_address. A missing key
    // gives a null Integer, which is turned into 0 here rather than unboxed, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 return the names listed in InnerBrLookup, so 10 gives "viewModel"; any other id
    // returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so that, by Java's lazy class initialization, the table is filled only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(11);

    static {
      // Eleven entries, ids 0 to 10 in order, matching the capacity of 11.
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
   * Like InnerBrLookup, filled on first use, here by getLayoutId; its keys must equal the tags
   * tested in getDataBinder, or a tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_create_shipment_0", R.layout.activity_create_shipment);
      sKeys.put("layout/fragment_create_multi_shipement_0", R.layout.fragment_create_multi_shipement);
      sKeys.put("layout/fragment_create_single_shipement_0", R.layout.fragment_create_single_shipement);
      sKeys.put("layout/fragment_edit_recipient_create_shipment_0", R.layout.fragment_edit_recipient_create_shipment);
      sKeys.put("layout/fragment_recipient_list_0", R.layout.fragment_recipient_list);
      sKeys.put("layout/fragment_select_location_0", R.layout.fragment_select_location);
      sKeys.put("layout/item_placeholder_search_address_0", R.layout.item_placeholder_search_address);
      sKeys.put("layout/item_recipient_0", R.layout.item_recipient);
      sKeys.put("layout/item_search_address_0", R.layout.item_search_address);
    }
  }
}
