/*
 * Pairs a shipment RecyclerView with the binding of an included inner detail layout and exposes
 * that child binding as detailInclude, so its views are reached through it. The constructor just
 * stores both after initialising ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShipmentListBinding extends ViewDataBinding {
  public final RecyclerView shipmentRecycler;

  public final ShipmentDetailInnerBinding detailInclude;

  protected ShipmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shipmentRecycler, ShipmentDetailInnerBinding detailInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shipmentRecycler = shipmentRecycler;
    this.detailInclude = detailInclude;
  }
}
