package viewdetail

/**
 * The booking-detail view screen's contract; its presenter holds no calls yet.
 */
interface BookingViewDetailView
