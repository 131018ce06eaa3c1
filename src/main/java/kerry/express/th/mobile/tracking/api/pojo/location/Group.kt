/*
 * Parcelable Moshi model of a location group: icon URL, name and a nested Description.
 */
package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize writes the Parcel code, so Description must stay Parcelable.
 */
@Parcelize
data class Group(
    @field:Json(name = "iconURL")
    val iconURL: String? = null,

    @field:Json(name = "locationGroup")
    val locationGroup: String? = null,

    @field:Json(name = "description")
    val description: Description? = null
) : Parcelable
