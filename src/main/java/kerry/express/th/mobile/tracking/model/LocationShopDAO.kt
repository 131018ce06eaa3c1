/*
 * Groups ShopResponse, a mutable record of one shop's id, type, name, addresses, zipcode, phone
 * and remark.
 */
package kerry.express.th.mobile.tracking.model

object LocationShopDAO {
    data class ShopResponse(
        var locid: String,
        var loctype: String,
        var name: String,
        var address: String,
        var address2: String,
        var zipcode: String,
        var tel: String,
        var remark: String
    )
}
