/*
 * Request body, serialized by Gson, that sets acceptance of one function's agreement for an
 * application.
 */
package co.th.data.models.remote.agreement

import com.google.gson.annotations.SerializedName

data class SetAcceptAgreementRequest(
    @SerializedName("appepted")
    val appepted: Boolean?,
    @SerializedName("applicationName")
    val applicationName: String?,
    @SerializedName("functionName")
    val functionName: String?
)
