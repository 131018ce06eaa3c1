/*
 * Converts a domain check-password request into the remote request, copying mobile number and
 * password unchanged.
 */
package app.mapper

import co.th.data.models.remote.profile.CheckPasswordRequest
import co.th.domain.entities.profile.CheckPasswordRequestModel

fun CheckPasswordRequestModel.toCheckPasswordRequest(): CheckPasswordRequest =
    CheckPasswordRequest(
        mobileNo = mobileNo,
        password = password
    )
