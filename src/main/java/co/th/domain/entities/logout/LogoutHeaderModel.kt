/*
 * Pairs two required token strings, refreshToken and fcmToken, in one Parcelable value.
 */
package co.th.domain.entities.logout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutHeaderModel(val refreshToken: String, val fcmToken: String) : Parcelable
