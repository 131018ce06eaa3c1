/*
 * Reacts to an EditMobileNoDialog for one shipment: confirm sends the shipment's con and the new
 * number to the presenter's showChangeInfo and shows a loading dialog, and cancel reopens the
 * update sheet for the same response and position.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.others

import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.dialog.EditMobileNoDialog

class TrackOthersMobileNoListener(
    private val response: NewTrackingResponse,
    private val mobileNo: String,
    private val fragment: TrackOthersFragment,
    private val position: Int,
) : EditMobileNoDialog.Listener {

    override fun onConfirm() {
        // Builds a one-item list, and con is null when the response has no shipment.
        ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>().apply {
            add(
                ChangeInfoRequest.ChangeInfoRequestItem(
                    response.shipment?.con, mobileNo
                )
            )
            fragment.createPresenter().showChangeInfo(this)
        }
        // Nothing is shown when loadingDialog is null.
        fragment.loadingDialog?.show(fragment.childFragmentManager, "Loading")
    }

    override fun onCancel() {
        fragment.showUpdateMobileSheet(response, position)
    }
}
