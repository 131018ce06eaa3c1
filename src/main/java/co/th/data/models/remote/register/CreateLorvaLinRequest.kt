/*
 * Request body with a name, surname, gender, email and birth date, each mapped to a JSON key by
 * Gson.
 */
package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName

/**
 * No defaults, so every argument must be passed, though null is allowed.
 */
data class CreateLorvaLinRequest(
    @SerializedName("birthDate")
    val birthDate: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("gender")
    val gender: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("surname")
    val surname: String?,
)
