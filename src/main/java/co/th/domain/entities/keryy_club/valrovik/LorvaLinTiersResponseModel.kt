/*
 * Describes a tier by code and name with its level thresholds, read from capitalized JSON keys
 * through Gson and passable between Android components as Parcelable.
 */
package co.th.domain.entities.keryy_club.valrovik

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class LorvaLinTiersResponseModel (

    @SerializedName("TierCode"          ) var tierCode          : String?,
    @SerializedName("TierLevelList"     ) var tierLevelList     : List<TierLevel?>?,
    @SerializedName("TierName"          ) var tierName          : String?

) : Parcelable{
    /**
     * Must stay Parcelable so the outer list can be parceled; list entries may themselves be null.
     */
    @Parcelize
    data class TierLevel (

        @SerializedName("ConditionValue") var conditionValue : Double?

    ) : Parcelable
}
