/*
 * Parcelable bundle pairing an optional StatePage, one of three values, with an optional phone
 * string. Both default to null.
 */
package co.th.domain.commons.bundle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginPasswordBundle(
    val page: StatePage? = null,
    val phone: String? = null
) : Parcelable {
    enum class StatePage {
        LOGIN, CHANGE_PASSWORD, UPDATE_TOKEN
    }
}
