/*
 * Holds mutable string names, grouped under a header-name comment, in one app-wide singleton.
 */
package kerry.express.th.mobile.tracking.model

object Constant {
    //HeaderName
    var KEAppTH = "KEAppTH"
    var KEAppEN = "KEAppEN"
    var KerryAnnouncement = "KerryAnnouncement"
    var AndroidDevices = "KEAndroidDevices"
    var Department = "KE-AppDepartment"
}
