/*
 * Response to a sign request; signed stays null when the key is absent.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class SignCodTermAndConditionResponse(
    @SerializedName("signed")
    val signed: Boolean? = null
)
