/*
 * Parcelable pair of non-null refresh and FCM tokens; @Parcelize generates the Parcel code.
 */
package co.th.data.models.remote.logout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogoutHeader(
    val refreshToken: String,
    val fcmToken: String
): Parcelable
