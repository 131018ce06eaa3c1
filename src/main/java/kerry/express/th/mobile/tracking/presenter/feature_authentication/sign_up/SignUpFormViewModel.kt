/*
 * Holds the sign-up form's name fields in signUpModel and checks them, returning the string
 * resource id for the first rule that fails, or null when the name is valid.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up

import app.presentation.BaseViewModel
import co.th.domain.entities.signup.SignUpModel
import kerry.express.th.mobile.tracking.R

class SignUpFormViewModel : BaseViewModel() {
    val signUpModel = SignUpModel()

    fun setFirstName(text: String) {
        signUpModel.firstName = text
    }

    fun setLastName(text: String) {
        signUpModel.lastName = text
    }

    fun validateFirstName(firstName: String): Int? {
        // Empty is checked before length. For example, 151 characters gives the max-length error,
        // while exactly 150 passes.
        return when {
            (firstName.isEmpty()) -> R.string.error_first_name_is_empty
            (firstName.length > 150) -> R.string.error_first_name_max_length
            else -> null
        }
    }

    fun validateLastName(lastName: String): Int? {
        return when {
            (lastName.isEmpty()) -> R.string.error_last_name_is_empty
            (lastName.length > 150) -> R.string.error_last_name_max_length
            else -> null
        }
    }
}
