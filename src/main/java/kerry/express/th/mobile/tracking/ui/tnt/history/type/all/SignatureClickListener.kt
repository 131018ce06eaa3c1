/*
 * Gathers a shipment's signature details on tap and passes them to onItemSignature.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.view.View

import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.utils.MemberCenter

internal class SignatureClickListener(private val item: NewTrackingResponse, private val listener: NewTrackHistoryAdapter.Listener) : View.OnClickListener {

    override fun onClick(view : View){
        // If MemberCenter.mobileNo() equals the shipment's sMobile or rMobile, cneeNoMask is used
        // when present, else cnee; otherwise cnee is used, and any missing value becomes an empty
        // string.
        val cneeNo : String = if (arrayOf(item.shipment?.sMobile, item.shipment?.rMobile).contains(MemberCenter.mobileNo())){
            item.shipment?.cneeNoMask ?: item.shipment?.cnee ?: ""
        } else{
            item.shipment?.cnee ?: ""
        }
        listener.onItemSignature(
            consignment =  item.shipment?.con.toString(),
            recipient = cneeNo,
            date = item.shipment?.edt!!,
            signature = item.shipment?.sig ?: ""
        )
    }
}
