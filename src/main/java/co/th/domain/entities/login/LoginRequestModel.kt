/*
 * Parcelable login credentials; username and password default to null, while currentLanguage
 * defaults to "EN" and fcmToken is never null.
 */
package co.th.domain.entities.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginRequestModel(
    val username: String? = null,
    val password: String? = null,
    val currentLanguage: String = "EN",
    val fcmToken: String = ""
) : Parcelable
