/*
 * Carries five optional localized campaign values (action link, button, cover image, description,
 * title), read from JSON through the Gson key names and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel form a pair: each writes or reads the five values
 * in one fixed order, with no labels.
 */
package co.th.domain.usecase.share_pref

import android.os.Parcel
import android.os.Parcelable
import co.th.common.base_localize.LocalizeModel
import com.google.gson.annotations.SerializedName

data class PickupRequestCampaignModel(
    @SerializedName("actionUrl")
    val actionUrl: LocalizeModel?,
    @SerializedName("button")
    val button: LocalizeModel?,
    @SerializedName("coverUrl")
    val coverUrl: LocalizeModel?,
    @SerializedName("description")
    val description: LocalizeModel?,
    @SerializedName("title")
    val title: LocalizeModel?,
): Parcelable {

    /**
     * Each field, null included, takes one slot in this order; createFromParcel must read the
     * slots in exactly the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(actionUrl, flags)
        dest.writeParcelable(button, flags)
        dest.writeParcelable(coverUrl, flags)
        dest.writeParcelable(description, flags)
        dest.writeParcelable(title, flags)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupRequestCampaignModel> {
        override fun createFromParcel(parcel: Parcel): PickupRequestCampaignModel {
            // Arguments are positional, so the first value read becomes actionUrl and the last
            // becomes title, matching the write order.
            return PickupRequestCampaignModel(
                parcel.readParcelable(PickupRequestCampaignModel::class.java.classLoader),
                parcel.readParcelable(PickupRequestCampaignModel::class.java.classLoader),
                parcel.readParcelable(PickupRequestCampaignModel::class.java.classLoader),
                parcel.readParcelable(PickupRequestCampaignModel::class.java.classLoader),
                parcel.readParcelable(PickupRequestCampaignModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PickupRequestCampaignModel?> {
            return arrayOfNulls(size)
        }
    }

}
