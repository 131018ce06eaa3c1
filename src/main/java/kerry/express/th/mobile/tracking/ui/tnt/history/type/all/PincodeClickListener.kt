/*
 * On tap hands the item's shipment to onItemPincode; the shipment must be non-null then, or the !!
 * throws a NullPointerException.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.View

import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

internal class PincodeClickListener(private val listener : NewTrackHistoryAdapter.Listener, private val item: NewTrackingResponse) : View.OnClickListener {

    override fun onClick(view : View){
        listener.onItemPincode(item.shipment!!)
    }
}
