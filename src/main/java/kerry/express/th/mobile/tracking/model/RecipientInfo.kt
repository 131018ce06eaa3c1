/*
 * Holds one recipient's contact details, all fields empty or false by default.
 */
package kerry.express.th.mobile.tracking.model

data class RecipientInfo(
        var name: String? = "",
        var tel: String? = "",
        var address: String? = "",
        var postalCode: String? = "",
        var isOpen: Boolean = false)
