/*
 * Exposes the stored member's mobile number, or null when none is stored.
 */
package app.profile3

import app.presentation.BaseViewModel
import app.profile2.LoginPrefs

class MemberPhoneViewModel(private val memberPreference: LoginPrefs) : BaseViewModel() {
    fun getMobileNo() = memberPreference.getMemberInfo()?.mobileNo
}
