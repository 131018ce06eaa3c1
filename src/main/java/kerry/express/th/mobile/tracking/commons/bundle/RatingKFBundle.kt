/*
 * Parcelable KF id and reference code. The name, image, rating and count may each be null.
 */
package kerry.express.th.mobile.tracking.commons.bundle

import android.os.Parcelable
import co.th.domain.entities.DisplayLanguageModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingKFBundle(
    val kfId: String,
    val refCode: String,
    val name: DisplayLanguageModel?,
    val profileImage: String?,
    val rating: Double?,
    val ratingCount: Int?,
) : Parcelable
