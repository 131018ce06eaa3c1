/*
 * Gson request body that carries one nullable address string under the JSON key "address".
 */
package co.th.data.models.remote.auto_fill

import com.google.gson.annotations.SerializedName

data class AutoFillAddressRequest(
    @SerializedName("address") val address: String?
)
