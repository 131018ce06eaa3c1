/*
 * On tap, reads the shipment's con from the bound item and hands it to onClickCopyTrackingNumber,
 * which does the copying.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.View

import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

internal class CopyTrackingNumberClickListener(private val item: NewTrackingResponse, private val listener: NewTrackHistoryAdapter.Listener) : View.OnClickListener {

    override fun onClick(view: View) {
        // A missing shipment, a null con or an empty con ends the tap without any callback.
        item.shipment?.con?.let {
            if (it.isNotEmpty()) {
                listener.onClickCopyTrackingNumber(it)
            }
        }
    }
}
