package signup.mapping

import co.th.data.models.remote.register.CreateLorvaLinRequest
import co.th.domain.entities.signup.CreateLorvaLinRequestModel

/**
 * Copies all five fields one-to-one, keeping their PascalCase names.
 */
fun CreateLorvaLinRequestModel.toCreateClubRequest(): CreateLorvaLinRequest =
    CreateLorvaLinRequest(
        BirthDate = BirthDate,
        Email = Email,
        Gender = Gender,
        Name = Name,
        Surname = Surname
    )
