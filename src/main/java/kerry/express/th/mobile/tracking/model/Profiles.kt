package kerry.express.th.mobile.tracking.model

/**
 * A saved contact that the ship-at-shop search offers as the user types: a name and a mobile number.
 */
data class Profiles(
        var name: String? = "",
        var mobileNo: String? = "")
