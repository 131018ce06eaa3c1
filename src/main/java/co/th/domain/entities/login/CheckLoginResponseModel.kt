/*
 * Parcelable reply flagging registration and password setup; both flags default to null.
 */
package co.th.domain.entities.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckLoginResponseModel(
    val isSetPassword: Boolean? = null,
    val isRegister: Boolean? = null,

    ) : Parcelable
