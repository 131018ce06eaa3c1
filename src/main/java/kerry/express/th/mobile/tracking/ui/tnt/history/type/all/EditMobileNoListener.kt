/*
 * Reacts to the edit-mobile-number dialog for one tracking row. Confirm submits the change through
 * the fragment's presenter and shows loading, while cancel reopens the edit-recipient dialog for
 * the same row.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse
import kerry.express.th.mobile.tracking.dialog.EditMobileNoDialog

class EditMobileNoListener(
    private val response: NewTrackingResponse,
    private val mobileNo: String?,
    private val fragment: TrackAllStatusFragment,
    private val position: Int
) : EditMobileNoDialog.Listener {

    override fun onConfirm() {
        // Builds a one-item list. The con is null when the response has no shipment, and mobileNo
        // may also be null.
        val body = arrayListOf(
            ChangeInfoRequest.ChangeInfoRequestItem(
                response.shipment?.con,
                mobileNo
            )
        )
        fragment.presenter.showChangeInfo(body)
        fragment.loadingDialog?.show(fragment.childFragmentManager, "Loading")
    }

    override fun onCancel() {
        fragment.showEditRecipientDialog(response, position)
    }
}
