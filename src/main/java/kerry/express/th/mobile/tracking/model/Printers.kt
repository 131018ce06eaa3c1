/*
 * Printer entry: nullable name and address default to empty; Int status defaults to 0.
 */
package kerry.express.th.mobile.tracking.model

data class Printers(
    var name:String? = "",
    var address:String? = "",
    var status:Int = 0
)
