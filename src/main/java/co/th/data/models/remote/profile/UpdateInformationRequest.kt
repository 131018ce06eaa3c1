/*
 * Gson-mapped request body for updating a user's name, gender, email, birthday and identity
 * details; every field defaults to null, so a caller can set only some of them.
 */
package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

data class UpdateInformationRequest(
    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("birthday")
    val birthday: String? = null,

    @SerializedName("identityType")
    val identityType: String? = null,

    @SerializedName("identityValue")
    val identityValue: String? = null
)
