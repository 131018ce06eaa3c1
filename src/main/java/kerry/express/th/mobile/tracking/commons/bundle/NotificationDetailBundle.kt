/*
 * Parcelable notification id and type, with isFlagged false by default. As a plain class, it
 * compares by identity.
 */
package kerry.express.th.mobile.tracking.commons.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NotificationDetailBundle(
    val notificationId: String,
    val type: String,
    val isFlagged: Boolean = false,
) : Parcelable
