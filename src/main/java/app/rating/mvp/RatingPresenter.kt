package app.rating.mvp

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.driverrating.driverratingrequest.DriverRatingRequest

/**
 * Loads the member's club info, checks whether a consignment can be rated and sends a rating.
 */
interface RatingPresenter : Presenter<RatingView> {
    fun loadClubInfo()
    fun checkRating(consignment: String)
    fun submitRating(req: DriverRatingRequest)
}
