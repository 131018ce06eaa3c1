/*
 * Parcelable pair of flags: email verified and account present.
 */
package kerry.express.th.mobile.tracking.commons.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodTermAndConditionBundle(
    val isVerifyEmail: Boolean,
    val isHaveAccount: Boolean,
) : Parcelable
