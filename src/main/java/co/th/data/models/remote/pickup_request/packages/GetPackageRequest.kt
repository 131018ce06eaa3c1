package co.th.data.models.remote.pickup_request.packages

import com.google.gson.annotations.SerializedName as c_2

/**
 * The field is serialized under the key "type" and may be null.
 */
data class GetPackageRequest(@c_2("type")
                             val type: String?)
