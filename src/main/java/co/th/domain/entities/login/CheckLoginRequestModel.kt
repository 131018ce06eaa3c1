/*
 * Parcelable request carrying the mobile number to check; it defaults to null.
 */
package co.th.domain.entities.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckLoginRequestModel(
    val mobileNo: String? = null
) : Parcelable
