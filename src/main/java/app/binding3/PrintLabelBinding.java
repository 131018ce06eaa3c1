/*
 * Collects the views of the print_label layout into final fields so callers can fill them without
 * repeated lookups. inflate builds the layout and, when asked, attaches it to the parent before
 * handing the root to bind. bind alone checks the tree: it looks up the sixteen child views in a
 * fixed order and stops at the first one that is missing. The constructor is private, so these two
 * static methods are the only way to get an instance. Once built, the binding only holds
 * references and reads nothing from the views itself.
 */
package app.binding3;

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
 * Binding for R.layout.print_label, the shipment label that the print screens draw into a bitmap
 * for the label printers: waybill, sender, recipient, address, remark and COD rows, the QR code and
 * the barcode. Every view must exist or bind throws.
 */
public final class PrintLabelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView txtRecipientName;

  /**
   * These three rows are held as plain View, so callers reach only View methods such as
   * visibility, not the rows' children.
   */
  @NonNull
  public final View rowThree;

  @NonNull
  public final View lyRemark;

  @NonNull
  public final View lyCodAmount;

  @NonNull
  public final ImageView imageCutPaper;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  private PrintLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView txtRecipientName, @NonNull View rowThree, @NonNull View lyRemark, @NonNull View lyCodAmount, @NonNull ImageView imageCutPaper, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.txtRecipientName = txtRecipientName;
    this.rowThree = rowThree;
    this.lyRemark = lyRemark;
    this.lyCodAmount = lyCodAmount;
    this.imageCutPaper = imageCutPaper;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so the inflater returns the layout's own root rather than
   * the parent, then adds it by hand when asked; in that case parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static PrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintLabelBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw below; later ids are not tried.
    missingId: {
      id = R.id.label_one;
      // findChildViewById has a generic return type, so a view with this id that is not a TextView
      // fails on this assignment with a ClassCastException rather than returning null.
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_seven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.label_eight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.label_nine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.txt_recipient_name;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.row_three;
      View rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.ly_remark;
      View lyRemark = ViewBindings.findChildViewById(rootView, id);
      if (lyRemark == null) {
        break missingId;
      }

      id = R.id.ly_cod_amount;
      View lyCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyCodAmount == null) {
        break missingId;
      }

      id = R.id.image_cut_paper;
      ImageView imageCutPaper = ViewBindings.findChildViewById(rootView, id);
      if (imageCutPaper == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so every field of the binding is
      // non-null.
      return new PrintLabelBinding((LinearLayout) rootView, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, txtRecipientName, rowThree, lyRemark, lyCodAmount, imageCutPaper, secondIcon, thirdIcon);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing label_three
    // yields a message ending in id/label_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
