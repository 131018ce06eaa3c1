/*
 * Printer entry with nullable name and address and two false-defaulting status flags.
 */
package kerry.express.th.mobile.tracking.model

data class MobliePrintersList(
    var name:String? = "",
    var address:String? = "",
    var status:Boolean = false,
    var statusConnecting:Boolean = false
)
