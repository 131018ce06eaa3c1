/*
 * Declares the calls the on-the-way history tab makes on its presenter, whose results go to
 * Pk.TrackOnthewayView.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.ontheway

import Pk.TrackOnthewayView
import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverprofile.ChangeInfoRequest
import kerry.express.th.mobile.tracking.api.pojo.tracking.newtracking.NewTrackingResponse

/**
 * Presenter contract of the on-the-way track history tab; Pk.TrackingPresenter implements it.
 */
interface TrackOnthewayPresenter : Presenter<TrackOnthewayView> {
    /**
     * The position goes along with the consignment, so the result can be tied to that list row.
     */
    fun loadTracking(consignment: String, position: Int)
    fun loadDriverList()
    fun searchTracking(keyword: String)
    /**
     * senderZipCode may be null.
     */
    fun loadConsignmentDocument(consignment: String, senderZipCode: String?)
    /**
     * Mobile numbers change as a batch, one ChangeInfoRequestItem per entry.
     */
    fun changeMobileNo(listEditMobileNo: ArrayList<ChangeInfoRequest.ChangeInfoRequestItem>)
    fun checkRating(res: NewTrackingResponse, position: Int)
    /**
     * Takes the tracking response, its row position and a list of consignment numbers.
     */
    fun fetchDriverProfiles(res: NewTrackingResponse, position: Int, listCon: ArrayList<String>)
    fun checkConsignment(consignment: String)
    fun shareTracking(shareConsignment: String)
}
