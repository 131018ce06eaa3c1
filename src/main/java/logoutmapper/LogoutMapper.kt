/*
 * Copies the refresh and FCM tokens of a domain logout header into the remote logout header.
 */
package logoutmapper

import co.th.data.models.remote.logout.LogoutHeader
import co.th.domain.entities.logout.LogoutHeaderModel

fun LogoutHeaderModel.toLogoutHeader(): LogoutHeader =
    LogoutHeader(refreshToken = refreshToken, fcmToken = fcmToken)
