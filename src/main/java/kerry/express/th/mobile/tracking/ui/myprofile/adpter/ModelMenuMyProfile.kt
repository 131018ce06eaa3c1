/*
 * Holds one menu row's label, tag, icon and new-badge flag.
 */
package kerry.express.th.mobile.tracking.ui.myprofile.adpter

class ModelMenuMyProfile(
    var menuName : String? = "",
    var tagMenu : String? = "",
    var icon : Int? = null,
    var isNew : Boolean? = false) {
}
