/*
 * Resolves the sixteen child views of one label layout, plus its LinearLayout root, and keeps them
 * in final public fields. Both inflate overloads produce a detached tree, optionally add it to a
 * parent, and then call bind; bind can also wrap a tree the caller inflated. Lookups run in the
 * order the fields are declared and stop at the first missing id, which is named in a
 * NullPointerException. An instance therefore exists only when every view is present.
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
 * View binding for the layout_shipping_label layout (the printed shipping label: tracking number, barcodes, sender, recipient, COD amount and remark).
 */
public final class LayoutShippingLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * rowThree, lyCodAmount and lyRemark are LinearLayout containers rather than single text views,
   * so a caller can change a whole row, such as its visibility, through one reference.
   */
  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView txtRecipientName;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final LinearLayout lyCodAmount;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout lyRemark;

  @NonNull
  public final TextView labelSeven;

  /**
   * Like every field, this is non-null once bind returns; a layout without this view never yields
   * a binding.
   */
  @NonNull
  public final ImageView imageCutPaper;

  /**
   * Arguments arrive in the same order bind looks them up. The constructor is private so that only
   * bind, after its null checks, creates instances.
   */
  private LayoutShippingLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne, @NonNull ImageView thirdIcon, @NonNull ImageView secondIcon, @NonNull LinearLayout rowThree, @NonNull TextView labelThree, @NonNull TextView labelNine, @NonNull TextView labelEight, @NonNull TextView txtRecipientName, @NonNull TextView labelFive, @NonNull TextView labelFour, @NonNull TextView labelSix, @NonNull LinearLayout lyCodAmount, @NonNull TextView labelTwo, @NonNull LinearLayout lyRemark, @NonNull TextView labelSeven, @NonNull ImageView imageCutPaper) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.thirdIcon = thirdIcon;
    this.secondIcon = secondIcon;
    this.rowThree = rowThree;
    this.labelThree = labelThree;
    this.labelNine = labelNine;
    this.labelEight = labelEight;
    this.txtRecipientName = txtRecipientName;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelSix = labelSix;
    this.lyCodAmount = lyCodAmount;
    this.labelTwo = labelTwo;
    this.lyRemark = lyRemark;
    this.labelSeven = labelSeven;
    this.imageCutPaper = imageCutPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShippingLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShippingLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the label's own root. If attachToParent is true
    // and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_shipping_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShippingLabelBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it names exactly the view that failed.
    int id;
    missingId: {
      id = R.id.labelOne;
      // findChildViewById casts its result to the declared type, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.rowThree;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.labelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.txtRecipientName;
      TextView txtRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (txtRecipientName == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      // An example of the order rule: if lyCodAmount and lyRemark are both absent, the lookups
      // stop here and only lyCodAmount is named.
      id = R.id.lyCodAmount;
      LinearLayout lyCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyCodAmount == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.lyRemark;
      LinearLayout lyRemark = ViewBindings.findChildViewById(rootView, id);
      if (lyRemark == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.imageCutPaper;
      ImageView imageCutPaper = ViewBindings.findChildViewById(rootView, id);
      if (imageCutPaper == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new LayoutShippingLabelBinding((LinearLayout) rootView, labelOne, thirdIcon, secondIcon, rowThree, labelThree, labelNine, labelEight, txtRecipientName, labelFive, labelFour, labelSix, lyCodAmount, labelTwo, lyRemark, labelSeven, imageCutPaper);
    }
    // getResourceName gives package:id/entry, so the message carries the id as it is written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
