/*
 * Declares an empty singleton object with no members.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.sealbag

object EstimateSealbagContact
