/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.sealbag

class EstimateSealbagPresenter
