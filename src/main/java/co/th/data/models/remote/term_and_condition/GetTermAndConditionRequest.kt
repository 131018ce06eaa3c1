/*
 * Request body asking for terms by screenName; by default Gson drops it when null.
 */
package co.th.data.models.remote.term_and_condition

import com.google.gson.annotations.SerializedName

data class GetTermAndConditionRequest(
    @SerializedName("screenName")
    val screenName: String? = null
)
