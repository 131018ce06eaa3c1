/*
 * Resolves this module's 21 layouts to their binding classes for the data binding runtime. A
 * layout resource id is first turned into a case number from 1 to 21 through layoutIds.
 * getDataBinder then checks the root view's tag against the expected layout tag and builds the
 * matching binding from app.consignment.ui, while getLayoutId runs the other way, from tag string
 * to resource id. Binding ids 0 to 10 resolve to variable names, and collectDependencies lists the
 * seven mappers of the modules this one builds on. All tables are static, filled once when their
 * class loads, and only read after that.
 */
package features.zalberio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.consignment.ui.ActionListBinding;
import app.consignment.ui.ButtonBindingImpl;
import app.consignment.ui.ConsignmentFormBinding;
import app.consignment.ui.HandShakeAccountSummaryBinding;
import app.consignment.ui.HandshakeConsignmentDetailBinding;
import app.consignment.ui.ImageOnlyBindingImpl;
import app.consignment.ui.ImageTextContentBinding;
import app.consignment.ui.ItemHandShakeBillingAddressBinding;
import app.consignment.ui.ItemHandShakePelleTraAccountBinding;
import app.consignment.ui.ItemHandShakeCodDividerBinding;
import app.consignment.ui.ItemHandShakeCodGroupBinding;
import app.consignment.ui.ItemHandShakeCodNoticeBinding;
import app.consignment.ui.ListingBinding;
import app.consignment.ui.PanelListBinding;
import app.consignment.ui.ProgressButtonsBinding;
import app.consignment.ui.ShipmentButtonsBindingImpl;
import app.consignment.ui.ShipmentDetailBindingImpl;
import app.consignment.ui.ShipmentItemCodBindingImpl;
import app.consignment.ui.ShipmentItemNoCodBindingImpl;
import app.consignment.ui.ShipmentListBindingImpl;
import app.consignment.ui.ShipmentTextBindingImpl;

