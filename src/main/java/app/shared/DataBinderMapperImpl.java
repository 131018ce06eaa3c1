/*
 * Turns an inflated layout's root view into its binding class for this package's layouts.
 * INTERNAL_LAYOUT_ID_LOOKUP first maps each R.layout id, alias ids included, to a local number
 * from 1 to 24. getDataBinder then compares the root's tag with the single tag expected for that
 * number and builds the binding. getLayoutId runs the other way, from tag to R.layout id, and
 * convertBrIdToString turns bindable ids back into names. Layout ids not listed here get null or
 * 0, which leaves them to the mappers returned by collectDependencies.
 */
package app.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.ClipBoardBottomSheetDialogBinding;
import app.binding2.DialogTermAndConditionBinding;
import app.binding2.ErrorDialogBinding;
import app.binding2.OneButtonDialogBinding;
import binding.DialogTimePickerBinding;
import app.binding2.LinearCardBinding;
import app.binding2.LayoutLoadingWhiteBindingImpl;
import app.binding2.ForceUpdateDialogBindingImpl;
import app.binding2.ButtonListConstraintBinding;
import app.binding2.ButtonsPanelBinding;
import app.binding2.ContentLoadingBinding;
import app.binding2.DialogActionsBinding2;
import app.binding2.ItemDetailFullBinding;
import app.binding2.ListRowBinding;
import app.dialogs.databinding.LoadingDialogViewBinding;
import databinding.DialogShakehandCancelledBindingImpl;
import app.consignment.ui.ItemBillingBindingImpl;
import app.binding2.AvatarBindingImpl;
import app.ui.binding.ItemPackagingBindingImpl;
import app.binding2.BadgeBindingImpl;
import app.databinding.layouts.SimpleItemBindingImpl;
import app.binding3.TextValueBinding;
import app.binding2.RecyclerPanelFrameBinding;
import app.binding2.SearchBarFieldsBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Mapper for this module's binding layouts: the term-and-condition dialog, the error card, the
 * white loading overlay, the clipboard bottom sheet, the error dialog, the one-button dialog and the force-update dialog,
 * the loading dialog, the action dialogs, the confirm dialog, the information and paid-by sheets, the badge sheet and the
 * web page's loading content, the handshake-cancelled dialog, and the list rows whose bindings inflate their own
 * layout (billing, badge, packaging, time-slot and date rows), the select bottom sheet with its rows, and the time picker dialog. The dialogs that name a layout by its alias (loadingDialog, oneButtonDialog,
 * forceUpdateDialog, dialogSelectBottomSheet, itemSelectBottomSheet, dialogTimePicker) inflate it under the alias's own id, so the alias ids map too.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an unknown layout id, and
   * getDataBinder treats 0 as "not this package's layout".
   */
  private static final int LAYOUT_DIALOGTERMANDCONDITION = 1;

  private static final int LAYOUT_LAYOUTERROR = 2;

  private static final int LAYOUT_LAYOUTLOADINGWHITE = 3;

  private static final int LAYOUT_CLIPBOARDBOTTOMSHEETDIALOG = 4;

  private static final int LAYOUT_IMAGETEXTBASE = 5;

  /**
   * One number can serve two R.layout ids: the static block maps both the one_button_dialog file
   * and its oneButtonDialog alias to 6.
   */
  private static final int LAYOUT_ONEBUTTONDIALOG = 6;

  private static final int LAYOUT_FORCEUPDATEDIALOG = 7;

  private static final int LAYOUT_LOADINGDIALOG = 8;

  private static final int LAYOUT_DIALOGACTIONS2 = 9;

  private static final int LAYOUT_BUTTONSPANEL = 10;

  private static final int LAYOUT_LISTROW = 11;

  private static final int LAYOUT_ITEMDETAILFULL = 12;

  private static final int LAYOUT_BUTTONLISTCONSTRAINT = 13;

  private static final int LAYOUT_CONTENTLOADING = 14;

  private static final int LAYOUT_DIALOGSHAKEHANDCANCELLED = 15;

  private static final int LAYOUT_ITEMBILLING = 16;

  private static final int LAYOUT_ITEMKFBADGE = 17;

  private static final int LAYOUT_ITEMPACKAGING = 18;

  private static final int LAYOUT_ITEMPROFILEBADGE = 19;

  private static final int LAYOUT_SIMPLEITEM = 20;

  private static final int LAYOUT_TEXTLABEL = 21;

  private static final int LAYOUT_DIALOGSELECTBOTTOMSHEET = 22;

  private static final int LAYOUT_ITEMSELECTBOTTOMSHEET = 23;

  /**
   * 24 is the highest number, and getDataBinder's switch has a case for each number from 1 to 24.
   */
  private static final int LAYOUT_DIALOGTIMEPICKER = 24;

  /**
   * Keyed by R.layout id and valued by the local numbers above; an id that is not present reads as
   * 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_term_and_condition, LAYOUT_DIALOGTERMANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_white, LAYOUT_LAYOUTLOADINGWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clip_board_bottom_sheet_dialog, LAYOUT_CLIPBOARDBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text_base, LAYOUT_IMAGETEXTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_button_dialog, LAYOUT_ONEBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.force_update_dialog, LAYOUT_FORCEUPDATEDIALOG);
    // Alias ids sit beside the file ids. A dialog inflated from R.layout.oneButtonDialog also gets
    // number 6, so it is bound by the same case, which still requires the tag
    // layout/one_button_dialog_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneButtonDialog, LAYOUT_ONEBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forceUpdateDialog, LAYOUT_FORCEUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    // The loadingDialog alias likewise reaches LAYOUT_LOADINGDIALOG and the same loading_dialog
    // tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loadingDialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actions2, LAYOUT_DIALOGACTIONS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttons_panel, LAYOUT_BUTTONSPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_row, LAYOUT_LISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_full, LAYOUT_ITEMDETAILFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_list_constraint, LAYOUT_BUTTONLISTCONSTRAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_loading, LAYOUT_CONTENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shakehand_cancelled, LAYOUT_DIALOGSHAKEHANDCANCELLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_billing, LAYOUT_ITEMBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kf_badge, LAYOUT_ITEMKFBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_packaging, LAYOUT_ITEMPACKAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_badge, LAYOUT_ITEMPROFILEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_item, LAYOUT_SIMPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_label, LAYOUT_TEXTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_bottom_sheet, LAYOUT_DIALOGSELECTBOTTOMSHEET);
    // The two bottom-sheet aliases and the dialogTimePicker alias below follow the same rule: the
    // same local number and the same tag check as their file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogSelectBottomSheet, LAYOUT_DIALOGSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bottom_sheet, LAYOUT_ITEMSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemSelectBottomSheet, LAYOUT_ITEMSELECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogTimePicker, LAYOUT_DIALOGTIMEPICKER);
  }

  /**
   * Takes the id of the layout the view was inflated from, plus the view's root. Returns null when
   * the id is not in INTERNAL_LAYOUT_ID_LOOKUP. For a listed id it either returns a binding or
   * throws, and never returns null, since every number from 1 to 24 has a case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.list_row gives 11, R.layout.loadingDialog gives 8, and an id from
    // another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the tag is never read, so an untagged view from another module does not throw here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag is treated as an error rather than returning null,
      // which would leave the view to the other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals. A tag that is not a String, or that differs in any
      // character (such as layout/list_row_1), throws IllegalArgumentException naming the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGTERMANDCONDITION: {
          if ("layout/dialog_term_and_condition_0".equals(tag)) {
            return new DialogTermAndConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_term_and_condition is invalid. Received: " + tag);
        }
        // Binding class names do not always follow the layout name. layout_error gives
        // LinearCardBinding, and later cases pair image_text_base with ErrorDialogBinding,
        // item_kf_badge with AvatarBindingImpl, item_profile_badge with BadgeBindingImpl, and
        // text_label with TextValueBinding. The two select bottom sheets pair with
        // RecyclerPanelFrameBinding and SearchBarFieldsBinding.
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LinearCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGWHITE: {
          if ("layout/layout_loading_white_0".equals(tag)) {
            return new LayoutLoadingWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_white is invalid. Received: " + tag);
        }
        case  LAYOUT_CLIPBOARDBOTTOMSHEETDIALOG: {
          if ("layout/clip_board_bottom_sheet_dialog_0".equals(tag)) {
            return new ClipBoardBottomSheetDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for clip_board_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETEXTBASE: {
          if ("layout/image_text_base_0".equals(tag)) {
            return new ErrorDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for image_text_base is invalid. Received: " + tag);
        }
        // Reached from both one_button_dialog and its alias; either way, the root must carry the
        // one_button_dialog tag.
        case  LAYOUT_ONEBUTTONDIALOG: {
          if ("layout/one_button_dialog_0".equals(tag)) {
            return new OneButtonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for one_button_dialog is invalid. Received: " + tag);
        }
        // Reached from both force_update_dialog and forceUpdateDialog, with the file's tag in both
        // cases.
        case  LAYOUT_FORCEUPDATEDIALOG: {
          if ("layout/force_update_dialog_0".equals(tag)) {
            return new ForceUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for force_update_dialog is invalid. Received: " + tag);
        }
        // Also reached from the loadingDialog alias, which still needs the loading_dialog tag.
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIONS2: {
          if ("layout/dialog_actions2_0".equals(tag)) {
            return new DialogActionsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_actions2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSPANEL: {
          if ("layout/buttons_panel_0".equals(tag)) {
            return new ButtonsPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for buttons_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTROW: {
          if ("layout/list_row_0".equals(tag)) {
            return new ListRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILFULL: {
          if ("layout/item_detail_full_0".equals(tag)) {
            return new ItemDetailFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_full is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTCONSTRAINT: {
          if ("layout/button_list_constraint_0".equals(tag)) {
            return new ButtonListConstraintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_list_constraint is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLOADING: {
          if ("layout/content_loading_0".equals(tag)) {
            return new ContentLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHAKEHANDCANCELLED: {
          if ("layout/dialog_shakehand_cancelled_0".equals(tag)) {
            return new DialogShakehandCancelledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shakehand_cancelled is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLING: {
          if ("layout/item_billing_0".equals(tag)) {
            return new ItemBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKFBADGE: {
          if ("layout/item_kf_badge_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kf_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGING: {
          if ("layout/item_packaging_0".equals(tag)) {
            return new ItemPackagingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_packaging is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEBADGE: {
          if ("layout/item_profile_badge_0".equals(tag)) {
            return new BadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEITEM: {
          if ("layout/simple_item_0".equals(tag)) {
            return new SimpleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTLABEL: {
          if ("layout/text_label_0".equals(tag)) {
            return new TextValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_label is invalid. Received: " + tag);
        }
        // Reached from both dialog_select_bottom_sheet and dialogSelectBottomSheet.
        case  LAYOUT_DIALOGSELECTBOTTOMSHEET: {
          if ("layout/dialog_select_bottom_sheet_0".equals(tag)) {
            return new RecyclerPanelFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_bottom_sheet is invalid. Received: " + tag);
        }
        // Reached from both item_select_bottom_sheet and itemSelectBottomSheet.
        case  LAYOUT_ITEMSELECTBOTTOMSHEET: {
          if ("layout/item_select_bottom_sheet_0".equals(tag)) {
            return new SearchBarFieldsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_bottom_sheet is invalid. Received: " + tag);
        }
        // Also reached from the dialogTimePicker alias; the expected tag stays
        // dialog_time_picker's.
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not listed, since every listed number returns or throws
    // above.
    return null;
  }

  /**
   * The form for layouts with several root views gives no binding for any layout here. It returns
   * null for a null or empty array and for every layout id, listed or not. It still throws when a
   * listed layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its R.layout id: "layout/list_row_0" gives R.layout.list_row, while
   * null or an unknown tag gives 0. Alias ids are never returned, because only the file tags are
   * keys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable id in InnerBrLookup: 10 gives "viewModel", and an id outside 0 to 10 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers of the modules this package builds on, including app.navigation's. The library asks
   * them about layouts and bindable ids that this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.navigation.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new co.th.common.DataBinderMapperImpl());
    result.add(new co.th.domain.DataBinderMapperImpl());
    result.add(new resource.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same names and ids as this package's BR. A change to BR has to be matched here, or
   * convertBrIdToString returns the old name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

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
   * Keyed by the tag that a binding layout's root carries, which is the file name with layout/
   * before it and _0 after it. This is the reverse of getDataBinder's tag checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 24 tags, one for each local number, so every listed file resolves in both directions.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/dialog_term_and_condition_0", R.layout.dialog_term_and_condition);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_loading_white_0", R.layout.layout_loading_white);
      sKeys.put("layout/clip_board_bottom_sheet_dialog_0", R.layout.clip_board_bottom_sheet_dialog);
      sKeys.put("layout/image_text_base_0", R.layout.image_text_base);
      sKeys.put("layout/one_button_dialog_0", R.layout.one_button_dialog);
      sKeys.put("layout/force_update_dialog_0", R.layout.force_update_dialog);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/dialog_actions2_0", R.layout.dialog_actions2);
      sKeys.put("layout/buttons_panel_0", R.layout.buttons_panel);
      sKeys.put("layout/list_row_0", R.layout.list_row);
      sKeys.put("layout/item_detail_full_0", R.layout.item_detail_full);
      sKeys.put("layout/button_list_constraint_0", R.layout.button_list_constraint);
      sKeys.put("layout/content_loading_0", R.layout.content_loading);
      sKeys.put("layout/dialog_shakehand_cancelled_0", R.layout.dialog_shakehand_cancelled);
      sKeys.put("layout/item_billing_0", R.layout.item_billing);
      sKeys.put("layout/item_kf_badge_0", R.layout.item_kf_badge);
      sKeys.put("layout/item_packaging_0", R.layout.item_packaging);
      sKeys.put("layout/item_profile_badge_0", R.layout.item_profile_badge);
      sKeys.put("layout/simple_item_0", R.layout.simple_item);
      sKeys.put("layout/text_label_0", R.layout.text_label);
      sKeys.put("layout/dialog_select_bottom_sheet_0", R.layout.dialog_select_bottom_sheet);
      sKeys.put("layout/item_select_bottom_sheet_0", R.layout.item_select_bottom_sheet);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
    }
  }
}
