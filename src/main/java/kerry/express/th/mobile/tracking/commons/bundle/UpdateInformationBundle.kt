/*
 * Parcelable wrapper holding the UpdateInformationPage the caller came from.
 */
package kerry.express.th.mobile.tracking.commons.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateInformationBundle(
    val fromPage: UpdateInformationPage,
) : Parcelable