import kerry.express.th.mobile.tracking.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds 21 entries, numbered 1 to 21 in the same order as the switch cases and the
   * InnerLayoutIdLookup keys. A layout id that is not put here reads back as 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(21);

  // Maps each layout resource id to its case in getDataBinder.
  static {
    // Case numbers must be positive and unique, because getDataBinder treats 0 as not belonging to
    // this module and switches on the number. Adding a layout therefore needs three things: an
    // entry here, a switch case, and a tag key in InnerLayoutIdLookup.
    layoutIds.put(R.layout.dialog_handshake_cod_confirm, 1);
    layoutIds.put(R.layout.dialog_handshake_exit, 2);
    layoutIds.put(R.layout.fragment_hand_shake_account_summary, 3);
    layoutIds.put(R.layout.fragment_hand_shake_billing_address_list, 4);
    layoutIds.put(R.layout.fragment_hand_shake_cod_dialog_fragment, 5);
    layoutIds.put(R.layout.fragment_hand_shake_cod_update_success, 6);
    layoutIds.put(R.layout.fragment_hand_shake_consignment_detail, 7);
    layoutIds.put(R.layout.fragment_hand_shake_e_tax_address, 8);
    layoutIds.put(R.layout.fragment_hand_shake_profile, 9);
    layoutIds.put(R.layout.fragment_hand_shake_shipment_detail, 10);
    layoutIds.put(R.layout.fragment_hand_shake_shipment_list, 11);
    layoutIds.put(R.layout.fragment_hand_shake_transfer, 12);
    layoutIds.put(R.layout.fragment_hand_shake_transfer_success, 13);
    layoutIds.put(R.layout.item_hand_shake_billing_address, 14);
    layoutIds.put(R.layout.item_hand_shake_cod_bank_account, 15);
    layoutIds.put(R.layout.item_hand_shake_cod_divider, 16);
    layoutIds.put(R.layout.item_hand_shake_cod_group, 17);
    layoutIds.put(R.layout.item_hand_shake_cod_notice, 18);
    layoutIds.put(R.layout.vh_shipment_batch_item, 19);
    layoutIds.put(R.layout.vh_shipment_consignment_item, 20);
    layoutIds.put(R.layout.vh_shipment_header, 21);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, one per module. Unlike the qrcode mapper, this list has no co.th.analytic
    // entry.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_hand_shake_cod_group gives 17, while an id from another module
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails here with a RuntimeException, before any case can raise the more
      // specific IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: the tag must exactly equal "layout/", then the layout name,
      // then "_0", or the case throws with the received tag. No case falls through or returns
      // null.
      switch(localizedLayoutId) {
        // equals is called on the string literal. A tag that is not a String, or a String from
        // another layout, therefore fails the test and reaches the throw instead of causing a
        // ClassCastException.
        case  1: {
          // The binding class for each case is fixed here. Renaming a layout means updating the
          // tag string, the error text and the R.layout entry together.
          if ("layout/dialog_handshake_cod_confirm_0".equals(tag)) {
            return new ShipmentButtonsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_handshake_cod_confirm is invalid. Received: " + tag);
        }
        // A tag such as layout/dialog_handshake_exit_1 fails the exact match. The exception text
        // carries the received tag, so the mismatch can be read from the message.
        case  2: {
          if ("layout/dialog_handshake_exit_0".equals(tag)) {
            return new ProgressButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_handshake_exit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_hand_shake_account_summary_0".equals(tag)) {
            return new HandShakeAccountSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_account_summary is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_hand_shake_billing_address_list_0".equals(tag)) {
            return new ActionListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_billing_address_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_hand_shake_cod_dialog_fragment_0".equals(tag)) {
            return new PanelListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_cod_dialog_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_hand_shake_cod_update_success_0".equals(tag)) {
            return new ImageTextContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_cod_update_success is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_hand_shake_consignment_detail_0".equals(tag)) {
            return new HandshakeConsignmentDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_consignment_detail is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_hand_shake_e_tax_address_0".equals(tag)) {
            return new ConsignmentFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_e_tax_address is invalid. Received: " + tag);
        }
        // Layout and binding names differ here too: the profile screen is bound with
        // ListingBinding, so a search by layout name will not find its binding class.
        case  9: {
          if ("layout/fragment_hand_shake_profile_0".equals(tag)) {
            return new ListingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_profile is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_hand_shake_shipment_detail_0".equals(tag)) {
            return new ShipmentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_shipment_detail is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_hand_shake_shipment_list_0".equals(tag)) {
            return new ShipmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_shipment_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_hand_shake_transfer_0".equals(tag)) {
            return new ImageOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_transfer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_hand_shake_transfer_success_0".equals(tag)) {
            return new ButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hand_shake_transfer_success is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_hand_shake_billing_address_0".equals(tag)) {
            return new ItemHandShakeBillingAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_shake_billing_address is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_hand_shake_cod_bank_account_0".equals(tag)) {
            return new ItemHandShakePelleTraAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_shake_cod_bank_account is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_hand_shake_cod_divider_0".equals(tag)) {
            return new ItemHandShakeCodDividerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_shake_cod_divider is invalid. Received: " + tag);
        }
        // Trace: R.layout.item_hand_shake_cod_group gives 17 from layoutIds, the root tag
        // layout/item_hand_shake_cod_group_0 passes, and an ItemHandShakeCodGroupBinding over that
        // view is returned.
        case  17: {
          if ("layout/item_hand_shake_cod_group_0".equals(tag)) {
            return new ItemHandShakeCodGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_shake_cod_group is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_hand_shake_cod_notice_0".equals(tag)) {
            return new ItemHandShakeCodNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hand_shake_cod_notice is invalid. Received: " + tag);
        }
        // Both vh_ item bindings take the same constructor arguments, so swapping their return
        // lines would still compile. Batch items get the Cod binding and consignment items get the
        // NoCod one.
        case  19: {
          if ("layout/vh_shipment_batch_item_0".equals(tag)) {
            return new ShipmentItemCodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_shipment_batch_item is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/vh_shipment_consignment_item_0".equals(tag)) {
            return new ShipmentItemNoCodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_shipment_consignment_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/vh_shipment_header_0".equals(tag)) {
            return new ShipmentTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vh_shipment_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds, because every known case returns or throws
    // inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards views[0] below: a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked. No case builds a binding from
    // several views, so the result is null whether or not the layout is known.
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // HashMap would accept a null key, but a null tag is answered with 0 up front, the same value
    // a miss gives.
    if (tag == null) {
      return 0;
    }
    // For example, layout/vh_shipment_header_0 gives R.layout.vh_shipment_header, while
    // layout/vh_shipment_header_1 or any other unlisted string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 10 resolve to names, so 3 gives consignment. Any other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Eleven names keyed by binding id: _all at 0, then 1 to 10 in alphabetical order. The table
     * matches the other two mappers entry for entry.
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings tested in getDataBinder. If a key drifts from the literal in
     * its case, getLayoutId and getDataBinder will disagree about that layout.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(21);

    static {
      // HashMap rounds the capacity of 21 up to 32 buckets. With the default 0.75 load factor that
      // holds 24 entries, so these 21 puts never trigger a resize.
      sKeys.put("layout/dialog_handshake_cod_confirm_0", R.layout.dialog_handshake_cod_confirm);
      sKeys.put("layout/dialog_handshake_exit_0", R.layout.dialog_handshake_exit);
      sKeys.put("layout/fragment_hand_shake_account_summary_0", R.layout.fragment_hand_shake_account_summary);
      sKeys.put("layout/fragment_hand_shake_billing_address_list_0", R.layout.fragment_hand_shake_billing_address_list);
      sKeys.put("layout/fragment_hand_shake_cod_dialog_fragment_0", R.layout.fragment_hand_shake_cod_dialog_fragment);
      sKeys.put("layout/fragment_hand_shake_cod_update_success_0", R.layout.fragment_hand_shake_cod_update_success);
      sKeys.put("layout/fragment_hand_shake_consignment_detail_0", R.layout.fragment_hand_shake_consignment_detail);
      sKeys.put("layout/fragment_hand_shake_e_tax_address_0", R.layout.fragment_hand_shake_e_tax_address);
      sKeys.put("layout/fragment_hand_shake_profile_0", R.layout.fragment_hand_shake_profile);
      sKeys.put("layout/fragment_hand_shake_shipment_detail_0", R.layout.fragment_hand_shake_shipment_detail);
      sKeys.put("layout/fragment_hand_shake_shipment_list_0", R.layout.fragment_hand_shake_shipment_list);
      sKeys.put("layout/fragment_hand_shake_transfer_0", R.layout.fragment_hand_shake_transfer);
      sKeys.put("layout/fragment_hand_shake_transfer_success_0", R.layout.fragment_hand_shake_transfer_success);
      sKeys.put("layout/item_hand_shake_billing_address_0", R.layout.item_hand_shake_billing_address);
      sKeys.put("layout/item_hand_shake_cod_bank_account_0", R.layout.item_hand_shake_cod_bank_account);
      sKeys.put("layout/item_hand_shake_cod_divider_0", R.layout.item_hand_shake_cod_divider);
      sKeys.put("layout/item_hand_shake_cod_group_0", R.layout.item_hand_shake_cod_group);
      sKeys.put("layout/item_hand_shake_cod_notice_0", R.layout.item_hand_shake_cod_notice);
      sKeys.put("layout/vh_shipment_batch_item_0", R.layout.vh_shipment_batch_item);
      sKeys.put("layout/vh_shipment_consignment_item_0", R.layout.vh_shipment_consignment_item);
      sKeys.put("layout/vh_shipment_header_0", R.layout.vh_shipment_header);
    }
  }
}
