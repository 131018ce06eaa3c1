/*
 * Binds the shipment export screen from R.layout.activity_export_excel_shipment: a LinearLayout
 * root with a RecyclerView, a toolbar, an inner LinearLayout, two text views and a button, all
 * required. The inflate methods create the tree and delegate to bind. Bind resolves each child in
 * declaration order and builds the binding or throws. The binding only stores references; it
 * changes no view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kerry.express.th.mobile.tracking.R;

/**
 * View binding for the activity_export_excel_shipment layout.
 */
public final class ActivityExportExcelShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first ID bind checks, so a layout missing this list fails before any other lookup runs.
   */
  @NonNull
  public final RecyclerView recyclerViewOnGoingConsignment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout linearLayoutFound;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  private ActivityExportExcelShipmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewOnGoingConsignment, @NonNull Toolbar toolbar, @NonNull LinearLayout linearLayoutFound, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.recyclerViewOnGoingConsignment = recyclerViewOnGoingConsignment;
    this.toolbar = toolbar;
    this.linearLayoutFound = linearLayoutFound;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportExcelShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportExcelShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind receives the inflated root and not the parent; the
    // parent only guides layout parameters.
    View root = inflater.inflate(R.layout.activity_export_excel_shipment, parent, false);
    // Attaching is done separately and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportExcelShipmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id naming the ID that was being searched.
    missingId: {
      id = R.id.recyclerViewOnGoingConsignment;
      RecyclerView recyclerViewOnGoingConsignment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOnGoingConsignment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.linearLayoutFound;
      LinearLayout linearLayoutFound = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFound == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityExportExcelShipmentBinding((LinearLayout) rootView, recyclerViewOnGoingConsignment, toolbar, linearLayoutFound, titleText, subtitleText, actionButton);
    }
    // Example: if titleText is missing, the first three views have been found, id is
    // R.id.titleText and the message ends in id/titleText; subtitleText and actionButton are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
