/*
 * Binds the sheet that lists consignments for printing. inflate builds
 * bottom_sheet_select_consignment_for_print without attaching, adds it to the parent only on
 * request, and passes it to bind. bind resolves five children in a fixed order and returns them
 * with the root. The first absent child ends bind with a NullPointerException carrying that
 * child's resource name, so a returned binding has every field set.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the bottom_sheet_select_consignment_for_print layout.
 */
public final class BottomSheetSelectConsignmentForPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  /**
   * Uses the same resource id as the printer-search sheet's list. Each lookup is scoped to this
   * root, so the two sheets do not pick up each other's list.
   */
  @NonNull
  public final RecyclerView recyclerViewPrinters;

  @NonNull
  public final TextView textSelectAll;

  @NonNull
  public final Button buttonPrint;

  @NonNull
  public final Button buttonCancel;

  private BottomSheetSelectConsignmentForPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull RecyclerView recyclerViewPrinters, @NonNull TextView textSelectAll, @NonNull Button buttonPrint, @NonNull Button buttonCancel) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.recyclerViewPrinters = recyclerViewPrinters;
    this.textSelectAll = textSelectAll;
    this.buttonPrint = buttonPrint;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectConsignmentForPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectConsignmentForPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the sheet, not the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_consignment_for_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectConsignmentForPrintBinding bind(@NonNull View rootView) {
    // id records each id before its lookup. If textSelectAll and buttonCancel are both missing,
    // the break happens at textSelectAll, and only that name appears in the message.
    int id;
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrinters;
      RecyclerView recyclerViewPrinters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrinters == null) {
        break missingId;
      }

      id = R.id.textSelectAll;
      TextView textSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAll == null) {
        break missingId;
      }

      id = R.id.buttonPrint;
      Button buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new BottomSheetSelectConsignmentForPrintBinding((LinearLayout) rootView, textTitle, recyclerViewPrinters, textSelectAll, buttonPrint, buttonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
