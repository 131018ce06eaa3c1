package kerry.express.th.mobile.tracking.api.pojo.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as a_2

/**
 * Parcelable as a whole, so the nested Description must stay Parcelable too; every field may be
 * null.
 */
@Parcelize
data class Group(
    @field:a_2(name = "iconURL")
    val iconURL: String? = null,

    @field:a_2(name = "locationGroup")
    val locationGroup: String? = null,

    @field:a_2(name = "description")
    val description: Description? = null
) : Parcelable
