/*
 * Request body whose single field Gson writes under the key "type".
 */
package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName

data class GetPackageRequest(@SerializedName("type")
                             val type: String?)
