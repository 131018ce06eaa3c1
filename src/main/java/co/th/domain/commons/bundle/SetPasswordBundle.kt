/*
 * Parcelable bundle holding an optional StatePage plus optional mobile number and OTP token,
 * reference and code strings. Every field defaults to null, so callers can set any subset.
 */
package co.th.domain.commons.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetPasswordBundle(
    val page: StatePage? = null,
    val mobileNo: String? = null,
    val otpToken: String? = null,
    val otpReference: String? = null,
    val otpCode: String? = null,
) : Parcelable {
    enum class StatePage {
        FORGOT, SIGN_UP_WITH_ACCOUNT, SIGN_UP, CHANGE_PASSWORD
    }
}
