/*
 * Mutable record pairing a name with two required Int values, price and each.
 */
package kerry.express.th.mobile.tracking.model

data class PriceObject(
    var name:String,
    var price:Int,
    var each:Int
)
