/*
 * Holds mutable shipment counters named delivery, going and shipmentReturn, each defaulting to
 * zero.
 */
package kerry.express.th.mobile.tracking.ui.lorvalin.dashboard.adapter

class ShipmentGraphModel(
    var delivery: Int = 0,
    var going: Int = 0,
    var shipmentReturn: Int = 0
)
