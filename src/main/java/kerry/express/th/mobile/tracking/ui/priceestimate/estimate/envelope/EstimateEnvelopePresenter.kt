/*
 * Declares a class with an empty constructor and no members.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.envelope

class EstimateEnvelopePresenter()
