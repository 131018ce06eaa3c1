package co.th.data.models.remote.handshake.profile

import co.th.data.models.DisplayLanguage

import com.google.gson.annotations.SerializedName as c_2

/**
 * score and reviewCount are Strings, so they must be parsed before any arithmetic. With no
 * defaults, every argument must be passed explicitly.
 */
data class HandShakeProfileResponse(
    @c_2("kfId") val kfID: String?,
    @c_2("firstName") val firstName: String?,
    @c_2("lastName") val lastName: String?,
    @c_2("mobileNumber") val mobileNumber: String?,
    @c_2("refCode") val refCode: String?,
    @c_2("profileImage") val profileImage: String?,
    @c_2("score") val score: String?,
    @c_2("reviewCount") val reviewCount: String?,
    @c_2("badges")
    val badges: List<Badge>?
){
    /**
     * isActive may be null, which is separate from false.
     */
    data class Badge(
        @c_2("title")
        val title: DisplayLanguage?,
        @c_2("description")
        val description: DisplayLanguage?,
        @c_2("image")
        val image: String?,
        @c_2("isActive")
        val isActive: Boolean?
    )
}
