/*
 * Holds a member's billing address and moves it between screens as a Parcel. writeToParcel and the
 * Parcel constructor must use the same field order, id first and isDefault last. Otherwise every
 * field after a mismatch reads the wrong value.
 */
package kerry.express.th.mobile.tracking.api.pojo.billing.billinglist

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One billing (tax invoice) address of the member, as listed by GetBillingResponse; screens fill
 * a new one field by field and pass it between screens as a Parcelable.
 */
data class Billing(
    @field:Json(name = "id")
    var id: Int? = null,
    @field:Json(name = "memberID")
    var memberID: String? = null,
    @field:Json(name = "name")
    var name: String? = null,
    @field:Json(name = "email")
    var email: String? = null,
    @field:Json(name = "phoneNo")
    var phoneNo: String? = null,
    @field:Json(name = "address")
    var address: String? = null,
    @field:Json(name = "zipCode")
    var zipCode: String? = null,
    @field:Json(name = "branchCode")
    var branchCode: String? = null,
    @field:Json(name = "taxType")
    var taxType: String? = null,
    @field:Json(name = "taxID")
    var taxID: String? = null,
    @field:Json(name = "isDefault")
    var isDefault: Boolean? = null
) : Parcelable {

    /**
     * id and isDefault go through readValue, which reads back the type tag writeValue stored, so a
     * null Int or Boolean stays null. The nine strings keep null through readString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    /**
     * Same order as the constructor above: id, memberID, name, email, phoneNo, address, zipCode,
     * branchCode, taxType, taxID, isDefault.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(memberID)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(phoneNo)
        dest.writeString(address)
        dest.writeString(zipCode)
        dest.writeString(branchCode)
        dest.writeString(taxType)
        dest.writeString(taxID)
        dest.writeValue(isDefault)
    }

    /**
     * 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR puts it in the static CREATOR field that Android looks up.
     * newArray returns an all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Billing> {
        override fun createFromParcel(parcel: Parcel): Billing = Billing(parcel)
        override fun newArray(size: Int): Array<Billing?> = arrayOfNulls(size)
    }
}
