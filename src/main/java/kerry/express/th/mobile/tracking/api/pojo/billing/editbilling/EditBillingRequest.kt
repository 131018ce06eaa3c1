/*
 * Carries the editable billing fields as a Moshi-mapped JSON body and as an Android Parcelable, so
 * the same object can be sent to the API or passed between components. writeToParcel flattens the
 * eight strings in constructor order, and the nested Creator rebuilds the object by reading them
 * back in that same order. Fields default to empty strings, but a null written to the parcel comes
 * back as null.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.editbilling

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EditBillingRequest(
    @field:Json(name = "name")
    var name: String? = "",
    @field:Json(name = "email")
    var email: String? = "",
    @field:Json(name = "phoneNo")
    var phoneNo: String? = "",
    @field:Json(name = "address")
    var address: String? = "",
    @field:Json(name = "zipCode")
    var zipCode: String? = "",
    @field:Json(name = "branchCode")
    var branchCode: String? = "",
    @field:Json(name = "taxType")
    var taxType: String? = "",
    @field:Json(name = "taxID")
    var taxID: String? = ""
) : Parcelable {

    /**
     * createFromParcel reads by position, so swapping any two writes here shifts values: moving
     * email first would put the email into name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phoneNo)
        parcel.writeString(address)
        parcel.writeString(zipCode)
        parcel.writeString(branchCode)
        parcel.writeString(taxType)
        parcel.writeString(taxID)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EditBillingRequest> {
        /**
         * Reads the eight strings in the order writeToParcel wrote them; readString may yield
         * null, which the nullable parameters accept.
         */
        override fun createFromParcel(parcel: Parcel): EditBillingRequest {
            return EditBillingRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditBillingRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditBillingRequest> = Creator()
    }
}
