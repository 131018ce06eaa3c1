/*
 * Declares the loads a tracking presenter offers: six date-range fetches, one of which also
 * carries the chosen region, plus clearRequests for dropping outstanding ones.
 */
package app.tracking.presenter

import app.dashboard.DashBoardDemographicRegionResponse
import app.mvp.Presenter

interface TrackingPresenterContract : Presenter<TrackingView> {


    fun  loadTrackingSummary(startDate:String,endDate:String)
    fun  loadTrackingList(startDate:String,endDate:String)
    fun  loadTrackingDetail(startDate:String,endDate:String)
    fun  loadTrackingStatus(startDate:String,endDate:String)
    fun  loadTrackHistory(startDate:String,endDate:String)
    fun  loadRegionDetail(startDate:String,endDate:String,selectedRegion:DashBoardDemographicRegionResponse.Result)
    fun  clearRequests()
}
