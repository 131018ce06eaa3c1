package co.th.data.models.remote.consent

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable and have no default, so callers must pass each one.
 */
data class ConsentRequest(
    @c_2("consentId")
    val consentId: Int?,
    @c_2("function")
    val function: String?
)
