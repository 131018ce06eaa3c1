/*
 * Parcelable holder for one COD consent type, where each enum value string equals its name.
 */
package kerry.express.th.mobile.tracking.commons.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodConsentBundle(
    val codConsent: CodConsent,
) : Parcelable {
    enum class CodConsent(val value: String) {
        CORPORATE("CORPORATE"),
        PERSONAL("PERSONAL"),
    }
}
