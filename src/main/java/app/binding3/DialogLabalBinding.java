/*
 * Binds the label dialog layout: a tab layout, QR and barcode images, consignment number and
 * address texts, COD and SCL containers with their texts, and a close button, all under a
 * LinearLayout root. Both inflate overloads end in bind, which finds all ten views or throws. Only
 * bind calls the private constructor, so a binding in hand never holds a null view. Each field is
 * final and assigned once there.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the dialog_labal layout (QrCodeNewShipAtShopDialog).
 */
public final class DialogLabalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView consignmentNoText;

  @NonNull
  public final TextView fullAddressText;

  /**
   * A LinearLayout container, bound separately from codAmountText. layoutSCL and sclLocationText
   * are split the same way.
   */
  @NonNull
  public final LinearLayout layoutCOD;

  @NonNull
  public final TextView codAmountText;

  @NonNull
  public final LinearLayout layoutSCL;

  @NonNull
  public final TextView sclLocationText;

  @NonNull
  public final Button closeButton;

  private DialogLabalBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ImageView qrCodeImage, @NonNull ImageView barcodeImage, @NonNull TextView consignmentNoText, @NonNull TextView fullAddressText, @NonNull LinearLayout layoutCOD, @NonNull TextView codAmountText, @NonNull LinearLayout layoutSCL, @NonNull TextView sclLocationText, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.qrCodeImage = qrCodeImage;
    this.barcodeImage = barcodeImage;
    this.consignmentNoText = consignmentNoText;
    this.fullAddressText = fullAddressText;
    this.layoutCOD = layoutCOD;
    this.codAmountText = codAmountText;
    this.layoutSCL = layoutSCL;
    this.sclLocationText = sclLocationText;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLabalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLabalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the return value the layout's root rather than the parent. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_labal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLabalBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the view that failed.
    int id;
    // Lookups run in field order and the first null breaks out. For example, if tabLayout is found
    // but qrCodeImage is absent, id is R.id.qrCodeImage and the message ends in id/qrCodeImage;
    // later views are never searched.
    missingId: {
      id = R.id.tabLayout;
      // findChildViewById searches below the root. A view with this id but another type throws
      // ClassCastException rather than breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.consignmentNoText;
      TextView consignmentNoText = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNoText == null) {
        break missingId;
      }

      id = R.id.fullAddressText;
      TextView fullAddressText = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressText == null) {
        break missingId;
      }

      id = R.id.layoutCOD;
      LinearLayout layoutCOD = ViewBindings.findChildViewById(rootView, id);
      if (layoutCOD == null) {
        break missingId;
      }

      id = R.id.codAmountText;
      TextView codAmountText = ViewBindings.findChildViewById(rootView, id);
      if (codAmountText == null) {
        break missingId;
      }

      id = R.id.layoutSCL;
      LinearLayout layoutSCL = ViewBindings.findChildViewById(rootView, id);
      if (layoutSCL == null) {
        break missingId;
      }

      id = R.id.sclLocationText;
      TextView sclLocationText = ViewBindings.findChildViewById(rootView, id);
      if (sclLocationText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root cast comes last, so a root that is
      // not a LinearLayout throws ClassCastException here.
      return new DialogLabalBinding((LinearLayout) rootView, tabLayout, qrCodeImage, barcodeImage, consignmentNoText, fullAddressText, layoutCOD, codAmountText, layoutSCL, sclLocationText, closeButton);
    }
    // getResourceName gives the full package:type/entry name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
