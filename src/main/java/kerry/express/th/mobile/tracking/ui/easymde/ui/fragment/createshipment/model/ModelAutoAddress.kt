/*
 * Holds one address entry and its COD amount as mutable strings, each defaulting to empty, so an
 * instance can be built blank and filled in later.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment.model

class ModelAutoAddress(
    var input: String = "",
    var name: String = "",
    var phone: String = "",
    var address1: String = "",
    var address2: String = "",
    var postcode: String = "",
    var subdistrict: String = "",
    var district: String = "",
    var province: String = "",
    var codAmount: String = ""
)
