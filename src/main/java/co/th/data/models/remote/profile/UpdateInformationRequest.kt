package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Every field defaults to null, so a caller sets only the fields it changes; the wire keys match
 * the property names exactly.
 */
data class UpdateInformationRequest(
    @SerializedKey("firstName")
    val firstName: String? = null,

    @SerializedKey("lastName")
    val lastName: String? = null,

    @SerializedKey("gender")
    val gender: String? = null,

    @SerializedKey("email")
    val email: String? = null,

    @SerializedKey("birthday")
    val birthday: String? = null,

    @SerializedKey("identityType")
    val identityType: String? = null,

    @SerializedKey("identityValue")
    val identityValue: String? = null
)
