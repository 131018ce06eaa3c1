/*
 * Holds the JSON reply to a set-password request.
 */
package co.th.data.models.remote.profile

import com.google.gson.annotations.SerializedName

/**
 * isSuccess stays null when the reply lacks that key.
 */
data class SetPasswordResponse(
    @field:SerializedName("isSuccess")
    val isSuccess: Boolean? = null
)
