/*
 * Parcelable request naming a consent ID and function, both optional.
 */
package co.th.domain.entities.consent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentRequestModel(
    val consentId: Int? = null,
    val function: String? = null
) : Parcelable
