/*
 * Declares an empty object with no view or presenter interfaces.
 */
package kerry.express.th.mobile.tracking.ui.priceestimate.estimate.envelope

object EstimateEnvelopeContact
