package co.th.data.models.remote.user

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field is serialized under the key named in its annotation, so renaming a property keeps the
 * wire name.
 */
data class RewardUrlRequest(
    @c_2("phone")
    val phone: String?,
    @c_2("language")
    val language: String?,
    @c_2("campaignID")
    val campaignID: String?
)
