package signup.mapping

import co.th.data.models.remote.register.CreateLorvaLinRequest
import co.th.domain.entities.signup.CreateLorvaLinRequestModel

/**
 * Copies all five fields one-to-one.
 */
fun CreateLorvaLinRequestModel.toCreateClubRequest(): CreateLorvaLinRequest =
    CreateLorvaLinRequest(
        birthDate = birthDate,
        email = email,
        gender = gender,
        name = name,
        surname = surname
    )
