/*
 * Implements the edit-mobile-number dialog listener for one signed shipment. Confirming sends a
 * single change request, pairing the shipment's consignment number with the new number, through
 * the fragment's presenter and then shows a loading dialog. Cancelling reopens the rating dialog
 * for the same list position.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.dialog.EditMobileNoDialog

class EditMobileNoCallback(
	private val response: NewTrackingResponse,
	private val mobileNo: String,
	private val fragment: TrackSignedFragment,
	private val position: Int
) : EditMobileNoDialog.Listener {
	override fun onConfirm() {
		val changes = arrayListOf<ChangeInfoRequest.ChangeInfoRequestItem>()
		// The consignment number is null when the response has no shipment, and the item is still
		// sent.
		changes.add(ChangeInfoRequest.ChangeInfoRequestItem(consignmentNo = response.shipment?.con, receiverMobileNo = mobileNo))
		fragment.createPresenter().changeMobileNo(changes)
		fragment.loadingDialog?.show(fragment.childFragmentManager, "Loading")
	}

	override fun onCancel() {
		fragment.showRatingDialog(response, position)
	}
}
