/*
 * Inflates list_item_track_receipt and keeps six child views, found by id, under names of their
 * own: for example txtConsignment becomes consignmentNoText and btnTrackNTrace becomes itemLayout.
 * All lookups run once in the constructor, so callers read fields rather than searching the tree
 * on each use.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kerry.express.th.mobile.tracking.R;

/**
 * Binding for a receipt's consignment row (list_item_track_receipt), as ConsignmentAdapter reads it.
 */
public final class ConsignmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView consignmentNoText;
  @NonNull
  public final TextView statusDateText;
  @NonNull
  public final TextView destinationText;
  @NonNull
  public final TextView recipientNameText;
  @NonNull
  public final View itemLayout;

  private ConsignmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Plain findViewById with no check; a missing id leaves that field null rather than failing.
    this.statusIcon = rootView.findViewById(R.id.imgStatus);
    this.consignmentNoText = rootView.findViewById(R.id.txtConsignment);
    this.statusDateText = rootView.findViewById(R.id.txtDate);
    this.destinationText = rootView.findViewById(R.id.txtLocation);
    this.recipientNameText = rootView.findViewById(R.id.txtRecipientName);
    this.itemLayout = rootView.findViewById(R.id.btnTrackNTrace);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsignmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent goes straight to LayoutInflater. When it is true, LayoutInflater returns the
    // parent instead of the row, and that parent becomes rootView and the root for every lookup.
    return new ConsignmentBinding(inflater.inflate(R.layout.list_item_track_receipt, parent, attachToParent));
  }
}
