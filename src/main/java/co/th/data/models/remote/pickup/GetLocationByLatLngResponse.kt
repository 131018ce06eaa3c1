/*
 * Holds the address Gson parses for a coordinate lookup: each address part is a LocalizeModel,
 * with locationId as an Int and postCode as plain text. Every field is nullable, so a key absent
 * from the JSON is read as null.
 */
package co.th.data.models.remote.pickup

import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "subdistrict" is all lowercase while the property is subDistrict; the annotation
 * links the two.
 */
data class GetLocationByLatLngResponse(
    @field:SerializedName("district")
    val district: LocalizeModel?,
    @field:SerializedName("fullAddress")
    val fullAddress: LocalizeModel?,
    @field:SerializedName("locationId")
    val locationId: Int?,
    @field:SerializedName("postCode")
    val postCode: String?,
    @field:SerializedName("province")
    val province: LocalizeModel?,
    @field:SerializedName("route")
    val route: LocalizeModel?,
    @field:SerializedName("streetNumber")
    val streetNumber: LocalizeModel?,
    @field:SerializedName("subdistrict")
    val subDistrict: LocalizeModel?
)
