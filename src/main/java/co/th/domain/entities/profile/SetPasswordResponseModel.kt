/*
 * Holds a set-password outcome; isSuccess stays null unless a value is passed.
 */
package co.th.domain.entities.profile

data class SetPasswordResponseModel(
    val isSuccess: Boolean? = null
)
