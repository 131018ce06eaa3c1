/*
 * Converts the remote check-password response into its domain model, copying code, description and
 * error as they stand.
 */
package app.mapper

import co.th.data.models.remote.profile.CheckPasswordResponse
import co.th.domain.entities.profile.CheckPasswordResponseModel

fun CheckPasswordResponse.toCheckPasswordResponseModel(): CheckPasswordResponseModel =
    CheckPasswordResponseModel(
        code = code,
        description = description,
        error = error
    )
