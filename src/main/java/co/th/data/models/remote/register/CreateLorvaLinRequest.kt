package co.th.data.models.remote.register

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * No defaults, so every field must be passed explicitly, even as null.
 */
data class CreateLorvaLinRequest(
    @SerializedKey("birthDate")
    val birthDate: String?,

    @SerializedKey("email")
    val email: String?,

    @SerializedKey("gender")
    val gender: String?,

    @SerializedKey("name")
    val name: String?,

    @SerializedKey("surname")
    val surname: String?,
)
