/*
 * Binds one customer_item row. inflate builds the layout detached, attaches it on request, and
 * calls bind. bind looks up eight required children, from the inner ConstraintLayout to the
 * percent text, in a fixed order. When all are present it returns them with the FrameLayout root.
 * When one is absent, the labeled block breaks out and bind throws a NullPointerException naming
 * that view's resource id, so a returned binding has every field set and no partial row exists.
 */
package app.binding3;

import kerry.express.th.mobile.tracking.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the customer_item layout (a ranked region or province row of the business
 * dashboard: rank icon on its background, name, shipment and customer counts and share).
 */
public final class CustomerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Kept as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View iconBackground;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageViewClickRegion;

  @NonNull
  public final TextView recipientName;

  @NonNull
  public final TextView shipmentText;

  @NonNull
  public final TextView customerText;

  @NonNull
  public final TextView percentText;

  private CustomerItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layout, @NonNull View iconBackground, @NonNull ImageView iconImage, @NonNull ImageView imageViewClickRegion, @NonNull TextView recipientName, @NonNull TextView shipmentText, @NonNull TextView customerText, @NonNull TextView percentText) {
    this.rootView = rootView;
    this.layout = layout;
    this.iconBackground = iconBackground;
    this.iconImage = iconImage;
    this.imageViewClickRegion = imageViewClickRegion;
    this.recipientName = recipientName;
    this.shipmentText = shipmentText;
    this.customerText = customerText;
    this.percentText = percentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind sees the row, not the parent; parent only shapes LayoutParams. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerItemBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. If only customerText and percentText are absent, six
    // lookups pass, the break comes at customerText, and the message ends with that id's resource
    // name.
    int id;
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.iconBackground;
      // Each lookup searches the whole subtree under the root, so these views may sit inside
      // layout, not only directly under the FrameLayout.
      View iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageViewClickRegion;
      ImageView imageViewClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClickRegion == null) {
        break missingId;
      }

      id = R.id.recipientName;
      TextView recipientName = ViewBindings.findChildViewById(rootView, id);
      if (recipientName == null) {
        break missingId;
      }

      id = R.id.shipmentText;
      TextView shipmentText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentText == null) {
        break missingId;
      }

      id = R.id.customerText;
      TextView customerText = ViewBindings.findChildViewById(rootView, id);
      if (customerText == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new CustomerItemBinding((FrameLayout) rootView, layout, iconBackground, iconImage, imageViewClickRegion, recipientName, shipmentText, customerText, percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
