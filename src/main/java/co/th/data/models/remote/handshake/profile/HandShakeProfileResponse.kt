/*
 * Maps the handshake profile reply into nullable fields that Gson fills by key. It holds the
 * person's name, contact details, score and badge list. The JSON key kfId lands in the property
 * kfID.
 */
package co.th.data.models.remote.handshake.profile

import co.th.data.models.DisplayLanguage

import com.google.gson.annotations.SerializedName

/**
 * score and reviewCount are kept as strings, so a JSON number such as 4.5 reads as "4.5".
 */
data class HandShakeProfileResponse(
    @SerializedName("kfId") val kfID: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("mobileNumber") val mobileNumber: String?,
    @SerializedName("refCode") val refCode: String?,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("score") val score: String?,
    @SerializedName("reviewCount") val reviewCount: String?,
    @SerializedName("badges")
    val badges: List<Badge>?
){
    /**
     * A missing isActive key gives null, which is distinct from false.
     */
    data class Badge(
        @SerializedName("title")
        val title: DisplayLanguage?,
        @SerializedName("description")
        val description: DisplayLanguage?,
        @SerializedName("image")
        val image: String?,
        @SerializedName("isActive")
        val isActive: Boolean?
    )
}
