/*
 * Binds the layout_cod_default_account layout, which has fourteen required child views: three row
 * containers, a detail container, bank and member text views, and status views and images. bind
 * checks them one by one in declaration order and stops at the first absent view. The private
 * constructor then stores all fourteen, so a binding never holds a partial set. The inflate forms
 * only build the tree and defer to bind.
 */
package kerry.express.th.mobile.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the layout_cod_default_account layout (the default COD account panel of BridaNorManagementActivity).
 */
public final class LayoutCodDefaultAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView bankLogo;

  /**
   * bankColorBar is typed as a plain View, so only View methods such as background or visibility
   * changes apply to it without a cast.
   */
  @NonNull
  public final View bankColorBar;

  @NonNull
  public final TextView bankAccountNameText;

  @NonNull
  public final TextView bankAccountNoText;

  @NonNull
  public final LinearLayout codDetail;

  @NonNull
  public final TextView memberNoText;

  @NonNull
  public final TextView memberNoDetail;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView imgStatusUpdateBillingLeft;

  @NonNull
  public final ImageView imgStatusUpdateBillingRight;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Parameters follow the same order as the lookups in bind, and each one is stored in the field
   * of the same name.
   */
  private LayoutCodDefaultAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRow, @NonNull ImageView bankLogo, @NonNull View bankColorBar, @NonNull TextView bankAccountNameText, @NonNull TextView bankAccountNoText, @NonNull LinearLayout codDetail, @NonNull TextView memberNoText, @NonNull TextView memberNoDetail, @NonNull View statusBar, @NonNull TextView statusText, @NonNull ImageView imgStatusUpdateBillingLeft, @NonNull ImageView imgStatusUpdateBillingRight, @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.bankLogo = bankLogo;
    this.bankColorBar = bankColorBar;
    this.bankAccountNameText = bankAccountNameText;
    this.bankAccountNoText = bankAccountNoText;
    this.codDetail = codDetail;
    this.memberNoText = memberNoText;
    this.memberNoDetail = memberNoDetail;
    this.statusBar = statusBar;
    this.statusText = statusText;
    this.imgStatusUpdateBillingLeft = imgStatusUpdateBillingLeft;
    this.imgStatusUpdateBillingRight = imgStatusUpdateBillingRight;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCodDefaultAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCodDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent only controls the addView call
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_cod_default_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCodDefaultAccountBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one exit: on a null result, the break leaves id at the ID just tried.
    // If the first eleven views exist but imgStatusUpdateBillingRight does not, id is
    // R.id.imgStatusUpdateBillingRight, and secondRow and thirdRow are never searched.
    missingId: {
      id = R.id.firstRow;
      // Each result is assigned to its declared type, so a view with this ID of another type would
      // throw ClassCastException here rather than at later use.
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankColorBar;
      View bankColorBar = ViewBindings.findChildViewById(rootView, id);
      if (bankColorBar == null) {
        break missingId;
      }

      id = R.id.bankAccountNameText;
      TextView bankAccountNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameText == null) {
        break missingId;
      }

      id = R.id.bankAccountNoText;
      TextView bankAccountNoText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoText == null) {
        break missingId;
      }

      id = R.id.codDetail;
      // codDetail is looked up under the whole root, so it is found wherever it sits in the tree,
      // not only as a direct child.
      LinearLayout codDetail = ViewBindings.findChildViewById(rootView, id);
      if (codDetail == null) {
        break missingId;
      }

      id = R.id.memberNoText;
      TextView memberNoText = ViewBindings.findChildViewById(rootView, id);
      if (memberNoText == null) {
        break missingId;
      }

      id = R.id.memberNoDetail;
      TextView memberNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (memberNoDetail == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.imgStatusUpdateBillingLeft;
      ImageView imgStatusUpdateBillingLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusUpdateBillingLeft == null) {
        break missingId;
      }

      id = R.id.imgStatusUpdateBillingRight;
      ImageView imgStatusUpdateBillingRight = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusUpdateBillingRight == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. The cast runs only after all fourteen lookups
      // succeed, so a root of another type throws ClassCastException even with every child
      // present.
      return new LayoutCodDefaultAccountBinding((LinearLayout) rootView, firstRow, bankLogo, bankColorBar, bankAccountNameText, bankAccountNoText, codDetail, memberNoText, memberNoDetail, statusBar, statusText, imgStatusUpdateBillingLeft, imgStatusUpdateBillingRight, secondRow, thirdRow);
    }
    // This line is reached only through a break, so getResourceName always names one of the
    // fourteen IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
