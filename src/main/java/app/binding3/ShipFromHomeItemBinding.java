/*
 * Exposes eight views of its layout under field names that differ from their ids. bind looks up
 * each id in turn, stops at the first one missing and throws a NullPointerException with its
 * resource name. If all are found, it passes the views to the private constructor in the order the
 * fields are declared. inflate builds the layout without attaching it, adds it to the parent when
 * asked, and then calls bind.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kerry.express.th.mobile.tracking.R;

/**
 * View binding for list_item_shipfromhome_inprogress (one in-progress ship-from-home booking), its
 * views under the names ui.shipfromhome.ShipFromHomeInProgressAdapter reads.
 */
public final class ShipFromHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from txtDatetime; the other value fields come from txtBookingNo (valueOne),
   * txtSenderName (valueFive) and txtMobileNo (valueFour).
   */
  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueFour;

  /**
   * nameText comes from btnDesc and must be a TextView; the three View fields come from
   * viewStatus, btnShowQR and relativeListShipFromHome.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View menuButton;

  @NonNull
  public final View footerLayout;

  private ShipFromHomeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView valueThree,
      @NonNull TextView valueOne, @NonNull TextView valueFive, @NonNull TextView valueFour,
      @NonNull TextView nameText, @NonNull View bottomDivider, @NonNull View menuButton,
      @NonNull View footerLayout) {
    this.rootView = rootView;
    this.valueThree = valueThree;
    this.valueOne = valueOne;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.nameText = nameText;
    this.bottomDivider = bottomDivider;
    this.menuButton = menuButton;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipFromHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_shipfromhome_inprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipFromHomeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in the shared variable before its lookup, so the throw after the block
      // can name it.
      id = R.id.txtDatetime;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }
      id = R.id.txtBookingNo;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }
      id = R.id.txtSenderName;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }
      id = R.id.txtMobileNo;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }
      id = R.id.btnDesc;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.viewStatus;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.btnShowQR;
      View menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      id = R.id.relativeListShipFromHome;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Five TextViews share a type, so swapping two arguments here would still compile and attach
      // the wrong view to a field; the order must match the constructor's parameters.
      return new ShipFromHomeItemBinding((LinearLayout) rootView, valueThree, valueOne, valueFive,
          valueFour, nameText, bottomDivider, menuButton, footerLayout);
    }
    // For example, if txtSenderName is absent, the first two lookups succeed, the third breaks out
    // and the message names txtSenderName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
